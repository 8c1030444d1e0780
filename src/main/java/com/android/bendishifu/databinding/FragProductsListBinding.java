/*
 * Gives typed access to the frag_products_list layout: a ConstraintLayout root with a
 * SmartRefreshLayout and a RecyclerView inside it. Both inflate overloads feed the new tree to
 * bind. bind looks up the two children by id and throws with the resource name of the first one it
 * cannot find.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragProductsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the refreshLayout id among the root's descendants, so a layout without it fails in
   * bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProductList;

  private FragProductsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProductList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProductList = rvProductList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; the parent, if any, only
    // shapes its layout params, and addView below needs it non-null.
    View root = inflater.inflate(R.layout.frag_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProductsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run refreshLayout first, then rvProductList; id is updated before each search, so the
    // exception always names the view that stopped the chain.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      // The unchecked cast means a root of any type other than ConstraintLayout throws
      // ClassCastException once both children were found.
      return new FragProductsListBinding((ConstraintLayout) rootView, refreshLayout, rvProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
