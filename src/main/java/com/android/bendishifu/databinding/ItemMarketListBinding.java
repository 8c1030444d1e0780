/*
 * Gives typed access to the seven child views of the item_market_list layout. Either inflate
 * method builds the layout and passes its root to bind, and bind can also be called directly on a
 * view that already exists. bind looks the children up one at a time in a fixed order. It returns
 * a holder only when every child is found, otherwise it throws an exception naming the first
 * absent id. Fields are final and set once in the private constructor, so a holder never changes
 * after bind returns.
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

public final class ItemMarketListBinding implements ViewBinding {
  /**
   * The same instance is returned by getRoot on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public child field is non-null once a holder exists, because bind throws rather than
   * construct one with a missing view.
   */
  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final ImageView imageTalk;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textTitle;

  private ItemMarketListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCall,
      @NonNull ImageView imageLike, @NonNull ImageView imageShop, @NonNull ImageView imageTalk,
      @NonNull TextView textDes, @NonNull TextView textDistance, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageCall = imageCall;
    this.imageLike = imageLike;
    this.imageShop = imageShop;
    this.imageTalk = imageTalk;
    this.textDes = textDes;
    this.textDistance = textDistance;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_list, parent, false);
    // The item is added with addView instead of by the inflater, so the returned binding always
    // wraps the item's own root rather than the parent; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the scan: if imageLike and textTitle
      // were both absent, only imageLike is reported and imageShop onward is never searched.
      id = R.id.imageCall;
      ImageView imageCall = rootView.findViewById(id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = rootView.findViewById(id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imageShop;
      ImageView imageShop = rootView.findViewById(id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.imageTalk;
      ImageView imageTalk = rootView.findViewById(id);
      if (imageTalk == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemMarketListBinding((LinearLayout) rootView, imageCall, imageLike, imageShop,
          imageTalk, textDes, textDistance, textTitle);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
