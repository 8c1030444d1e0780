/*
 * Connects a FindProgrammeActivity to its layout: the back icon, title, case list and refresh
 * layout are found by id in a root view and stored in the activity's fields. Taps on back, search
 * and filter all go to the activity's single onClick, which tells them apart by view id. The views
 * with listeners are also kept here so that unbind can detach their listeners once the activity's
 * fields are cleared.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindProgrammeActivity_ViewBinding implements Unbinder {
  private FindProgrammeActivity target;

  private View imageBackView;

  private View imageSearchView;

  private View imageFilterView;

  @UiThread
  public FindProgrammeActivity_ViewBinding(FindProgrammeActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindProgrammeActivity_ViewBinding(final FindProgrammeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // Taps are debounced, so a quick double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.rvCaseList = Utils.findRequiredViewAsType(source, R.id.rvCaseList, "field 'rvCaseList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Search and filter have no field in the activity and are found only to take a listener. They
    // are still required, so a layout missing either id fails here.
    view = Utils.findRequiredView(source, R.id.imageSearch, "method 'onClick'");
    imageSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageFilter, "method 'onClick'");
    imageFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindProgrammeActivity target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.rvCaseList = null;
    target.refreshLayout = null;

    // The listeners are removed through the views kept here, because the activity's fields have
    // just been cleared.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageSearchView.setOnClickListener(null);
    imageSearchView = null;
    imageFilterView.setOnClickListener(null);
    imageFilterView = null;
  }
}
