/*
 * Binds the play-product layout, a RelativeLayout root with one JzvdStdTikTok child, so callers
 * reach the player through a final field. Either inflate overload leads to bind, which looks up
 * that single child and throws, naming its id, if it is absent.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.JzvdStdTikTok;

public final class ActivityPlayProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStdTikTok stdTikTok;

  private ActivityPlayProductBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStdTikTok stdTikTok) {
    this.rootView = rootView;
    this.stdTikTok = stdTikTok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's own root. Attaching,
    // when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stdTikTok;
      JzvdStdTikTok stdTikTok = rootView.findViewById(id);
      if (stdTikTok == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException, even when stdTikTok is present.
      return new ActivityPlayProductBinding((RelativeLayout) rootView, stdTikTok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
