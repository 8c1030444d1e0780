package com.android.bendishifu.utils;

/**
 * What RecyViewLayoutManager reports as its full-screen pages move.
 */
public interface OnRecyViewListener {

    /** The first page is laid out. */
    void onInitComplete();

    /** The page at position has left the screen; isNext is true when the list moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** The list came to rest on the page at position; isBottom is true for the last one. */
    void onPageSelected(int position, boolean isBottom);
}
