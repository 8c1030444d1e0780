/*
 * Drives the app's chat screens under Robolectric against a local backend. Each test starts a
 * screen with an intent, taps views through AppDriver and follows the activity the tap started. It
 * then checks visible texts, toasts, dialogs or the records the backend received. setUp signs in
 * through AppDriver and then logs the saved id and user signature into TUILogin, so every chat a
 * test opens belongs to that user. The helpers chat, send, settings and systemMessages carry the
 * repeated steps. chat builds a ChatActivity straight from intent extras, so tests reach a
 * conversation without walking the home screens.
 */
package com.android.bendishifu.message;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.tap;
import static com.android.bendishifu.AppDriver.texts;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.activity.ReportUserActivity;
import com.android.bendishifu.ui.home.activity.TalkSetActivity;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.ui.message.activity.SystemMsgActivity;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;
import backend.ChatApi;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * A callback that drops both outcomes, so login results are never checked through it;
     * launchSignsTheSavedUserInToChat reads TUILogin.getLoginUser instead.
     */
    private static final V2TIMCallback IGNORED = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };
    /**
     * Kept from setUp so a test can read back what the app sent, as chatSettings does with the
     * stored reports.
     */
    private BackendServer backend;

    /** Signs in as the app does: the login is saved, then the chat service is signed in to. */
    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        AppDriver.signIn();
        // The chat SDK login uses the id and signature the app saved at sign-in, so messages sent
        // in these tests come from that account.
        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), IGNORED);
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /** Job 4: a case's chat button opens the chat; a sent message shows there and in the list. */
    @Test
    public void chatFromTheCaseFeed() {
        // The feed takes its cases as a JSON array string under "data". The one case here carries
        // userId m-feed and the nickname that the chat title must show.
        String cases = "[{\"id\":\"1\",\"type\":\"3\",\"userId\":\"m-feed\",\"nickName\":\"王师傅\",\"imgUrl\":\"\"}]";
        PlayCaseActivity feed = Robolectric.buildActivity(PlayCaseActivity.class, new Intent().putExtra("data", cases)).setup().get();
        // Tapping btnRight on the first row must start ChatActivity, and follow returns that
        // started activity so its title can be checked against the case's nickName.
        tap(((RecyclerView) feed.findViewById(R.id.rvPlayCaseList)).getChildAt(0).findViewById(R.id.btnRight));
        ChatActivity chat = follow(feed, ChatActivity.class);
        assertEquals("王师傅", ((TextView) chat.findViewById(R.id.textTitle)).getText().toString());

        send(chat, "你好");
        assertTrue(texts(chat.findViewById(R.id.rvMsgList)).contains("你好"));
        // After a send, the input box is expected to be empty again.
        assertEquals("", ((EditText) chat.findViewById(R.id.editMsg)).getText().toString());
        // MainActivity is built only after the send, so the conversation list it loads already
        // holds this peer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.layoutMessage));
        // The first two texts of the conversation layout are the peer id, not the nickname, and
        // the last message, so the new conversation sits at the top.
        assertEquals(List.of("m-feed", "你好"), texts(main.findViewById(R.id.conversation_layout)).subList(0, 2));

        // textRight in the chat title bar must lead to TalkSetActivity, the same path that
        // settings() takes.
        tap(chat.findViewById(R.id.textRight));
        follow(chat, TalkSetActivity.class);
    }

    /** Job 5: do-not-disturb and the blacklist are kept, history is cleared, the peer reported. */
    @Test
    public void chatSettings() {
        ChatActivity chat = chat("p-set");
        send(chat, "在吗");
        // Each toggle is checked on a fresh TalkSetActivity from settings(), so the selected state
        // must come from what was stored, not from the view that was tapped.
        TalkSetActivity set = settings(chat);
        tap(set.findViewById(R.id.imageXxMdr));
        // The blacklist is switched through its row layoutPbXx but read from imagePbXx, while
        // do-not-disturb is tapped and read on imageXxMdr itself.
        tap(set.findViewById(R.id.layoutPbXx));
        set = settings(chat);
        assertTrue(set.findViewById(R.id.imageXxMdr).isSelected());
        assertTrue(set.findViewById(R.id.imagePbXx).isSelected());
        // Tapping both again must turn them off, so the stored state flips both ways.
        tap(set.findViewById(R.id.imageXxMdr));
        tap(set.findViewById(R.id.layoutPbXx));
        set = settings(chat);
        assertFalse(set.findViewById(R.id.imageXxMdr).isSelected());
        assertFalse(set.findViewById(R.id.imagePbXx).isSelected());

        // Clearing asks first in a dialog, and only textConfirm clears the history and shows the
        // toast.
        tap(set.findViewById(R.id.layoutClearMsg));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除聊天记录吗?", ((TextView) hint.findViewById(R.id.textContent)).getText().toString());
        tap(hint.findViewById(R.id.textConfirm));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // A newly built chat for p-set lists nothing, so the history is gone from where chats load
        // it, not only from this screen.
        assertTrue(texts(chat("p-set").findViewById(R.id.rvMsgList)).isEmpty());

        // set is still the TalkSetActivity from the last settings() call, so the report row is on
        // that screen.
        tap(set.findViewById(R.id.layoutJb));
        ReportUserActivity report = follow(set, ReportUserActivity.class);
        tap(report.findViewById(R.id.btnConfirm));
        // With empty content the report is refused with a toast and the screen stays open.
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.editContent)).setText("发广告");
        tap(report.findViewById(R.id.btnConfirm));
        // waitFor polls until the report request has returned and the screen finishes.
        waitFor(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The first report the backend kept names the chat peer as userId, not the signed-in user.
        JSONObject kept = ChatApi.reports(backend).getJSONObject(0);
        assertEquals("p-set", kept.getString("userId"));
        assertEquals("发广告", kept.getString("content"));
    }

    /** Job 6: conversations newest first, each opening its chat; system messages, read on opening. */
    @Test
    public void messagesTab() {
        // The messages are sent old first, then new, so newest first means the p-new row must come
        // before the p-old row.
        send(chat("p-old"), "旧消息");
        send(chat("p-new"), "新消息");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main.findViewById(R.id.layoutMessage));
        ConversationListLayout conversations = ((ConversationLayout) main.findViewById(R.id.conversation_layout)).getConversationList();
        List<String> rows = texts(conversations);
        assertTrue(rows.indexOf("p-new") < rows.indexOf("p-old"));
        // Rows are searched by their texts because the position of p-old depends on that ordering.
        for (int i = 0; i < conversations.getChildCount(); i++) {
            if (texts(conversations.getChildAt(i)).contains("p-old")) {
                tap(conversations.getChildAt(i));
            }
        }
        // follow takes the ChatActivity the row started, and its list must show the message sent
        // to p-old.
        assertTrue(texts(follow(main, ChatActivity.class).findViewById(R.id.rvMsgList)).contains("旧消息"));

        TextView newest = main.findViewById(R.id.textMsgText);
        // The newest system message title loads asynchronously, hence the wait before reading the
        // unread marker.
        waitFor(() -> newest.getText().toString().equals("分享好友得积分"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageReadStatus).getVisibility());
        SystemMsgActivity sys = systemMessages(main);
        RecyclerView list = sys.findViewById(R.id.rvMsgList);
        // Texts of the first system row come in the order title, time, summary.
        assertEquals(List.of("分享好友得积分", "2024-05-20 10:30", "邀请好友注册，即可获得积分奖励。"), texts(list.getChildAt(0)));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imageReadStatus).getVisibility());
        tap(list.getChildAt(0));
        RichTextActivity details = follow(sys, RichTextActivity.class);
        assertEquals("详情", ((TextView) details.findViewById(R.id.textTitle)).getText().toString());
        TextView html = details.findViewById(R.id.richText);
        waitFor(() -> html.getText().toString().contains("积分可提升等级"));

        // Pausing and resuming makes the tab load again, and opening the message must have turned
        // its unread marker GONE.
        controller.pause().resume();
        waitFor(() -> main.findViewById(R.id.imageReadStatus).getVisibility() == View.GONE);
        // A newly opened system list confirms that the row itself is marked read too.
        RecyclerView again = systemMessages(main).findViewById(R.id.rvMsgList);
        assertEquals(View.GONE, again.getChildAt(0).findViewById(R.id.imageReadStatus).getVisibility());
    }

    /** A later launch signs the saved user in to chat again. */
    @Test
    public void launchSignsTheSavedUserInToChat() {
        // Logging in as another user first means the check only passes if launching MainActivity
        // logs the saved id in again.
        TUILogin.login("someone-else", "", IGNORED);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(MyApplication.mPreferenceProvider.getId(), TUILogin.getLoginUser());
    }

    /** An empty message is not sent. */
    @Test
    public void emptyMessageIsRefused() {
        ChatActivity chat = chat("p-empty");
        // Text made only of spaces counts as empty: a toast is shown and the adapter stays at zero
        // items.
        send(chat, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.rvMsgList)).getAdapter().getItemCount());
    }

    /** The chat as TuiChatHelper opens it. */
    private static ChatActivity chat(String peer) {
        // The peer goes in both "id" and "name", so the chat title equals the peer id; type "3" is
        // the same type that findsByName expects for masters.
        Intent intent = new Intent().putExtra("id", peer).putExtra("name", peer).putExtra("type", "3");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * send only fills the box and taps send without waiting, so callers assert straight after it.
     */
    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editMsg)).setText(text);
        tap(chat.findViewById(R.id.btnSend));
    }

    /**
     * Each call taps textRight again and follows the new TalkSetActivity, so every call gives a
     * freshly loaded settings screen.
     */
    private static TalkSetActivity settings(ChatActivity chat) {
        tap(chat.findViewById(R.id.textRight));
        return follow(chat, TalkSetActivity.class);
    }

    private static SystemMsgActivity systemMessages(MainActivity main) {
        tap(main.findViewById(R.id.layoutSystemMsg));
        SystemMsgActivity sys = follow(main, SystemMsgActivity.class);
        RecyclerView list = sys.findViewById(R.id.rvMsgList);
        // Blocks until the list shows two rows, so callers can read row 0 without racing the load.
        waitFor(() -> list.getChildCount() == 2);
        return sys;
    }
}
