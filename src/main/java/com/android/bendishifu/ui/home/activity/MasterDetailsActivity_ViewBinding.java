/*
 * Butter Knife view binding for MasterDetailsActivity: the constructor finds every required view
 * in the given root, casts it and stores it in the activity's package-visible fields. Nine of
 * those views also get a click listener that forwards to the activity's single onClick(View). The
 * binding keeps those nine views in its own fields so that unbind() can later detach the
 * listeners. unbind() clears the activity fields, the listeners and its own references, and it may
 * run only once per instance.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import byc.imagewatcher.ImageWatcher;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MasterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null here means the bindings were already
   * released.
   */
  private MasterDetailsActivity target;

  /**
   * Each of the nine private View fields holds a view that has a click listener, so unbind() can
   * detach it even when the activity keeps no field for that view.
   */
  private View imageBackView;

  private View textScView;

  private View textJjView;

  private View textFaView;

  private View imageShareView;

  private View layoutVideoView;

  private View layoutScView;

  private View layoutKfView;

  private View btnLjZxView;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view; a missing id makes Utils throw instead of leaving a field null.
   */
  public MasterDetailsActivity_ViewBinding(MasterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MasterDetailsActivity_ViewBinding(final MasterDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast separately, because the same instance is both
    // stored in the activity field and given the listener; the quoted text names the field and
    // method in Butter Knife's error message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the reset it posts
    // after an earlier click has run, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound listener calls this same method, so the activity must tell the sources apart
        // by the view's id.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and is used for views that
    // need no listener; a view of another type fails with an exception that names the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textSc, "field 'textSc' and method 'onClick'");
    target.textSc = Utils.castView(view, R.id.textSc, "field 'textSc'", TextView.class);
    textScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textJj, "field 'textJj' and method 'onClick'");
    target.textJj = Utils.castView(view, R.id.textJj, "field 'textJj'", TextView.class);
    textJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textFa, "field 'textFa' and method 'onClick'");
    target.textFa = Utils.castView(view, R.id.textFa, "field 'textFa'", TextView.class);
    textFaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShare, "field 'imageShare' and method 'onClick'");
    target.imageShare = Utils.castView(view, R.id.imageShare, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", CircleImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textQwXz = Utils.findRequiredViewAsType(source, R.id.textQwXz, "field 'textQwXz'", TextView.class);
    target.textGzNx = Utils.findRequiredViewAsType(source, R.id.textGzNx, "field 'textGzNx'", TextView.class);
    target.textNl = Utils.findRequiredViewAsType(source, R.id.textNl, "field 'textNl'", TextView.class);
    target.textGender = Utils.findRequiredViewAsType(source, R.id.textGender, "field 'textGender'", TextView.class);
    target.textScl = Utils.findRequiredViewAsType(source, R.id.textScl, "field 'textScl'", TextView.class);
    target.textLl = Utils.findRequiredViewAsType(source, R.id.textLl, "field 'textLl'", TextView.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.textDistance, "field 'textDistance'", TextView.class);
    target.textRich = Utils.findRequiredViewAsType(source, R.id.textRich, "field 'textRich'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imageSc = Utils.findRequiredViewAsType(source, R.id.imageSc, "field 'imageSc'", ImageView.class);
    target.viewSfXq = Utils.findRequiredViewAsType(source, R.id.viewSfXq, "field 'viewSfXq'", NestedScrollView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.textRichJj = Utils.findRequiredViewAsType(source, R.id.textRichJj, "field 'textRichJj'", TextView.class);
    // The RelativeLayout is itself clickable, and its clicks reach the same onClick as the other
    // bound views.
    view = Utils.findRequiredView(source, R.id.layoutVideo, "field 'layoutVideo' and method 'onClick'");
    target.layoutVideo = Utils.castView(view, R.id.layoutVideo, "field 'layoutVideo'", RelativeLayout.class);
    layoutVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", ImageView.class);
    target.imageWatcher = Utils.findRequiredViewAsType(source, R.id.imageWatcher, "field 'imageWatcher'", ImageWatcher.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // layoutSc, layoutKf and btnLjZx are bound only for their clicks, so the activity has no field
    // for them and the private field here is their only reference.
    view = Utils.findRequiredView(source, R.id.layoutSc, "method 'onClick'");
    layoutScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutKf, "method 'onClick'");
    layoutKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLjZx, "method 'onClick'");
    btnLjZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up; the activity should call it when its views are no
   * longer used.
   */
  @Override
  public void unbind() {
    // The target is copied into a local and the field is cleared before any work, so a second call
    // reaches the null check and throws instead of clearing twice.
    MasterDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that still touches these fields gets a
    // NullPointerException rather than a detached view.
    target.imageBack = null;
    target.rvList = null;
    target.textSc = null;
    target.textJj = null;
    target.textFa = null;
    target.imageShare = null;
    target.imageAvatar = null;
    target.textName = null;
    target.textAddress = null;
    target.textQwXz = null;
    target.textGzNx = null;
    target.textNl = null;
    target.textGender = null;
    target.textScl = null;
    target.textLl = null;
    target.textDistance = null;
    target.textRich = null;
    target.refreshLayout = null;
    target.imageSc = null;
    target.viewSfXq = null;
    target.rvImages = null;
    target.textRichJj = null;
    target.layoutVideo = null;
    target.imageVideo = null;
    target.imageWatcher = null;
    target.nestedScrollView = null;

    // Setting the listener to null drops the anonymous listener, which holds the activity, so the
    // view no longer keeps the activity reachable.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textScView.setOnClickListener(null);
    textScView = null;
    textJjView.setOnClickListener(null);
    textJjView = null;
    textFaView.setOnClickListener(null);
    textFaView = null;
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    layoutScView.setOnClickListener(null);
    layoutScView = null;
    layoutKfView.setOnClickListener(null);
    layoutKfView = null;
    btnLjZxView.setOnClickListener(null);
    btnLjZxView = null;
  }
}
