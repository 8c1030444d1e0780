/*
 * Binds the activity_splash layout, whose root is a RelativeLayout. It holds three children: the
 * project's CircleProgressbar, an ImageView and a plain View. Both inflate overloads end in bind,
 * which finds each child by id and throws at the first missing one. Here the field names differ
 * from the ids they come from: circle_progress_bar and iv_splash map to circleProgressBar and
 * ivSplash.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.progressbar.CircleProgressbar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressbar circleProgressBar;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private; bind is the only caller, and it has already checked every argument.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressbar circleProgressBar, @NonNull ImageView ivSplash,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivSplash = ivSplash;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params; when
    // attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to the missing view's id.
    missingId: {
      id = R.id.circle_progress_bar;
      CircleProgressbar circleProgressBar = rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Unlike most layouts here, the root is cast to RelativeLayout, so a root of another type
      // throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, circleProgressBar, ivSplash,
          viewStatus);
    }
    // The message uses the resource id's name, e.g. circle_progress_bar rather than the field name
    // circleProgressBar, when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
