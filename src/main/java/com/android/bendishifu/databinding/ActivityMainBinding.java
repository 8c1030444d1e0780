/*
 * Collects the seventeen named views of the activity_main layout and its RelativeLayout root into
 * one object. Both inflate overloads end in bind, which resolves each id inside a single labeled
 * block. If every view exists, bind passes them all to the private constructor in declaration
 * order. The first null lookup jumps out of the block to build a NullPointerException naming that
 * id, so no partly filled binding is ever returned. The binding holds no state besides these final
 * references.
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
import com.android.bendishifu.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which narrows the ViewBinding return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCollection;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageMine;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutHome;

  /**
   * layoutMessage and layoutWdSl are RelativeLayouts while the other layout fields are
   * LinearLayouts. The assignments in bind cast implicitly, so a type change in the layout
   * resource surfaces there as a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutMine;

  @NonNull
  public final RelativeLayout layoutWdSl;

  @NonNull
  public final TextView textCollection;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMine;

  @NonNull
  public final TextView textWdSl;

  /**
   * Typed as NoScrollViewPager, so the vpMain id must be declared with that class or a subclass of
   * it for bind to succeed.
   */
  @NonNull
  public final NoScrollViewPager vpMain;

  /**
   * Parameter order must match the argument list in bind: many parameters share a type, so a swap
   * would compile yet bind the wrong view to a field.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCollection,
      @NonNull ImageView imageHome, @NonNull ImageView imageMessage, @NonNull ImageView imageMine,
      @NonNull LinearLayout layout, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCollection, @NonNull LinearLayout layoutHome,
      @NonNull RelativeLayout layoutMessage, @NonNull LinearLayout layoutMine,
      @NonNull RelativeLayout layoutWdSl, @NonNull TextView textCollection,
      @NonNull TextView textHome, @NonNull TextView textMessage, @NonNull TextView textMine,
      @NonNull TextView textWdSl, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.imageCollection = imageCollection;
    this.imageHome = imageHome;
    this.imageMessage = imageMessage;
    this.imageMine = imageMine;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutCollection = layoutCollection;
    this.layoutHome = layoutHome;
    this.layoutMessage = layoutMessage;
    this.layoutMine = layoutMine;
    this.layoutWdSl = layoutWdSl;
    this.textCollection = textCollection;
    this.textHome = textHome;
    this.textMessage = textMessage;
    this.textMine = textMine;
    this.textWdSl = textWdSl;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated layout rather than the parent,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing one is reported: with both
      // imageHome and vpMain absent, the message names imageHome.
      id = R.id.imageCollection;
      ImageView imageCollection = rootView.findViewById(id);
      if (imageCollection == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageMessage;
      ImageView imageMessage = rootView.findViewById(id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.imageMine;
      ImageView imageMine = rootView.findViewById(id);
      if (imageMine == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCollection;
      LinearLayout layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = rootView.findViewById(id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      RelativeLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutMine;
      LinearLayout layoutMine = rootView.findViewById(id);
      if (layoutMine == null) {
        break missingId;
      }

      id = R.id.layoutWdSl;
      RelativeLayout layoutWdSl = rootView.findViewById(id);
      if (layoutWdSl == null) {
        break missingId;
      }

      id = R.id.textCollection;
      TextView textCollection = rootView.findViewById(id);
      if (textCollection == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textMine;
      TextView textMine = rootView.findViewById(id);
      if (textMine == null) {
        break missingId;
      }

      id = R.id.textWdSl;
      TextView textWdSl = rootView.findViewById(id);
      if (textWdSl == null) {
        break missingId;
      }

      id = R.id.vpMain;
      NoScrollViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the root to be a
      // RelativeLayout, matching getRoot.
      return new ActivityMainBinding((RelativeLayout) rootView, imageCollection, imageHome,
          imageMessage, imageMine, layout, layoutBottom, layoutCollection, layoutHome,
          layoutMessage, layoutMine, layoutWdSl, textCollection, textHome, textMessage, textMine,
          textWdSl, vpMain);
    }
    // id is still the value assigned just before the failed lookup, so the message names that
    // view's resource in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
