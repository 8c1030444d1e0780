/*
 * Exercises the case feed, opened from the case list the way a tap on a case opens it. The first
 * test checks that the tapped case's page plays its video and shows its text, the stored view
 * count, collecting and uncollecting, chat, the master page from the avatar, sharing, and loading
 * the next page when the feed reaches its tenth case. The second test checks that destroying the
 * feed clears Jzvd's current player. The third opens the feed from search results and checks that
 * a shop's case avatar leads to the market page instead. feedAt builds each feed from a list, and
 * next reads what a tap started.
 */
package com.android.bendishifu.cases;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.signIn;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.texts;
import static com.android.bendishifu.cases.FindProgrammeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.activity.FindProgrammeActivity;
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.SearchResultActivity;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.widget.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class PlayCaseTest {

    /** Opens the feed from the case list at position, as a tap on that case does. */
    private static PlayCaseActivity feedAt(int position) throws Exception {
        // Builds the list, waits for it to load, taps the row at position and follows the started
        // intent into the feed. It then settles once more so the feed's own requests have answered
        // before the test looks at it.
        FindProgrammeActivity cases = Robolectric.buildActivity(FindProgrammeActivity.class).setup().get();
        settle();
        tap(row(cases.findViewById(R.id.rvCaseList), position));
        PlayCaseActivity feed = follow(cases, PlayCaseActivity.class);
        settle();
        return feed;
    }

    private static Intent next(PlayCaseActivity feed, Class<?> expected) {
        // getNextStartedActivity removes the oldest intent not yet read, so calls must follow the
        // taps in the order those taps started screens.
        Intent intent = shadowOf(feed).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void feedPlaysCountsCollectsChatsSharesAndLoadsMore() throws Exception {
        BackendServer backend = AppDriver.backend();
        JSONObject me = signIn();
        PlayCaseActivity feed = feedAt(5);
        RecyclerView pages = feed.findViewById(R.id.rvPlayCaseList);
        // The feed opens on the tapped case, so its first child page shows the sixth case's
        // description.
        View page = pages.getChildAt(0);
        assertTrue(texts(page).contains("石膏板吊顶加灯带，原木色护墙板。"));
        // Play starts on open: the page's own player is the current Jzvd and is in the preparing
        // state.
        assertSame(page.findViewById(R.id.videoPlayer), Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, Jzvd.CURRENT_JZVD.state);
        // The stored viewNum of the sixth case in the backend data reads 403 once the feed has
        // opened.
        assertEquals(403, backend.data("cases").getJSONArray("cases").getJSONObject(5).getIntValue("viewNum"));

        TextView collect = page.findViewById(R.id.btnLeft);
        // Collecting flips the button text to "取消收藏" and stores "3" among the user's scheme
        // favourites. A second tap restores "收藏" and removes it.
        tap(collect);
        settle();
        assertEquals("取消收藏", collect.getText().toString());
        assertTrue(backend.collected(me, "scheme").contains("3"));
        tap(collect);
        settle();
        assertEquals("收藏", collect.getText().toString());
        assertFalse(backend.collected(me, "scheme").contains("3"));

        tap(page.findViewById(R.id.btnRight));
        // The right button opens a chat with the case's master, id "14" with its name, and the
        // avatar opens that same id's master page.
        Intent chat = next(feed, ChatActivity.class);
        assertEquals("14", chat.getStringExtra("id"));
        assertEquals("郭亮", chat.getStringExtra("name"));
        tap(page.findViewById(R.id.imageAvatar));
        assertEquals("14", next(feed, MasterDetailsActivity.class).getStringExtra("id"));
        tap(feed.findViewById(R.id.imageShare));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // The last of the ten cases handed over is the end of the feed: the next page follows.
        pages.smoothScrollToPosition(9);
        // The scroll is animated, so three seconds of looper time are idled before settling. 10 +
        // 9 = 19 rows once the next page is appended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertEquals(19, pages.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheFeedReleasesItsPlayer() throws Exception {
        AppDriver.backend();
        PlayCaseActivity feed = feedAt(5);
        assertNotNull(Jzvd.CURRENT_JZVD);
        // Destroying the feed must set Jzvd.CURRENT_JZVD back to null.
        getInstrumentation().callActivityOnDestroy(feed);
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void aShopCaseFromSearchResultsOpensTheShopFromItsAvatar() throws Exception {
        AppDriver.backend();
        // The results screen gets the extras type "3" and data "人字拼", and its first row is a
        // shop's case. For that row the avatar opens MarketDetailsActivity with id "14" rather
        // than a master page.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("type", "3").putExtra("data", "人字拼")).setup().get();
        settle();
        tap(results.<RecyclerView>findViewById(R.id.rvList).getChildAt(0));
        PlayCaseActivity feed = follow(results, PlayCaseActivity.class);
        tap(feed.<RecyclerView>findViewById(R.id.rvPlayCaseList).getChildAt(0).findViewById(R.id.imageAvatar));
        assertEquals("14", next(feed, MarketDetailsActivity.class).getStringExtra("id"));
    }
}
