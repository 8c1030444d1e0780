/*
 * Binds the dialog_share_hb layout: a RelativeLayout root with two Buttons named btnCancel and
 * btnSave, a CircleImageView named imageAvatar, an ImageView named imageCode and a TextView named
 * textNickname. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and pass the root to bind. bind checks the five IDs in order and throws a
 * NullPointerException naming the first missing one. Only a complete set of views reaches the
 * private constructor.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class DialogShareHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final TextView textNickname;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private DialogShareHbBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull CircleImageView imageAvatar, @NonNull ImageView imageCode,
      @NonNull TextView textNickname) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imageAvatar = imageAvatar;
    this.imageCode = imageCode;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHbBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // The view with this ID must be a CircleImageView. The result of findViewById is assigned to
      // the declared type, so a different widget type in the layout fails with a
      // ClassCastException rather than the missing-view message.
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCode;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens last, after all five children are found.
      return new DialogShareHbBinding((RelativeLayout) rootView, btnCancel, btnSave, imageAvatar,
          imageCode, textNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
