/*
 * ButterKnife binding for DialogHint. The constructor finds the content and confirm views in the
 * given root, assigns them to the dialog's fields and routes confirm and cancel clicks to the
 * dialog's onClick. unbind reverses this once, clearing the fields and listeners, and throws if it
 * is called a second time.
 */
package com.android.bendishifu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class DialogHint_ViewBinding implements Unbinder {
  private DialogHint target;

  private View textConfirmView;

  private View textCancelView;

  @UiThread
  public DialogHint_ViewBinding(DialogHint target) {
    // The one-argument form searches the dialog window's decor view, which holds the inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogHint_ViewBinding(final DialogHint target, View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textConfirm, "field 'textConfirm' and method 'onClick'");
    target.textConfirm = Utils.castView(view, R.id.textConfirm, "field 'textConfirm'", TextView.class);
    textConfirmView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancel, "method 'onClick'");
    textCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogHint target = this.target;
    // Setting target to null first makes a second unbind hit the null check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
    target.textConfirm = null;

    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
    textCancelView.setOnClickListener(null);
    textCancelView = null;
  }
}
