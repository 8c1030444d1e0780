/*
 * Attaches SetActivity's two view fields and three click targets to views found under a source
 * view, and detaches them in unbind. The one-argument constructor uses the activity's decor view.
 * layoutZxZh and textExit are bound for clicks only and get no activity field, so their View
 * references live only here. Every listener is debounced and calls the activity's single onClick.
 * A second unbind call throws IllegalStateException.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View imageBackView;

  /**
   * This is the only reference to the layoutZxZh view, since the activity has no field for it.
   * unbind needs it to remove the listener.
   */
  private View layoutZxZhView;

  private View textExitView;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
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
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // The description mentions only the method because this id backs a click handler and no field.
    view = Utils.findRequiredView(source, R.id.layoutZxZh, "method 'onClick'");
    layoutZxZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textExit, "method 'onClick'");
    textExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only imageBack and textTitle are activity fields, so only they are nulled on the target.
    target.imageBack = null;
    target.textTitle = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    // Each click-only view gets its listener removed so the released activity cannot be called
    // back.
    layoutZxZhView.setOnClickListener(null);
    layoutZxZhView = null;
    textExitView.setOnClickListener(null);
    textExitView = null;
  }
}
