// Stand-in for the AMap location SDK's AMapLocationClient (a device service, not served): after
// startLocation the listener gets one fix, read from location.properties beside this class, posted
// on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.MapsInitializer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (!MapsInitializer.isPrivacyAgreed()) {
            throw new Exception("privacy consent missing: call MapsInitializer.updatePrivacyShow/updatePrivacyAgree first");
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(readFix());
            }
        });
    }

    /** The stand-in has one mode only, so the option changes nothing. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void stopLocation() {
        started = false;
    }

    /** Stops locating for good: no fix reaches the listener any more. */
    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation readFix() {
        Properties p = new Properties();
        try (Reader in = new InputStreamReader(
                AMapLocationClient.class.getResourceAsStream("location.properties"), StandardCharsets.UTF_8)) {
            p.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("location.properties unreadable", e);
        }
        return new AMapLocation(p.getProperty("province"), p.getProperty("city"), p.getProperty("district"),
                p.getProperty("address"), Double.parseDouble(p.getProperty("latitude")),
                Double.parseDouble(p.getProperty("longitude")));
    }
}
