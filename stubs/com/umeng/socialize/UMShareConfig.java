// Stand-in for Umeng's UMShareConfig (outside service, not served); the stand-in never asks the user
// again, so the setting changes nothing.
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
