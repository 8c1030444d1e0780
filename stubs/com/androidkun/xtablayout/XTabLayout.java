// Stand-in for androidkun XTabLayout (not served here): a row of text tabs taken from a ViewPager's
// page titles. Tapping a tab or swiping the pager selects it and tells the listeners.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private ViewPager viewPager;
    private Tab selected;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }
    }

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The layout XML's attributes go only to the scroll view; this stub reads none of the tab
     * attributes, such as indicator and text colours, that the library applies.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Makes one tab per page title and keeps the tabs and the pager in step. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        strip.removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView text = new TextView(getContext());
            text.setText(adapter.getPageTitle(i));
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setPadding(padding, 0, padding, 0);
            Tab tab = new Tab(i, text);
            text.setOnClickListener(v -> {
                if (tab == selected) {
                    select(tab.position);
                } else {
                    viewPager.setCurrentItem(tab.position);
                }
            });
            tabs.add(tab);
            strip.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewPager == pager) {
                    select(position);
                }
            }
        });
        if (count > 0) {
            select(pager.getCurrentItem());
        }
    }

    private void select(int position) {
        if (position >= tabs.size()) {
            return;
        }
        Tab tab = tabs.get(position);
        if (tab == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        if (old != null) {
            style(old, false);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(old);
            }
        }
        style(tab, true);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
    }

    /**
     * No indicator line is drawn under the selected tab in this stub, unlike the library.
     */
    private void style(Tab tab, boolean on) {
        tab.view.setSelected(on);
        // Colours and the bold face are fixed in this stub, where the library takes selected and
        // normal text colours from its attributes.
        tab.view.setTextColor(on ? Color.parseColor("#1A1A1A") : Color.parseColor("#999999"));
        tab.view.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
