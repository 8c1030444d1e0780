/*
 * Turns a LinearLayoutManager into a pager. A PagerSnapHelper attached with the RecyclerView makes
 * every scroll settle on one page. The scroll overrides store the last direction in drift, which
 * is read when a child view detaches to report it as released. When scrolling goes idle the
 * snapped view is reported as selected, and the first layout that places a page reports init once.
 */
package com.android.bendishifu.utils;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list of full-screen pages that moves one page at a time, and tells its listener which page is
 * shown and which one has left.
 */
public class RecyViewLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnRecyViewListener listener;
    /** The last scroll's direction: positive when moving forward. */
    private int drift;
    /**
     * Set once the first non-empty layout has been reported and never reset, so attaching to a
     * RecyclerView again does not report init again.
     */
    private boolean initReported;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (listener != null) {
                // A zero drift counts as forward; getPosition gives the detaching view's adapter
                // position.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public RecyViewLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnRecyViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Both are removed in onDetachedFromWindow, so a view attached again gets only one
        // listener.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // getChildCount() > 0 waits for a layout that actually placed a page; a listener set after
        // the first layout gets onInitComplete on the next one.
        if (!initReported && listener != null && getChildCount() > 0) {
            initReported = true;
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        // The snap view is the page the helper settled on, which is the one now at rest.
        View page = snapHelper.findSnapView(this);
        if (page == null) {
            return;
        }
        int position = getPosition(page);
        // isBottom compares the position with the last adapter index: with 5 items, position 4 is
        // the bottom.
        listener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before scrolling; a positive dy means moving down the list.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
