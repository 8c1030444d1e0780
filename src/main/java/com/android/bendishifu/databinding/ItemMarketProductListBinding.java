/*
 * Wraps the item_market_product_list layout, whose root is a LinearLayout, in a holder with six
 * typed child references. Inflation and binding are split: inflate creates the views and
 * optionally adds them to a parent, and bind only looks up children in a view it is given. bind
 * checks the ids in a fixed sequence and aborts at the first one it cannot find. The holder is
 * immutable; callers read its public fields to fill the row.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ItemMarketProductListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child reference is non-null for the life of the holder, since bind never constructs one
   * with a gap.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageIsLike;

  @NonNull
  public final ImageView imageTalk;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final TextView textTitle;

  private ItemMarketProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageIsLike, @NonNull ImageView imageTalk,
      @NonNull TextView textPrice, @NonNull TextView textStyle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageIsLike = imageIsLike;
    this.imageTalk = imageTalk;
    this.textPrice = textPrice;
    this.textStyle = textStyle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that bind inspects the inflated item, not the parent.
    View root = inflater.inflate(R.layout.item_market_product_list, parent, false);
    // Only a true flag touches parent, so a null parent is acceptable when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Six lookups run in field order; if textPrice were missing, the first three would succeed,
      // then id would be R.id.textPrice at the break and textStyle and textTitle would not be
      // searched.
      id = R.id.imageAvatar;
      ImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageIsLike;
      ImageView imageIsLike = rootView.findViewById(id);
      if (imageIsLike == null) {
        break missingId;
      }

      id = R.id.imageTalk;
      ImageView imageTalk = rootView.findViewById(id);
      if (imageTalk == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textStyle;
      TextView textStyle = rootView.findViewById(id);
      if (textStyle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Only reached when all six views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMarketProductListBinding((LinearLayout) rootView, imageAvatar, imageIsLike,
          imageTalk, textPrice, textStyle, textTitle);
    }
    // The message carries the resource name of the id in hand at the break, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
