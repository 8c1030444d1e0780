/*
 * ButterKnife binding for SelectGenderDialog. It finds the cancel and confirm views and the gender
 * list in the given root, stores them in the dialog's fields and forwards both button clicks to
 * the dialog's onClick. unbind clears the three fields and the two click listeners once; a second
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

public class SelectGenderDialog_ViewBinding implements Unbinder {
  private SelectGenderDialog target;

  private View textCancelView;

  private View textConfirmView;

  @UiThread
  public SelectGenderDialog_ViewBinding(SelectGenderDialog target) {
    // Uses the dialog window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGenderDialog_ViewBinding(final SelectGenderDialog target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // Utils throws when the view id is not found.
    view = Utils.findRequiredView(source, R.id.textCancel, "field 'textCancel' and method 'onClick'");
    target.textCancel = Utils.castView(view, R.id.textCancel, "field 'textCancel'", TextView.class);
    textCancelView = view;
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
    // The list has no listener to remove, so unbind only sets its field to null.
    target.rvGenderList = Utils.findRequiredViewAsType(source, R.id.rvGenderList, "field 'rvGenderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGenderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCancel = null;
    target.textConfirm = null;
    target.rvGenderList = null;

    textCancelView.setOnClickListener(null);
    textCancelView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
  }
}
