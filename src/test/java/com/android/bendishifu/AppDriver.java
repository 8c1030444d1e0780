package com.android.bendishifu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.mine.bean.LoginInfoBean;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.chaopin.commoncore.utils.JSONUtils;

/**
 * Drives the app as a user would: the backend stand-in runs in this process, and the app is
 * pointed at it through its server setting before any screen opens.
 */
public final class AppDriver {

    private static BackendServer backend;

    private AppDriver() {
    }

    /** Starts the backend once per class loader, and resets its data for each test. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            backend = new BackendServer(0);
            backend.start();
            System.setProperty("bendishifu.server", "http://127.0.0.1:" + backend.port() + "/");
        }
        backend.reset();
        return backend;
    }

    /** The address of the video that the seed files name, served by the backend. */
    public static String seededVideo() {
        return "http://127.0.0.1:" + backend.port() + "/oss/video/1.mp4";
    }

    /** Answers the next call of path with a server error, then serves path as before. */
    public static void failOnce(String path) {
        BackendServer.Handler[] own = new BackendServer.Handler[1];
        own[0] = backend.route(path, request -> {
            backend.route(path, own[0]);
            throw new BackendServer.ApiError(500, "服务器繁忙");
        });
    }

    /** Runs the main looper until cond holds (server answers arrive on other threads). */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Opens the activity that from started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        ActivityController<T> controller = Robolectric.buildActivity(expected, next).setup();
        return controller.get();
    }

    /** Every text shown on screen under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps a view; ButterKnife's listeners need the looper to run between two taps. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in the seeded user (phone 13800000001) as a login answer would: the answer (its id). */
    public static JSONObject signIn() {
        JSONObject login = backend.login("13800000001");
        LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(login.toJSONString(), LoginInfoBean.class));
        return login;
    }

    /**
     * Drags a finger dy pixels over view (a pull-to-refresh layout): down, two moves, up; then
     * waits for the answers, as a user waits for the list before the next pull.
     */
    public static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    /**
     * Pulls a list (the one child of a pull-to-refresh layout) down once every answer is in: the
     * screens ask before the location fix and again after it, and the two answers may come in
     * either order, so a user who wants the distances refreshes.
     */
    public static void reload(View list) {
        settle();
        pull((View) list.getParent(), 400);
    }

    /** Runs the main looper until every request the app sent is answered and its answer handled. */
    public static void settle() {
        Dispatcher calls;
        try {
            Field client = BaseOkHttpClient.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            calls = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        do {
            waitFor(() -> calls.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
    }

    /** Taps the text view under root that shows exactly text. */
    public static void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            tap(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                tapText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
