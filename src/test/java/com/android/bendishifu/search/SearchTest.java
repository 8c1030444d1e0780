/*
 * Drives the search screen under Robolectric and checks which word each action searches for, by
 * reading the Intent the screen starts for SearchResultActivity. The search helper builds
 * SearchActivity with a kind extra and lets pending work run. The searched helper takes the next
 * started Intent, asserts its target and its type "3", and returns its "data" word. The tests
 * cover hot words and typed suggestions, retrying a failed load of more suggestions, and the
 * five-entry search history.
 */
package com.android.bendishifu.search;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.pull;
import static com.android.bendishifu.AppDriver.settle;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.tapText;
import static com.android.bendishifu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.bendishifu.AppDriver;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.activity.FindProgrammeActivity;
import com.android.bendishifu.ui.home.activity.SearchActivity;
import com.android.bendishifu.ui.home.activity.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.backend();
    }

    /** The search screen for a kind ("sf", "jc" or "fa"), as its openers start it. */
    static SearchActivity search(String kind) throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("data", kind)).setup().get();
        settle();
        return search;
    }

    /** The word a search result screen was opened for (of kind "3", schemes). */
    private static String searched(Activity from) {
        // getNextStartedActivity removes the Intent it returns from Robolectric's queue. Each call
        // therefore sees only starts made after the previous call, and it gives null when nothing
        // new was started.
        Intent result = shadowOf(from).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("3", result.getStringExtra("type"));
        return result.getStringExtra("data");
    }

    @Test
    public void suggestsAndSearchesByHotWordOrTypedText() throws Exception {
        FindProgrammeActivity cases = Robolectric.buildActivity(FindProgrammeActivity.class).setup().get();
        tap(cases.findViewById(R.id.imageSearch));
        SearchActivity search = follow(cases, SearchActivity.class);
        settle();
        RecyclerView hot = search.findViewById(R.id.rvSearchHot);
        assertEquals(Arrays.asList("现代简约", "北欧", "新中式", "轻奢"), texts(hot));
        // getChildAt(1) is the second row shown, so the word expected is "北欧", the second entry of
        // the list asserted above.
        tap(hot.getChildAt(1));
        assertEquals("北欧", searched(search));

        EditText edit = search.findViewById(R.id.editSearch);
        edit.setText("北欧");
        settle();
        RecyclerView suggestions = search.findViewById(R.id.rvSearchLx);
        assertEquals(Arrays.asList("北欧风客厅木作吊顶", "北欧风两居室全屋翻新", "北欧风卫生间花砖搭配"), texts(suggestions));
        tap(suggestions.getChildAt(1));
        assertEquals("北欧风两居室全屋翻新", searched(search));

        // The field still holds the typed "北欧" after the suggestion tap, so confirm searches the
        // typed text, not the suggestion.
        tap(search.findViewById(R.id.textConfirm));
        assertEquals("北欧", searched(search));
        // The test expects text of spaces only to count as empty: confirm then starts nothing, and
        // the null check below proves it.
        edit.setText("  ");
        tap(search.findViewById(R.id.textConfirm));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadMoreOfSuggestionsCanBeTriedAgain() throws Exception {
        SearchActivity search = search("jc");
        search.<EditText>findViewById(R.id.editSearch).setText("砖");
        settle();
        RecyclerView suggestions = search.findViewById(R.id.rvSearchLx);
        // The first page of suggestions for "砖" has 10 rows.
        assertEquals(10, suggestions.getAdapter().getItemCount());
        suggestions.scrollToPosition(9);
        // Runs the scroll's pending layout so the list is at its end before the pull.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.failOnce("/api/search/suggest");
        // A pull of -300 drags upward at the list's end to ask for more. The suggest call made for
        // it fails once, so the count stays at 10 and the server's message is toasted.
        pull(search.findViewById(R.id.refreshLayout), -300);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        // The same pull asks again and now succeeds: 10 rows plus 3 more gives 13.
        pull(search.findViewById(R.id.refreshLayout), -300);
        assertEquals(13, suggestions.getAdapter().getItemCount());
    }

    @Test
    public void historyKeepsFiveNewestWithoutRepeatsUntilCleared() throws Exception {
        SearchActivity search = search("fa");
        // Seven searches in a row. After a to e the list is full; f pushes out a, giving
        // f,e,d,c,b. The repeated c is already present, so it neither duplicates nor moves to the
        // front, as the assertion on the new screen shows.
        for (String word : new String[]{"a", "b", "c", "d", "e", "f", "c"}) {
            search.<EditText>findViewById(R.id.editSearch).setText(word);
            tap(search.findViewById(R.id.textConfirm));
        }
        // A second screen, built from scratch, still shows the history, so it is stored outside
        // the first screen.
        SearchActivity again = search("fa");
        RecyclerView history = again.findViewById(R.id.rvSearchHistory);
        assertEquals(Arrays.asList("f", "e", "d", "c", "b"), texts(history));
        tap(history.getChildAt(3));
        assertEquals("c", searched(again));
        // Searching from a history row leaves the order unchanged, unlike a new word, which goes
        // to the front.
        assertEquals(Arrays.asList("f", "e", "d", "c", "b"), texts(history));

        tap(again.findViewById(R.id.imageDeleteHistory));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除搜索历史吗?", ((TextView) ask.findViewById(R.id.textContent)).getText().toString());
        tapText(ask.getWindow().getDecorView(), "确定");
        assertEquals(0, history.getAdapter().getItemCount());
        // A screen built after the clear is empty too, so confirming the dialog removes the stored
        // history as well as the shown rows.
        assertEquals(0, search("fa").<RecyclerView>findViewById(R.id.rvSearchHistory).getAdapter().getItemCount());
    }
}
