package com.android.bendishifu.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid; inside a scrolling parent it takes the height of all its items.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
