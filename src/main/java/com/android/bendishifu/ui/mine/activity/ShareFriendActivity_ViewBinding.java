/*
 * Attaches ShareFriendActivity's three view fields and its two click targets to views found under
 * a source view, and detaches them in unbind. The one-argument constructor searches the activity's
 * decor view. imageBack and btnShare each get a debouncing listener that calls the activity's
 * single onClick, which branches on view id. Their View references are kept here so unbind can
 * remove the listeners after nulling the activity's fields. A second unbind call throws
 * IllegalStateException.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class ShareFriendActivity_ViewBinding implements Unbinder {
  private ShareFriendActivity target;

  private View imageBackView;

  /**
   * This holds the same view as target.btnShare, kept so its listener can be removed after that
   * field is cleared.
   */
  private View btnShareView;

  public ShareFriendActivity_ViewBinding(ShareFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareFriendActivity_ViewBinding(final ShareFriendActivity target, View source) {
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
    // btnShare is both a field and a click target, so a missing id or a non-Button view fails here
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareFriendActivity target = this.target;
    // The target is cleared first, so a second call is rejected before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.btnShare = null;

    // With the listeners removed, taps after unbinding no longer reach the released activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
