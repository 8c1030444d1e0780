// Stand-in for Umeng's UMShareAPI (WeChat sign-in, an outside service, not served): getPlatformInfo
// answers at once with the WeChat account in wechat.properties beside this class.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Properties account = new Properties();
        // Unlike Umeng, which asks WeChat to authorise the account, this stub answers on the
        // calling thread from wechat.properties; a missing or unreadable file goes to onError
        // instead.
        try (Reader in = new InputStreamReader(
                UMShareAPI.class.getResourceAsStream("wechat.properties"), StandardCharsets.UTF_8)) {
            account.load(in);
        } catch (Exception e) {
            listener.onError(platform, ACTION_GET_PROFILE, e);
            return;
        }
        Map<String, String> data = new HashMap<>();
        for (String key : account.stringPropertyNames()) {
            data.put(key, account.getProperty(key));
        }
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
