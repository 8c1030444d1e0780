/*
 * Binds the activity_share_friend layout to typed fields: a Button, an ImageView and a TextView
 * under a private LinearLayout root. The inflate overloads inflate the layout and then hand it to
 * bind, and callers with an existing tree may call bind directly. bind resolves the three children
 * in order and throws as soon as one is missing, so callers never receive a binding with a null
 * field.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ActivityShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView textShare;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityShareFriendBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView imageShare, @NonNull TextView textShare) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageShare = imageShare;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; the optional attach below
    // calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById breaks out with id holding the failed id, which the code after the
    // block turns into a message.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.textShare;
      TextView textShare = rootView.findViewById(id);
      if (textShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityShareFriendBinding((LinearLayout) rootView, btnShare, imageShare,
          textShare);
    }
    // If, say, imageShare is missing, id is R.id.imageShare, its resource name goes into the
    // message, and textShare is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
