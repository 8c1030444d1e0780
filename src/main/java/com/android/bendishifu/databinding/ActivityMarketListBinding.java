/*
 * Holds typed references to the six views of the activity_market_list layout under a LinearLayout
 * root, built through the same inflate-then-bind path as the details binding. bind looks up each
 * view by ID in field order and builds the binding only when all are present; otherwise it throws
 * with the resource name of the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.bendishifu.R;
import com.androidkun.xtablayout.XTabLayout;

public final class ActivityMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMarketListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageFilter, @NonNull ImageView imageSearch,
      @NonNull XTabLayout tabLayout, @NonNull TextView textTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageFilter = imageFilter;
    this.imageSearch = imageSearch;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the details binding, parent only supplies LayoutParams here; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after a break it names the view that was absent; for
    // example, a layout lacking both tabLayout and viewPager reports tabLayout, since tabLayout is
    // checked first.
    missingId: {
      id = R.id.imageBack;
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

      id = R.id.tabLayout;
      // The result is assigned without a check, so a view with this ID but of another class fails
      // with ClassCastException instead of the missing-view error.
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMarketListBinding((LinearLayout) rootView, imageBack, imageFilter,
          imageSearch, tabLayout, textTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
