/*
 * Connects FindBuildingMaterialsActivity's annotated fields to the views in a layout and routes
 * clicks on the back and search icons to the activity's onClick. The constructor looks each view
 * up by id under a source view and stores it in the target's field. The two clickable views are
 * also kept here, so unbind can detach their listeners. unbind nulls every field it set and can
 * run only once per binding.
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

public class FindBuildingMaterialsActivity_ViewBinding implements Unbinder {
  private FindBuildingMaterialsActivity target;

  private View imageBackView;

  private View imageAddView;

  /**
   * Uses the activity's window decor view as the root for all lookups.
   */
  @UiThread
  public FindBuildingMaterialsActivity_ViewBinding(FindBuildingMaterialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindBuildingMaterialsActivity_ViewBinding(final FindBuildingMaterialsActivity target,
      View source) {
    this.target = target;

    View view;
    // The text names the field and method bound to this id, for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener forwards the tap to target.onClick, which switches on the view id;
    // imageAdd below shares the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.rvJcSort = Utils.findRequiredViewAsType(source, R.id.rvJcSort, "field 'rvJcSort'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageAdd, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.imageAdd, "field 'imageAdd'", ImageView.class);
    // Kept so unbind can remove the click listener later.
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
    FindBuildingMaterialsActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.rvJcSort = null;
    target.imageAdd = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
  }
}
