/*
 * Tests finding a master against the backend, signing in before each test. It covers the category
 * grid and the list it opens, and a category's paged lists with the nearest-first tab and row
 * actions. It also covers a master's page with its hobby, pictures, video, cases, collecting,
 * calling, chat and share, the paging of that page's cases, collecting while signed out, and
 * playback through the app's cache proxy. open builds a screen from key and value extras, and row
 * lays a list out at a fixed size so a holder exists. started, dial and drawn read intents, the
 * phone dialog and image resources.
 */
package com.android.bendishifu.home;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.pull;
import static com.android.bendishifu.AppDriver.seededVideo;
import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.activity.FindMasterActivity;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.activity.MasterListActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.PlayProductActivity;
import com.android.bendishifu.ui.home.activity.SearchActivity;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.android.bendishifu.widget.dialog.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;
import byc.imagewatcher.ImageWatcher;
import cn.jzvd.Jzvd;

/** Finding a master: the categories, the lists of a category, a master's page and its video. */
@RunWith(RobolectricTestRunner.class)
public class FindMasterTest {

    /**
     * Backend from AppDriver; tests seed its data and read the signed-in user's favourites from
     * it.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        AppDriver.signIn();
    }

    /** Opens cls with the extras its opener passes (key, value, ...). */
    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras come in pairs, so ("id", "1") becomes putExtra("id", "1"). An odd count makes
        // extras[i + 1] throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measures and lays out the list at 480 by 800 instead of idling the looper, so the row's
        // holder is bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from, Class<?> expected) {
        // Removes and checks the oldest intent started from the given screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void categoriesOpenTheirMasterList() {
        FindMasterActivity sorts = open(FindMasterActivity.class,
                "provinceName", "浙江省", "cityName", "杭州市", "districtName", "西湖区");
        RecyclerView grid = sorts.findViewById(R.id.rvMasterSort);
        // The grid fills with six categories, three to a row.
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("水电工", text(row(grid, 0), R.id.textTitleName));

        tap(row(grid, 0));
        MasterListActivity list = follow(sorts, MasterListActivity.class);
        assertEquals("水电工", ((TextView) list.findViewById(R.id.textTitle)).getText().toString());
        // The master list receives the category id "1" and name as its title, with the region
        // passed through.
        assertEquals("1", list.getIntent().getStringExtra("id"));
        assertEquals("西湖区", list.getIntent().getStringExtra("districtName"));

