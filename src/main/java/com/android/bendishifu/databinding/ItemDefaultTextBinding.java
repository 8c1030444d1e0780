/*
 * Binds the item_default_text layout: a RelativeLayout root with one TextView found by the
 * textGender id. The inflate overloads delegate to bind, which throws naming textGender if that
 * view is missing.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ItemDefaultTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textGender;

  private ItemDefaultTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView textGender) {
    this.rootView = rootView;
    this.textGender = textGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only produces layout params for the root; it is attached by addView
    // below only on request, and must then be non-null.
    View root = inflater.inflate(R.layout.item_default_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one id is checked, so on failure the message always names textGender.
    missingId: {
      id = R.id.textGender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      // Reached only after textGender was found; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemDefaultTextBinding((RelativeLayout) rootView, textGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
