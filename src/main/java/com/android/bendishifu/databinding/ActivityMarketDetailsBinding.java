/*
 * Collects the views of the activity_market_details layout into one object with a typed field per
 * view, so callers reach each widget without repeated lookups. Both inflate overloads end in bind,
 * and callers that already hold an inflated tree can pass it to bind directly. bind looks up all
 * thirty-one child views by ID in a fixed order and calls the private constructor only when every
 * one is found; otherwise it throws, naming the first missing ID. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ActivityMarketDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant of rootView whose ID matches the field name, and
   * bind checks every one for null before the constructor stores it.
   */
  @NonNull
  public final Button btnLjZx;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageSc;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final CircleImageView imageShopLogo;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageWatcher imageWatcher;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutGw;

  @NonNull
  public final LinearLayout layoutKf;

  @NonNull
  public final LinearLayout layoutMsg;

  @NonNull
  public final LinearLayout layoutSc;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayoutCase;

  @NonNull
  public final RecyclerView rvCaseList;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCp;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textFa;

  @NonNull
  public final TextView textGtl;

  @NonNull
  public final TextView textLll;

  @NonNull
  public final TextView textRich;

  @NonNull
  public final TextView textScl;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textXq;

  @NonNull
  public final NestedScrollView viewDpXq;

  @NonNull
  public final View viewline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references and checks nothing.
   */
  private ActivityMarketDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLjZx,
      @NonNull ImageView imageBack, @NonNull ImageView imageBg, @NonNull ImageView imageSc,
      @NonNull ImageView imageShare, @NonNull CircleImageView imageShopLogo,
      @NonNull ImageView imageVideo, @NonNull ImageWatcher imageWatcher,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutGw, @NonNull LinearLayout layoutKf,
      @NonNull LinearLayout layoutMsg, @NonNull LinearLayout layoutSc,
      @NonNull RelativeLayout layoutVideo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayoutCase, @NonNull RecyclerView rvCaseList,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvProductList,
      @NonNull TextView textAddress, @NonNull TextView textCp, @NonNull TextView textDes,
      @NonNull TextView textFa, @NonNull TextView textGtl, @NonNull TextView textLll,
      @NonNull TextView textRich, @NonNull TextView textScl, @NonNull TextView textTitle,
      @NonNull TextView textXq, @NonNull NestedScrollView viewDpXq, @NonNull View viewline) {
    this.rootView = rootView;
    this.btnLjZx = btnLjZx;
    this.imageBack = imageBack;
    this.imageBg = imageBg;
    this.imageSc = imageSc;
    this.imageShare = imageShare;
    this.imageShopLogo = imageShopLogo;
    this.imageVideo = imageVideo;
    this.imageWatcher = imageWatcher;
    this.layout = layout;
    this.layoutGw = layoutGw;
    this.layoutKf = layoutKf;
    this.layoutMsg = layoutMsg;
    this.layoutSc = layoutSc;
    this.layoutVideo = layoutVideo;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutCase = refreshLayoutCase;
    this.rvCaseList = rvCaseList;
    this.rvImages = rvImages;
    this.rvProductList = rvProductList;
    this.textAddress = textAddress;
    this.textCp = textCp;
    this.textDes = textDes;
    this.textFa = textFa;
    this.textGtl = textGtl;
    this.textLll = textLll;
    this.textRich = textRich;
    this.textScl = textScl;
    this.textTitle = textTitle;
    this.textXq = textXq;
    this.viewDpXq = viewDpXq;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its own layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and passes parent only so the inflater can build
    // LayoutParams for the root that suit the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_market_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here. The view is added before bind runs, so if bind then throws, the tree is
      // already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed; the code after the block turns that ID into the error message.
    int id;
    // The labeled block gives all failures a single exit: each step assigns id first, then breaks
    // out on null, which skips the constructor call. Lookups run in field order, so when several
    // views are absent only the first in this order is reported; for example, if both imageBack
    // and textTitle are missing, the message names imageBack.
    missingId: {
      id = R.id.btnLjZx;
      // findViewById searches rootView and all its descendants, and the result is assigned to the
      // declared type without a check, so a view with this ID but of another class fails here with
      // ClassCastException instead of the missing-view error.
      Button btnLjZx = rootView.findViewById(id);
      if (btnLjZx == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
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

      id = R.id.imageShopLogo;
      CircleImageView imageShopLogo = rootView.findViewById(id);
      if (imageShopLogo == null) {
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

      id = R.id.layoutGw;
      LinearLayout layoutGw = rootView.findViewById(id);
      if (layoutGw == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayoutCase;
      SmartRefreshLayout refreshLayoutCase = rootView.findViewById(id);
      if (refreshLayoutCase == null) {
        break missingId;
      }

      id = R.id.rvCaseList;
      RecyclerView rvCaseList = rootView.findViewById(id);
      if (rvCaseList == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = rootView.findViewById(id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textCp;
      TextView textCp = rootView.findViewById(id);
      if (textCp == null) {
        break missingId;
      }

      id = R.id.textDes;
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.textFa;
      TextView textFa = rootView.findViewById(id);
      if (textFa == null) {
        break missingId;
      }

      id = R.id.textGtl;
      TextView textGtl = rootView.findViewById(id);
      if (textGtl == null) {
        break missingId;
      }

      id = R.id.textLll;
      TextView textLll = rootView.findViewById(id);
      if (textLll == null) {
        break missingId;
      }

      id = R.id.textRich;
      TextView textRich = rootView.findViewById(id);
      if (textRich == null) {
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

      id = R.id.textXq;
      TextView textXq = rootView.findViewById(id);
      if (textXq == null) {
        break missingId;
      }

      id = R.id.viewDpXq;
      NestedScrollView viewDpXq = rootView.findViewById(id);
      if (viewDpXq == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null. The cast still throws
      // ClassCastException if the view passed in is not a LinearLayout, even though every child
      // was found.
      return new ActivityMarketDetailsBinding((LinearLayout) rootView, btnLjZx, imageBack, imageBg,
          imageSc, imageShare, imageShopLogo, imageVideo, imageWatcher, layout, layoutGw, layoutKf,
          layoutMsg, layoutSc, layoutVideo, refreshLayout, refreshLayoutCase, rvCaseList, rvImages,
          rvProductList, textAddress, textCp, textDes, textFa, textGtl, textLll, textRich, textScl,
          textTitle, textXq, viewDpXq, viewline);
    }
    // Turns the failed numeric ID into its full resource name in package:type/entry form, which
    // ends in id/imageBack when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the null that findViewById
    // returned; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
