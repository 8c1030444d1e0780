/*
 * Keeps the signed-in user's session in the shared preference provider. saveLoginInfo writes six
 * fields after a login, and check reads only the id to decide whether anyone is signed in. exit
 * blanks the same six fields, so check then reports true; showLogin opens the code login screen.
 */
package com.android.bendishifu.utils;

import android.content.Context;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.ui.home.activity.CodeLoginActivity;
import com.android.bendishifu.ui.mine.bean.LoginInfoBean;
import com.chaopin.commoncore.utils.StringUtils;

/**
 * Who is signed in, kept in MyApplication.mPreferenceProvider.
 */
public class LoginCheckUtils {

    /**
     * Stores what a login returned: id, chat signature, token, name, photo and phone.
     */
    public static void saveLoginInfo(LoginInfoBean bean) {
        // The id is the one field check() reads, so a bean whose id is empty leaves the user
        // counted as signed out even though the other fields are stored.
        MyApplication.mPreferenceProvider.setId(bean.getId());
        MyApplication.mPreferenceProvider.setUserSign(bean.getUserSign());
        MyApplication.mPreferenceProvider.setToken(bean.getToken());
        MyApplication.mPreferenceProvider.setUserName(bean.getName());
        MyApplication.mPreferenceProvider.setPhoto(bean.getPhoto());
        MyApplication.mPreferenceProvider.setPhone(bean.getPhone());
    }

    /**
     * True when nobody is signed in.
     */
    public static boolean check() {
        return StringUtils.isEmpty(MyApplication.mPreferenceProvider.getId());
    }

    public static void showLogin(Context context) {
        MyApplication.openActivity(context, CodeLoginActivity.class);
    }

    /**
     * Forgets the signed-in user.
     */
    public static void exit() {
        // Blanking the id is what makes check() return true; the other five fields are blanked
        // too, so no old token or profile outlives the session.
        MyApplication.mPreferenceProvider.setId("");
        MyApplication.mPreferenceProvider.setUserSign("");
        MyApplication.mPreferenceProvider.setToken("");
        MyApplication.mPreferenceProvider.setUserName("");
        MyApplication.mPreferenceProvider.setPhoto("");
        MyApplication.mPreferenceProvider.setPhone("");
    }
}
