/*
 * Robolectric tests of signing out and closing an account, run against the in-process backend,
 * whose data is reset before each test. Screens are opened as a user reaches them: the Mine tab of
 * the main screen, the settings screen and the close-account screen. Dialogs are answered through
 * the latest dialog shown. The tests rely on LoginCheckUtils.check() being true when nobody is
 * signed in and false after AppDriver.signIn().
 */
package com.android.bendishifu.account;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.CodeLoginActivity;
import com.android.bendishifu.ui.mine.activity.CancelAccountActivity;
import com.android.bendishifu.ui.mine.activity.PointsDetailsActivity;
import com.android.bendishifu.ui.mine.activity.SetActivity;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Fetching the backend also resets its data, so each test starts from the seed files.
        backend = AppDriver.backend();
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    private static MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layoutMine));
        return main;
    }

    /**
     * Checks the newest dialog's message, taps its confirm text, and requires the dialog to be
     * gone afterwards.
     */
    private static void confirm(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.textContent)).getText().toString());
        tap(dialog.findViewById(R.id.textConfirm));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withNobodySignedInTheMineRowsAndHomeEntriesAskForSignIn() {
        MainActivity main = mine();
        // Each tap must start the sign-in screen. follow consumes that start, so every iteration
        // checks its own tap and not an earlier one.
        for (int id : new int[]{R.id.layoutMsg, R.id.layoutShareFriends, R.id.layoutYjFk, R.id.layoutZxZh,
                R.id.layoutAbout, R.id.layoutCwSj, R.id.layoutCwSf, R.id.btnCkGz, R.id.btnExit}) {
            tap(main.findViewById(id));
            follow(main, CodeLoginActivity.class);
        }
        // With nobody signed in, the exit row also goes to sign-in instead of showing the
        // confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogHint);
        // The home entries are found on the same main activity and are gated the same way.
        for (int id : new int[]{R.id.layoutFindMaster, R.id.layoutZjc, R.id.layoutFindProgramme}) {
            tap(main.findViewById(id));
            follow(main, CodeLoginActivity.class);
        }
    }

    @Test
    public void exitFromMineForgetsTheUserAndOpensSignIn() {
        AppDriver.signIn();
        MainActivity main = mine();
        tap(main.findViewById(R.id.btnExit));
        confirm("确定要退出登录吗?");
        // check() is true now, meaning nobody is signed in, and the stored token has been emptied.
        assertTrue(LoginCheckUtils.check());
        assertEquals("", MyApplication.mPreferenceProvider.getToken());
        follow(main, CodeLoginActivity.class);
    }

    @Test
    public void exitFromSettingsForgetsTheUserAndCloses() {
        AppDriver.signIn();
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(set.findViewById(R.id.layoutZxZh));
        // Following the close-account start leaves the settings activity in place, so exit can be
        // tested from it.
        follow(set, CancelAccountActivity.class);
        tap(set.findViewById(R.id.textExit));
        // The cancel text is clicked without idling the looper, and the user must stay signed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.textCancel).performClick();
        assertFalse(LoginCheckUtils.check());
        tap(set.findViewById(R.id.textExit));
        confirm("确定要退出登录吗?");
        assertTrue(LoginCheckUtils.check());
        assertTrue(set.isFinishing());
        // Unlike exit from Mine, exit from settings finishes the screen and starts no other
        // activity.
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void cancellingRemovesTheAccountAndThePhoneStartsAfresh() {
        AppDriver.signIn();
        MainActivity main = mine();
        String oldToken = MyApplication.mPreferenceProvider.getToken();
        tap(main.findViewById(R.id.layoutZxZh));
        CancelAccountActivity cancel = follow(main, CancelAccountActivity.class);
        tap(cancel.findViewById(R.id.btnConfirm));
        // The server answers the close request asynchronously, so the test waits for the screen to
        // finish.
        waitFor(cancel::isFinishing);
        assertTrue(LoginCheckUtils.check());
        // The backend no longer holds any user with the seeded phone.
        assertNull(SignInTest.user(backend, "13800000001"));

        CodeLoginActivity login = follow(cancel, CodeLoginActivity.class);
        tap(login.findViewById(R.id.ll_xy));
        SignInTest.getCode(backend, login, "13800000001");
        tap(login.findViewById(R.id.tv_login));
        waitFor(login::isFinishing);
        assertEquals("用户0001", MyApplication.mPreferenceProvider.getUserName());
        assertFalse(oldToken.equals(MyApplication.mPreferenceProvider.getToken()));
        // A user made by code sign-in has no password.
        assertNull(SignInTest.user(backend, "13800000001").getString("password"));

        // The new account has an id of its own and none of the old one's records.
        assertFalse("10001".equals(MyApplication.mPreferenceProvider.getId()));
        PointsDetailsActivity points = Robolectric.buildActivity(PointsDetailsActivity.class).setup().get();
        // settle waits until the points request is answered and handled before the adapter is
        // read.
        AppDriver.settle();
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) points.findViewById(R.id.rvPoints)).getAdapter()).getData().isEmpty());
    }
}
