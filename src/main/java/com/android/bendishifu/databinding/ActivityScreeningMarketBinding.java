/*
 * Gives typed access to the screening market layout's list and confirm text under a LinearLayout
 * root. inflate builds R.layout.activity_screening_market and forwards the root to bind. bind
 * finds rvJcScList and then textConfirm, returning a binding only when both exist. When one is
 * missing, it throws a NullPointerException naming that id.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

/**
 * 筛选市场活动的视图绑定。
 */
public final class ActivityScreeningMarketBinding implements ViewBinding {
  /**
   * 包含这个视图绑定的根视图。
   */
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.rvJcScList, which is checked first in bind.
   */
  public final RecyclerView rvJcScList;

  /**
   * 确认
   */
  public final TextView textConfirm;

  /**
   * Private, so both views are always checked for null by bind before they reach this constructor.
   */
  private ActivityScreeningMarketBinding(LinearLayout rootView, RecyclerView rvJcScList,
      TextView textConfirm) {
    this.rootView = rootView;
    this.rvJcScList = rvJcScList;
    this.textConfirm = textConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreeningMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreeningMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; if parent is non-null, it only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_screening_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreeningMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvJcScList;
      RecyclerView rvJcScList = rootView.findViewById(id);
      if (rvJcScList == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached once both lookups succeed. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ActivityScreeningMarketBinding((LinearLayout) rootView, rvJcScList, textConfirm);
    }
    // For example, if rvJcScList exists but textConfirm does not, id holds R.id.textConfirm and
    // the message ends in ":id/textConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
