// Stand-in for the app maker's commoncore InputCheckUtil (library not served here).
package com.chaopin.commoncore.utils;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

public class InputCheckUtil {

    /** Adds a filter to the field that drops emoji (surrogate pairs and symbol characters) as they are typed. */
    public static void filterEmoji(EditText editText, Context context) {
        InputFilter emoji = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; ) {
                int cp = Character.codePointAt(source, i);
                int type = Character.getType(cp);
                if (Character.isSupplementaryCodePoint(cp) || type == Character.OTHER_SYMBOL || cp == 0xFE0F) {
                    dropped = true;
                } else {
                    kept.appendCodePoint(cp);
                }
                i += Character.charCount(cp);
            }
            return dropped ? kept.toString() : null;
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = emoji;
        editText.setFilters(filters);
    }
}
