/*
 * Gives typed access to the views of the frag_message layout, so callers skip their own
 * findViewById calls. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves each required child by id and throws if any is absent, and it also works on a tree
 * inflated elsewhere. The root must be a LinearLayout and is exposed both through getRoot and as
 * refreshLayout.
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
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public final class FragMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView imageReadStatus;

  @NonNull
  public final LinearLayout layoutSystemMsg;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView textMsgText;

  @NonNull
  public final TextView textTime;

  private FragMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout, @NonNull ImageView imageReadStatus,
      @NonNull LinearLayout layoutSystemMsg, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout refreshLayout, @NonNull TextView textMsgText,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.imageReadStatus = imageReadStatus;
    this.layoutSystemMsg = layoutSystemMsg;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.textMsgText = textMsgText;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The override narrows ViewBinding's View return type to LinearLayout, and the cast in bind
    // guarantees it holds.
    return rootView;
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while attachToRoot
    // false makes it return the new root instead of the parent; attaching is then done by hand
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in check
    // order; for example, if conversation_layout resolves but imageReadStatus does not, the
    // exception names imageReadStatus.
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.imageReadStatus;
      ImageView imageReadStatus = rootView.findViewById(id);
      if (imageReadStatus == null) {
        break missingId;
      }

      id = R.id.layoutSystemMsg;
      LinearLayout layoutSystemMsg = rootView.findViewById(id);
      if (layoutSystemMsg == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type fails with ClassCastException rather than
      // the missing-view message.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.textMsgText;
      TextView textMsgText = rootView.findViewById(id);
      if (textMsgText == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      return new FragMessageBinding((LinearLayout) rootView, conversationLayout, imageReadStatus,
          layoutSystemMsg, layoutTop, refreshLayout, textMsgText, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
