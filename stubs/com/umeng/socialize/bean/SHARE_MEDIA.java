// Stand-in for Umeng's SHARE_MEDIA (outside service, not served): the platforms the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
