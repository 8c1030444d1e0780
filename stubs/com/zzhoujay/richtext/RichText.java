// Stand-in for zzhoujay RichText (library not served here): renders HTML into a TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String html;

    private RichText(String html) {
        this.html = html;
    }

    /** This stand-in fetches no images, so it needs no cache folder. */
    public static void initCacheDir(Context context) {
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Nothing is kept per tag here (rendering is synchronous), so there is nothing to release. */
    public static void clear(Object tag) {
    }
}
