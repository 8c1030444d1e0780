/*
 * Checks that each share entry point hands out the expected link, for a signed-in user. The entry
 * points are the share dialogs of three detail pages, Mine's three invite rows, and the poster
 * screen. The open helper builds a page with one Intent extra. The share helper taps a page's
 * share icon and then one button of the latest dialog. The qr helper reads a QR code back out of
 * an ImageView's bitmap with ZXing, so the encoded text can be compared with the expected link.
 * The tests read the user's id and name from the preference provider that setUp's sign-in fills.
 */
package com.android.bendishifu.share;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.ShareHbActivity;
import com.android.bendishifu.ui.mine.activity.ShareFriendActivity;
import com.android.bendishifu.widget.dialog.ShareHbDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Native graphics: the poster screen saves a real picture, which the media store decodes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Before
    public void setUp() throws Exception {
        AppDriver.backend();
        AppDriver.signIn();
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /** Jobs 1 and 3: each page's share dialog shares, shows the poster, copies and closes. */
    @Test
    public void pagesShareTheInviteLink() throws Exception {
        String case1 = "[{\"id\":\"1\",\"type\":\"2\",\"userId\":\"1\",\"nickName\":\"店\",\"imgUrl\":\"\"}]";
        Activity[] pages = {
                open(MarketDetailsActivity.class, "id", "1"),
                open(MasterDetailsActivity.class, "id", "1"),
                open(PlayCaseActivity.class, "data", case1)};
        // Parallel to pages by index: the market page builds its link on one host and the master
        // and case pages on the other. The path and the inviterCode (the signed-in id) are the
        // same for all three.
        String[] hosts = {"http://app-host.example", "http://invite.example", "http://invite.example"};
        for (int i = 0; i < pages.length; i++) {
            String link = hosts[i] + "/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getId();

            Dialog share = share(pages[i], R.id.layoutWx);
            // The WeChat button shares and closes the dialog. The share recorded by ShareAction
            // carries the link, title and description, and success is toasted.
            assertFalse(share.isShowing());
            assertEquals(link, ShareAction.lastShared.toUrl());
            assertEquals("本地师傅建材", ShareAction.lastShared.getTitle());
            assertEquals("装修服务太全了吧!", ShareAction.lastShared.getDescription());
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

            // The poster button opens a second dialog, so getLatestDialog now returns the poster
            // and not the share dialog.
            share(pages[i], R.id.layoutHb);
            Dialog poster = ShadowDialog.getLatestDialog();
            assertTrue(poster instanceof ShareHbDialog && poster.isShowing());
            assertEquals(MyApplication.mPreferenceProvider.getUserName(), ((TextView) poster.findViewById(R.id.textNickname)).getText().toString());
            // The poster's code encodes the same link as the WeChat share.
            assertEquals(link, qr(poster.findViewById(R.id.imageCode)));
            tap(poster.findViewById(R.id.btnCancel));
            assertFalse(poster.isShowing());

            // share is reassigned because the helper takes the latest dialog after tapping the
            // share icon again.
            share = share(pages[i], R.id.layoutLink);
            ClipboardManager clip = (ClipboardManager) pages[i].getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
            assertFalse(share.isShowing());

            assertFalse(share(pages[i], R.id.textCancel).isShowing());
        }
    }

    /** Job 2: Mine's three share rows open the invitation for users, masters and shops. */
    @Test
    public void mineRowsInviteByType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layoutMine));
        // rows, pages and buttons are parallel arrays: row i must open an invitation whose button
        // reads buttons[i] and whose shared link ends in down-page-pages[i].html.
        int[] rows = {R.id.layoutShareFriends, R.id.layoutCwSf, R.id.layoutCwSj};
        String[] pages = {"user", "master", "shop"};
        String[] buttons = {"分享好友", "分享好友成为师傅", "分享好友成为商家"};
        for (int i = 0; i < rows.length; i++) {
            tap(main.findViewById(rows[i]));
            ShareFriendActivity invite = follow(main, ShareFriendActivity.class);
            Button button = invite.findViewById(R.id.btnShare);
            assertEquals(buttons[i], button.getText().toString());
            tap(button);
            // The button opens a share dialog; its WeChat entry records the download link checked
            // next.
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutWx));
            assertEquals("http://appdownload.example/app/down-page-" + pages[i] + ".html", ShareAction.lastShared.toUrl());
        }
    }

    /**
     * Job 3: the poster screen shows the user and a code of the id; save writes the screen out, or
     * says it can't when there is no storage.
     */
    @Test
    public void posterScreenSavesThePicture() throws Exception {
        // Without storage, saving only toasts. Storage is mounted before the second screen is
        // built, so that screen sees the new state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ShareHbActivity unmounted = Robolectric.buildActivity(ShareHbActivity.class).setup().get();
        tap(unmounted.findViewById(R.id.btnSave));
        assertEquals("SD卡不可用,截屏未保存", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShareHbActivity poster = Robolectric.buildActivity(ShareHbActivity.class).setup().get();
        assertEquals(MyApplication.mPreferenceProvider.getUserName(), ((TextView) poster.findViewById(R.id.textNickname)).getText().toString());
        // Here the code encodes the bare user id, not the invite link used by the page dialogs.
        assertEquals(MyApplication.mPreferenceProvider.getId(), qr(poster.findViewById(R.id.imageCode)));

        tap(poster.findViewById(R.id.btnSave));
        assertTrue(poster.isFinishing());
        // Exactly one file is expected, which also shows the unmounted attempt wrote nothing.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "bdsf/ScreenImage").listFiles();
        assertEquals(1, saved.length);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved width equals the window's decor view width: the whole screen is captured.
        assertEquals(poster.getWindow().getDecorView().getWidth(), picture.getWidth());
    }

    private static Activity open(Class<? extends Activity> page, String key, String value) {
        return Robolectric.buildActivity(page, new Intent().putExtra(key, value)).setup().get();
    }

    /** Opens the page's share dialog and taps one of its buttons. */
    private static Dialog share(Activity page, int button) {
        tap(page.findViewById(R.id.imageShare));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(button));
        return dialog;
    }

    private static String qr(ImageView image) throws Exception {
        // The cast throws ClassCastException if the image holds any drawable other than a bitmap.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // The pixels are copied as ARGB ints, binarized and decoded; decode throws if no QR code
        // is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
