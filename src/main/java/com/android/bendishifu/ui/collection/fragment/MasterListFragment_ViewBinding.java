/*
 * Binds MasterListFragment's list and refresh layout to views found by id under a given root view,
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

public class MasterListFragment_ViewBinding implements Unbinder {
  private MasterListFragment target;

  @UiThread
  public MasterListFragment_ViewBinding(MasterListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from source or is not of the requested class.
    target.rvMasterList = Utils.findRequiredViewAsType(source, R.id.rvMasterList, "field 'rvMasterList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MasterListFragment target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of clearing the
    // fragment's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMasterList = null;
    target.refreshLayout = null;
  }
}
