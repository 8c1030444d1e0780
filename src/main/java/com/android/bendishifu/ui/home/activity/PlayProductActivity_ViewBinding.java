/*
 * Links PlayProductActivity's videoPlayer field to the stdTikTok view and clears it in unbind.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.JzvdStdTikTok;

public class PlayProductActivity_ViewBinding implements Unbinder {
  private PlayProductActivity target;

  @UiThread
  public PlayProductActivity_ViewBinding(PlayProductActivity target) {
    // With no root view given, the view is looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayProductActivity_ViewBinding(PlayProductActivity target, View source) {
    this.target = target;

    // Fails with the named field in its message if the layout lacks stdTikTok or if that view is
    // not a JzvdStdTikTok.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.stdTikTok, "field 'videoPlayer'", JzvdStdTikTok.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayProductActivity target = this.target;
    // Unbinding a second time throws, because the first unbind clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