        tap(sorts.findViewById(R.id.imageAdd));
        // The add button opens search with data "sf".
        assertEquals("sf", started(sorts, SearchActivity.class).getStringExtra("data"));
    }

    @Test
    public void masterListsPageSortAndAct() throws Exception {
        MasterListActivity activity = open(MasterListActivity.class, "id", "1", "name", "水电工",
                "provinceName", "浙江省", "cityName", "杭州市", "districtName", "西湖区");
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // instantiateItem hands back the pager's fragment for page 0, and requireView throws if
        // that fragment has no view yet.
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).requireView();
        RecyclerView list = page.findViewById(R.id.rvMasterList);
        View refresh = page.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        AppDriver.reload(list);
        assertEquals("王建国", text(row(list, 0), R.id.textName));
        assertEquals("1.6KM", text(row(list, 0), R.id.textDistance));

        // Scrolling to the last of the ten rows makes the upward pull a load-more.
        row(list, 9);
        // A failed page is said, and the next pull asks for it again.
        AppDriver.failOnce("/api/master/list");
        pull(refresh, -400);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        row(list, 9);
        pull(refresh, -400);
        // The retried page brings two more rows: 10 + 2 = 12.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        row(list, 11);
        // A pull past the twelfth row asks once more. The downward pull from the top then
        // refreshes back to the first ten.
        pull(refresh, -400);
        row(list, 0);
        pull(refresh, 400);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // 距离最近: nearest first, in the region of the category.
        tap(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1));
        View near = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).requireView();
        RecyclerView nearest = near.findViewById(R.id.rvMasterList);
        // The tab's own load may race the fix's (its first carries 0,0): a pull reloads with the fix.
        waitFor(() -> nearest.getAdapter().getItemCount() == 10);
        AppDriver.reload(nearest);
        waitFor(() -> text(row(nearest, 0), R.id.textName).equals("李海涛"));
        // Nearest first: 李海涛 at 0.1KM, then 0.4KM.
        assertEquals("0.1KM", text(row(nearest, 0), R.id.textDistance));
        assertEquals("0.4KM", text(row(nearest, 1), R.id.textDistance));

        // Collecting selects the star and stores master "2", and a second tap clears both.
        tap(row(nearest, 0).findViewById(R.id.imageLikeMaster));
        waitFor(() -> row(nearest, 0).findViewById(R.id.imageLikeMaster).isSelected());
        assertTrue(backend.collected(me(), "master").contains("2"));
        tap(row(nearest, 0).findViewById(R.id.imageLikeMaster));
        waitFor(() -> !row(nearest, 0).findViewById(R.id.imageLikeMaster).isSelected());
        assertTrue(backend.collected(me(), "master").isEmpty());

        tap(row(nearest, 0).findViewById(R.id.imageCall));
        // The call button shows the phone dialog, whose confirm dials 李海涛's number.
        dial(activity, "13900000002");
        tap(row(nearest, 0).findViewById(R.id.imageTalk));
        Intent chat = started(activity, ChatActivity.class);
        assertEquals("2", chat.getStringExtra("id"));
        assertEquals("李海涛", chat.getStringExtra("name"));
        // A chat with the row's master and the master page both carry id "2".
        tap(row(nearest, 0));
        assertEquals("2", started(activity, MasterDetailsActivity.class).getStringExtra("id"));
    }

    private JSONObject me() {
        // The tests treat the first stored user as the signed-in one.
        return backend.data("users").getJSONArray("users").getJSONObject(0);
    }

    /** The phone number is asked about in a DialogHint, whose confirm opens the dialer. */
    private static void dial(Activity activity, String phone) {
        // Reads only the latest dialog, so it must run right after the tap that shows the hint.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof DialogHint);
        assertEquals(phone, text(hint.getWindow().getDecorView(), R.id.textContent));
        tap(hint.findViewById(R.id.textConfirm));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void aMastersPage() {
        MasterDetailsActivity page = open(MasterDetailsActivity.class, "id", "1");
        // Waits for the name, since the page fills in after its request answers.
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.textName).equals("王建国"));
        View root = page.getWindow().getDecorView();
        assertEquals("杭州市西湖区", text(root, R.id.textAddress));
        assertEquals("1.6KM", text(root, R.id.textDistance));
        assertEquals("¥300/天", text(root, R.id.textQwXz));
        assertEquals("性别:男", text(root, R.id.textGender));
        assertEquals("做水电十二年，持电工证，做过两百多套住宅。", text(root, R.id.textRichJj));
        // The viewSfXq view must be visible once the page has loaded.
        assertEquals(View.VISIBLE, page.findViewById(R.id.viewSfXq).getVisibility());

        // 擅长: the hobby, the pictures (full screen when tapped) and the video.
        tap(page.findViewById(R.id.textSc));
        assertEquals(View.VISIBLE, page.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals("水电改造、开关插座安装、线路检修", text(root, R.id.textRich));
        RecyclerView images = page.findViewById(R.id.rvImages);
        assertEquals(2, images.getAdapter().getItemCount());
        // Tapping the second picture adds an ImageWatcher as the last child of the content view
        // and shows it.
        tap(row(images, 1));
        ViewGroup content = page.findViewById(android.R.id.content);
        View watcher = content.getChildAt(content.getChildCount() - 1);
        assertTrue(watcher instanceof ImageWatcher && watcher.getVisibility() == View.VISIBLE);
        tap(page.findViewById(R.id.layoutVideo));
        // The video opens PlayProductActivity with the seeded video URL as data.
        assertEquals(seededVideo(), started(page, PlayProductActivity.class).getStringExtra("data"));

        // 方案: the master's cases; the star likes a case and counts it.
        tap(page.findViewById(R.id.textFa));
        // Master 1 has three cases.
        RecyclerView cases = page.findViewById(R.id.rvList);
        waitFor(() -> cases.getAdapter().getItemCount() == 3);
        // Liking the first case moves its count 12 to 13 with the red star and stores 3001.
        // Unliking brings back 12 and the gray star.
        tap(row(cases, 0).findViewById(R.id.layoutLikes));
        waitFor(() -> text(row(cases, 0), R.id.textScl).equals("13"));
        assertEquals(R.mipmap.icon_red_star, drawn(row(cases, 0).findViewById(R.id.imageLikes)));
        assertTrue(backend.collected(me(), "scheme").contains("3001"));
        tap(row(cases, 0).findViewById(R.id.layoutLikes));
        waitFor(() -> text(row(cases, 0), R.id.textScl).equals("12"));
        assertEquals(R.mipmap.icon_star_gray, drawn(row(cases, 0).findViewById(R.id.imageLikes)));
        tap(row(cases, 1));
        Intent play = started(page, PlayCaseActivity.class);
        assertEquals(1, play.getIntExtra("position", -1));
        // The tapped position 1 matches index 1 of the passed case array, id "3002".
        assertEquals("3002", JSON.parseArray(play.getStringExtra("data")).getJSONObject(1).getString("id"));

        // Collecting the master reloads the page with the new state.
        tap(page.findViewById(R.id.layoutSc));
        // Collecting shows count 1 with the red star, and uncollecting shows 0 with the black
        // star.
        waitFor(() -> text(root, R.id.textScl).equals("1"));
        assertEquals(R.mipmap.icon_star_red, drawn(page.findViewById(R.id.imageSc)));
        tap(page.findViewById(R.id.layoutSc));
        waitFor(() -> text(root, R.id.textScl).equals("0"));
        assertEquals(R.mipmap.icon_star_black, drawn(page.findViewById(R.id.imageSc)));

        tap(page.findViewById(R.id.layoutKf));
        // The layoutKf button asks to dial 13900000001, and btnLjZx opens a chat with master "1".
        dial(page, "13900000001");
        tap(page.findViewById(R.id.btnLjZx));
        assertEquals("1", started(page, ChatActivity.class).getStringExtra("id"));
        tap(page.findViewById(R.id.imageShare));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void aMastersCasesPageOnAfterAFailureAndStartOverOnReturn() {
        JSONArray all = backend.data("cases").getJSONArray("cases");
        // i from 4 to 12 adds nine clones of the first case, ids 3004 to 3012. With master 1's
        // three cases that makes twelve: ten on the first page and two on the second.
        for (int i = 4; i <= 12; i++) {
            JSONObject more = (JSONObject) all.getJSONObject(0).clone();
            more.put("id", String.valueOf(3000 + i));
            all.add(more);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MasterDetailsActivity.class).putExtra("id", "1");
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<MasterDetailsActivity> screen = Robolectric.buildActivity(MasterDetailsActivity.class, intent).setup();
        tap(screen.get().findViewById(R.id.textFa));
        RecyclerView cases = screen.get().findViewById(R.id.rvList);
        View refresh = screen.get().findViewById(R.id.refreshLayout);
        settle();
        assertEquals(10, cases.getAdapter().getItemCount());
        row(cases, 9);
        AppDriver.failOnce("/api/master/caseList");
        pull(refresh, -400);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        row(cases, 9);
        pull(refresh, -400);
        // The retried page appends two rows, making twelve.
        assertEquals(12, cases.getAdapter().getItemCount());

        // Pausing and resuming reloads the cases from the first page, back to ten.
        screen.pause().resume();
        settle();
        assertEquals(10, cases.getAdapter().getItemCount());
    }

    @Test
    public void collectingSignedOutShowsTheServersAnswer() {
        // Signs out after setUp signed in, so collecting reaches the server without a user.
        LoginCheckUtils.exit();
        MasterDetailsActivity page = open(MasterDetailsActivity.class, "id", "1");
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.textName).equals("王建国"));
        tap(page.findViewById(R.id.layoutSc));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The star stays black because the request was refused.
        assertEquals(R.mipmap.icon_star_black, drawn(page.findViewById(R.id.imageSc)));
    }

    private static int drawn(View image) {
        // The resource id the image's drawable was created from, compared against the mipmap ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aVideoPlaysThroughTheCache() {
        String url = seededVideo();
        // The player gets the URL as its data source and is preparing on open.
        PlayProductActivity play = open(PlayProductActivity.class, "data", url);
        Jzvd player = play.findViewById(R.id.stdTikTok);
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        // Waits until the app's proxy returns a URL beginning with "file:" for the video.
        waitFor(() -> MyApplication.getInstance().getProxy().getProxyUrl(url).startsWith("file:"));
    }
}
