// Stand-in for Tencent TUIConversation's ConversationListLayout (the chat service, not served): the
// list of conversations, each row the peer and the last message.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private final List<ConversationInfo> data = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    void setData(List<ConversationInfo> conversations) {
        data.clear();
        data.addAll(conversations);
        getAdapter().notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return data.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setTextColor(Color.parseColor("#1A1A1A"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            TextView last = new TextView(context);
            last.setTextColor(Color.parseColor("#999999"));
            last.setSingleLine(true);
            row.addView(title);
            row.addView(last);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
            };
            row.setOnClickListener(v -> {
                int position = holder.getLayoutPosition();
                if (listener != null && position >= 0 && position < data.size()) {
                    listener.onItemClick(v, position, data.get(position));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = data.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(info.getTitle());
            ((TextView) row.getChildAt(1)).setText(
                    info.getLastMessage() == null ? "" : info.getLastMessage().getTextElem().getText());
        }
    }
}
