/*
 * Gives typed access to the views of the frag_mine layout, whose root must be a RelativeLayout.
 * The inflate overloads create the tree from R.layout.frag_mine and delegate to bind. bind looks
 * up 23 children by id in a fixed order and builds the binding only once all of them are found.
 * The root fills two slots, getRoot and refreshLayout, so both always refer to one object.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;

public final class FragMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCkGz;

  @NonNull
  public final Button btnExit;

  /**
   * findViewById returns the view under this id cast to the declared type, so if the layout puts a
   * view of another class there, bind fails with ClassCastException at the assignment instead of
   * the missing-view message.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageVipIcon;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCwSf;

  @NonNull
  public final RelativeLayout layoutCwSj;

  @NonNull
  public final LinearLayout layoutJbSz;

  @NonNull
  public final RelativeLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareFriends;

  @NonNull
  public final RelativeLayout layoutShareItem;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final RelativeLayout layoutYjFk;

  @NonNull
  public final RelativeLayout layoutZxZh;

  @NonNull
  public final ProgressBar progressVip;

  /**
   * Holds the root itself, not a child found by id; it is the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBbh;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textVipName;

  @NonNull
  public final TextView textVipValue;

  /**
   * Private, so bind is the only route to an instance and every field has passed its null check
   * before it is set; the 25 parameters must stay in the same order as the arguments passed in
   * bind.
   */
  private FragMineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCkGz,
      @NonNull Button btnExit, @NonNull CircleImageView imageAvatar,
      @NonNull ImageView imageVipIcon, @NonNull RelativeLayout layoutAbout,
      @NonNull RelativeLayout layoutCwSf, @NonNull RelativeLayout layoutCwSj,
      @NonNull LinearLayout layoutJbSz, @NonNull RelativeLayout layoutMsg,
      @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutShare,
      @NonNull RelativeLayout layoutShareFriends, @NonNull RelativeLayout layoutShareItem,
      @NonNull RelativeLayout layoutVip, @NonNull RelativeLayout layoutYjFk,
      @NonNull RelativeLayout layoutZxZh, @NonNull ProgressBar progressVip,
      @NonNull RelativeLayout refreshLayout, @NonNull TextView text, @NonNull TextView textBbh,
      @NonNull TextView textName, @NonNull TextView textPhone, @NonNull TextView textVipName,
      @NonNull TextView textVipValue) {
    this.rootView = rootView;
    this.btnCkGz = btnCkGz;
    this.btnExit = btnExit;
    this.imageAvatar = imageAvatar;
    this.imageVipIcon = imageVipIcon;
    this.layoutAbout = layoutAbout;
    this.layoutCwSf = layoutCwSf;
    this.layoutCwSj = layoutCwSj;
    this.layoutJbSz = layoutJbSz;
    this.layoutMsg = layoutMsg;
    this.layoutNickname = layoutNickname;
    this.layoutShare = layoutShare;
    this.layoutShareFriends = layoutShareFriends;
    this.layoutShareItem = layoutShareItem;
    this.layoutVip = layoutVip;
    this.layoutYjFk = layoutYjFk;
    this.layoutZxZh = layoutZxZh;
    this.progressVip = progressVip;
    this.refreshLayout = refreshLayout;
    this.text = text;
    this.textBbh = textBbh;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textVipName = textVipName;
    this.textVipValue = textVipValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the layout_ attributes of the root element
    // into layout params, so the caller must supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the return value is the inflated root, never the
    // parent; the parent, when given, only shapes the layout params. attachToParent true with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so on a break id names the first absent view in this
    // order: btnCkGz is checked first and textVipValue last, and if only textPhone is absent the
    // error names textPhone after 20 successful lookups.
    missingId: {
      id = R.id.btnCkGz;
      Button btnCkGz = rootView.findViewById(id);
      if (btnCkGz == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageVipIcon;
      ImageView imageVipIcon = rootView.findViewById(id);
      if (imageVipIcon == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      RelativeLayout layoutAbout = rootView.findViewById(id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutCwSf;
      RelativeLayout layoutCwSf = rootView.findViewById(id);
      if (layoutCwSf == null) {
        break missingId;
      }

      id = R.id.layoutCwSj;
      RelativeLayout layoutCwSj = rootView.findViewById(id);
      if (layoutCwSj == null) {
        break missingId;
      }

      id = R.id.layoutJbSz;
      LinearLayout layoutJbSz = rootView.findViewById(id);
      if (layoutJbSz == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      RelativeLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayout layoutNickname = rootView.findViewById(id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutShareFriends;
      RelativeLayout layoutShareFriends = rootView.findViewById(id);
      if (layoutShareFriends == null) {
        break missingId;
      }

      id = R.id.layoutShareItem;
      RelativeLayout layoutShareItem = rootView.findViewById(id);
      if (layoutShareItem == null) {
        break missingId;
      }

      id = R.id.layoutVip;
      RelativeLayout layoutVip = rootView.findViewById(id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layoutYjFk;
      RelativeLayout layoutYjFk = rootView.findViewById(id);
      if (layoutYjFk == null) {
        break missingId;
      }

      id = R.id.layoutZxZh;
      RelativeLayout layoutZxZh = rootView.findViewById(id);
      if (layoutZxZh == null) {
        break missingId;
      }

      id = R.id.progressVip;
      ProgressBar progressVip = rootView.findViewById(id);
      if (progressVip == null) {
        break missingId;
      }

      // No id is assigned here because there is no lookup that can fail; id still holds
      // progressVip's id, and the next step overwrites it before any break can happen.
      RelativeLayout refreshLayout = (RelativeLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textBbh;
      TextView textBbh = rootView.findViewById(id);
      if (textBbh == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textVipName;
      TextView textVipName = rootView.findViewById(id);
      if (textVipName == null) {
        break missingId;
      }

      id = R.id.textVipValue;
      TextView textVipValue = rootView.findViewById(id);
      if (textVipValue == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; rootView goes through the same cast used for
      // refreshLayout, so both fields end up equal.
      return new FragMineBinding((RelativeLayout) rootView, btnCkGz, btnExit, imageAvatar,
          imageVipIcon, layoutAbout, layoutCwSf, layoutCwSj, layoutJbSz, layoutMsg, layoutNickname,
          layoutShare, layoutShareFriends, layoutShareItem, layoutVip, layoutYjFk, layoutZxZh,
          progressVip, refreshLayout, text, textBbh, textName, textPhone, textVipName,
          textVipValue);
    }
    // getResourceName expands the integer id to its package:type/entry form for the message, and a
    // NullPointerException reports the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
