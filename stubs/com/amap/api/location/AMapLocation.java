// Stand-in for the AMap location SDK's AMapLocation (a device service, not served): one position fix.
package com.amap.api.location;

/**
 * Unlike the SDK's class, which extends android.location.Location, this stub cannot be passed as a
 * Location.
 */
public class AMapLocation {
    private final String province;
    private final String city;
    private final String district;
    private final String address;
    private final double latitude;
    private final double longitude;

    AMapLocation(String province, String city, String district, String address, double latitude, double longitude) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
