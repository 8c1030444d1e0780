/*
 * Connects a MasterListFragment to its inflated layout by finding the list and refresh views by id
 * and storing them into the fragment's fields. unbind clears both fields again and can run only
 * once.
 */
package com.android.bendishifu.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterListFragment_ViewBinding implements Unbinder {
  private MasterListFragment target;

  public MasterListFragment_ViewBinding(MasterListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, so a layout without these ids fails here.
    target.rvMasterList = Utils.findRequiredViewAsType(source, R.id.rvMasterList, "field 'rvMasterList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MasterListFragment target = this.target;
    // A second unbind throws, since target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMasterList = null;
    target.refreshLayout = null;
  }
}
