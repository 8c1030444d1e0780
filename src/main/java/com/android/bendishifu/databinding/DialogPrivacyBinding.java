/*
 * Holds typed references to the views of the dialog_privacy layout: a LinearLayout root and three
 * TextViews named tvGoto, tvKnow and webViMessageDetails. Callers can inflate the layout through
 * either inflate overload, and both end in bind. They can also pass a view inflated elsewhere
 * straight to bind. bind looks up each child by ID in a fixed order and either builds the binding
 * or throws a NullPointerException naming the first ID it could not find, so a returned instance
 * never holds a null view.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView webViMessageDetails;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoto,
      @NonNull TextView tvKnow, @NonNull TextView webViMessageDetails) {
    this.rootView = rootView;
    this.tvGoto = tvGoto;
    this.tvKnow = tvKnow;
    this.webViMessageDetails = webViMessageDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. When a parent is given, it only
    // supplies layout parameters for the root. Attaching is done by the explicit addView below,
    // and binding happens only after that step.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_goto;
      TextView tvGoto = rootView.findViewById(id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.webVi_message_details;
      TextView webViMessageDetails = rootView.findViewById(id);
      if (webViMessageDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast runs only after all three children are
      // found.
      return new DialogPrivacyBinding((LinearLayout) rootView, tvGoto, tvKnow, webViMessageDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
