/*
 * Wraps the item_msg_list layout, whose root is a LinearLayout, in a holder exposing one ImageView
 * and three TextViews. inflate creates the views and optionally attaches them before passing the
 * root to bind. bind resolves the four ids in a fixed order and either builds the holder or throws
 * naming the first one absent. Once built, the holder's references never change.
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

public final class ItemMsgListBinding implements ViewBinding {
  /**
   * getRoot returns this same LinearLayout on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the three text fields, this is guaranteed non-null because bind refuses to construct with
   * a missing child.
   */
  @NonNull
  public final ImageView imageReadStatus;

  @NonNull
  public final TextView textMsgContent;

  @NonNull
  public final TextView textMsgTitle;

  @NonNull
  public final TextView textTime;

  private ItemMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageReadStatus,
      @NonNull TextView textMsgContent, @NonNull TextView textMsgTitle, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imageReadStatus = imageReadStatus;
    this.textMsgContent = textMsgContent;
    this.textMsgTitle = textMsgTitle;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    // Adding after inflation keeps the returned root equal to the item itself; a true flag needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Four lookups in field order; if textMsgTitle were missing, the first two would succeed and
      // id would hold R.id.textMsgTitle at the break, leaving textTime unchecked.
      id = R.id.imageReadStatus;
      ImageView imageReadStatus = rootView.findViewById(id);
      if (imageReadStatus == null) {
        break missingId;
      }

      id = R.id.textMsgContent;
      TextView textMsgContent = rootView.findViewById(id);
      if (textMsgContent == null) {
        break missingId;
      }

      id = R.id.textMsgTitle;
      TextView textMsgTitle = rootView.findViewById(id);
      if (textMsgTitle == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a LinearLayout root.
      return new ItemMsgListBinding((LinearLayout) rootView, imageReadStatus, textMsgContent,
          textMsgTitle, textTime);
    }
    // The exception message uses the qualified resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
