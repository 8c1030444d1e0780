/*
 * Inflates or wraps the item_lx_search layout and exposes its one TextView through a typed holder.
 * Both inflate methods build the view tree from the layout resource, add it to a parent only when
 * asked, and hand the root to bind. bind looks up textLxName and either returns the holder or
 * throws an exception naming the absent id.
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

public final class ItemLxSearchBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the view it is given to RelativeLayout, so this is the same
   * object passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textLxName;

  private ItemLxSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView textLxName) {
    this.rootView = rootView;
    this.textLxName = textLxName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lx_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLxSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textLxName;
      TextView textLxName = rootView.findViewById(id);
      if (textLxName == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ItemLxSearchBinding((RelativeLayout) rootView, textLxName);
    }
    // id still holds the identifier whose lookup failed, so a removed textLxName yields a message
    // ending in "id/textLxName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
