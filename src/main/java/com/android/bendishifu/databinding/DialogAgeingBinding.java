/*
 * Wraps the dialog_ageing layout, whose binding holds only its LinearLayout root and no child
 * views. Both inflate overloads end in bind, which only checks the root and casts it.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class DialogAgeingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAgeingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand afterwards, which calls addView on parent
    // and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ageing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is on the root itself, and the message names
    // the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException here.
    return new DialogAgeingBinding((LinearLayout) rootView);
  }
}
