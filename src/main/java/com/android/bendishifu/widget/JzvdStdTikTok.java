/*
 * Subclass of JzvdStd that only passes its context and attributes on to the parent constructors
 * and adds no behaviour of its own.
 */
package com.android.bendishifu.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the full-screen feeds.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
