/*
 * Wires FeedBackActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id and casts it to its field type. For the back,
 * upload and submit views it also installs a debouncing listener that forwards to onClick. unbind
 * reverses this once, nulling the fields and detaching those three listeners.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released, so a second unbind
   * throws.
   */
  private FeedBackActivity target;

  /**
   * The click views are kept here so unbind can remove their listeners after the activity's fields
   * have been nulled.
   */
  private View imageBackRef;
  private View imageUploadRef;
  private View btnSubmitRef;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description text names both the field and the method, and it appears in the error if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageUpload, "field 'imageUpload' and method 'onClick'");
    target.imageUpload = Utils.castView(view, R.id.imageUpload, "field 'imageUpload'", ImageView.class);
    imageUploadRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imageDelete is only assigned to its field; no click listener is installed for it.
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.editContent = null;
    target.imageUpload = null;
    target.imageDelete = null;
    target.editPhone = null;
    target.btnSubmit = null;

    imageBackRef.setOnClickListener(null);
    imageBackRef = null;
    imageUploadRef.setOnClickListener(null);
    imageUploadRef = null;
    btnSubmitRef.setOnClickListener(null);
    btnSubmitRef = null;
  }
}
