/*
 * Fills a fixed screen with the title bar, the app label from the application info, and the
 * version name from this package's own PackageInfo. One row opens RichTextActivity in mode "gywm".
 */
package com.android.bendishifu.ui.mine.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;

/**
 * The app's name and version, and a row to the platform description (RichTextActivity "gywm").
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        View imageBack = findViewById(R.id.imageBack);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.textTitle)).setText("关于我们");
        PackageManager packageManager = getPackageManager();
        ((TextView) findViewById(R.id.textAppName)).setText(getApplicationInfo().loadLabel(packageManager));
        try {
            // Flags 0 asks for basic package data, which includes versionName. The lookup declares
            // NameNotFoundException, so it must be caught; when it is thrown, the version text
            // stays as the layout sets it.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            ((TextView) findViewById(R.id.textVersion)).setText("版本号：V" + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        findViewById(R.id.textPlatform).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("data", "gywm");
            MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
        });
    }
}
