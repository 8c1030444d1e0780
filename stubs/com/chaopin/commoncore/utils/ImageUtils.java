// Stand-in for the app maker's commoncore ImageUtils (library not served here), on Glide.
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void getPic(String url, ImageView imageView, Context context, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
