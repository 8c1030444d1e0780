/*
 * Connects a FindMasterActivity to its layout: each view is found by id in a root view and stored
 * in the activity's fields, and the back and add icons send taps to the activity's onClick. The
 * views that carry listeners are also kept here, so that unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class FindMasterActivity_ViewBinding implements Unbinder {
  private FindMasterActivity target;

  private View imageBackView;

  private View imageAddView;

  @UiThread
  public FindMasterActivity_ViewBinding(FindMasterActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMasterActivity_ViewBinding(final FindMasterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so onClick runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.rvMasterSort = Utils.findRequiredViewAsType(source, R.id.rvMasterSort, "field 'rvMasterSort'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageAdd, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.imageAdd, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindMasterActivity target = this.target;
    // The cleared target marks the binding as used up, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.rvMasterSort = null;
    target.imageAdd = null;

    // The listeners are detached through the views kept here, because the activity's fields have
    // just been set to null.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
  }
}
