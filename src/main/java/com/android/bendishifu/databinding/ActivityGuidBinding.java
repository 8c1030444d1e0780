/*
 * Gives typed access to the activity_guid layout, which bind requires to have a RelativeLayout
 * root plus three ImageViews, a LinearLayout, a TextView and a ViewPager. Each inflate overload
 * makes the tree, optionally attaches it, then lets bind resolve the six ids in order. bind throws
 * a NullPointerException naming the first absent one.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.bendishifu.R;

public final class ActivityGuidBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type matches the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llytDot;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final ViewPager viewGuid;

  /**
   * Only bind calls this. iv1, iv2 and iv3 share a type, so swapping their order here or in bind
   * would still compile but bind the wrong images.
   */
  private ActivityGuidBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout llytDot,
      @NonNull TextView tvEnter, @NonNull ViewPager viewGuid) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.llytDot = llytDot;
    this.tvEnter = tvEnter;
    this.viewGuid = viewGuid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next
    // step, so the inflated view stays the root.
    View root = inflater.inflate(R.layout.activity_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      // Underscored ids map to camelCase fields, so R.id.llyt_dot fills llytDot and R.id.view_guid
      // fills viewGuid.
      id = R.id.llyt_dot;
      LinearLayout llytDot = rootView.findViewById(id);
      if (llytDot == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.view_guid;
      ViewPager viewGuid = rootView.findViewById(id);
      if (viewGuid == null) {
        break missingId;
      }

      // All six views were found; the RelativeLayout cast throws ClassCastException if the root is
      // any other type.
      return new ActivityGuidBinding((RelativeLayout) rootView, iv1, iv2, iv3, llytDot, tvEnter,
          viewGuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
