/*
 * Binds views in TalkSetActivity's layout to its fields and routes clicks to its onClick. The
 * constructor finds seven required views under a root view and casts each to its field type. The
 * back, mute, clear-history, block and report views also get a debouncing listener that forwards
 * to target.onClick, where the view id picks the action. unbind nulls the seven activity fields,
 * detaches the five listeners and drops its own view references, and it may run only once.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class TalkSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private TalkSetActivity target;

  private View imageBackView;

  private View imageXxMdrView;

  private View layoutClearMsgView;

  private View layoutPbXxView;

  private View layoutJbView;

  public TalkSetActivity_ViewBinding(TalkSetActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  public TalkSetActivity_ViewBinding(final TalkSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is a plain field with no listener, so it never reaches onClick.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageXxMdr, "field 'imageXxMdr' and method 'onClick'");
    target.imageXxMdr = Utils.castView(view, R.id.imageXxMdr, "field 'imageXxMdr'", ImageView.class);
    imageXxMdrView = view;
    // This listener is what makes a tap on the mute icon run the mute toggle in
    // TalkSetActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClearMsg, "field 'layoutClearMsg' and method 'onClick'");
    target.layoutClearMsg = Utils.castView(view, R.id.layoutClearMsg, "field 'layoutClearMsg'", RelativeLayout.class);
    layoutClearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPbXx, "field 'layoutPbXx' and method 'onClick'");
    target.layoutPbXx = Utils.castView(view, R.id.layoutPbXx, "field 'layoutPbXx'", RelativeLayout.class);
    layoutPbXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The block icon gets no listener of its own; the block toggle is bound to layoutPbXx.
    target.imagePbXx = Utils.findRequiredViewAsType(source, R.id.imagePbXx, "field 'imagePbXx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutJb, "field 'layoutJb' and method 'onClick'");
    target.layoutJb = Utils.castView(view, R.id.layoutJb, "field 'layoutJb'", RelativeLayout.class);
    layoutJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalkSetActivity target = this.target;
    // A repeated unbind throws here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageXxMdr = null;
    target.layoutClearMsg = null;
    target.layoutPbXx = null;
    target.imagePbXx = null;
    target.layoutJb = null;

    // Each listener is detached through the view kept in this binding, since the activity fields
    // were nulled just above.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageXxMdrView.setOnClickListener(null);
    imageXxMdrView = null;
    layoutClearMsgView.setOnClickListener(null);
    layoutClearMsgView = null;
    layoutPbXxView.setOnClickListener(null);
    layoutPbXxView = null;
    layoutJbView.setOnClickListener(null);
    layoutJbView = null;
  }
}
