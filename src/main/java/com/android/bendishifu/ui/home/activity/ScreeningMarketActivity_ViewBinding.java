/*
 * Connects ScreeningMarketActivity's annotated fields and click handler to the views of its
 * layout. The constructor finds each view in the source view, stores it in the target's field, and
 * routes clicks on imageBack and textConfirm to target.onClick through debouncing listeners. It
 * keeps the two clickable views so that unbind can detach their listeners and clear the fields;
 * unbind can run only once.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class ScreeningMarketActivity_ViewBinding implements Unbinder {
  private ScreeningMarketActivity target;

  private View imageBackView;

  private View textConfirmView;

  /**
   * Uses the activity window's decor view as the root to search, which works only after the layout
   * has been set.
   */
  public ScreeningMarketActivity_ViewBinding(ScreeningMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreeningMarketActivity_ViewBinding(final ScreeningMarketActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.rvJcScList = Utils.findRequiredViewAsType(source, R.id.rvJcScList, "field 'rvJcScList'", RecyclerView.class);
    // textConfirm has no field in the activity; the view is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.textConfirm, "method 'onClick'");
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScreeningMarketActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.rvJcScList = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
  }
}
