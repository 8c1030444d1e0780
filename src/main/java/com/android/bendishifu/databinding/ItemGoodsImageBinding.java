/*
 * Binds the item_goods_image layout: a LinearLayout root with one ImageView under the goodsImg id.
 * inflate builds the tree and passes it to bind, which throws naming goodsImg when the view is not
 * found.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ItemGoodsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  private ItemGoodsImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView goodsImg) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params; the
    // caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goodsImg;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      // Reaching here means goodsImg resolved; the unchecked cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemGoodsImageBinding((LinearLayout) rootView, goodsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
