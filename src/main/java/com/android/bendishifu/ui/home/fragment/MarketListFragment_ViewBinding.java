/*
 * Connects a MarketListFragment to its inflated layout by finding the list and refresh views by id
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

public class MarketListFragment_ViewBinding implements Unbinder {
  private MarketListFragment target;

  public MarketListFragment_ViewBinding(MarketListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, so a layout without these ids fails here.
    target.rvMarketList = Utils.findRequiredViewAsType(source, R.id.rvMarketList, "field 'rvMarketList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketListFragment target = this.target;
    // A second unbind throws, since target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketList = null;
    target.refreshLayout = null;
  }
}
