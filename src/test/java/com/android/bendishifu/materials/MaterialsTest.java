/*
 * Exercises the building-materials screens end to end against the test backend: the category grid,
 * a category's shop list with paging, the market filter and row actions, a shop's tabs, a product
 * page, the product video player, and signed-out behaviour. setUp logs a user in on the backend
 * and saves that login in the app, so likes and collections land on that user and can be read back
 * through backend.collected. Screens are opened directly by open() with the string extras their
 * openers would pass, often built by region(). Some tests edit the backend's seeded JSON through
 * backend.data before opening a screen, to reach empty, extra-page or failure cases.
 */
package com.android.bendishifu.materials;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.seededVideo;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.texts;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.NormalWebViewActivity;
import com.android.bendishifu.ui.home.activity.FindBuildingMaterialsActivity;
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.activity.MarketListActivity;
import com.android.bendishifu.ui.home.activity.PlayProductActivity;
import com.android.bendishifu.ui.home.activity.ProductDetailsActivity;
import com.android.bendishifu.ui.home.activity.ScreeningMarketActivity;
import com.android.bendishifu.ui.home.activity.SearchActivity;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.ui.mine.bean.LoginInfoBean;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.widget.dialog.ShareDialog;
import com.chaopin.commoncore.utils.JSONUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;
import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {

    /**
     * Kept so tests can change seeded data and check stored collections after UI actions.
     */
    private BackendServer backend;
    /**
     * The login answer's JSON, passed to collected() to read this user's saved shops and products.
     */
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        user = backend.login("13800000001");
        // Stores the same login in the app as a LoginInfoBean, so the screens act as this user;
        // signedOutLike... undoes it with LoginCheckUtils.exit().
        LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(user.toJSONString(), LoginInfoBean.class));
    }

    @Test
    public void categoriesOpenTheirShopsAndSearch() {
        Activity zjc = open(FindBuildingMaterialsActivity.class, region()).get();
        RecyclerView grid = zjc.findViewById(R.id.rvJcSort);
        // Waits until all six category tiles are laid out as children before their texts are read.
        waitFor(() -> grid.getChildCount() == 6);
        assertEquals(Arrays.asList("瓷砖", "地板", "卫浴", "橱柜", "灯具", "涂料"), texts(grid));

        tap(grid.getChildAt(1));
        Activity list = follow(zjc, MarketListActivity.class);
        assertEquals("地板", text(list, R.id.textTitle));
        // The second tile carries category id "2", and the district from the region extras is
        // passed on to the list.
        assertEquals("2", list.getIntent().getStringExtra("id"));
        assertEquals("西湖区", list.getIntent().getStringExtra("districtName"));

        tap(zjc.findViewById(R.id.imageAdd));
        assertEquals("jc", follow(zjc, SearchActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void shopsOfACategoryPageFilterAndAct() {
        ActivityController<MarketListActivity> controller = open(MarketListActivity.class, region("name", "瓷砖", "id", "1"));
        MarketListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rvMarketList);
        // Distances come from the location fix: the first shop is 0.4 km away.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Distance text is asserted only after this reload and a further wait; the count of 10
        // alone does not guarantee it is shown.
        AppDriver.reload(rows);
        waitFor(() -> texts(rows).contains("0.4KM"));
        assertEquals(Arrays.asList("东鹏瓷砖", "市场:  西湖建材市场", "0.4KM"), texts(rows).subList(0, 3));
        // Scrolling to the last row and waiting until the list cannot scroll further puts it at
        // the bottom, where the pull asks for the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> !rows.canScrollVertically(1));
        // A failed page is said, and the next pull asks for it again.
        AppDriver.failOnce("/api/shop/list");
        AppDriver.pull(list.findViewById(R.id.refreshLayout), -300);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        AppDriver.pull(list.findViewById(R.id.refreshLayout), -300);
        // The failed page does not count as loaded: the retry appends the second page, so 10 rows
        // become 12.
        waitFor(() -> rows.getAdapter().getItemCount() == 12);

        // The filter offers the region's markets; confirming needs one.
        tap(list.findViewById(R.id.imageFilter));
        ScreeningMarketActivity screening = follow(list, ScreeningMarketActivity.class);
        RecyclerView markets = screening.findViewById(R.id.rvJcScList);
        waitFor(() -> markets.getChildCount() == 2);
        assertEquals(Arrays.asList("西湖建材市场", "文三路装饰城"), texts(markets));
        tap(screening.findViewById(R.id.textConfirm));
        assertEquals("请选择市场", ShadowToast.getTextOfLatestToast());
        // Confirming with no market chosen keeps the filter open after the toast.
        assertFalse(screening.isFinishing());
        tap(markets.getChildAt(1));
        tap(screening.findViewById(R.id.textConfirm));
        assertTrue(screening.isFinishing());
        // The filter's result is handed back by hand: the list is paused, given the filter's
        // result code and intent, then resumed, in the same order a real return would follow.
        controller.pause();
        shadowOf(list).receiveResult(screening.getIntent(), shadowOf(screening).getResultCode(), shadowOf(screening).getResultIntent());
        controller.resume();
        // Filtering by the second market reloads the list to its 6 shops, and no row names the
        // first market any more.
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        waitFor(() -> texts(rows).contains("马可波罗瓷砖"));
        assertFalse(texts(rows).contains("市场:  西湖建材市场"));

        // After the filter the first row is the shop with id "2", so the like, dial and chat below
        // all act on that shop.
        View first = rows.getChildAt(0);
        tap(first.findViewById(R.id.imageLike));
        waitFor(() -> first.findViewById(R.id.imageLike).isSelected());
        assertTrue(backend.collected(user, "shop").contains("2"));
        tap(first.findViewById(R.id.imageLike));
        waitFor(() -> !first.findViewById(R.id.imageLike).isSelected());
        // A second tap on the same heart takes the like back, leaving the user's shop collection
        // empty.
        assertTrue(backend.collected(user, "shop").isEmpty());
        tap(first.findViewById(R.id.imageCall));
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001002", dial.getDataString());
        tap(first.findViewById(R.id.imageTalk));
        assertEquals("马可波罗瓷砖", follow(list, ChatActivity.class).getIntent().getStringExtra("name"));
        tap(first);
        assertEquals("2", follow(list, MarketDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void shopPageShowsDetailProductsAndCases() {
        MarketDetailsActivity shop = open(MarketDetailsActivity.class, "id", "1").get();
        RecyclerView products = shop.findViewById(R.id.rvProductList);
        waitFor(() -> text(shop, R.id.textTitle).equals("东鹏瓷砖") && products.getAdapter().getItemCount() == 3);
        assertEquals("市场: 西湖建材市场", text(shop, R.id.textDes));
        // Collection count, view count and the third counter, read in that order; the collection
        // count starts at 0 and becomes 1 in the next test.
        assertEquals(Arrays.asList("0", "520", "36"), Arrays.asList(text(shop, R.id.textScl), text(shop, R.id.textLll), text(shop, R.id.textGtl)));

        // The products tab's type drop-down.
        tap(shop.findViewById(R.id.textCp));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The drop-down's content view wraps one group whose children are the type rows.
        ViewGroup types = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        waitFor(() -> types.getChildCount() == 2);
        assertEquals("木纹砖", ((TextView) types.getChildAt(1)).getText().toString());
        tap(types.getChildAt(1));
        // Choosing the second type, 木纹砖, narrows the three products to one.
        waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("东鹏木纹砖 200x1200", "原木 | 日式", "¥98"), texts(products).subList(0, 3));
        View like = products.getChildAt(0).findViewById(R.id.imageIsLike);
        tap(like);
        waitFor(like::isSelected);
        assertTrue(backend.collected(user, "product").contains("3"));
        tap(products.getChildAt(0));
        assertEquals("3", follow(shop, ProductDetailsActivity.class).getIntent().getStringExtra("data"));
        // A product without a style shows none in the row that showed another's.
        backend.data("shops").getJSONArray("products").getJSONObject(0).put("styleName", "");
        tap(shop.findViewById(R.id.textCp));
        ViewGroup again = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        waitFor(() -> again.getChildCount() == 2);
        tap(again.getChildAt(0));
        waitFor(() -> products.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("东鹏抛釉砖 800x800", "¥128"), texts(products.getChildAt(0)).subList(0, 2));

        tap(shop.findViewById(R.id.textFa));
        RecyclerView cases = shop.findViewById(R.id.rvCaseList);
        waitFor(() -> cases.getAdapter().getItemCount() == 2);
        // rowText reads on-screen children, so row 1 means the second laid-out row.
        assertEquals("日式原木风卫生间木纹砖", rowText(cases, 1, R.id.textTitle));

        // The detail tab: address, pictures, video and website.
        tap(shop.findViewById(R.id.textXq));
        assertEquals("浙江省杭州市西湖区西湖建材市场1号", text(shop, R.id.textAddress));
        RecyclerView pictures = shop.findViewById(R.id.rvImages);
        tap(pictures.getChildAt(1));
        // Tapping the second picture opens the viewer on page 1, and going back closes it before
        // the next tap.
        assertEquals(1, viewerPage(shop));
        shop.onBackPressed();
        tap(shop.findViewById(R.id.layoutVideo));
        assertEquals(seededVideo(), follow(shop, PlayProductActivity.class).getIntent().getStringExtra("data"));
        tap(shop.findViewById(R.id.layoutGw));
        assertEquals("https://dongpeng.example.com/", follow(shop, NormalWebViewActivity.class).getIntent().getStringExtra("data"));
    }

    @Test
    public void shopPageCollectsDialsNavigatesChatsAndShares() {
        MarketDetailsActivity shop = open(MarketDetailsActivity.class, "id", "1").get();
        waitFor(() -> text(shop, R.id.textTitle).equals("东鹏瓷砖"));
        tap(shop.findViewById(R.id.layoutSc));
        // Collecting raises the shown count from 0 to 1 and stores shop "1" for the user.
        waitFor(() -> text(shop, R.id.textScl).equals("1"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.collected(user, "shop").contains("1"));

        tap(shop.findViewById(R.id.layoutKf));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("13800001001", ((TextView) hint.findViewById(R.id.textContent)).getText().toString());
        tap(hint.findViewById(R.id.textConfirm));
        // Confirming the phone hint starts a dial of the number the hint showed.
        assertEquals("tel:13800001001", shadowOf(shop).getNextStartedActivity().getDataString());

        // The market line offers the map apps; the chosen one opens at the shop.
        tap(shop.findViewById(R.id.textDes));
        chooseMap(0);
        Intent map = shadowOf(shop).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", map.getPackage());
        // The chosen map app is addressed by package, with the shop's coordinates as the
        // destination.
        assertTrue(map.getDataString().contains("dlat=30.2795&dlon=120.1333"));
        // From here Robolectric throws when a started intent resolves to no activity, so picking
        // the third map app leads the screen to its not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(shop.findViewById(R.id.textDes));
        chooseMap(2);
        assertEquals("您尚未安装腾讯地图", ShadowToast.getTextOfLatestToast());

        tap(shop.findViewById(R.id.btnLjZx));
        Intent chat = shadowOf(shop).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Chat opens with the shop's id, its name and type "2".
        assertEquals(Arrays.asList("1", "东鹏瓷砖", "2"), Arrays.asList(chat.getStringExtra("id"), chat.getStringExtra("name"), chat.getStringExtra("type")));
        tap(shop.findViewById(R.id.imageShare));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    /**
     * The shop's lists say when a page fails and load it on the next pull; without the details no
     * map is offered.
     */
    @Test
    public void shopPageSaysWhenAnAnswerFails() {
        // Adds the first product nine more times, all the same object: 3 + 9 = 12 products, so the
        // first page shows 10 and the next page the last 2.
        JSONArray products = backend.data("shops").getJSONArray("products");
        for (int i = 0; i < 9; i++) {
            products.add(products.get(0));
        }
        // Only the details call fails; the product list still loads.
        AppDriver.failOnce("/api/shop/details");
        MarketDetailsActivity shop = open(MarketDetailsActivity.class, "id", "1").get();
        RecyclerView rows = shop.findViewById(R.id.rvProductList);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Without the details there is no place to navigate to.
        tap(shop.findViewById(R.id.textDes));
        // No dialog was shown at all, so the market line opened no map chooser.
        assertNull(ShadowDialog.getLatestDialog());

        rows.scrollToPosition(9);
        waitFor(() -> !rows.canScrollVertically(1));
        AppDriver.failOnce("/api/shop/productList");
        AppDriver.pull(shop.findViewById(R.id.refreshLayout), -300);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        AppDriver.pull(shop.findViewById(R.id.refreshLayout), -300);
        // Read at once rather than awaited; the retried page brings 10 up to 12.
        assertEquals(12, rows.getAdapter().getItemCount());

        tap(shop.findViewById(R.id.textFa));
        RecyclerView cases = shop.findViewById(R.id.rvCaseList);
        waitFor(() -> cases.getAdapter().getItemCount() == 2);
        JSONArray all = backend.data("cases").getJSONArray("cases");
        // Duplicating the last case makes 3, so a reload after the failed one shows all three.
        all.add(all.get(all.size() - 1));
        // Clears earlier toasts so the next assertion can only see the one from the failed case
        // request.
        ShadowToast.reset();
        AppDriver.failOnce("/api/shop/caseList");
        AppDriver.pull(shop.findViewById(R.id.refreshLayoutCase), 400);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        AppDriver.pull(shop.findViewById(R.id.refreshLayoutCase), 400);
        assertEquals(3, cases.getAdapter().getItemCount());
    }

    @Test
    public void productPageShowsLikesAndLeadsOn() {
        ProductDetailsActivity product = open(ProductDetailsActivity.class, "data", "1", "lj", "sc").get();
        RecyclerView rows = product.findViewById(R.id.rvDetails);
        // Waits for both the price and the two detail rows, since they may be filled at different
        // times.
        waitFor(() -> text(product, R.id.textPrice).equals("128") && rows.getChildCount() == 2);
        assertEquals("东鹏抛釉砖 800x800", text(product, R.id.textGoodsTitle));
        assertEquals("现代 | 简约", text(product, R.id.textDes));
        assertEquals("东鹏瓷砖(西湖建材市场)", text(product, R.id.textShopName));
        assertEquals("铺贴效果", rowText(rows, 1, R.id.textDes));

        View like = product.findViewById(R.id.imageLikes);
        assertFalse(like.isSelected());
        tap(like);
        waitFor(like::isSelected);
        assertTrue(backend.collected(user, "product").contains("1"));

        // After the like the banner still shows its three pictures, and each opens the viewer at it.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) product.findViewById(R.id.banner)).getChildAt(0);
        // With three pictures the adapter holds five items; item 3 below opens the viewer at
        // picture 2, one less than its position.
        assertEquals(5, pager.getAdapter().getItemCount());
        pager.setCurrentItem(3, false);
        // The jump is not smooth, but the holder for position 3 is bound later, so the test waits
        // for it.
        waitFor(() -> ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(3) != null);
        tap(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.bannerImg));
        assertEquals(2, viewerPage(product));
        product.onBackPressed();

        // Each detail row keeps its own pictures.
        RecyclerView firstPictures = rows.getChildAt(0).findViewById(R.id.rvImageList);
        // The first detail row's own list holds two pictures, and its second opens the viewer at
        // page 1.
        assertEquals(2, firstPictures.getAdapter().getItemCount());
        tap(firstPictures.getChildAt(1));
        assertEquals(1, viewerPage(product));
        product.onBackPressed();

        tap(rows.getChildAt(1).findViewById(R.id.layoutVideo));
        assertEquals(seededVideo(), follow(product, PlayProductActivity.class).getIntent().getStringExtra("data"));
        tap(product.findViewById(R.id.layoutShop));
        assertEquals("1", follow(product, MarketDetailsActivity.class).getIntent().getStringExtra("id"));
        tap(product.findViewById(R.id.imageTalk));
        assertEquals("东鹏瓷砖", follow(product, ChatActivity.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void aProductWithoutDetailRowsOpensAndLikes() {
        // Removing the product's detail list still lets the page load with zero detail rows and
        // take a like.
        backend.data("shops").getJSONArray("products").getJSONObject(1).remove("list");
        ProductDetailsActivity product = open(ProductDetailsActivity.class, "data", "2").get();
        waitFor(() -> text(product, R.id.textPrice).equals("168"));
        assertEquals(0, ((RecyclerView) product.findViewById(R.id.rvDetails)).getAdapter().getItemCount());
        View like = product.findViewById(R.id.imageLikes);
        tap(like);
        waitFor(like::isSelected);
        assertTrue(backend.collected(user, "product").contains("2"));
    }

    @Test
    public void productVideoPausesWithTheScreenAndIsReleasedAtTheEnd() {
        ActivityController<PlayProductActivity> screen = open(PlayProductActivity.class, "data", seededVideo());
        Jzvd player = screen.get().findViewById(R.id.stdTikTok);
        // The texture container holds one view while the screen is resumed and none while paused;
        // after pause, stop and destroy no player is current.
        assertEquals(1, player.textureViewContainer.getChildCount());
        screen.pause();
        assertEquals(0, player.textureViewContainer.getChildCount());
        screen.resume();
        assertEquals(1, player.textureViewContainer.getChildCount());
        screen.pause().stop().destroy();
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void signedOutLikeIsRefusedAndAnEmptyCategorySaysSo() {
        // Signs out before opening, so the product like below is refused with a toast and stays
        // unselected.
        LoginCheckUtils.exit();
        MarketDetailsActivity shop = open(MarketDetailsActivity.class, "id", "1").get();
        RecyclerView products = shop.findViewById(R.id.rvProductList);
        waitFor(() -> products.getAdapter().getItemCount() == 3);
        View like = products.getChildAt(0).findViewById(R.id.imageIsLike);
        tap(like);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(like.isSelected());

        MarketListActivity list = open(MarketListActivity.class, region("name", "卫浴", "id", "3")).get();
        // Category "3" has no shops, so the list shows its empty-data row instead of shop rows.
        waitFor(() -> texts(list.findViewById(R.id.rvMarketList)).contains("暂无数据"));
    }

    private static String[] region(String... more) {
        // copyOf pads the six region strings with nulls up to the full length, and arraycopy then
        // fills those slots. For example, region("name", "瓷砖", "id", "1") gives ten strings, the
        // four extras following districtName. With no arguments it gives just the six.
        String[] all = Arrays.copyOf(new String[]{"provinceName", "浙江省", "cityName", "杭州市", "districtName", "西湖区"}, 6 + more.length);
        System.arraycopy(more, 0, all, 6, more.length);
        return all;
    }

    /** Opens the screen with the string extras its opener passes, as key, value pairs. */
    private static <T extends Activity> ActivityController<T> open(Class<T> screen, String... extras) {
        // Extras are read as key, value pairs; an odd count throws when extras[i + 1] is read.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // The row is a laid-out child index, not an adapter position, so only rows on screen can
        // be read.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static void chooseMap(int row) {
        // Works on the latest dialog, which must be the map chooser opened just before.
        Dialog maps = ShadowDialog.getLatestDialog();
        // The row has to be selected before confirming; the confirm then starts that app's intent
        // or shows its not-installed toast.
        tap(((RecyclerView) maps.findViewById(R.id.rvList)).getChildAt(row));
        tap(maps.findViewById(R.id.textConfirm));
    }

    /** The page the full-screen picture viewer shows, or -1 when it is closed. */
    private static int viewerPage(Activity activity) {
        // Only the content view's direct children are checked. The visible viewer's page is read
        // from its first child, which is expected to be a ViewPager2.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof byc.imagewatcher.ImageWatcher && child.getVisibility() == View.VISIBLE) {
                return ((ViewPager2) ((ViewGroup) child).getChildAt(0)).getCurrentItem();
            }
        }
        return -1;
    }
}
