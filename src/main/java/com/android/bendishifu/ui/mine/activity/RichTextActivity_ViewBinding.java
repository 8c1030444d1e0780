/*
 * Attaches RichTextActivity's four annotated view fields and its two click targets to views found
 * under a source view, and detaches them in unbind. The one-argument constructor searches the
 * activity's decor view. imageBack and textRight each get a debouncing listener that calls the
 * activity's single onClick, which branches on view id. Their View references are kept in their
 * own fields so unbind can remove the listeners after the activity's fields are nulled. A second
 * unbind call throws IllegalStateException.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class RichTextActivity_ViewBinding implements Unbinder {
  private RichTextActivity target;

  private View imageBackView;

  /**
   * This holds the same view as target.textRight, kept apart so its listener survives the field
   * clearing in unbind.
   */
  private View textRightView;

  public RichTextActivity_ViewBinding(RichTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RichTextActivity_ViewBinding(final RichTextActivity target, View source) {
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
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
    // textRight is bound both as a field and as a click target, so a missing id fails here with a
    // message naming both uses.
    view = Utils.findRequiredView(source, R.id.textRight, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.textRight, "field 'textRight'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RichTextActivity target = this.target;
    // Clearing target first marks the bindings as released, so a repeat call is rejected before
    // anything is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.richText = null;
    target.textRight = null;

    // Removing the listeners stops taps from reaching an activity whose view fields are already
    // null.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
  }
}
