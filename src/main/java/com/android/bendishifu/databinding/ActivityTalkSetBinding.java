/*
 * Binds the activity_talk_set layout to five typed child views, two ImageViews and three
 * RelativeLayouts, under a private LinearLayout root. Callers inflate through one of the two
 * inflate overloads, or pass an existing tree to bind. bind looks the children up in declaration
 * order and stops at the first id that finds nothing, throwing NullPointerException with that id's
 * resource name. A binding that is returned therefore has all five fields non-null, and they stay
 * fixed because they are final.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ActivityTalkSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePbXx;

  @NonNull
  public final ImageView imageXxMdr;

  @NonNull
  public final RelativeLayout layoutClearMsg;

  @NonNull
  public final RelativeLayout layoutJb;

  @NonNull
  public final RelativeLayout layoutPbXx;

  /**
   * Private; bind calls it only after all five lookups have returned views.
   */
  private ActivityTalkSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePbXx,
      @NonNull ImageView imageXxMdr, @NonNull RelativeLayout layoutClearMsg,
      @NonNull RelativeLayout layoutJb, @NonNull RelativeLayout layoutPbXx) {
    this.rootView = rootView;
    this.imagePbXx = imagePbXx;
    this.imageXxMdr = imageXxMdr;
    this.layoutClearMsg = layoutClearMsg;
    this.layoutJb = layoutJb;
    this.layoutPbXx = layoutPbXx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the returned view. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_talk_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkSetBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the failed id, so the later lookups are skipped.
    missingId: {
      id = R.id.imagePbXx;
      ImageView imagePbXx = rootView.findViewById(id);
      if (imagePbXx == null) {
        break missingId;
      }

      id = R.id.imageXxMdr;
      ImageView imageXxMdr = rootView.findViewById(id);
      if (imageXxMdr == null) {
        break missingId;
      }

      id = R.id.layoutClearMsg;
      RelativeLayout layoutClearMsg = rootView.findViewById(id);
      if (layoutClearMsg == null) {
        break missingId;
      }

      id = R.id.layoutJb;
      RelativeLayout layoutJb = rootView.findViewById(id);
      if (layoutJb == null) {
        break missingId;
      }

      id = R.id.layoutPbXx;
      RelativeLayout layoutPbXx = rootView.findViewById(id);
      if (layoutPbXx == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityTalkSetBinding((LinearLayout) rootView, imagePbXx, imageXxMdr,
          layoutClearMsg, layoutJb, layoutPbXx);
    }
    // For example, if layoutJb is missing, id is R.id.layoutJb at the break, and its resource
    // name, not its integer value, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
