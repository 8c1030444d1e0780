package com.android.bendishifu.ui;

import static com.android.bendishifu.AppDriver.follow;
import static com.android.bendishifu.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.android.bendishifu.AppDriver;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start: runs the app in its host (Robolectric) as a phone would on a first launch,
 * with the backend stand-in in this process. For each screen it prints the texts on it and saves
 * a picture to target/screens/. Not part of the test run (its name is not a test's name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        AppDriver.backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show("splash", splash.getWindow().getDecorView());
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView text = privacy.findViewById(R.id.webVi_message_details);
        waitFor(() -> text.getText().length() > 0);
        show("privacy", privacy.getWindow().getDecorView());

        privacy.findViewById(R.id.tv_goto).performClick();
        Activity main = follow(splash, MainActivity.class);
        // The home page asks for the location; the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        TextView address = main.findViewById(R.id.textAddress);
        waitFor(() -> !address.getText().toString().equals("定位中"));
        show("main", main.getWindow().getDecorView());
    }

    private static void show(String name, View view) throws IOException {
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        System.out.println("== " + name + " ==");
        for (String s : AppDriver.texts(view)) {
            System.out.println("  " + s.replace("\n", "\n  "));
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
