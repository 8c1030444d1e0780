/*
 * Binds the frag_home layout: a RelativeLayout root holding four RelativeLayouts named
 * layoutFindMaster, layoutFindProgramme, layoutTop and layoutZjc, plus a TextView named
 * textAddress. Both inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and pass the root to bind. bind can also take a view inflated elsewhere. bind looks
 * up the five IDs in a fixed order, and the first null result ends the search with a
 * NullPointerException carrying that view's resource name.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutFindMaster;

  @NonNull
  public final RelativeLayout layoutFindProgramme;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutZjc;

  @NonNull
  public final TextView textAddress;

  private FragHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutFindMaster, @NonNull RelativeLayout layoutFindProgramme,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutZjc,
      @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.layoutFindMaster = layoutFindMaster;
    this.layoutFindProgramme = layoutFindProgramme;
    this.layoutTop = layoutTop;
    this.layoutZjc = layoutZjc;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, it gives the inflated root its layout parameters even though the
    // root is not attached here.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.layoutFindMaster;
      RelativeLayout layoutFindMaster = rootView.findViewById(id);
      if (layoutFindMaster == null) {
        break missingId;
      }

      id = R.id.layoutFindProgramme;
      RelativeLayout layoutFindProgramme = rootView.findViewById(id);
      if (layoutFindProgramme == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutZjc;
      RelativeLayout layoutZjc = rootView.findViewById(id);
      if (layoutZjc == null) {
        break missingId;
      }

      // This is the last of the five lookups. If any earlier lookup failed, execution never
      // reaches this line, and the error names that earlier ID instead.
      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all five children are found,
      // so a wrongly typed root surfaces as a ClassCastException here.
      return new FragHomeBinding((RelativeLayout) rootView, layoutFindMaster, layoutFindProgramme,
          layoutTop, layoutZjc, textAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
