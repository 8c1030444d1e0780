/*
 * Connects a MainActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's fields, and wires four tab layouts to the
 * activity's onViewClicked. unbind reverses this by clearing the activity's fields and detaching
 * the four click listeners, and it may run only once per binding. Between the two calls the
 * binding holds the activity and the four clickable views so that unbind can reach them.
 */
package com.android.bendishifu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * This and the three view fields below are kept only so unbind can remove the click listener set
   * on each view.
   */
  private View layoutHomeView;

  private View layoutMessageView;

  private View layoutCollectionView;

  private View layoutMineView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's view
   * tree.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout missing any of these views stops binding at that point.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", NoScrollViewPager.class);
    target.imageHome = Utils.findRequiredViewAsType(source, R.id.imageHome, "field 'imageHome'", ImageView.class);
    target.textHome = Utils.findRequiredViewAsType(source, R.id.textHome, "field 'textHome'", TextView.class);
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.imageMessage, "field 'imageMessage'", ImageView.class);
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.imageCollection = Utils.findRequiredViewAsType(source, R.id.imageCollection, "field 'imageCollection'", ImageView.class);
    target.textCollection = Utils.findRequiredViewAsType(source, R.id.textCollection, "field 'textCollection'", TextView.class);
    target.imageMine = Utils.findRequiredViewAsType(source, R.id.imageMine, "field 'imageMine'", ImageView.class);
    target.textMine = Utils.findRequiredViewAsType(source, R.id.textMine, "field 'textMine'", TextView.class);
    target.layoutWdSl = Utils.findRequiredViewAsType(source, R.id.layoutWdSl, "field 'layoutWdSl'", RelativeLayout.class);
    target.textWdSl = Utils.findRequiredViewAsType(source, R.id.textWdSl, "field 'textWdSl'", TextView.class);
    // All four tab layouts call the same onViewClicked with the clicked view, so the activity must
    // tell them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.layoutHome, "method 'onViewClicked'");
    layoutHomeView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession before
    // doClick forwards one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMessage, "method 'onViewClicked'");
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCollection, "method 'onViewClicked'");
    layoutCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMine, "method 'onViewClicked'");
    layoutMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this.target before touching anything else, so a second call throws
   * IllegalStateException instead of repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.vpMain = null;
    target.imageHome = null;
    target.textHome = null;
    target.imageMessage = null;
    target.textMessage = null;
    target.imageCollection = null;
    target.textCollection = null;
    target.imageMine = null;
    target.textMine = null;
    target.layoutWdSl = null;
    target.textWdSl = null;

    // Each listener is removed before the view reference is dropped, which cuts the link from the
    // view back to the activity through the anonymous listener.
    layoutHomeView.setOnClickListener(null);
    layoutHomeView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
    layoutCollectionView.setOnClickListener(null);
    layoutCollectionView = null;
    layoutMineView.setOnClickListener(null);
    layoutMineView = null;
  }
}
