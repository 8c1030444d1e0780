/*
 * Binds the activity_zjc layout, which has one required child, a RecyclerView, under a private
 * LinearLayout root. Both inflate overloads end in bind, and bind throws if that single view is
 * absent.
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

public final class ActivityZjcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJcSort;

  /**
   * Private; reached only from bind once rvJcSort has been found.
   */
  private ActivityZjcBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvJcSort) {
    this.rootView = rootView;
    this.rvJcSort = rvJcSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZjcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZjcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the layout root is returned; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zjc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZjcBinding bind(@NonNull View rootView) {
    // With a single view, the check throws inline instead of breaking out of a labeled block.
    int id = R.id.rvJcSort;
    RecyclerView rvJcSort = rootView.findViewById(id);
    if (rvJcSort == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityZjcBinding((LinearLayout) rootView, rvJcSort);
  }
}
