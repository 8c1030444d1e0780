/*
 * Sets up app-wide state when the process starts. onCreate stores the instance and a
 * PreferenceProvider in statics that other classes read, and sends activity lifecycle events to
 * AppManager. The class also makes the video cache the first time it is asked for, and offers a
 * shortcut that opens a screen with optional extras.
 */
package com.android.bendishifu;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chaopin.commoncore.utils.AppManager;
import com.danikula.videocache.HttpProxyCacheServer;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs, and read directly by other classes, such as BaseOkHttpClient for
     * the token.
     */
    public static PreferenceProvider mPreferenceProvider;

    private static MyApplication instance;

    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mPreferenceProvider = new PreferenceProvider(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /** The video cache, made on first use. */
    public HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            // 1024 * 1024 * 1024 caps the cache at 1,073,741,824 bytes, which is still within int
            // range, and at most 20 files are kept.
            proxy = new HttpProxyCacheServer.Builder(this)
                    .maxCacheSize(1024 * 1024 * 1024)
                    .maxCacheFilesCount(20)
                    .build();
        }
        return proxy;
    }

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /** Opens cls; the bundle becomes the intent's extras. */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
