/*
 * Connects MarketDetailsActivity's view fields to the views in its window and routes every bound
 * click to the activity's single onClick method. The constructor looks each view up by id, assigns
 * the field where the activity has one, and attaches a click listener where needed. It keeps each
 * clickable view so unbind can detach it, and unbind then reverses all of this.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import byc.imagewatcher.ImageWatcher;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Wires the views of MarketDetailsActivity to its fields and sends every click to target.onClick.
 * unbind() undoes this, and it may run only once.
 */
public class MarketDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The listeners hold the constructor's target parameter, not this field.
   */
  private MarketDetailsActivity target;

  /**
   * Views with click listeners are kept in fields like this one only so unbind can remove the
   * listeners. Views that have a field but no click need no such entry.
   */
  private View imageBackView;

  private View textDesView;

  private View textXqView;

  private View textCpView;

  private View textFaView;

  private View layoutVideoView;

  private View layoutGwView;

  private View layoutKfView;

  private View layoutScView;

  private View imageShareView;

  private View btnLjZxView;

  public MarketDetailsActivity_ViewBinding(MarketDetailsActivity target) {
    // Given only the activity, the whole window's decor view is searched, so setContentView must
    // have run first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MarketDetailsActivity_ViewBinding(final MarketDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found, and the quoted
    // description goes into that message. A throw partway through leaves the fields already set in
    // place.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    // castView throws IllegalStateException when the view is not an ImageView, instead of failing
    // later when the field is used.
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread. The flag it checks is shared by all such listeners, so a quick tap
    // on another debounced view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view v, so onClick must tell views apart by v's id.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the class check in one call, for views that need
    // a field but no click.
    target.imageShopLogo = Utils.findRequiredViewAsType(source, R.id.imageShopLogo, "field 'imageShopLogo'", CircleImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textDes, "field 'textDes' and method 'onClick'");
    target.textDes = Utils.castView(view, R.id.textDes, "field 'textDes'", TextView.class);
    textDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textScl = Utils.findRequiredViewAsType(source, R.id.textScl, "field 'textScl'", TextView.class);
    target.textLll = Utils.findRequiredViewAsType(source, R.id.textLll, "field 'textLll'", TextView.class);
    target.textGtl = Utils.findRequiredViewAsType(source, R.id.textGtl, "field 'textGtl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textXq, "field 'textXq' and method 'onClick'");
    target.textXq = Utils.castView(view, R.id.textXq, "field 'textXq'", TextView.class);
    textXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCp, "field 'textCp' and method 'onClick'");
    target.textCp = Utils.castView(view, R.id.textCp, "field 'textCp'", TextView.class);
    textCpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textFa, "field 'textFa' and method 'onClick'");
    target.textFa = Utils.castView(view, R.id.textFa, "field 'textFa'", TextView.class);
    textFaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewDpXq = Utils.findRequiredViewAsType(source, R.id.viewDpXq, "field 'viewDpXq'", NestedScrollView.class);
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshLayoutCase = Utils.findRequiredViewAsType(source, R.id.refreshLayoutCase, "field 'refreshLayoutCase'", SmartRefreshLayout.class);
    target.rvCaseList = Utils.findRequiredViewAsType(source, R.id.rvCaseList, "field 'rvCaseList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutVideo, "field 'layoutVideo' and method 'onClick'");
    target.layoutVideo = Utils.castView(view, R.id.layoutVideo, "field 'layoutVideo'", RelativeLayout.class);
    layoutVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textRich = Utils.findRequiredViewAsType(source, R.id.textRich, "field 'textRich'", TextView.class);
    target.imageSc = Utils.findRequiredViewAsType(source, R.id.imageSc, "field 'imageSc'", ImageView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.imageBg, "field 'imageBg'", ImageView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", ImageView.class);
    target.imageWatcher = Utils.findRequiredViewAsType(source, R.id.imageWatcher, "field 'imageWatcher'", ImageWatcher.class);
    // The next five views get a click listener but no activity field. Their description names only
    // the method, and an absent view throws the same way.
    view = Utils.findRequiredView(source, R.id.layoutGw, "method 'onClick'");
    layoutGwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutKf, "method 'onClick'");
    layoutKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSc, "method 'onClick'");
    layoutScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShare, "method 'onClick'");
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLjZx, "method 'onClick'");
    btnLjZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the removals again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity drops its references to these
    // views after unbinding.
    target.imageBack = null;
    target.imageShopLogo = null;
    target.textTitle = null;
    target.textDes = null;
    target.textScl = null;
    target.textLll = null;
    target.textGtl = null;
    target.textXq = null;
    target.textCp = null;
    target.textFa = null;
    target.viewDpXq = null;
    target.rvProductList = null;
    target.refreshLayout = null;
    target.refreshLayoutCase = null;
    target.rvCaseList = null;
    target.layoutVideo = null;
    target.rvImages = null;
    target.textAddress = null;
    target.textRich = null;
    target.imageSc = null;
    target.imageBg = null;
    target.imageVideo = null;
    target.imageWatcher = null;

    // Listeners are removed because each one holds the activity, so a view kept alive elsewhere
    // would otherwise keep the activity alive too. A clickable view added to the constructor needs
    // a matching removal here.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textDesView.setOnClickListener(null);
    textDesView = null;
    textXqView.setOnClickListener(null);
    textXqView = null;
    textCpView.setOnClickListener(null);
    textCpView = null;
    textFaView.setOnClickListener(null);
    textFaView = null;
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    layoutGwView.setOnClickListener(null);
    layoutGwView = null;
    layoutKfView.setOnClickListener(null);
    layoutKfView = null;
    layoutScView.setOnClickListener(null);
    layoutScView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    btnLjZxView.setOnClickListener(null);
    btnLjZxView = null;
  }
}
