/*
 * Links PlayCaseActivity's list field and its back and share images to the views in a root view,
 * and undoes all of it in unbind.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class PlayCaseActivity_ViewBinding implements Unbinder {
  private PlayCaseActivity target;

  private View imageBackView;

  private View imageShareView;

  @UiThread
  public PlayCaseActivity_ViewBinding(PlayCaseActivity target) {
    // With no root view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayCaseActivity_ViewBinding(final PlayCaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method in the error raised if the view is missing
    // from the layout.
    target.rvPlayCaseList = Utils.findRequiredViewAsType(source, R.id.rvPlayCaseList, "field 'rvPlayCaseList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onClick'");
    imageBackView = view;
    // Both images route to the same onClick, which switches on the view id.
    // DebouncingOnClickListener drops clicks that come in too quickly after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShare, "method 'onClick'");
    imageShareView = view;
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
    PlayCaseActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayCaseList = null;

    // Listeners are removed before the views are dropped, so the views no longer call into the
    // activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
  }
}
