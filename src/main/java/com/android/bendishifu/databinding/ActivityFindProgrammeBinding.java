/*
 * Holds typed references to the views of the activity_find_programme layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds six views by id in a fixed order, then either wraps them with the root in a new
 * instance or throws on the first one it cannot find. An instance keeps only what bind found and
 * has no other state.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFindProgrammeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only after all six lookups
   * succeed, so a root of another type fails with ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final TextView textTitle;

  private ActivityFindProgrammeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageFilter, @NonNull ImageView imageSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCaseList,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageFilter = imageFilter;
    this.imageSearch = imageSearch;
    this.refreshLayout = refreshLayout;
    this.rvCaseList = rvCaseList;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params.
    // Attaching by hand below keeps the inflated view, not the parent, as the root handed to bind.
    View root = inflater.inflate(R.layout.activity_find_programme, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindProgrammeBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageBack;
      // findViewById searches the root and its descendants, and the assignment casts to ImageView,
      // so an id on a view of another type throws ClassCastException here.
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = rootView.findViewById(id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCaseList;
      RecyclerView rvCaseList = rootView.findViewById(id);
      if (rvCaseList == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityFindProgrammeBinding((LinearLayout) rootView, imageBack, imageFilter,
          imageSearch, refreshLayout, rvCaseList, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
