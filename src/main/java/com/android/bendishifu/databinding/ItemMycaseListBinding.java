/*
 * Provides typed access to nine child views of the item_mycase_list layout. These are a
 * CircleImageView, three ImageViews, a nested LinearLayout and four TextViews under a
 * RelativeLayout root. inflate builds the layout and optionally adds it to a parent, then calls
 * bind, which also accepts an existing view. bind resolves each id in sequence and throws at the
 * first that is not found, so a holder exists only with every reference filled.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class ItemMycaseListBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot; it is the view bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findViewById's result is assigned to CircleImageView, so the layout's view with this id must
   * be that class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageLikes;

  @NonNull
  public final ImageView imagePlay;

  /**
   * Although it is a container, this LinearLayout is bound like any leaf view; the recursive
   * search of findViewById finds it anywhere below the root.
   */
  @NonNull
  public final LinearLayout layoutLikes;

  @NonNull
  public final TextView textDqSj;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textScl;

  @NonNull
  public final TextView textTitle;

  private ItemMycaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageBg,
      @NonNull ImageView imageLikes, @NonNull ImageView imagePlay,
      @NonNull LinearLayout layoutLikes, @NonNull TextView textDqSj,
      @NonNull TextView textNickname, @NonNull TextView textScl, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageLikes = imageLikes;
    this.imagePlay = imagePlay;
    this.layoutLikes = layoutLikes;
    this.textDqSj = textDqSj;
    this.textNickname = textNickname;
    this.textScl = textScl;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout parameters unresolved by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mycase_list, parent, false);
    // parent is used only for a true flag, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycaseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Nine lookups in field order; with layoutLikes missing, four would succeed first, id would
      // be R.id.layoutLikes at the break, and the four text views would not be searched.
      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imageLikes;
      ImageView imageLikes = rootView.findViewById(id);
      if (imageLikes == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      // The lookup target type is LinearLayout, so a different view type under this id fails the
      // assignment rather than returning null.
      id = R.id.layoutLikes;
      LinearLayout layoutLikes = rootView.findViewById(id);
      if (layoutLikes == null) {
        break missingId;
      }

      id = R.id.textDqSj;
      TextView textDqSj = rootView.findViewById(id);
      if (textDqSj == null) {
        break missingId;
      }

      id = R.id.textNickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.textScl;
      TextView textScl = rootView.findViewById(id);
      if (textScl == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the layout root must be a RelativeLayout for the cast.
      return new ItemMycaseListBinding((RelativeLayout) rootView, imageAvatar, imageBg, imageLikes,
          imagePlay, layoutLikes, textDqSj, textNickname, textScl, textTitle);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
