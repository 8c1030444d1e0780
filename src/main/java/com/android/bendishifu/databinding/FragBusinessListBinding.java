/*
 * Binds the frag_business_list layout: a ConstraintLayout root holding a SmartRefreshLayout named
 * refreshLayout and a RecyclerView named rvBusinessList. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then call bind. bind looks up refreshLayout
 * first and rvBusinessList second. If either lookup returns null, bind throws a
 * NullPointerException naming that ID.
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

public final class FragBusinessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBusinessList;

  private FragBusinessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvBusinessList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvBusinessList = rvBusinessList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false. The explicit addView below is the only place the root
    // joins the parent, and it runs before bind.
    View root = inflater.inflate(R.layout.frag_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBusinessListBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBusinessList;
      RecyclerView rvBusinessList = rootView.findViewById(id);
      if (rvBusinessList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and it is cast only after both lookups succeed.
      return new FragBusinessListBinding((ConstraintLayout) rootView, refreshLayout, rvBusinessList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
