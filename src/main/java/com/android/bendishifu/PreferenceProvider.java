/*
 * Keeps string settings and one long in a single private preferences file, each under its own key.
 * Every getter falls back to a default when its key is absent, and every setter saves through
 * apply.
 */
package com.android.bendishifu;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the first-launch flag, the signed-in user and the time the location
 * permission was last refused.
 */
public class PreferenceProvider {

    private final SharedPreferences sp;

    public PreferenceProvider(Context context) {
        sp = context.getSharedPreferences("bendishifu", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // An absent key gives "" rather than null, so callers test for empty. A key holding a
        // non-string value would make getString throw ClassCastException.
        return sp.getString(key, "");
    }

    private void set(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get that runs right after a set already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getIsFirst() { return get("isFirst"); }

    public void setIsFirst(String value) { set("isFirst", value); }

    public String getId() { return get("id"); }

    public void setId(String value) { set("id", value); }

    public String getUserSign() { return get("userSign"); }

    public void setUserSign(String value) { set("userSign", value); }

    public String getToken() { return get("token"); }

    public void setToken(String value) { set("token", value); }

    public String getUserName() { return get("userName"); }

    public void setUserName(String value) { set("userName", value); }

    public String getPhoto() { return get("photo"); }

    public void setPhoto(String value) { set("photo", value); }

    public String getPhone() { return get("phone"); }

    public void setPhone(String value) { set("phone", value); }

    /**
     * Gives 0 when the key was never set. This key holds a long, so it must not be written through
     * set, which stores strings.
     */
    public long getQxTime() { return sp.getLong("qxTime", 0); }

    public void setQxTime(long value) { sp.edit().putLong("qxTime", value).apply(); }
}
