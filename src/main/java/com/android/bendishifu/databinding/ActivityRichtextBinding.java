/*
 * Binds the rich text screen's LinearLayout root to two members: a nested
 * LayoutPublicTopThemeBinding for the included top bar and a TextView for the rich text. inflate
 * builds R.layout.activity_richtext and passes it to bind. bind checks the top bar first, then the
 * text view, and throws a NullPointerException naming whichever id is missing first.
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

/**
 * 富文本活动的视图绑定。
 */
public final class ActivityRichtextBinding implements ViewBinding {
  /**
   * 包含这个视图绑定的根视图。
   */
  private final LinearLayout rootView;

  /**
   * 标题
   */
  public final LayoutPublicTopThemeBinding layoutTop;

  /**
   * 富文本
   */
  public final TextView richText;

  /**
   * Called only from bind, with the nested binding already built.
   */
  private ActivityRichtextBinding(LinearLayout rootView, LayoutPublicTopThemeBinding layoutTop,
      TextView richText) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.richText = richText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichtextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_richtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichtextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The include is bound before richText is looked up, so an error inside the nested bind
      // surfaces before richText is ever checked.
      LayoutPublicTopThemeBinding binding_layoutTop = LayoutPublicTopThemeBinding.bind(layoutTop);

      id = R.id.richText;
      TextView richText = rootView.findViewById(id);
      if (richText == null) {
        break missingId;
      }

      // Cast needs a LinearLayout root, or it throws ClassCastException.
      return new ActivityRichtextBinding((LinearLayout) rootView, binding_layoutTop, richText);
    }
    // If richText is missing, id holds R.id.richText and the message ends in ":id/richText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
