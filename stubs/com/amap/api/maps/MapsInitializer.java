// Stand-in for the AMap SDK's MapsInitializer (outside service, not served): records the user's privacy consent.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Read by the location stand-in, which, like the SDK, refuses to start before consent. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}
