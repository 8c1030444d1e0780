/*
 * Binds the normal web-view layout. bind looks up seven children by id and exposes the
 * LinearLayout root twice, once as the private rootView and once as the public llWebview. Both
 * inflate overloads end in bind, and the private constructor only stores what bind found,
 * including the TopProgressWebView.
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
import com.chaopin.commoncore.widget.TopProgressWebView;

public final class ActivityNormalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  /**
   * This is the same object as rootView. bind assigns it from the root rather than from a lookup,
   * so it is never null and can never trigger the missing-view path.
   */
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView textActivityReward;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final TopProgressWebView webViMessageDetails;

  private ActivityNormalWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull LinearLayout llWebview, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull TextView textActivityReward, @NonNull View viewLine,
      @NonNull LinearLayout viewTitle, @NonNull TopProgressWebView webViMessageDetails) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.llWebview = llWebview;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.textActivityReward = textActivityReward;
    this.viewLine = viewLine;
    this.viewTitle = viewTitle;
    this.webViMessageDetails = webViMessageDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_normal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The XML ids here are snake_case while the fields are camelCase, so searching the code by
      // field name will not find the layout attribute. For example, webViMessageDetails maps to
      // R.id.webVi_message_details.
      id = R.id.center_title;
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      // There is no findViewById here; the root itself is taken as llWebview. id keeps its
      // previous value, R.id.center_title, which is harmless because no break sits between this
      // line and the next assignment of id.
      LinearLayout llWebview = (LinearLayout) rootView;

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.text_activity_reward;
      TextView textActivityReward = rootView.findViewById(id);
      if (textActivityReward == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.webVi_message_details;
      TopProgressWebView webViMessageDetails = rootView.findViewById(id);
      if (webViMessageDetails == null) {
        break missingId;
      }

      // Passes the root twice, once cast for rootView and once as llWebview, so getRoot() and
      // llWebview refer to the same view.
      return new ActivityNormalWebviewBinding((LinearLayout) rootView, centerTitle, llWebview,
          rightTitle, rlBack, textActivityReward, viewLine, viewTitle, webViMessageDetails);
    }
    // Names the first child missing among the seven looked up. For example, the message names
    // rl_back if that view is absent while center_title and right_title are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
