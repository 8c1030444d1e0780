/*
 * Robolectric tests of signing in by SMS code, by WeChat and by password, and of refused sign-ins,
 * each run against the in-process backend reset in setUp. The helpers open the sign-in screen from
 * a gated Mine row and type text into fields. They also request a code and type the one the
 * backend recorded for the phone, and look a user up in the backend's users data. Each flow taps
 * the agreement row before signing in, because without it the app refuses with a toast.
 */
package com.android.bendishifu.account;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.BindPhoneActivity;
import com.android.bendishifu.ui.home.activity.CodeLoginActivity;
import com.android.bendishifu.ui.home.activity.PwdLoginActivity;
import com.android.bendishifu.ui.home.activity.RegisterActivity;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AuthApi;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /** Opens the sign-in screen as the app does: a gated Mine row with nobody signed in. */
    static CodeLoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The message row under Mine is gated, so with nobody signed in, tapping it starts the
        // sign-in screen.
        tap(main.findViewById(R.id.layoutMine));
        tap(main.findViewById(R.id.layoutMsg));
        return follow(main, CodeLoginActivity.class);
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for a code for phone and types the one the SMS stand-in sent. */
    static void getCode(BackendServer backend, Activity screen, String phone) {
        type(screen, R.id.editPhone, phone);
        tap(screen.findViewById(R.id.tv_get_code));
        // The code button is disabled once the request succeeds and a countdown starts, and the
        // countdown label ends in "s"; a failed request leaves the button enabled.
        waitFor(() -> !screen.findViewById(R.id.tv_get_code).isEnabled());
        assertTrue(((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().endsWith("s"));
        type(screen, R.id.editCode, AuthApi.code(backend, phone));
    }

    static JSONObject user(BackendServer backend, String phone) {
        // Scans the users array of the backend's users data and returns the first user with that
        // phone, or null when there is none.
        for (Object o : backend.data("users").getJSONArray("users")) {
            if (phone.equals(((JSONObject) o).getString("phone"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    @Test
    public void codeSignInMakesTheUserAndOpensMain() {
        CodeLoginActivity login = openLogin();
        TextView agreement = login.findViewById(R.id.textReadXy);
        Spanned text = (Spanned) agreement.getText();
        int at = text.toString().indexOf("用户协议");
        // Finds the clickable span at the start of the agreement title and clicks it, as a tap on
        // that word would.
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(agreement);
        RichTextActivity page = follow(login, RichTextActivity.class);
        // The page's text loads asynchronously, so the test waits until it contains the agreement
        // title.
        waitFor(() -> ((TextView) page.findViewById(R.id.richText)).getText().toString().contains("用户协议"));

        tap(login.findViewById(R.id.ll_xy));
        getCode(backend, login, "13900000002");
        tap(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        // A successful code sign-in finishes the sign-in screen and starts the main screen.
        follow(login, MainActivity.class);
        String id = MyApplication.mPreferenceProvider.getId();
        assertEquals("13900000002", MyApplication.mPreferenceProvider.getPhone());
        assertEquals(id, user(backend, "13900000002").getString("id"));
        // A new phone gets a user of its own, with an id different from the seeded user's.
        assertFalse(id.equals(user(backend, "13800000001").getString("id")));
        assertEquals(MyApplication.mPreferenceProvider.getToken(), user(backend, "13900000002").getString("token"));
        // The chat SDK is signed in under the same id as the app user.
        assertEquals(id, TUILogin.getLoginUser());
    }

    @Test
    public void unknownWechatBindsAPhoneThenSignsInDirectly() {
        CodeLoginActivity login = openLogin();
        tap(login.findViewById(R.id.ll_xy));
        // The backend knows no user for this WeChat account, so the app finishes sign-in and opens
        // the bind-phone screen.
        tap(login.findViewById(R.id.iv_wechat_login));
        waitFor(login::isFinishing);
        BindPhoneActivity bind = follow(login, BindPhoneActivity.class);
        getCode(backend, bind, "13800000001");
        tap(bind.findViewById(R.id.tv_login));
        waitFor(bind::isFinishing);
        // Binding to the seeded phone joins the seeded user, whose id is 10001.
        assertEquals("10001", MyApplication.mPreferenceProvider.getId());

        // After exit the WeChat account is already bound, so the second try goes straight to the
        // main screen with the same id.
        LoginCheckUtils.exit();
        CodeLoginActivity again = openLogin();
        tap(again.findViewById(R.id.ll_xy));
        tap(again.findViewById(R.id.iv_wechat_login));
        waitFor(again::isFinishing);
        follow(again, MainActivity.class);
        assertEquals("10001", MyApplication.mPreferenceProvider.getId());
    }

    @Test
    public void registerSetsAPasswordThatSignsIn() {
        CodeLoginActivity login = openLogin();
        tap(login.findViewById(R.id.tv_psw_login));
        PwdLoginActivity pwd = follow(login, PwdLoginActivity.class);
        tap(pwd.findViewById(R.id.tv_register));
        RegisterActivity register = follow(pwd, RegisterActivity.class);
        getCode(backend, register, "13900000003");
        type(register, R.id.editPwd, "secret1");
        type(register, R.id.editQrPwd, "secret1");
        tap(register.findViewById(R.id.textRegister));
        waitFor(register::isFinishing);

        // The password screen is still alive under the finished register screen, so the new
        // password is tried there.
        tap(pwd.findViewById(R.id.ll_xy));
        type(pwd, R.id.editPhone, "13900000003");
        type(pwd, R.id.editPwd, "secret1");
        tap(pwd.findViewById(R.id.tv_login));
        waitFor(pwd::isFinishing);
        follow(pwd, MainActivity.class);
        assertEquals("13900000003", MyApplication.mPreferenceProvider.getPhone());
    }

    @Test
    public void refusedSignInsSayWhyAndSignNobodyIn() {
        CodeLoginActivity login = openLogin();
        type(login, R.id.editPhone, "13800000001");
        type(login, R.id.editCode, "123456");
        tap(login.findViewById(R.id.tv_login));
        // No wait is needed, because the agreement check happens in the app before any request is
        // sent.
        assertEquals("请阅读并同意隐私协议和用户协议", ShadowToast.getTextOfLatestToast());

        tap(login.findViewById(R.id.ll_xy));
        type(login, R.id.editPhone, "1380000");
        tap(login.findViewById(R.id.tv_login));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The seven-digit number was refused without a request. The code request instead reports
        // its refusal asynchronously, so the test waits, and the button stays enabled.
        tap(login.findViewById(R.id.tv_get_code));
        waitFor(() -> "手机号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());

        getCode(backend, login, "13800000001");
        String sent = AuthApi.code(backend, "13800000001");
        // Picks a code sure to differ from the sent one: if the backend sent 000000 the test types
        // 000001, otherwise it types 000000.
        type(login, R.id.editCode, sent.equals("000000") ? "000001" : "000000");
        tap(login.findViewById(R.id.tv_login));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A wrong code keeps the sign-in screen open and leaves nobody signed in.
        assertTrue(LoginCheckUtils.check());

        tap(login.findViewById(R.id.tv_psw_login));
        PwdLoginActivity pwd = follow(login, PwdLoginActivity.class);
        tap(pwd.findViewById(R.id.ll_xy));
        type(pwd, R.id.editPhone, "13800000001");
        // The backend is expected to refuse 654321 as the seeded user's password.
        type(pwd, R.id.editPwd, "654321");
        tap(pwd.findViewById(R.id.tv_login));
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginCheckUtils.check());
    }
}
