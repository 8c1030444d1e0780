/*
 * Binds the frag_collection layout: a LinearLayout root, a RelativeLayout named layoutTop, an
 * XTabLayout named tabLayout and a ViewPager named viewPager. The refreshLayout field is the root
 * itself, not a separate child. The inflate overloads inflate the layout unattached, optionally
 * add it to the parent, and call bind. bind searches for three IDs in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.bendishifu.R;
import com.androidkun.xtablayout.XTabLayout;

public final class FragCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragCollectionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout refreshLayout, @NonNull XTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCollectionBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // refreshLayout is not looked up by ID. It is the root cast to LinearLayout, so
      // refreshLayout and getRoot() return the same object, and no check can fail for it. If the
      // root is not a LinearLayout, a ClassCastException is thrown here, before tabLayout and
      // viewPager are searched.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.tabLayout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast repeats the one made for refreshLayout, so it cannot fail once that earlier cast
      // has succeeded.
      return new FragCollectionBinding((LinearLayout) rootView, layoutTop, refreshLayout, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
