// Stand-in for pager2banner's Indicator type (library not served here): what a Banner tells its page indicator.
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {
    /** The number of real pages (without the banner's extra looping pages). */
    void initIndicatorCount(int pagerCount);

    /** The real page now shown. */
    void onPageSelected(int position);

    View getView();
}
