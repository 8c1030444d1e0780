/*
 * Tests the mine section under Robolectric against a local backend: profile and level on
 * MineFragment, avatar and feedback pictures, gender, nickname and phone edits, rich text pages,
 * the points ledger, about and settings. Saved state is read from backend.data("users") and
 * compared with what the screens show. Pictures are checked by fetching their URL and comparing
 * the bytes. setUp signs in and resets the picture selector's static state. pick() then acts as
 * the gallery by calling the listener that the tapped screen registered. Which picture a view
 * shows is read from the Glide request held by the ImageView.
 */
package com.android.bendishifu.mine;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.CodeLoginActivity;
import com.android.bendishifu.ui.mine.activity.AboutUsActivity;
import com.android.bendishifu.ui.mine.activity.CancelAccountActivity;
import com.android.bendishifu.ui.mine.activity.EditNicknameActivity;
import com.android.bendishifu.ui.mine.activity.EditPhoneActivity;
import com.android.bendishifu.ui.mine.activity.FeedBackActivity;
import com.android.bendishifu.ui.mine.activity.PersonalInformationActivity;
import com.android.bendishifu.ui.mine.activity.PointsDetailsActivity;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.android.bendishifu.ui.mine.activity.SetActivity;
import com.android.bendishifu.ui.mine.activity.ShareFriendActivity;
import com.android.bendishifu.ui.mine.fragment.MineFragment;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import backend.AuthApi;
import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Kept from setUp so tests can read saved users, ideas and stored pictures, and can swap
     * routes.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        AppDriver.signIn();
        // The picker ignores a second opening within 800 ms (real time), also one from another test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // With the static listener cleared, pick() fails on a null listener unless a tap in this
        // test registered a new one, so a listener left over from another test cannot take the
        // result.
        PictureSelectionConfig.listener = null;
    }

    private JSONObject user() {
        // The first entry of "users" in the backend's users data; tests read its photo and sex
        // after saving.
        return backend.data("users").getJSONArray("users").getJSONObject(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // This overload searches the whole decor view of the window, not only the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static MainActivity openMine() {
        // The activity is returned rather than the fragment, and mineView then finds the
        // fragment's view inside it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layoutMine));
        return main;
    }

    private static View mineView(MainActivity main) {
        // Returns the view of the first MineFragment attached to the activity, or fails with an
        // AssertionError if tapping the tab never added one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }

    /**
     * Picks a picture as the gallery would: PictureSelector hands it to the screen's listener,
     * with the compressed copy (the bytes answered) beside the original file.
     */
    private byte[] pick() throws Exception {
        // The picked bytes are the Base64 picture the backend stores under level/3.png, so uploads
        // can be compared byte for byte.
        byte[] png = Base64.getDecoder().decode(backend.data("oss").getString("level/3.png"));
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), png);
        LocalMedia media = new LocalMedia();
        // The real path is a separate empty temp file and only the compressed path holds the
        // bytes, so the byte comparison passes only if the screen uploads the compressed copy.
        media.setRealPath(File.createTempFile("original", ".png").getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        return png;
    }

    /** The address of the picture a view shows, once loaded. */
    private static Object shown(ImageView view) {
        // A new target on the same view reads the request Glide stored on it. Its model field, the
        // loaded source, is returned only once the request has completed, and null otherwise.
        com.bumptech.glide.request.Request request = new DrawableImageViewTarget(view).getRequest();
        return request != null && request.isComplete() ? ReflectionHelpers.getField(request, "model") : null;
    }

    private static byte[] fetch(String url) throws Exception {
        // A blocking GET that returns the response body bytes.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    @Test
    public void mineShowsProfileAndLevelAndOpensEachRow() {
        MainActivity main = openMine();
        View mine = mineView(main);
        // Profile and level arrive over the network, so the test waits for the level text and the
        // name before reading the other fields.
        waitFor(() -> text(mine, R.id.textVipValue).length() > 0 && text(mine, R.id.textName).equals("张先生"));
        assertEquals("13800000001", text(mine, R.id.textPhone));
        assertEquals("白银会员", text(mine, R.id.textVipName));
        assertEquals(40, ((ProgressBar) mine.findViewById(R.id.progressVip)).getProgress());
        assertEquals("再获得240积分升级为黄金会员", text(mine, R.id.textVipValue));
        ImageView icon = mine.findViewById(R.id.imageVipIcon);
        // The level icon is expected from level/2.png under the oss path, a different picture from
        // the level/3.png that pick uploads.
        waitFor(() -> String.valueOf(shown(icon)).endsWith("/oss/level/2.png"));

        // Each row pairs a view id with the activity class its tap must start.
        // getNextStartedActivity takes started intents in order, so each check sees only the tap
        // just before it.
        Object[][] rows = {{R.id.layoutMsg, PersonalInformationActivity.class}, {R.id.layoutYjFk, FeedBackActivity.class},
                {R.id.layoutZxZh, CancelAccountActivity.class}, {R.id.layoutAbout, AboutUsActivity.class},
                {R.id.layoutShareFriends, ShareFriendActivity.class}, {R.id.btnCkGz, RichTextActivity.class}};
        for (Object[] row : rows) {
            tap(mine.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // After exiting, the same feedback row must lead to CodeLoginActivity instead, so the rows
        // check the login on every tap.
        LoginCheckUtils.exit();
        tap(mine.findViewById(R.id.layoutYjFk));
        assertEquals(CodeLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedAvatarIsUploadedSavedAndShown() throws Exception {
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // The gender text appearing shows that the profile has loaded.
        waitFor(() -> text(info, R.id.textGender).equals("男"));
        assertEquals("张先生", text(info, R.id.textNickname));
        tap(info.findViewById(R.id.layoutAvatar));
        // pick is called right after the avatar tap, which opened the picker and registered the
        // listener.
        byte[] png = pick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = user().getString("photo");
        // The saved photo must be under the OSS base plus bendiUser/, and fetching it must return
        // exactly the picked bytes.
        assertTrue(url, url.startsWith(NetUrlUtils.BASEURL_OSS + "bendiUser/"));
        assertArrayEquals(png, fetch(url));

        ImageView avatar = info.findViewById(R.id.imageAvatar);
        // Both this screen and a newly opened mine page must show the saved URL.
        waitFor(() -> url.equals(shown(avatar)));
        View mine = mineView(openMine());
        ImageView mineAvatar = mine.findViewById(R.id.imageAvatar);
        waitFor(() -> url.equals(shown(mineAvatar)));
    }

    @Test
    public void genderNameAndPhoneAreSaved() {
        ActivityController<PersonalInformationActivity> controller = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        PersonalInformationActivity info = controller.get();
        // settle lets the pending profile load finish before the gender is read.
        settle();
        assertEquals("男", text(info, R.id.textGender));
        tap(info.findViewById(R.id.layoutGender));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with nothing chosen shows a toast and leaves the dialog open for the choice
        // below.
        tap(dialog.findViewById(R.id.textConfirm));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        RecyclerView genders = dialog.findViewById(R.id.rvGenderList);
        // Choosing adapter position 1 must store sex "2" and show 女.
        tap(genders.findViewHolderForAdapterPosition(1).itemView);
        tap(dialog.findViewById(R.id.textConfirm));
        settle();
        assertEquals("2", user().getString("sex"));
        assertEquals("女", text(info, R.id.textGender));

        tap(info.findViewById(R.id.layoutNickname));
        EditNicknameActivity edit = follow(info, EditNicknameActivity.class);
        EditText name = edit.findViewById(R.id.editName);
        assertEquals("张先生", name.getText().toString());
        name.setText("李师傅");
        tap(edit.findViewById(R.id.btnConfirm));
        waitFor(edit::isFinishing);
        // Pausing and resuming makes the screen load again, so the new nickname must come back
        // from the backend.
        controller.pause().resume();
        waitFor(() -> text(info, R.id.textNickname).equals("李师傅"));

        tap(info.findViewById(R.id.layoutPhone));
        EditPhoneActivity phone = follow(info, EditPhoneActivity.class);
        ((EditText) phone.findViewById(R.id.editPhone)).setText("13900000003");
        tap(phone.findViewById(R.id.tv_get_code));
        // The sent code is read from the backend through AuthApi.code, polled until the request
        // has been handled.
        waitFor(() -> AuthApi.code(backend, "13900000003") != null);
        ((EditText) phone.findViewById(R.id.editCode)).setText(AuthApi.code(backend, "13900000003"));
        tap(phone.findViewById(R.id.btnConfirm));
        waitFor(phone::isFinishing);
        // With sex removed from the stored user, the screen after resume must still show 女 beside
        // the new phone.
        user().put("sex", null);
        controller.pause().resume();
        waitFor(() -> text(info, R.id.textPhone).equals("13900000003"));
        assertEquals("女", text(info, R.id.textGender));
    }

    @Test
    public void feedbackNeedsContentAndPhoneAndKeepsThePicture() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Fields are checked in order: content first, then the contact phone.
        tap(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.editContent)).setText("希望多一些水电师傅");
        tap(feedback.findViewById(R.id.btnSubmit));
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.editPhone)).setText("13900000002");
        ImageView image = feedback.findViewById(R.id.imageUpload);
        // The storage refuses the first picture (its retries too).
        BackendServer.Handler oss = backend.route("/oss/*", r -> {
            throw new BackendServer.ApiError(404, "没有这个存储桶");
        });
        try {
            tap(image);
            pick();
            waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            backend.route("/oss/*", oss);
        }
        // After the failed upload, the image view shows no picture.
        assertEquals(null, shown(image));
        tap(image);
        byte[] png = pick();
        // imagePath is set once the second upload completes, so the form is submitted only after
        // that.
        waitFor(() -> ReflectionHelpers.getField(feedback, "imagePath") != null);
        tap(feedback.findViewById(R.id.btnSubmit));
        waitFor(feedback::isFinishing);
        // The submitted feedback is the first entry of "ideas" in the users data, and its picture
        // URL must serve the picked bytes.
        JSONObject idea = backend.data("users").getJSONArray("ideas").getJSONObject(0);
        assertEquals("希望多一些水电师傅", idea.getString("description"));
        assertEquals("13900000002", idea.getString("phone"));
        assertArrayEquals(png, fetch(idea.getString("picture")));
    }

    @Test
    public void levelRulesLeadToThePagedPointsLedger() {
        MainActivity main = openMine();
        tap(mineView(main).findViewById(R.id.btnCkGz));
        RichTextActivity rules = follow(main, RichTextActivity.class);
        waitFor(() -> text(rules, R.id.richText).contains("积分达到每一等级的门槛"));
        assertEquals("等级权益", text(rules, R.id.textTitle));
        tap(rules.findViewById(R.id.textRight));
        PointsDetailsActivity points = follow(rules, PointsDetailsActivity.class);
        RecyclerView list = points.findViewById(R.id.rvPoints);
        // The first page of the ledger holds 10 entries.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        View share = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+20", text(share, R.id.textIncome));
        // An income row, such as +20 at position 0, is expected in red with the share icon; the
        // -60 row at position 5 is expected in black with the case icon.
        assertEquals(R.mipmap.icon_share_jf, shadowOf(((ImageView) share.findViewById(R.id.imageSign)).getDrawable()).getCreatedFromResId());
        assertEquals(points.getResources().getColor(R.color.colorRed), ((TextView) share.findViewById(R.id.textIncome)).getCurrentTextColor());
        View deducted = list.findViewHolderForAdapterPosition(5).itemView;
        assertEquals("-60", text(deducted, R.id.textIncome));
        assertEquals(R.mipmap.icon_anli, shadowOf(((ImageView) deducted.findViewById(R.id.imageSign)).getDrawable()).getCreatedFromResId());
        assertEquals(points.getResources().getColor(R.color.text_black), ((TextView) deducted.findViewById(R.id.textIncome)).getCurrentTextColor());

        list.scrollToPosition(9);
        // Scrolling to the end first means the negative pull asks for the next page; failOnce
        // makes only that first request fail with the toast.
        waitFor(() -> !list.canScrollVertically(1));
        AppDriver.failOnce("/api/user/pointsList");
        AppDriver.pull(points.findViewById(R.id.refreshLayout), -300);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        AppDriver.pull(points.findViewById(R.id.refreshLayout), -300);
        // The retried pull loads the next page, growing the list from 10 to 11 entries.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void textsShowEachPageUnderItsTitle() {
        // Each page holds the "data" extra, the expected title and a phrase its loaded text must
        // contain.
        String[][] pages = {{"ysxy", "隐私协议", "隐私政策"}, {"yhxy", "用户协议", "登录即表示同意本协议"}};
        for (String[] page : pages) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichTextActivity.class).putExtra("data", page[0]);
            RichTextActivity text = Robolectric.buildActivity(RichTextActivity.class, intent).setup().get();
            waitFor(() -> text(text, R.id.richText).contains(page[2]));
            assertEquals(page[1], text(text, R.id.textTitle));
        }
    }

    @Test
    public void aboutShowsNameVersionAndPlatformText() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("本地师傅", text(about, R.id.textAppName));
        assertEquals("版本号：V1.0", text(about, R.id.textVersion));
        tap(about.findViewById(R.id.textPlatform));
        RichTextActivity platform = follow(about, RichTextActivity.class);
        waitFor(() -> text(platform, R.id.richText).contains("装修服务平台"));
        assertEquals("关于平台", text(platform, R.id.textTitle));
    }

    @Test
    public void settingsCancelAccountAndSignOut() {
        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(settings.findViewById(R.id.layoutZxZh));
        follow(settings, CancelAccountActivity.class);
        tap(settings.findViewById(R.id.textExit));
        // Signing out asks for confirmation in a dialog; after textConfirm the test expects
        // LoginCheckUtils.check() to return true and the settings screen to be finishing.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm));
        assertTrue(LoginCheckUtils.check());
        assertTrue(settings.isFinishing());
    }
}
