/*
 * Binds PersonalInformationActivity's six view fields and routes five clickable views to its
 * onClick. The back image is both a field and a click source. The four layout rows are click
 * sources only, held in this binder's own fields so unbind can detach them. Each listener is
 * debouncing and forwards the clicked view, whose id onClick switches on. unbind may run once: it
 * nulls the activity's fields, then removes and drops each listener.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it is checked so that a second call throws IllegalStateException.
   */
  private PersonalInformationActivity target;

  private View imageBackRef;
  /**
   * The row views have no matching field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View layoutAvatarRef;
  private View layoutNicknameRef;
  private View layoutGenderRef;
  private View layoutPhoneRef;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Searches from the decor view, so the activity's layout must be set first; a missing id makes
    // the lookup throw with the given field or method description.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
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
    // The avatar is looked up as a CircleImageView, so a layout view of another type fails the
    // cast.
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", CircleImageView.class);
    target.textNickname = Utils.findRequiredViewAsType(source, R.id.textNickname, "field 'textNickname'", TextView.class);
    target.textGender = Utils.findRequiredViewAsType(source, R.id.textGender, "field 'textGender'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    // The description names only the method, since no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.layoutAvatar, "method 'onClick'");
    layoutAvatarRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNickname, "method 'onClick'");
    layoutNicknameRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGender, "method 'onClick'");
    layoutGenderRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPhone, "method 'onClick'");
    layoutPhoneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageAvatar = null;
    target.textNickname = null;
    target.textGender = null;
    target.textPhone = null;

    // Listeners are removed through the held references, because the activity's own fields were
    // already nulled above.
    imageBackRef.setOnClickListener(null);
    imageBackRef = null;
    layoutAvatarRef.setOnClickListener(null);
    layoutAvatarRef = null;
    layoutNicknameRef.setOnClickListener(null);
    layoutNicknameRef = null;
    layoutGenderRef.setOnClickListener(null);
    layoutGenderRef = null;
    layoutPhoneRef.setOnClickListener(null);
    layoutPhoneRef = null;
  }
}
