/*
 * Binds the activity_set layout, exposing two child views as final fields next to a private
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutZxZh;

  @NonNull
  public final TextView textExit;

  /**
   * Private; bind is the only caller and has already found both views.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutZxZh,
      @NonNull TextView textExit) {
    this.rootView = rootView;
    this.layoutZxZh = layoutZxZh;
    this.textExit = textExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand afterwards keeps the returned root as the
    // layout's own view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and a null result breaks out with id left at the failing id.
    missingId: {
      id = R.id.layoutZxZh;
      RelativeLayout layoutZxZh = rootView.findViewById(id);
      if (layoutZxZh == null) {
        break missingId;
      }

      id = R.id.textExit;
      TextView textExit = rootView.findViewById(id);
      if (textExit == null) {
        break missingId;
      }

      return new ActivitySetBinding((LinearLayout) rootView, layoutZxZh, textExit);
    }
    // Reached only after a break; the resource name turns the id into readable text for the
    // exception, e.g. naming textExit when layoutZxZh was found but textExit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
