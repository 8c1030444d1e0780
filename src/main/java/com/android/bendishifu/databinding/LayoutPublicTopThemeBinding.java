/*
 * Looks up the four required views of the shared title bar and wraps them with their
 * RelativeLayout root. inflate builds the bar and calls bind. bind works through the ids in order
 * and throws on the first one it cannot find.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

/**
 * Holds the views of R.layout.layout_public_top_theme, the shared title bar, under a RelativeLayout
 * root. Where the bar is included with an id, that id replaces the root's own.
 */
public final class LayoutPublicTopThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textTitle;

  private LayoutPublicTopThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageAdd,
      @NonNull ImageView imageBack, @NonNull TextView textRight, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageAdd = imageAdd;
    this.imageBack = imageBack;
    this.textRight = textRight;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicTopThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicTopThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the bar's root. Adding it by
    // hand when asked still places it in the parent without changing what is returned.
    View root = inflater.inflate(R.layout.layout_public_top_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicTopThemeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves the failing id for the message
    // below.
    missingId: {
      id = R.id.imageAdd;
      ImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textRight;
      TextView textRight = rootView.findViewById(id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a view that is not a
      // RelativeLayout, such as another layout's root.
      return new LayoutPublicTopThemeBinding((RelativeLayout) rootView, imageAdd, imageBack,
          textRight, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message comes from getResourceName, so it names the absent id, for example one ending in
    // id/textRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
