/*
 * Binds the dialog_select_gender layout, whose LinearLayout root holds a RecyclerView named
 * rvGenderList and two TextViews named textCancel and textConfirm. Both inflate overloads inflate
 * the layout unattached, optionally add it to the given parent, and then hand the root to bind.
 * bind can also be called on a view inflated elsewhere. Lookups run in the order rvGenderList,
 * textCancel, textConfirm. The first lookup that returns null ends the search with a
 * NullPointerException carrying that view's resource name.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class DialogSelectGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGenderList;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  private DialogSelectGenderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGenderList, @NonNull TextView textCancel,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.rvGenderList = rvGenderList;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGenderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rvGenderList;
      RecyclerView rvGenderList = rootView.findViewById(id);
      if (rvGenderList == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // The cast runs only once all three children are found. A root of another type therefore
      // fails here with a ClassCastException, not with the missing-view error.
      return new DialogSelectGenderBinding((LinearLayout) rootView, rvGenderList, textCancel,
          textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
