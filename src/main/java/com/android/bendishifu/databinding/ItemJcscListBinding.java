/*
 * Binds the item_jcsc_list layout, whose RelativeLayout root is exposed both through getRoot and
 * as layoutBg, plus one TextView found by the textMarketName id. The inflate overloads delegate to
 * bind, which throws naming textMarketName when it is absent.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

public final class ItemJcscListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind casts the root into it instead of looking it up.
   */
  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView textMarketName;

  private ItemJcscListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutBg,
      @NonNull TextView textMarketName) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.textMarketName = textMarketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJcscListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJcscListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jcsc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJcscListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id is set before this step, which does no harm because only the textMarketName lookup
      // below can break out of the block, and it sets id first.
      RelativeLayout layoutBg = (RelativeLayout) rootView;

      id = R.id.textMarketName;
      TextView textMarketName = rootView.findViewById(id);
      if (textMarketName == null) {
        break missingId;
      }

      // Both root arguments are the same cast of rootView, so layoutBg and getRoot return one
      // instance.
      return new ItemJcscListBinding((RelativeLayout) rootView, layoutBg, textMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
