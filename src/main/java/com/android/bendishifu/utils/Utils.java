package com.android.bendishifu.utils;

import android.content.Context;

public class Utils {

    /**
     * The status bar's height in pixels, or 0 where the system names none.
     */
    public static int calcStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
