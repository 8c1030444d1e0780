/*
 * Binds the activity_grxx layout to typed fields: an avatar image, four RelativeLayouts and three
 * TextViews under a LinearLayout root. inflate creates the tree and defers to bind, which looks up
 * all eight ids one after another. It builds an instance only when every lookup returned a view.
 * Fields are final and set once in the private constructor, so a binding always refers to the tree
 * it was made from, and a re-inflated layout needs a new bind call.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ActivityGrxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textPhone;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null as annotated.
   * The four RelativeLayout and three TextView parameters share types, so their order must match
   * the call in bind or views land in the wrong fields.
   */
  private ActivityGrxxBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull RelativeLayout layoutAvatar,
      @NonNull RelativeLayout layoutGender, @NonNull RelativeLayout layoutNickname,
      @NonNull RelativeLayout layoutPhone, @NonNull TextView textGender,
      @NonNull TextView textNickname, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutGender = layoutGender;
    this.layoutNickname = layoutNickname;
    this.layoutPhone = layoutPhone;
    this.textGender = textGender;
    this.textNickname = textNickname;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grxx, parent, false);
    if (attachToParent) {
      // Adds the root by hand because inflate was told not to attach; parent must be non-null
      // whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrxxBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both layoutGender and textPhone are
      // missing, only layoutGender is reported.
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      RelativeLayout layoutGender = rootView.findViewById(id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      RelativeLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      RelativeLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast requires the root itself to
      // be a LinearLayout.
      return new ActivityGrxxBinding((LinearLayout) rootView, imageAvatar, layoutAvatar,
          layoutGender, layoutNickname, layoutPhone, textGender, textNickname, textPhone);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
