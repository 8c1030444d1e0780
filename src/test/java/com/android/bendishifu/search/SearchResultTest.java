/*
 * Tests SearchResultActivity for the kinds "fa", "sf" and "jc" against a local backend. results()
 * reuses SearchTest.search to open the search screen of a kind, types the word, confirms and
 * follows the started result screen. findsByName runs the same row checks for masters and shops,
 * taking the data file, field names, view ids and target class as parameters.
 * failedRefreshSaysSoAndPullsAgain, shared by the case and name tests, makes one refresh fail and
 * checks that the next pull restores a known row. next() checks a started intent's class and its
 * "id" extra in one step.
 */
package com.android.bendishifu.search;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.pull;
import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.signIn;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.tapText;
import static com.android.bendishifu.AppDriver.texts;
import static com.android.bendishifu.AppDriver.waitFor;
import static com.android.bendishifu.search.SearchTest.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.SearchActivity;
import com.android.bendishifu.ui.home.activity.SearchResultActivity;
import com.android.bendishifu.ui.message.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    /** Searches word on the search screen of kind and opens its results. */
    private static SearchResultActivity results(String kind, String word) throws Exception {
        SearchActivity search = search(kind);
        search.<EditText>findViewById(R.id.editSearch).setText(word);
        tap(search.findViewById(R.id.textConfirm));
        SearchResultActivity results = follow(search, SearchResultActivity.class);
        // settle lets the search request finish before callers read the list.
        settle();
        return results;
    }

    private static Intent next(SearchResultActivity from, Class<?> expected, String id) {
        // Takes the next started intent and checks both its target class and its "id" extra, then
        // returns it for further extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("id"));
        return intent;
    }

    @Test
    public void findsCasesByTextLikesOpensSearchesAgainAndClears() throws Exception {
        BackendServer backend = AppDriver.backend();
        JSONObject me = signIn();
        SearchResultActivity results = results("fa", "现代简约");
        RecyclerView list = results.findViewById(R.id.rvList);
        // 现代简约 must match exactly 5 cases.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("现代简约三居室水电改造"));

        // Liking the row at child index 1 must add id "6" to the cases the user collected under
        // "scheme".
        tap(list.getChildAt(1).findViewById(R.id.layoutLikes));
        settle();
        assertTrue(backend.collected(me, "scheme").contains("6"));
        tap(list.getChildAt(1));
        // Tapping that row opens the feed at position 1, and the data handed over must already
        // carry the collected state.
        Intent feed = shadowOf(results).getNextStartedActivity();
        assertEquals(PlayCaseActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(1, feed.getIntExtra("position", -1));
        assertTrue(feed.getStringExtra("data").contains("\"collect\":true"));

        EditText edit = results.findViewById(R.id.editSearch);
        edit.setText("人字拼");
        // Searching again from the results screen replaces the list, here with a single match.
        tap(results.findViewById(R.id.textConfirm));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("轻奢风卧室人字拼地板"));

        // imageDelete empties the box and the list shows its empty placeholder.
        tap(results.findViewById(R.id.imageDelete));
        assertEquals("", edit.getText().toString());
        assertTrue(texts(list).contains("暂无数据"));

        failedRefreshSaysSoAndPullsAgain(results, "/api/scheme/list", "轻奢风卧室人字拼地板");
    }

    /** A refresh that fails says so; after clearing, the next pull searches again. */
    private static void failedRefreshSaysSoAndPullsAgain(SearchResultActivity results, String path, String row) {
        // The box is cleared first, so the refresh runs with no search word and the row must still
        // come back.
        tap(results.findViewById(R.id.imageDelete));
        AppDriver.failOnce(path);
        // A positive drag refreshes; failOnce makes only the first request to the path fail, so
        // the second pull succeeds.
        pull(results.findViewById(R.id.refreshLayout), 400);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        pull(results.findViewById(R.id.refreshLayout), 400);
        assertTrue(texts(results.findViewById(R.id.rvList)).contains(row));
    }

    /**
     * Searches an item of a kind by its name and uses its row: collect, chat, call (after a
     * question for masters) and open.
     */
    private static void findsByName(String kind, String file, String list, String nameField, int like,
                                    String collected, String peerType, Class<?> details, String path) throws Exception {
        BackendServer backend = AppDriver.backend();
        // The first item in the given list of the backend data file supplies the search word, the
        // id and the phone used below.
        JSONObject item = backend.data(file).getJSONArray(list).getJSONObject(0);
        String name = item.getString(nameField);
        JSONObject me = signIn();
        SearchResultActivity results = results(kind, name);
        View row = results.<RecyclerView>findViewById(R.id.rvList).getChildAt(0);
        assertTrue(texts(row).contains(name));

        tap(row.findViewById(like));
        settle();
        assertTrue(backend.collected(me, collected).contains(item.getString("id")));
        // Besides the backend record, the like view itself must turn selected.
        assertTrue(row.findViewById(like).isSelected());
        tap(row.findViewById(R.id.imageTalk));
        // The chat intent carries the item id as the peer and a type string that differs by kind:
        // "3" for masters, "2" for shops.
        assertEquals(peerType, next(results, ChatActivity.class, item.getString("id")).getStringExtra("type"));
        tap(row.findViewById(R.id.imageCall));
        // For masters the call tap opens a dialog whose 呼叫 text must be tapped; shops dial
        // straight away.
        if (kind.equals("sf")) {
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "呼叫");
        }
        // The dial intent's data is "tel:" followed by the item's stored phone.
        assertEquals("tel:" + item.getString("phone"), shadowOf(results).getNextStartedActivity().getDataString());
        tap(row);
        next(results, details, item.getString("id"));
        failedRefreshSaysSoAndPullsAgain(results, path, name);
    }

    // Masters come from FIND_MASTER (issue 7's part of the backend stand-in).
    @Test
    public void findsMastersByNameWithTheirRowActions() throws Exception {
        findsByName("sf", "home", "masters", "name", R.id.imageLikeMaster, "master", "3", MasterDetailsActivity.class, "/api/master/list");
    }

    // Shops come from GET_JCSC_LIST (issue 8's part of the backend stand-in).
    @Test
    public void findsShopsByNameWithTheirRowActions() throws Exception {
        findsByName("jc", "shops", "shops", "shopName", R.id.imageLike, "shop", "2", MarketDetailsActivity.class, "/api/shop/list");
    }

    /** A page of shops that fails says so, and the next pull loads that page. */
    @Test
    public void aFailedPageOfShopsLoadsOnTheNextPull() throws Exception {
        AppDriver.backend();
        signIn();
        SearchResultActivity results = results("jc", "瓷砖");
        RecyclerView list = results.findViewById(R.id.rvList);
        // The first page of shops matching 瓷砖 holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));
        AppDriver.failOnce("/api/shop/list");
        // A negative drag at the end of the list asks for the next page, and failOnce makes only
        // that request fail.
        pull(results.findViewById(R.id.refreshLayout), -300);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        pull(results.findViewById(R.id.refreshLayout), -300);
        // The retried pull loads the next page, growing the list from 10 to 13 rows.
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
