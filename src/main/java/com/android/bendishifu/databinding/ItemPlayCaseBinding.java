/*
 * Binds the item_play_case layout, a RelativeLayout root with ten children, to a typed, immutable
 * holder. The children mix platform widgets with third-party views: a pager2banner Banner, an
 * ExpandableTextView, a CircleImageView and the app's own JzvdStdTikTok. inflate creates the views
 * and forwards the root to bind, which resolves each id in a fixed order. bind returns the holder
 * only when every view is found and throws at the first missing id. Three layout ids use
 * snake_case and are exposed under camelCase field names.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.JzvdStdTikTok;
import com.chaopin.commoncore.widget.CircleImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.to.aboomy.pager2banner.Banner;

public final class ItemPlayCaseBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All ten public child fields are non-null once the holder exists, since bind never constructs
   * it with a missing view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Comes from the layout id expand_collapse; the field name is its camelCase form.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  /**
   * Comes from the layout id expandable_text; because findViewById searches the whole subtree, it
   * is found even when nested inside expandTextView.
   */
  @NonNull
  public final TextView expandableText;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textNickname;

  /**
   * Found by id videoPlayer; the assignment requires the view in the layout to be a JzvdStdTikTok
   * or subclass.
   */
  @NonNull
  public final JzvdStdTikTok videoPlayer;

  private ItemPlayCaseBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ImageButton expandCollapse,
      @NonNull ExpandableTextView expandTextView, @NonNull TextView expandableText,
      @NonNull CircleImageView imageAvatar, @NonNull TextView textAddress,
      @NonNull TextView textNickname, @NonNull JzvdStdTikTok videoPlayer) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.imageAvatar = imageAvatar;
    this.textAddress = textAddress;
    this.textNickname = textNickname;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_case, parent, false);
    // Attaching after inflation keeps the returned root equal to the item; a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Ten lookups in field order; if expand_text_view were missing, banner through
      // expand_collapse would succeed, id would be R.id.expand_text_view at the break, and the
      // five later views would not be searched.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // Snake_case ids are looked up under their layout names and stored in camelCase locals.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      // This lookup starts from the item root rather than from expandTextView, so it succeeds
      // wherever the view sits in the tree.
      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JzvdStdTikTok videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root to be a RelativeLayout.
      return new ItemPlayCaseBinding((RelativeLayout) rootView, banner, btnLeft, btnRight,
          expandCollapse, expandTextView, expandableText, imageAvatar, textAddress, textNickname,
          videoPlayer);
    }
    // The message names the failed id by its layout form, such as "id/expand_text_view", not by
    // the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
