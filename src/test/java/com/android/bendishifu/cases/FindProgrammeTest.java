/*
 * Drives the case-list screen against the backend that AppDriver provides, checking the screen's
 * views together with the favourites the backend stores. The first test signs in and opens the
 * list from the main screen. It then checks liking a case and taking the like back, opening a
 * case's feed, the search entry, retrying a failed load-more, reloading on return and the region
 * filter. The second test checks that a like count already at zero stays at zero when the like is
 * taken back. PlayCaseTest reuses the static row helper to open a feed the same way.
 */
package com.android.bendishifu.cases;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.pull;
import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.signIn;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.tapText;
import static com.android.bendishifu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.FindProgrammeActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FindProgrammeTest {

    /** The row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling asks the recycler to bind the row, and idling the main looper runs that layout
        // pass. Without it, findViewHolderForAdapterPosition can return null for a row off screen,
        // and reading itemView then throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String likes(RecyclerView list, int position) {
        // Reads the like count from the row's textScl view, scrolling the row into view first
        // through row.
        return ((TextView) row(list, position).findViewById(R.id.textScl)).getText().toString();
    }

    @Test
    public void findsLikesOpensPagesAndFiltersCases() throws Exception {
        BackendServer backend = AppDriver.backend();
        JSONObject me = signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layoutFindProgramme));
        FindProgrammeActivity screen = follow(main, FindProgrammeActivity.class);
        settle();
        RecyclerView list = screen.findViewById(R.id.rvCaseList);
        // The first page of the list holds ten cases.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("卫生间水电改造"));

        // Liking the first row moves its count from 12 to 13 and adds case 3001 to the user's
        // scheme favourites. A second tap undoes both, so the count is back at 12 and the set no
        // longer has 3001.
        tap(row(list, 0).findViewById(R.id.layoutLikes));
        settle();
        assertEquals("13", likes(list, 0));
        assertTrue(backend.collected(me, "scheme").contains("3001"));
        tap(row(list, 0).findViewById(R.id.layoutLikes));
        settle();
        assertEquals("12", likes(list, 0));
        assertFalse(backend.collected(me, "scheme").contains("3001"));

        tap(row(list, 2));
        // Reading the next started intent removes it, so the next tap's intent is the one read
        // after it.
        Intent feed = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayCaseActivity.class.getName(), feed.getComponent().getClassName());
        // The feed receives the tapped position (2), the form tag "zfa" and a data string that
        // must hold the tapped row's title.
        assertEquals(2, feed.getIntExtra("position", -1));
        assertEquals("zfa", feed.getStringExtra("form"));
        assertTrue(feed.getStringExtra("data").contains("全屋水电验收"));

        tap(screen.findViewById(R.id.imageSearch));
        SearchActivity search = follow(screen, SearchActivity.class);
        // The search screen opened from here is checked only by its hint text.
        assertEquals("请输入您所需方案名称", search.<TextView>findViewById(R.id.editSearch).getHint().toString());

        // A failed load-more says so and lets the same page be asked again; coming back to the
        // screen reads the list again from its first page.
        row(list, 9);
        // The failure is armed after scrolling to the last row (9), so the upward pull is a
        // load-more rather than a refresh. The first pull shows the busy toast.
        AppDriver.failOnce("/api/scheme/list");
        pull(screen.findViewById(R.id.refreshLayout), -300);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        pull(screen.findViewById(R.id.refreshLayout), -300);
        settle();
        // 10 + 9 = 19: the retried page is appended to the first, not swapped in for it.
        assertEquals(19, list.getAdapter().getItemCount());
        // Pausing and then resuming is how the test comes back to the screen.
        getInstrumentation().callActivityOnPause(screen);
        getInstrumentation().callActivityOnResume(screen);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());

        // The picker opens on its first region, 北京市 北京市 东城区; the list starts again for it.
        tap(screen.findViewById(R.id.imageFilter));
        // Confirming the picker without moving it picks its opening region, and only one case
        // matches that region.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("四合院新中式改造"));
    }

    @Test
    public void takingBackALikeNeverCountsBelowZero() throws Exception {
        // Case "5" is put in the user's scheme favourites before the screen loads. The test relies
        // on the row at position 7 being that case, shown liked with count 0, so the tap takes the
        // like back. The count must then read "0", not "-1".
        AppDriver.backend().collected(signIn(), "scheme").add("5");
        // Here the screen is built directly, not reached through MainActivity.
        FindProgrammeActivity screen = Robolectric.buildActivity(FindProgrammeActivity.class).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.rvCaseList);
        assertEquals("0", likes(list, 7));
        tap(row(list, 7).findViewById(R.id.layoutLikes));
        settle();
        assertEquals("0", likes(list, 7));
    }
}
