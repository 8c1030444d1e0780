/*
 * Binds PlanListFragment's grid and refresh layout to views found by id under a given root view,
 * and clears both fields again on unbind. Both lookups happen in the constructor, and unbind may
 * run only once.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanListFragment_ViewBinding implements Unbinder {
  private PlanListFragment target;

  @UiThread
  public PlanListFragment_ViewBinding(PlanListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not of the requested class.
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rvPlanList, "field 'rvPlanList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlanListFragment target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing the
    // fragment's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlanList = null;
    target.refreshLayout = null;
  }
}
