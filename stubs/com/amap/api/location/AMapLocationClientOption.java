// Stand-in for the AMap location SDK's AMapLocationClientOption (a device service, not served); the stand-in
// client has one mode only, so the option changes nothing.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }
}
