/*
 * Connects HomeFragment to its inflated layout: the constructor looks up each required view,
 * stores the typed ones in the fragment's fields, and routes clicks on the four tappable views to
 * HomeFragment.onClick. unbind reverses this and works once, after which the fragment's view
 * fields are null.
 */
package com.android.bendishifu.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View layoutFindMasterView;

  private View textAddressView;

  private View layoutZjcView;

  private View layoutFindProgrammeView;

  /**
   * Each findRequiredView call throws an exception naming the field or method when the id is
   * missing from source. Clicks go through DebouncingOnClickListener, which drops a repeat tap
   * that arrives before the main thread has moved past the previous one.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutFindMaster, "field 'layoutFindMaster' and method 'onClick'");
    target.layoutFindMaster = Utils.castView(view, R.id.layoutFindMaster, "field 'layoutFindMaster'", RelativeLayout.class);
    layoutFindMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textAddress, "field 'textAddress' and method 'onClick'");
    target.textAddress = Utils.castView(view, R.id.textAddress, "field 'textAddress'", TextView.class);
    textAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutZjc and layoutFindProgramme carry only the click handler, so no fragment field is set,
    // but the views are kept so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.layoutZjc, "method 'onClick'");
    layoutZjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFindProgramme, "method 'onClick'");
    layoutFindProgrammeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.layoutFindMaster = null;
    target.textAddress = null;

    // Clearing the listeners drops the views' references to the fragment.
    layoutFindMasterView.setOnClickListener(null);
    layoutFindMasterView = null;
    textAddressView.setOnClickListener(null);
    textAddressView = null;
    layoutZjcView.setOnClickListener(null);
    layoutZjcView = null;
    layoutFindProgrammeView.setOnClickListener(null);
    layoutFindProgrammeView = null;
  }
}
