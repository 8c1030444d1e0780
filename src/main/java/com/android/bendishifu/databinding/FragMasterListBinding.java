/*
 * Binds the frag_master_list layout: a ConstraintLayout root holding a SmartRefreshLayout named
 * refreshLayout and a RecyclerView named rvMasterList. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass the root to bind. bind looks up the two
 * children in order and throws a NullPointerException with the resource name of the first one it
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

public final class FragMasterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMasterList;

  private FragMasterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMasterList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMasterList = rvMasterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at this point. The root joins the parent only
    // through the addView call below.
    View root = inflater.inflate(R.layout.frag_master_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMasterListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMasterList;
      RecyclerView rvMasterList = rootView.findViewById(id);
      if (rvMasterList == null) {
        break missingId;
      }

      return new FragMasterListBinding((ConstraintLayout) rootView, refreshLayout, rvMasterList);
    }
    // id still holds the failed lookup's ID, because it is assigned before each search. If
    // refreshLayout is missing, the message names it, and rvMasterList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
