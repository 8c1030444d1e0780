/*
 * Connects MineFragment to its inflated layout: the constructor looks up each annotated view by
 * id, stores it in the fragment's field, and gives every clickable id a listener that forwards to
 * the fragment's onClick. Each lookup is required, so a missing id or a view of the wrong class
 * fails at binding time with a message naming the field or method. The clickable views are kept
 * here so that unbind can detach their listeners and release every reference; unbind works once,
 * and a second call throws.
 */
package com.android.bendishifu.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to detect a second call.
   */
  private MineFragment target;

  /**
   * These references exist only so unbind can remove the listeners; the fragment never holds them.
   */
  private View layoutMsgView;
  private View layoutShareFriendsView;
  private View layoutYjFkView;
  private View layoutZxZhView;
  private View layoutAboutView;
  private View layoutCwSjView;
  private View layoutCwSfView;
  private View btnCkGzView;
  private View btnExitView;
  private View layoutShareItemView;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup before being copied into that view's own
    // field.
    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view has another class.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.imageVipIcon = Utils.findRequiredViewAsType(source, R.id.imageVipIcon, "field 'imageVipIcon'", ImageView.class);
    target.textVipName = Utils.findRequiredViewAsType(source, R.id.textVipName, "field 'textVipName'", TextView.class);
    target.progressVip = Utils.findRequiredViewAsType(source, R.id.progressVip, "field 'progressVip'", ProgressBar.class);
    target.textVipValue = Utils.findRequiredViewAsType(source, R.id.textVipValue, "field 'textVipValue'", TextView.class);
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layoutShare, "field 'layoutShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutMsg, "method 'onClick'");
    layoutMsgView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks on any bound view
    // until a posted reset runs on the main thread, so a quick double tap starts only one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShareFriends, "method 'onClick'");
    layoutShareFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutYjFk, "method 'onClick'");
    layoutYjFkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZxZh, "method 'onClick'");
    layoutZxZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'onClick'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCwSj, "method 'onClick'");
    layoutCwSjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCwSf, "method 'onClick'");
    layoutCwSfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCkGz, "method 'onClick'");
    btnCkGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'onClick'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired like the others; onClick alone decides what a tap on this id does.
    view = Utils.findRequiredView(source, R.id.layoutShareItem, "method 'onClick'");
    layoutShareItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing the field before any other work means a repeated call hits
    // the null check and throws IllegalStateException instead of clearing twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set by the constructor are cleared; the fragment must not touch these views
    // after unbind.
    target.imageAvatar = null;
    target.textName = null;
    target.textPhone = null;
    target.imageVipIcon = null;
    target.textVipName = null;
    target.progressVip = null;
    target.textVipValue = null;
    target.layoutShare = null;

    // Each listener is removed before its reference is dropped, since that field is the only way
    // to reach the view here.
    layoutMsgView.setOnClickListener(null);
    layoutMsgView = null;
    layoutShareFriendsView.setOnClickListener(null);
    layoutShareFriendsView = null;
    layoutYjFkView.setOnClickListener(null);
    layoutYjFkView = null;
    layoutZxZhView.setOnClickListener(null);
    layoutZxZhView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutCwSjView.setOnClickListener(null);
    layoutCwSjView = null;
    layoutCwSfView.setOnClickListener(null);
    layoutCwSfView = null;
    btnCkGzView.setOnClickListener(null);
    btnCkGzView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    layoutShareItemView.setOnClickListener(null);
    layoutShareItemView = null;
  }
}
