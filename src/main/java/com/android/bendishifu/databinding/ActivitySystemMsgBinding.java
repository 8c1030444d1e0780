/*
 * Binds the activity_system_msg layout, exposing a SmartRefreshLayout and a RecyclerView as final
 * fields under a private LinearLayout root. Both inflate overloads funnel into bind. bind checks
 * refreshLayout first and then rvMsgList, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMsgList;

  /**
   * Private, so instances exist only once bind has found both children.
   */
  private ActivitySystemMsgBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMsgList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMsgList = rvMsgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false; attaching
    // by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMsgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the missing view's id.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvMsgList;
      RecyclerView rvMsgList = rootView.findViewById(id);
      if (rvMsgList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivitySystemMsgBinding((LinearLayout) rootView, refreshLayout, rvMsgList);
    }
    // For example, if refreshLayout is present but rvMsgList is not, id is R.id.rvMsgList and its
    // resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
