// Stand-in for the app maker's commoncore ImageUtils (library not served here), on Glide.
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.WeakHashMap;

public class ImageUtils {

    /** Each view's own picture (from its layout), kept while no URL or a failed load has none. */
    private static final Map<ImageView, Drawable> OWN = new WeakHashMap<>();

    public static void getPic(String url, ImageView imageView, Context context) {
        if (!OWN.containsKey(imageView)) {
            OWN.put(imageView, imageView.getDrawable());
        }
        Drawable own = OWN.get(imageView);
        Glide.with(context).load(url).placeholder(own).error(own).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
