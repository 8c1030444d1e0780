/*
 * Exposes the report user screen's confirm button, content input and top bar to code through a
 * LinearLayout-rooted binding. The top bar is an included layout, so it is exposed as a nested
 * LayoutPublicTopThemeBinding rather than a plain view. inflate builds
 * R.layout.activity_report_user and calls bind. bind finds each required view, throws a
 * NullPointerException naming the first missing one, and otherwise constructs the binding.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

/**
 * 一个视图结合活动报告用户。
 */
public final class ActivityReportUserBinding implements ViewBinding {
  /**
   * 包含这个视图绑定的根视图。
   */
  private final LinearLayout rootView;

  /**
   * 确认按钮
   */
  public final Button btnConfirm;

  /**
   * 编辑内容
   */
  public final EditText editContent;

  /**
   * 标题
   */
  public final LayoutPublicTopThemeBinding layoutTop;

  /**
   * Receives the nested top bar binding, not its root view, so callers reach the bar's children
   * through layoutTop.
   */
  private ActivityReportUserBinding(LinearLayout rootView, Button btnConfirm, EditText editContent,
      LayoutPublicTopThemeBinding layoutTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editContent = editContent;
    this.layoutTop = layoutTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout itself; attaching happens
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      // Typed as plain View because only its presence is checked here; its contents are resolved
      // by the nested bind call.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs only after layoutTop is confirmed non-null, and any failure inside it
      // propagates from this call.
      LayoutPublicTopThemeBinding binding_layoutTop = LayoutPublicTopThemeBinding.bind(layoutTop);

      // Requires the root to be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityReportUserBinding((LinearLayout) rootView, btnConfirm, editContent,
          binding_layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
