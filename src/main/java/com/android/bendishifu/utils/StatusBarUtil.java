package com.android.bendishifu.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * The window's status bar colour.
 */
public class StatusBarUtil {

    /** Alpha of the dark veil that setTranslucent lays on the status bar. */
    private static final int TRANSLUCENT_ALPHA = 112;

    /**
     * Makes the status bar a translucent dark veil.
     */
    public static void setTranslucent(Activity activity) {
        paint(activity, Color.argb(TRANSLUCENT_ALPHA, 0, 0, 0));
    }

    /**
     * Colours the status bar. alpha (0-255) darkens the colour: 0 keeps it as given, 255 makes it
     * black.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * keep + 0.5);
        int green = (int) (Color.green(color) * keep + 0.5);
        int blue = (int) (Color.blue(color) * keep + 0.5);
        paint(activity, Color.rgb(red, green, blue));
    }

    private static void paint(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
