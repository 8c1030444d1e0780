/*
 * Binds BusinessListFragment's RecyclerView and SmartRefreshLayout from the given root view, and
 * clears both fields on unbind, which throws if it is called twice.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessListFragment_ViewBinding implements Unbinder {
  private BusinessListFragment target;

  /**
   * source is the fragment's inflated view. A missing id or a wrong view type throws here with the
   * field name.
   */
  @UiThread
  public BusinessListFragment_ViewBinding(BusinessListFragment target, View source) {
    this.target = target;

    target.rvBusinessList = Utils.findRequiredViewAsType(source, R.id.rvBusinessList, "field 'rvBusinessList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;

    target.rvBusinessList = null;
    target.refreshLayout = null;
  }
}
