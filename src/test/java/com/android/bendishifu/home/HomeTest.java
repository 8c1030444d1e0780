/*
 * Drives the main screen's home tab under Robolectric, covering the location permission prompt,
 * the city picker and the entries that pass the chosen region on. Each test builds a fresh
 * MainActivity through home(), which can grant fine location before the screen starts. answer()
 * replays the screen's last recorded permission request back into it. pick() finds the picker's
 * lists and confirm label by walking the dialog's view tree with views(). UI changes that arrive
 * later are awaited with AppDriver.waitFor rather than asserted at once.
 */
package com.android.bendishifu.home;

import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.FindBuildingMaterialsActivity;
import com.android.bendishifu.ui.home.activity.FindMasterActivity;
import com.android.bendishifu.ui.home.activity.FindProgrammeActivity;
import com.android.bendishifu.widget.dialog.AgeingDialog;
import com.android.bendishifu.widget.dialog.DialogHint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home tab: where the user is, the region they pick, and the entries that take it along. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        // Called before every test; its returned server is not kept here, unlike in the materials
        // tests.
        AppDriver.backend();
    }

    private static MainActivity home(boolean locationGranted) {
        // The grant has to be given before the activity is built, because setup() already runs the
        // screen through resume, where the tests show it decides whether to request the
        // permission.
        if (locationGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // any dialog or toast shown on start can be read right after.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void grantingLocationShowsCityAndDistrict() {
        MainActivity main = home(false);
        // Captured before answering so the test can check that this same dialog closes once the
        // user answers.
        Dialog ageing = ShadowDialog.getLatestDialog();
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertFalse(ageing.isShowing());
        TextView address = main.findViewById(R.id.textAddress);
        waitFor(() -> address.getText().toString().equals("杭州市西湖区"));
        // A granted answer leaves the stored refusal time at zero; only a refusal writes it, as
        // the next test shows.
        assertEquals(0, MyApplication.mPreferenceProvider.getQxTime());
    }

    /** The user's answer to the permission request the screen made. */
    private static void answer(MainActivity main, int result) {
        // Requires that the screen has already asked; with no request recorded this is null and
        // the next line throws. Echoing back the same request code and permission names lets the
        // activity match the answer to its own request.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
    }

    @Test
    public void refusedLocationIsNotAskedAgainFor48Hours() {
        MainActivity main = home(false);
        assertEquals("请在设备设置中开启APP定位权限!", ShadowToast.getTextOfLatestToast());
        Dialog ageing = ShadowDialog.getLatestDialog();
        assertTrue(ageing instanceof AgeingDialog && ageing.isShowing());

        // Taken before the refusal so the stored time can be checked as not earlier than this
        // moment.
        long before = System.currentTimeMillis();
        answer(main, PackageManager.PERMISSION_DENIED);
        assertFalse(ageing.isShowing());
        Dialog missing = ShadowDialog.getLatestDialog();
        assertTrue(missing instanceof AlertDialog && missing.isShowing());
        long refused = MyApplication.mPreferenceProvider.getQxTime();
        assertTrue(refused >= before);

        // Each home() call builds a new activity with its own shadow, so a null here means the new
        // screen did not ask again within the 48-hour window.
        assertNull(shadowOf(home(false)).getLastRequestedPermission());
        // 48 * 60 * 60 * 1000 = 172,800,000 ms; moving the stored time back by that plus one makes
        // the refusal just over 48 hours old, so the next screen asks again.
        MyApplication.mPreferenceProvider.setQxTime(refused - 48 * 60 * 60 * 1000L - 1);
        assertTrue(shadowOf(home(false)).getLastRequestedPermission() != null);
    }

    @Test
    public void aRegionWithoutAnAgentIsPickedAgain() {
        MainActivity main = home(true);
        TextView address = main.findViewById(R.id.textAddress);
        waitFor(() -> address.getText().toString().equals("杭州市西湖区"));

        // Tapping the address opens the city picker dialog that pick() works on.
        tap(address);
        pick(0, 0, 0); // 北京市 北京市 东城区: no agent
        // The hint only appears after the region check answers, so the test waits for it instead
        // of reading the latest dialog at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogHint);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("您所选区域暂无代理,请重新选择", ((TextView) hint.findViewById(R.id.textContent)).getText().toString());
        tap(hint.findViewById(R.id.textConfirm));
        assertFalse(hint.isShowing());

        pick(2, 1, 0); // 河南省 省直辖县级行政单位 济源市: has an agent
        waitFor(() -> address.getText().toString().equals("河南省济源市"));
    }

    @Test
    public void entriesOpenWithTheRegion() {
        AppDriver.signIn();
        MainActivity main = home(true);
        waitFor(() -> ((TextView) main.findViewById(R.id.textAddress)).getText().toString().equals("杭州市西湖区"));

        tap(main.findViewById(R.id.layoutFindMaster));
        assertRegion(next(main, FindMasterActivity.class));
        tap(main.findViewById(R.id.layoutZjc));
        assertRegion(next(main, FindBuildingMaterialsActivity.class));
        tap(main.findViewById(R.id.layoutFindProgramme));
        next(main, FindProgrammeActivity.class);
        // getNextStartedActivity consumes intents in order, so a null after three reads shows each
        // tap started exactly one screen; the programme screen is checked for its class only, not
        // for region extras.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Intent next(MainActivity main, Class<?> expected) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A tap that started nothing leaves intent null, so getComponent() throws here instead of
        // the assertion failing.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertRegion(Intent intent) {
        assertEquals("浙江省", intent.getStringExtra("provinceName"));
        assertEquals("杭州市", intent.getStringExtra("cityName"));
        assertEquals("西湖区", intent.getStringExtra("districtName"));
    }

    /** Picks the province, city and district at these places in the open city picker and confirms. */
    private static void pick(int province, int city, int district) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Relies on the first three lists in view-tree order being province, city and district.
        List<View> lists = views(picker, ListView.class);
        int[] at = {province, city, district};
        for (int i = 0; i < 3; i++) {
            ((ListView) lists.get(i)).performItemClick(null, at[i], at[i]);
        }
        // Every TextView whose text equals the confirm label is tapped, not just the first one
        // found.
        for (View v : views(picker, TextView.class)) {
            if (((TextView) v).getText().toString().equals("确定")) {
                tap(v);
            }
        }
    }

    /**
     * Collects matches depth-first, root before its children, in child order. ListView children
     * are not searched, so list rows never show up in the results. For example, a layout holding a
     * TextView and a ListView gives just the TextView when asked for TextView, and just the
     * ListView when asked for ListView.
     */
    private static List<View> views(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup && !(root instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
