/*
 * Gives typed access to eleven child views of the item_master_list layout, one of which is a
 * QMUIRadiusImageView from the QMUI library. inflate creates the layout and forwards its root to
 * bind, which may also be called on an existing view. bind resolves every id in a fixed order. It
 * returns an immutable holder only if all succeed, otherwise it throws an exception naming the
 * first missing id. No state is shared beyond the final view references.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMasterListBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; it is the same view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result to this type throws ClassCastException if the
   * view with this id in the layout is not a QMUIRadiusImageView or subclass.
   */
  @NonNull
  public final QMUIRadiusImageView imageAvatar;

  /**
   * All eleven public child fields are non-null whenever a holder exists.
   */
  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imageLikeMaster;

  @NonNull
  public final ImageView imageTalk;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textGzNx;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textQwXz;

  @NonNull
  public final TextView textSc;

  private ItemMasterListBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imageAvatar, @NonNull ImageView imageCall,
      @NonNull ImageView imageLikeMaster, @NonNull ImageView imageTalk, @NonNull TextView textAge,
      @NonNull TextView textDistance, @NonNull TextView textGender, @NonNull TextView textGzNx,
      @NonNull TextView textName, @NonNull TextView textQwXz, @NonNull TextView textSc) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageCall = imageCall;
    this.imageLikeMaster = imageLikeMaster;
    this.imageTalk = imageTalk;
    this.textAge = textAge;
    this.textDistance = textDistance;
    this.textGender = textGender;
    this.textGzNx = textGzNx;
    this.textName = textName;
    this.textQwXz = textQwXz;
    this.textSc = textSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container are applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_master_list, parent, false);
    // Attachment happens after inflation so the binding wraps the item's root; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Eleven lookups in field order; if textName were absent, the eight before it would succeed,
      // id would be R.id.textName at the break, and textQwXz and textSc would never be searched.
      id = R.id.imageAvatar;
      QMUIRadiusImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCall;
      ImageView imageCall = rootView.findViewById(id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.imageLikeMaster;
      ImageView imageLikeMaster = rootView.findViewById(id);
      if (imageLikeMaster == null) {
        break missingId;
      }

      id = R.id.imageTalk;
      ImageView imageTalk = rootView.findViewById(id);
      if (imageTalk == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = rootView.findViewById(id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = rootView.findViewById(id);
      if (textDistance == null) {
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

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textQwXz;
      TextView textQwXz = rootView.findViewById(id);
      if (textQwXz == null) {
        break missingId;
      }

      id = R.id.textSc;
      TextView textSc = rootView.findViewById(id);
      if (textSc == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a LinearLayout.
      return new ItemMasterListBinding((LinearLayout) rootView, imageAvatar, imageCall,
          imageLikeMaster, imageTalk, textAge, textDistance, textGender, textGzNx, textName,
          textQwXz, textSc);
    }
    // Converts the id left in id at the break into its qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
