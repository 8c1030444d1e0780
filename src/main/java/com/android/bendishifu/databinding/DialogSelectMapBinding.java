/*
 * Binds the dialog_select_map layout, whose LinearLayout root holds a RecyclerView named rvList
 * and two TextViews named textCancel and textConfirm. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only when asked, and then call bind. bind checks the
 * three children in order and throws on the first one that is absent. Every field of a returned
 * binding is therefore non-null. The root field is the same view that was passed to bind.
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

public final class DialogSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  private DialogSelectMapBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull TextView textCancel, @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      return new DialogSelectMapBinding((LinearLayout) rootView, rvList, textCancel, textConfirm);
    }
    // When this line runs, id still holds the ID of the view whose lookup failed, because each
    // step assigns id just before searching. For example, if rvList is found but textCancel is
    // not, the message names textCancel, and textConfirm is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
