package com.android.bendishifu.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Lists of strings kept as JSON in the SharedPreferences file named by the constructor's tag, one
 * list per tag.
 */
public class SpSaveListUtils {

    private final SharedPreferences preferences;

    public SpSaveListUtils(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * The list stored under tag, or null when there is none.
     */
    public List<String> getDataList(String tag) {
        String json = preferences.getString(tag, null);
        if (json == null) {
            return null;
        }
        return JSON.parseArray(json, String.class);
    }

    public void setDataList(String tag, List<String> list) {
        preferences.edit().putString(tag, JSON.toJSONString(list)).apply();
    }

    public void clearList(String tag) {
        preferences.edit().remove(tag).apply();
    }
}
