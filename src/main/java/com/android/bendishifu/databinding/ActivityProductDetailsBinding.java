/*
 * Holds typed references to the ten views of the product details layout under a LinearLayout root:
 * banner, images, shop block, details list and text fields. inflate turns
 * R.layout.activity_product_details into a view tree and hands it to bind. bind looks up each
 * required id in a fixed order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first id it could not find. The constructor is private,
 * so inflate and bind are the only ways to get an instance.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.to.aboomy.pager2banner.Banner;

/**
 * 一个视图结合产品详细活动。
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * 包含这个视图绑定的根视图。
   */
  private final LinearLayout rootView;

  /**
   * 轮播图
   */
  public final Banner banner;
  /**
   * 用于喜欢图片
   */
  public final ImageView imageLikes;

  /**
   * 店舗 Logo
   */
  public final CircleImageView imageShopLogo;

  /**
   * 用于说话图片
   */
  public final ImageView imageTalk;

  /**
   * 店铺布局
   */
  public final RelativeLayout layoutShop;

  /**
   * Looked up under R.id.rvDetails. Like every public field it is assigned once in the constructor
   * and cannot be null once bind has returned.
   */
  public final RecyclerView rvDetails;

  public final TextView textDes;

  public final TextView textGoodsTitle;

  public final TextView textPrice;

  /**
   * 店铺名称
   */
  public final TextView textShopName;

  /**
   * Kept private so that arguments arrive only from bind, which checks each one for null before
   * calling here.
   */
  private ActivityProductDetailsBinding(LinearLayout rootView, Banner banner, ImageView imageLikes,
      CircleImageView imageShopLogo, ImageView imageTalk, RelativeLayout layoutShop,
      RecyclerView rvDetails, TextView textDes, TextView textGoodsTitle, TextView textPrice,
      TextView textShopName) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageLikes = imageLikes;
    this.imageShopLogo = imageShopLogo;
    this.imageTalk = imageTalk;
    this.layoutShop = layoutShop;
    this.rvDetails = rvDetails;
    this.textDes = textDes;
    this.textGoodsTitle = textGoodsTitle;
    this.textPrice = textPrice;
    this.textShopName = textShopName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, so the caller must place
    // getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Adding the view after inflation keeps root pointing at the layout's own top view rather than
    // at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so a break out of this labeled block leaves id
    // holding exactly the lookup that failed.
    missingId: {
      id = R.id.banner;
      // findViewById checks rootView itself and its descendants. Null means the layout has no view
      // with this id.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageLikes;
      ImageView imageLikes = rootView.findViewById(id);
      if (imageLikes == null) {
        break missingId;
      }

      id = R.id.imageShopLogo;
      CircleImageView imageShopLogo = rootView.findViewById(id);
      if (imageShopLogo == null) {
        break missingId;
      }

      id = R.id.imageTalk;
      ImageView imageTalk = rootView.findViewById(id);
      if (imageTalk == null) {
        break missingId;
      }

      id = R.id.layoutShop;
      RelativeLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textGoodsTitle;
      TextView textGoodsTitle = rootView.findViewById(id);
      if (textGoodsTitle == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textShopName;
      TextView textShopName = rootView.findViewById(id);
      if (textShopName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, banner, imageLikes,
          imageShopLogo, imageTalk, layoutShop, rvDetails, textDes, textGoodsTitle, textPrice,
          textShopName);
    }
    // Reached only through a break. For example, if banner, imageLikes and imageShopLogo are found
    // but imageTalk is not, getResourceName gives the package:type/entry form and the message ends
    // in ":id/imageTalk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
