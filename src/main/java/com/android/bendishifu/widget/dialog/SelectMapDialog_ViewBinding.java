/*
 * Wires a SelectMapDialog's views into its fields. The constructor looks up the cancel text, the
 * confirm text and the list by id under the source view and assigns them to the dialog's fields.
 * It gives both texts a click listener that calls the dialog's onClick with the tapped view.
 * unbind reverses this exactly once: it nulls the fields and removes the listeners, and a second
 * call throws.
 */
package com.android.bendishifu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

/**
 * Binds the list and both buttons. Both buttons route to SelectMapDialog.onClick.
 */
public class SelectMapDialog_ViewBinding implements Unbinder {
  private SelectMapDialog target;

  private View textCancelView;

  private View textConfirmView;

  @UiThread
  public SelectMapDialog_ViewBinding(SelectMapDialog target) {
    // This form searches the dialog window's decor view, so it works only once the dialog's
    // content has been set; a missing id makes the required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapDialog_ViewBinding(final SelectMapDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'onClick'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", TextView.class);
    textCancelView = view;
    // The debouncing listener ignores further clicks until the main looper has run, so two taps
    // with no looper pass between them count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textConfirm, "field 'textConfirm' and method 'onClick'");
    target.textConfirm = Utils.castView(view, R.id.textConfirm, "field 'textConfirm'", TextView.class);
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCancel = null;
    target.textConfirm = null;
    target.rvList = null;

    textCancelView.setOnClickListener(null);
    textCancelView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
  }
}
