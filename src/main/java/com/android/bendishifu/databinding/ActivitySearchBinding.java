/*
 * Wraps the views of the activity_search layout so callers reach thirteen child views as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and callers can also
 * hand an already inflated tree straight to bind. bind looks up each child by id and throws at the
 * first one that is absent, so a returned object has every field non-null. The fields are final
 * and set once in the private constructor, and getRoot returns the LinearLayout at the top of the
 * tree.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageDeleteHistory;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layoutSs;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchHot;

  @NonNull
  public final RecyclerView rvSearchLx;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textConfirm;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageDelete,
      @NonNull ImageView imageDeleteHistory, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layoutSs, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchHistory,
      @NonNull RecyclerView rvSearchHot, @NonNull RecyclerView rvSearchLx, @NonNull TextView text1,
      @NonNull TextView textConfirm) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageDelete = imageDelete;
    this.imageDeleteHistory = imageDeleteHistory;
    this.layout1 = layout1;
    this.layoutSs = layoutSs;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchHot = rvSearchHot;
    this.rvSearchLx = rvSearchLx;
    this.text1 = text1;
    this.textConfirm = textConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its XML layout attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent still supplies
    // layout params for the root, and the returned view is the layout's own root rather than the
    // parent; the attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was not found,
    // and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageDeleteHistory;
      ImageView imageDeleteHistory = rootView.findViewById(id);
      if (imageDeleteHistory == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutSs;
      RelativeLayout layoutSs = rootView.findViewById(id);
      if (layoutSs == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchHistory;
      RecyclerView rvSearchHistory = rootView.findViewById(id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rvSearchHot;
      RecyclerView rvSearchHot = rootView.findViewById(id);
      if (rvSearchHot == null) {
        break missingId;
      }

      id = R.id.rvSearchLx;
      RecyclerView rvSearchLx = rootView.findViewById(id);
      if (rvSearchLx == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = rootView.findViewById(id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root of any view type other than
      // LinearLayout makes this cast throw ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, imageBack, imageDelete,
          imageDeleteHistory, layout1, layoutSs, layoutTop, refreshLayout, rvSearchHistory,
          rvSearchHot, rvSearchLx, text1, textConfirm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message says which view is absent. For example, if editSearch is found but imageBack is
    // not, id holds R.id.imageBack, the message names imageBack, and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
