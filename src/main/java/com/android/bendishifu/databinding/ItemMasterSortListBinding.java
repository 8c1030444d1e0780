/*
 * Binds the item_master_sort_list layout, a RelativeLayout holding an ImageView and a TextView, to
 * a small immutable holder. inflate builds the views and may add them to a parent before
 * delegating to bind. bind looks up imageSort and then textTitleName, throwing with the first id
 * it cannot find.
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

public final class ItemMasterSortListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both child fields are non-null once constructed, since bind throws on any missing view.
   */
  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final TextView textTitleName;

  private ItemMasterSortListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSort, @NonNull TextView textTitleName) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.textTitleName = textTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterSortListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_master_sort_list, parent, false);
    // parent is touched only when the flag is true, so null is valid when it is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSortListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // imageSort is checked first; if both views were missing, the message would name imageSort
      // only.
      id = R.id.imageSort;
      ImageView imageSort = rootView.findViewById(id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.textTitleName;
      TextView textTitleName = rootView.findViewById(id);
      if (textTitleName == null) {
        break missingId;
      }

      // Both lookups succeeded; the layout root must be a RelativeLayout or the cast throws.
      return new ItemMasterSortListBinding((RelativeLayout) rootView, imageSort, textTitleName);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
