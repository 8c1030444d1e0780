/*
 * Fills ProductsListFragment's @BindView fields with views found by id in the inflated layout, and
 * nulls them again on unbind.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductsListFragment_ViewBinding implements Unbinder {
  private ProductsListFragment target;

  public ProductsListFragment_ViewBinding(ProductsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in the error.
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rvProductList, "field 'rvProductList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductsListFragment target = this.target;
    // Unbinding works once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductList = null;
    target.refreshLayout = null;
  }
}
