// Stand-in for pager2banner's Banner (library not served here): a looping ViewPager2. With n > 1 pages
// it holds n + 2: position 0 shows the last page, positions 1..n show pages 0..n-1, position n + 1 the
// first again, and settling on an end page jumps to its twin. Rows keep the pager position as their
// layout position, so page k reports position k and shows page k - 1.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager2 pager;
    private RecyclerView.Adapter inner;
    private Indicator indicator;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pages never turn by themselves in this stub, unlike pager2banner's Banner, which plays
        // automatically by default.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null && realCount() > 0) {
                    indicator.onPageSelected(toReal(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int n = realCount();
                if (state == ViewPager2.SCROLL_STATE_IDLE && n > 1) {
                    if (pager.getCurrentItem() == 0) {
                        pager.setCurrentItem(n, false);
                    } else if (pager.getCurrentItem() == n + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    private int realCount() {
        return inner == null ? 0 : inner.getItemCount();
    }

    private int toReal(int position) {
        int n = realCount();
        return n > 1 ? (position - 1 + n) % n : position;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
        LoopAdapter loop = new LoopAdapter();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (inner == adapter) {
                    loop.notifyDataSetChanged();
                    reset();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        pager.setAdapter(loop);
        reset();
    }

    private void reset() {
        if (indicator != null) {
            indicator.initIndicatorCount(realCount());
        }
        setCurrentItem(0);
    }

    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator.getView(), params);
        indicator.initIndicatorCount(realCount());
        if (realCount() > 0) {
            indicator.onPageSelected(toReal(pager.getCurrentItem()));
        }
    }

    /** Shows real page {@code item} (0 is the first image). */
    public void setCurrentItem(int item) {
        pager.setCurrentItem(realCount() > 1 ? item + 1 : item, false);
    }

    private class LoopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            int n = realCount();
            return n > 1 ? n + 2 : n;
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(toReal(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            // ViewPager2 needs every page to fill it.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            inner.onBindViewHolder(holder, toReal(position), payloads);
        }
    }
}
