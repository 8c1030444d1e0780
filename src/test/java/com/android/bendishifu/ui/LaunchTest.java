/*
 * Checks the launch flow and the main tabs. On a first launch, SplashActivity shows a privacy
 * dialog whose text fills in later. Agreeing opens MainActivity on its first page and finishes the
 * splash, while refusing finishes it and starts nothing. A later launch shows no dialog and opens
 * the main screen once the main looper's clock has moved on.
 */
package com.android.bendishifu.ui;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void firstLaunchAsksConsentOnceThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.webVi_message_details);
        // The dialog's text is loaded after setup, so the test waits until it contains the policy
        // wording before acting.
        waitFor(() -> text.getText().toString().contains("隐私政策"));

        privacy.findViewById(R.id.tv_goto).performClick();
        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertEquals(0, main.vpMain.getCurrentItem());

        // The next launch skips the dialog and opens the main screen after the splash's wait.
        ShadowDialog.reset();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Advances the main looper's clock by 2000 ms so the splash's delayed start runs; the test
        // assumes that delay is no longer than this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        follow(again, MainActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_know).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchPages() {
        // Set before the activity is built, as ShareTest's setUp also does.
        MyApplication.mPreferenceProvider.setIsFirst("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDriver.tap(main.findViewById(R.id.layoutMine));
        // Tab taps map to ViewPager pages: Mine is page 3 and Message is page 1, and only the
        // tapped tab's icon is selected.
        assertEquals(3, main.vpMain.getCurrentItem());
        assertTrue(main.imageMine.isSelected());
        assertTrue(!main.imageHome.isSelected());
        AppDriver.tap(main.findViewById(R.id.layoutMessage));
        assertEquals(1, main.vpMain.getCurrentItem());
    }
}
