/*
 * Connects ProductDetailsActivity's views to its fields by resource id and routes clicks on the
 * back, shop, like and talk views to its onClick, each through a DebouncingOnClickListener. The
 * views must already be inflated when the constructor runs, because every required lookup fails if
 * its id is missing. unbind reverses this once, nulling the activity's fields and removing the
 * four click listeners.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.to.aboomy.pager2banner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared.
   */
  private ProductDetailsActivity target;

  private View imageBackView;

  private View layoutShopView;

  private View imageLikesView;

  /**
   * The talk view has no matching field in the activity; it is kept here only so unbind can detach
   * its listener.
   */
  private View imageTalkView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // This form looks views up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textGoodsTitle = Utils.findRequiredViewAsType(source, R.id.textGoodsTitle, "field 'textGoodsTitle'", TextView.class);
    target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", TextView.class);
    target.rvDetails = Utils.findRequiredViewAsType(source, R.id.rvDetails, "field 'rvDetails'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutShop, "field 'layoutShop' and method 'onClick'");
    target.layoutShop = Utils.castView(view, R.id.layoutShop, "field 'layoutShop'", RelativeLayout.class);
    layoutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageShopLogo = Utils.findRequiredViewAsType(source, R.id.imageShopLogo, "field 'imageShopLogo'", CircleImageView.class);
    target.textShopName = Utils.findRequiredViewAsType(source, R.id.textShopName, "field 'textShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageLikes, "field 'imageLikes' and method 'onClick'");
    target.imageLikes = Utils.castView(view, R.id.imageLikes, "field 'imageLikes'", ImageView.class);
    imageLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click alone, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.imageTalk, "method 'onClick'");
    imageTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.banner = null;
    target.textPrice = null;
    target.textGoodsTitle = null;
    target.textDes = null;
    target.rvDetails = null;
    target.layoutShop = null;
    target.imageShopLogo = null;
    target.textShopName = null;
    target.imageLikes = null;

    // Detaching the listeners removes their references to the activity held by the views.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
    imageLikesView.setOnClickListener(null);
    imageLikesView = null;
    imageTalkView.setOnClickListener(null);
    imageTalkView = null;
  }
}
