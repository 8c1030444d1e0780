/*
 * Connects SearchActivity's annotated fields and its back-button handler to the views of its
 * layout. The constructor finds each view in the source view and stores it in the matching field
 * of the target. Only imageBack gets a listener here, and it is debounced and forwards to
 * target.onClick; the other click and text handlers are set by the activity itself. unbind clears
 * every field and that one listener, and can run only once.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View imageBackView;

  /**
   * Searches from the activity window's decor view, so it must run after the layout has been set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops clicks that follow too quickly, so one fast double tap does
    // not run onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only looked up and cast to their field types; a missing view or a wrong type
    // throws here instead of failing later.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
    target.textConfirm = Utils.findRequiredViewAsType(source, R.id.textConfirm, "field 'textConfirm'", TextView.class);
    target.imageDeleteHistory = Utils.findRequiredViewAsType(source, R.id.imageDeleteHistory, "field 'imageDeleteHistory'", ImageView.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    target.rvSearchHot = Utils.findRequiredViewAsType(source, R.id.rvSearchHot, "field 'rvSearchHot'", RecyclerView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvSearchLx = Utils.findRequiredViewAsType(source, R.id.rvSearchLx, "field 'rvSearchLx'", RecyclerView.class);
    target.layoutSs = Utils.findRequiredViewAsType(source, R.id.layoutSs, "field 'layoutSs'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.editSearch = null;
    target.imageDelete = null;
    target.textConfirm = null;
    target.imageDeleteHistory = null;
    target.rvSearchHistory = null;
    target.rvSearchHot = null;
    target.layoutTop = null;
    target.refreshLayout = null;
    target.rvSearchLx = null;
    target.layoutSs = null;

    // Removing the listener stops the view from calling back into an activity whose fields have
    // been cleared.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
