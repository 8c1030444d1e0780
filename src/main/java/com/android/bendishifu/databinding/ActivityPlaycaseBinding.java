/*
 * Binds the play-case layout, a RelativeLayout root with two ImageViews and a RecyclerView, and
 * exposes them as final fields. The inflate overloads lead to bind, which checks imageBack,
 * imageShare and rvPlayCaseList in that order. It stops at the first missing view and reports its
 * resource name; otherwise the private constructor stores all four views.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ActivityPlaycaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final RecyclerView rvPlayCaseList;

  /**
   * Private so that every instance comes through bind, where each argument has already been
   * checked against null.
   */
  private ActivityPlaycaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageShare, @NonNull RecyclerView rvPlayCaseList) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.rvPlayCaseList = rvPlayCaseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaycaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaycaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's XML layout params be resolved against it, while false
    // keeps the root unattached, so the addView below attaches it at most once.
    View root = inflater.inflate(R.layout.activity_playcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaycaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.rvPlayCaseList;
      RecyclerView rvPlayCaseList = rootView.findViewById(id);
      if (rvPlayCaseList == null) {
        break missingId;
      }

      return new ActivityPlaycaseBinding((RelativeLayout) rootView, imageBack, imageShare,
          rvPlayCaseList);
    }
    // id holds the last lookup attempted, for example R.id.imageShare when imageShare is absent,
    // so the message carries the view's name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
