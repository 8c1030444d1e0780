/*
 * Binds the views of the master-details layout into one object of final fields, so callers reach
 * each widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up thirty-four child views by id in a fixed order and throws on the first one that is
 * absent. When all are found, it passes them, with the root cast to LinearLayout, to the private
 * constructor. Every field is final and set once, so the binding holds no state beyond these
 * references.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import byc.imagewatcher.ImageWatcher;

import com.android.bendishifu.R;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMasterDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Every other field is a child found under this root, and each
   * is non-null once construction succeeds, because bind checks every lookup before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLjZx;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSc;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutJs;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutSc;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final LinearLayout layoutXz;

  /**
   * This is a different view from viewSfXq, which is also a NestedScrollView. The two are found by
   * separate ids, so callers must pick the one their layout change targets.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textFa;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textGzNx;

  @NonNull
  public final TextView textJj;

  @NonNull
  public final TextView textLl;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNl;

  @NonNull
  public final TextView textQwXz;

  @NonNull
  public final TextView textRich;

  @NonNull
  public final TextView textRichJj;

  @NonNull
  public final TextView textSc;

  @NonNull
  public final TextView textScl;

  @NonNull
  public final NestedScrollView viewSfXq;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View viewline;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The constructor only stores the references; it does no lookup and no validation
   * of its own.
   */
  private ActivityMasterDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLjZx,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageBack, @NonNull ImageView imageSc,
      @NonNull ImageView imageShare, @NonNull ImageView imageVideo,
      @NonNull ImageWatcher imageWatcher, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutJs, @NonNull LinearLayout layoutKf,
      @NonNull LinearLayout layoutMsg, @NonNull LinearLayout layoutSc,
      @NonNull RelativeLayout layoutVideo, @NonNull LinearLayout layoutXz,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvList, @NonNull TextView textAddress,
      @NonNull TextView textDistance, @NonNull TextView textFa, @NonNull TextView textGender,
      @NonNull TextView textGzNx, @NonNull TextView textJj, @NonNull TextView textLl,
      @NonNull TextView textName, @NonNull TextView textNl, @NonNull TextView textQwXz,
      @NonNull TextView textRich, @NonNull TextView textRichJj, @NonNull TextView textSc,
      @NonNull TextView textScl, @NonNull NestedScrollView viewSfXq, @NonNull View viewline) {
    this.rootView = rootView;
    this.btnLjZx = btnLjZx;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageSc = imageSc;
    this.imageShare = imageShare;
    this.imageVideo = imageVideo;
    this.imageWatcher = imageWatcher;
    this.layout = layout;
    this.layoutJs = layoutJs;
    this.layoutKf = layoutKf;
    this.layoutMsg = layoutMsg;
    this.layoutSc = layoutSc;
    this.layoutVideo = layoutVideo;
    this.layoutXz = layoutXz;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvImages = rvImages;
    this.rvList = rvList;
    this.textAddress = textAddress;
    this.textDistance = textDistance;
    this.textFa = textFa;
    this.textGender = textGender;
    this.textGzNx = textGzNx;
    this.textJj = textJj;
    this.textLl = textLl;
    this.textName = textName;
    this.textNl = textNl;
    this.textQwXz = textQwXz;
    this.textRich = textRich;
    this.textRichJj = textRichJj;
    this.textSc = textSc;
    this.textScl = textScl;
    this.viewSfXq = viewSfXq;
    this.viewline = viewline;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root, so callers can use layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityMasterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. That way the inflater
    // returns the layout's own root rather than the parent, which is the view bind expects, while
    // the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_master_details, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, this addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one fresh from inflate. The root
   * itself must be a LinearLayout, or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityMasterDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: each break skips the constructor call
    // and lands at the throw below, with id still holding the lookup that failed. Lookups run in
    // field order, so only the first absent view is reported and the ones after it are never
    // checked.
    missingId: {
      id = R.id.btnLjZx;
      // findViewById searches the root itself and all of its descendants, so a view can sit at any
      // depth of the layout and still be found.
      Button btnLjZx = rootView.findViewById(id);
      if (btnLjZx == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSc;
      ImageView imageSc = rootView.findViewById(id);
      if (imageSc == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = rootView.findViewById(id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.imageWatcher;
      ImageWatcher imageWatcher = rootView.findViewById(id);
      if (imageWatcher == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutJs;
      LinearLayout layoutJs = rootView.findViewById(id);
      if (layoutJs == null) {
        break missingId;
      }

      id = R.id.layoutKf;
      LinearLayout layoutKf = rootView.findViewById(id);
      if (layoutKf == null) {
        break missingId;
      }

      id = R.id.layoutMsg;
      LinearLayout layoutMsg = rootView.findViewById(id);
      if (layoutMsg == null) {
        break missingId;
      }

      id = R.id.layoutSc;
      LinearLayout layoutSc = rootView.findViewById(id);
      if (layoutSc == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      RelativeLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layoutXz;
      LinearLayout layoutXz = rootView.findViewById(id);
      if (layoutXz == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textFa;
      TextView textFa = rootView.findViewById(id);
      if (textFa == null) {
        break missingId;
      }

      id = R.id.textGender;
      TextView textGender = rootView.findViewById(id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.textGzNx;
      TextView textGzNx = rootView.findViewById(id);
      if (textGzNx == null) {
        break missingId;
      }

      id = R.id.textJj;
      TextView textJj = rootView.findViewById(id);
      if (textJj == null) {
        break missingId;
      }

      id = R.id.textLl;
      TextView textLl = rootView.findViewById(id);
      if (textLl == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNl;
      TextView textNl = rootView.findViewById(id);
      if (textNl == null) {
        break missingId;
      }

      id = R.id.textQwXz;
      TextView textQwXz = rootView.findViewById(id);
      if (textQwXz == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
        break missingId;
      }

      id = R.id.textRichJj;
      TextView textRichJj = rootView.findViewById(id);
      if (textRichJj == null) {
        break missingId;
      }

      id = R.id.textSc;
      TextView textSc = rootView.findViewById(id);
      if (textSc == null) {
        break missingId;
      }

      id = R.id.textScl;
      TextView textScl = rootView.findViewById(id);
      if (textScl == null) {
        break missingId;
      }

      id = R.id.viewSfXq;
      NestedScrollView viewSfXq = rootView.findViewById(id);
      if (viewSfXq == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The arguments follow the
      // constructor's parameter order, and the constructor maps them to the same-named fields.
      // Adding a view therefore means changing the field list, the constructor, this call and a
      // new lookup together.
      return new ActivityMasterDetailsBinding((LinearLayout) rootView, btnLjZx, imageAvatar,
          imageBack, imageSc, imageShare, imageVideo, imageWatcher, layout, layoutJs, layoutKf,
          layoutMsg, layoutSc, layoutVideo, layoutXz, nestedScrollView, refreshLayout, rvImages,
          rvList, textAddress, textDistance, textFa, textGender, textGzNx, textJj, textLl, textName,
          textNl, textQwXz, textRich, textRichJj, textSc, textScl, viewSfXq, viewline);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of giving
    // a number. For example, a missing imageSc yields a name of the form package:id/imageSc.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so a layout that lacks any listed id fails at bind time
    // rather than later at the first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
