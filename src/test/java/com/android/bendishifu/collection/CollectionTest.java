/*
 * Tests the favourites tab of the main screen against the backend. Each test seeds the signed-in
 * user's collected ids for one kind (shop, master, scheme or product), opens the matching page and
 * checks its rows, the screens their taps start, uncollecting, the empty view, paging and
 * reloading. setUp signs in and builds MainActivity, then open walks from the tab to a page and
 * waits until its list shows text. find locates a view by its text, and started and chat read the
 * intents started from main. Favourites are seeded before open, so the page finds them on its
 * first load.
 */
package com.android.bendishifu.collection;

import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.texts;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.ProductDetailsActivity;
import com.android.bendishifu.ui.message.activity.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;

/** The favourites tab: what the signed-in user collected, by kind, in four pages. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * The backend from AppDriver, whose collected sets are both seeded and checked by the tests.
     */
    private BackendServer backend;
    /**
     * A user object carrying only the signed-in id, passed to backend.collected.
     */
    private JSONObject user;
    /**
     * The main screen built after sign-in; every page is reached through its favourites tab.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        AppDriver.signIn();
        // The id is read back from preferences after signIn, so the object names whoever signIn
        // left signed in.
        user = new JSONObject(Map.of("id", MyApplication.mPreferenceProvider.getId()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Set<String> favourites(String kind) {
        // Tests add to and clear this set directly to seed favourites, and read it after an
        // uncollect to check the backend's side.
        return backend.collected(user, kind);
    }

    /** Opens the favourites tab, then its page titled tab: that page's list once it shows something. */
    private RecyclerView open(String tab, int listId) {
        tap(main.findViewById(R.id.layoutCollection));
        // Taps the tab bar's favourites entry, then the page title found by its text anywhere in
        // the window.
        tap(find(main.getWindow().getDecorView(), tab));
        // The pager scrolls to the page as frames are drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = main.getWindow().getDecorView();
        // The bitmap matches the decor view's size; a view of width or height 0 would make
        // createBitmap throw.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        RecyclerView list = main.findViewById(listId);
        // An empty page shows "暂无数据", which also counts as text, so open returns for empty pages
        // too.
        waitFor(() -> !texts(list).isEmpty());
        // Every answer is in, as a user waits for the list: a page that asked earlier can't
        // answer after a later change.
        settle();
        return list;
    }

    private static View find(View view, String text) {
        // Depth-first search in which a view is checked before its children, so the first match in
        // that order wins. contentEquals compares the text's characters, so styled text still
        // matches. null is returned when no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check inside the loop condition ends the loop at once for a view that is
        // not a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Intent started(Class<?> screen) {
        // Reads and removes the oldest started intent from main, asserting its target screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String chat(Intent chat) {
        // Joins name, id and type with spaces, e.g. "东鹏瓷砖 1 2" for a shop and "王建国 1 3" for a
        // master.
        return chat.getStringExtra("name") + " " + chat.getStringExtra("id") + " " + chat.getStringExtra("type");
    }

    @Test
    public void shops() {
        favourites("shop").add("1");
        RecyclerView list = open("商家", R.id.rvBusinessList);
        AppDriver.reload(list);
        // After the reload the test waits for the distance "0.4KM" before reading the row.
        waitFor(() -> texts(list).contains("0.4KM"));
        View row = list.getChildAt(0);
        assertTrue(texts(row).containsAll(List.of("东鹏瓷砖", "市场:  西湖建材市场")));
        tap(row);
        assertEquals("1", started(MarketDetailsActivity.class).getStringExtra("id"));
        tap(row.findViewById(R.id.imageTalk));
        assertEquals("东鹏瓷砖 1 2", chat(started(ChatActivity.class)));
        tap(row.findViewById(R.id.imageCall));
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Action and data are joined so one assertion checks both: ACTION_DIAL with
        // tel:13800001001.
        assertEquals(Intent.ACTION_DIAL + " tel:13800001001", dial.getAction() + " " + dial.getData());
        tap(row.findViewById(R.id.imageLike));
        // Uncollecting removes the row, shows "已取消收藏" and empties the shop set.
        waitFor(() -> list.getChildCount() == 0);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(favourites("shop").isEmpty());
    }

    @Test
    public void masters() {
        favourites("master").add("1");
        RecyclerView list = open("师傅", R.id.rvMasterList);
        AppDriver.reload(list);
        waitFor(() -> texts(list).contains("1.6KM"));
        View row = list.getChildAt(0);
        assertTrue(texts(row).containsAll(List.of("王建国", "期望薪资: ¥300/天", "性别: 男", "擅长: 水电改造、开关插座安装、线路检修")));
        tap(row);
        assertEquals("1", started(MasterDetailsActivity.class).getStringExtra("id"));
        tap(row.findViewById(R.id.imageTalk));
        assertEquals("王建国 1 3", chat(started(ChatActivity.class)));
        tap(row.findViewById(R.id.imageCall));
        assertEquals("tel:13900000001", shadowOf(main).getNextStartedActivity().getDataString());
        tap(row.findViewById(R.id.imageLikeMaster));
        waitFor(() -> list.getChildCount() == 0);
        assertTrue(favourites("master").isEmpty());
    }

    @Test
    public void schemes() {
        // Seeds one case from a master (3001) and one from a shop (201).
        favourites("scheme").addAll(List.of("3001", "201"));
        RecyclerView list = open("方案", R.id.rvPlanList);
        View master = list.getChildAt(0);
        View shop = list.getChildAt(1);
        // Equal tops mean the two rows sit side by side in one row of the list.
        assertEquals(master.getTop(), shop.getTop());
        assertTrue(texts(shop).containsAll(List.of("120平现代简约客厅通铺大板", "东鹏瓷砖")));
        tap(shop);
        Intent feed = started(PlayCaseActivity.class);
        // The shop's row is at position 1. The feed still gets data holding the first case's title
        // "卫生间水电改造", so data carries the whole list and not just the tapped case.
        assertEquals("sc 1", feed.getStringExtra("yt") + " " + feed.getIntExtra("position", 0));
        assertTrue(feed.getStringExtra("data").contains("卫生间水电改造"));
        // The nickname leads to the master page on a master's case and to the market page on a
        // shop's case, both with id "1".
        tap(master.findViewById(R.id.textNickname));
        assertEquals("1", started(MasterDetailsActivity.class).getStringExtra("id"));
        tap(shop.findViewById(R.id.textNickname));
        assertEquals("1", started(MarketDetailsActivity.class).getStringExtra("id"));
        tap(master.findViewById(R.id.layoutLikes));
        // Unliking the master's case leaves one row, and the backend set holds only "201".
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(Set.of("201"), favourites("scheme"));
    }

    @Test
    public void products() {
        favourites("product").add("1");
        RecyclerView list = open("产品", R.id.rvProductList);
        View row = list.getChildAt(0);
        assertTrue(texts(row).containsAll(List.of("东鹏抛釉砖 800x800", "现代 | 简约", "¥128")));
        tap(row);
        Intent product = started(ProductDetailsActivity.class);
        // The product page receives the product id "1" as data and "sc" as lj.
        assertEquals("1 sc", product.getStringExtra("data") + " " + product.getStringExtra("lj"));
        tap(row.findViewById(R.id.imageTalk));
        assertEquals("东鹏瓷砖 1 2", chat(started(ChatActivity.class)));
        tap(row.findViewById(R.id.imageIsLike));
        waitFor(() -> list.getChildCount() == 0);
        assertTrue(favourites("product").isEmpty());
    }

    @Test
    public void emptyPageShowsEmptyViewAndSwitchingTabsReloads() {
        RecyclerView shops = open("商家", R.id.rvBusinessList);
        // With no shop favourites the page's only text is the empty view.
        assertEquals(List.of("暂无数据"), texts(shops));
        favourites("master").add("1");
        RecyclerView masters = open("师傅", R.id.rvMasterList);
        waitFor(() -> texts(masters).contains("王建国"));
    }

    @Test
    public void loadMoreAppendsPagesAndRefreshStartsOver() {
        JSONArray products = backend.data("shops").getJSONArray("products");
        for (int i = 0; i < 11; i++) {
            // Each clone copies the last product and gets a new id, page0 to page10. Those eleven
            // ids are the only product favourites, so the first page shows ten and one is left for
            // the next page.
            JSONObject product = (JSONObject) products.getJSONObject(products.size() - 1).clone();
            product.put("id", "page" + i);
            products.add(product);
            favourites("product").add("page" + i);
        }
        RecyclerView list = open("产品", R.id.rvProductList);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first upward pull fails with the busy toast, the second appends the eleventh, and a
        // downward refresh goes back to ten.
        AppDriver.failOnce("/api/collect/productList");
        pull(list, true);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        pull(list, true);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        pull(list, false);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void emptiedListShowsEmptyViewOnRefresh() {
        // Each entry holds a page title, a favourite kind and the id to seed. Schemes use "201"
        // because that case loads in this tab.
        String[][] tabs = {{"商家", "shop", "1"}, {"师傅", "master", "1"}, {"方案", "scheme", "201"}, {"产品", "product", "1"}};
        int[] lists = {R.id.rvBusinessList, R.id.rvMasterList, R.id.rvPlanList, R.id.rvProductList};
        for (int i = 0; i < tabs.length; i++) {
            favourites(tabs[i][1]).add(tabs[i][2]);
            RecyclerView list = open(tabs[i][0], lists[i]);
            // The set is cleared after the page loaded it, so only the reload can show the empty
            // view.
            favourites(tabs[i][1]).clear();
            AppDriver.reload(list);
            waitFor(() -> texts(list).equals(List.of("暂无数据")));
        }
    }

    /** A failed next page is shown and asked again; choosing the tab again starts at page 1. */
    @Test
    public void failedPageIsRetriedAndTabReloadStartsOver() {
        // Each entry holds a page title, its kind and the endpoint whose next request is made to
        // fail.
        String[][] tabs = {{"师傅", "master", "/api/collect/masterList"}, {"方案", "scheme", "/api/collect/planList"}};
        int[] lists = {R.id.rvMasterList, R.id.rvPlanList};
        for (int i = 0; i < tabs.length; i++) {
            // Eleven favourites make a first page of ten and a second page of one.
            for (int id = 1; id <= 11; id++) {
                favourites(tabs[i][1]).add(String.valueOf(id));
            }
            RecyclerView list = open(tabs[i][0], lists[i]);
            AppDriver.settle();
            AppDriver.failOnce(tabs[i][2]);
            pull(list, true);
            assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
            pull(list, true);
            waitFor(() -> list.getAdapter().getItemCount() == 11);
            // Switching to the product page and back reloads the page from its first page, so ten
            // rows show even though eleven had loaded.
            tap(find(main.getWindow().getDecorView(), "产品"));
            tap(find(main.getWindow().getDecorView(), tabs[i][0]));
            AppDriver.settle();
            assertEquals(10, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void twoQuickUncollectsRemoveBothRows() {
        favourites("product").addAll(List.of("1", "2"));
        RecyclerView list = open("产品", R.id.rvProductList);
        waitFor(() -> list.getChildCount() == 2);
        // performClick is used on both rows with no settle in between, so the second uncollect
        // starts before the first one's answer arrives. Both rows must still be removed and both
        // favourites dropped.
        list.getChildAt(0).findViewById(R.id.imageIsLike).performClick();
        list.getChildAt(1).findViewById(R.id.imageIsLike).performClick();
        AppDriver.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(favourites("product").isEmpty());
    }

    /** Scrolls the list to its end (up) or its top and pulls its refresh layout that way, as a user does. */
    private static void pull(RecyclerView list, boolean up) {
        // Scrolling to the last item makes an upward pull a load-more, and scrolling to the top
        // makes a downward pull a refresh. The list's parent is the view that is pulled, by -400
        // upward and 400 downward.
        list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.pull((View) list.getParent(), up ? -400 : 400);
    }
}
