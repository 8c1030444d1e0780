/*
 * Binds ten required views of the code-login layout by id into one binding rooted at a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind looks the ids up in a
 * fixed order and either builds the binding or throws for the first one absent, so a layout
 * lacking two of them reports only the earlier one.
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
 * Holds the views of R.layout.activity_code_login under a LinearLayout root. All ten are non-null
 * once an instance exists.
 */
public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectXy;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final TextView textReadXy;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPswLogin;

  private ActivityCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView ivBack, @NonNull ImageView ivSelectXy,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llXy, @NonNull TextView textReadXy,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvPswLogin) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivBack = ivBack;
    this.ivSelectXy = ivSelectXy;
    this.ivWechatLogin = ivWechatLogin;
    this.llXy = llXy;
    this.textReadXy = textReadXy;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPswLogin = tvPswLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, using the parent only for layout parameters. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id at the last value
    // tried, which the code after the block reports.
    missingId: {
      id = R.id.editCode;
      // findViewById checks the root and all its descendants and, where an id occurs more than
      // once, returns the first match. A match of the wrong class throws ClassCastException at
      // this assignment.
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

      id = R.id.iv_select_xy;
      ImageView ivSelectXy = rootView.findViewById(id);
      if (ivSelectXy == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      // For example, a layout without ll_xy stops here with id set to R.id.ll_xy, and the
      // exception message names that id.
      LinearLayout llXy = rootView.findViewById(id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.textReadXy;
      TextView textReadXy = rootView.findViewById(id);
      if (textReadXy == null) {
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

      id = R.id.tv_psw_login;
      TextView tvPswLogin = rootView.findViewById(id);
      if (tvPswLogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast requires the view passed in to
      // be a LinearLayout.
      return new ActivityCodeLoginBinding((LinearLayout) rootView, editCode, editPhone, ivBack,
          ivSelectXy, ivWechatLogin, llXy, textReadXy, tvGetCode, tvLogin, tvPswLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
