/*
 * Binds the dialog_share layout: a RelativeLayout root, a LinearLayout named layout, three
 * RelativeLayouts named layoutHb, layoutLink and layoutWx, and a TextView named textCancel. Either
 * inflate overload creates the view tree and passes its root to bind, which can also take a view
 * inflated by other code. bind resolves the five children in a fixed sequence and stops at the
 * first absent one, throwing a NullPointerException with its resource name. Only when all five are
 * present does it cast the root and build the binding.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutHb;

  @NonNull
  public final RelativeLayout layoutLink;

  @NonNull
  public final RelativeLayout layoutWx;

  @NonNull
  public final TextView textCancel;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutHb, @NonNull RelativeLayout layoutLink,
      @NonNull RelativeLayout layoutWx, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutHb = layoutHb;
    this.layoutLink = layoutLink;
    this.layoutWx = layoutWx;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout parameters here. It is added as a child
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants. These views may therefore sit at
      // any depth under the root, not only as direct children.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutHb;
      RelativeLayout layoutHb = rootView.findViewById(id);
      if (layoutHb == null) {
        break missingId;
      }

      id = R.id.layoutLink;
      RelativeLayout layoutLink = rootView.findViewById(id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.layoutWx;
      RelativeLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A root of another
      // type fails here with a ClassCastException.
      return new DialogShareBinding((RelativeLayout) rootView, layout, layoutHb, layoutLink,
          layoutWx, textCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
