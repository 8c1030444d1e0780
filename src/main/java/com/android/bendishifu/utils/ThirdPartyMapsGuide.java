package com.android.bendishifu.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.chaopin.commoncore.utils.ToastUtils;

/**
 * Starts navigation to a place in the AMap, Baidu or Tencent map app through the app's URI scheme.
 * Coordinates are GCJ-02, as the server gives them.
 */
public class ThirdPartyMapsGuide {

    public static void goToGaoDeMap(Context context, String lng, String lat) {
        open(context, "com.autonavi.minimap", "高德地图",
                "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0");
    }

    public static void goToBaiduActivity(Context context, String address, double lng, double lat) {
        open(context, "com.baidu.BaiduMap", "百度地图",
                "baidumap://map/direction?destination=name:" + Uri.encode(address) + "|latlng:" + lat + "," + lng
                        + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName());
    }

    public static void goToTencentMap(Context context, String address, double lng, double lat) {
        open(context, "com.tencent.map", "腾讯地图",
                "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + lat + "," + lng
                        + "&referer=" + context.getPackageName());
    }

    /**
     * Says so when the map app is not installed.
     */
    private static void open(Context context, String packageName, String appName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "您尚未安装" + appName);
        }
    }
}
