/*
 * Finds five required views of one layout by id and gathers them into a binding whose getRoot is
 * the LinearLayout root. inflate builds the layout and passes its root to bind. bind either
 * returns a complete binding or throws, naming the first id it could not find.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

/**
 * Holds the views of R.layout.activity_bind_phone under a LinearLayout root. All five are non-null
 * once an instance exists.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView ivBack, @NonNull TextView tvGetCode,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the root itself is
    // returned rather than the parent, while the parent still supplies layout parameters. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the view that was not found.
    missingId: {
      id = R.id.editCode;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, editCode, editPhone, ivBack,
          tvGetCode, tvLogin);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, for example,
    // id/tv_login when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
