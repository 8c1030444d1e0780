/*
 * Shows the splash layout and chooses the next step from a stored first-launch value. If the value
 * is empty, the privacy dialog decides: agreeing continues and dismissing closes the splash.
 * Otherwise the app waits two seconds and continues. Continuing opens MainActivity, forwards the
 * "activityId" and "type" extras this activity received, and finishes the splash. The status bar
 * is made transparent before the views are looked up.
 */
package com.android.bendishifu.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.widget.dialog.DialogPrivacy;
import com.android.bendishifu.widget.progressbar.CircleProgressbar;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class SplashActivity extends AppCompatActivity {

    private Context mContext;

    private String isFirst;     //判断app是不是第一次启动

    private CircleProgressbar mCircleProgressbar;
    private ImageView mIvSplash;
    private String activityId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = this;
        // Both extras are read now so toMainPager can forward them later. Either one is null if
        // the launcher did not set it.
        activityId = getIntent().getStringExtra("activityId");
        type = getIntent().getStringExtra("type");
        StatusBarUtils.setStatusBarColor(((Activity) mContext), R.color.transparent);
        setStatusBar();
        mIvSplash = findViewById(R.id.iv_splash);
        mCircleProgressbar = findViewById(R.id.circle_progress_bar);
        // Only a value that StringUtils.isEmpty reports as empty shows the dialog. Any stored
        // value, such as the "1" written below, takes the two-second branch instead.
        isFirst = MyApplication.mPreferenceProvider.getIsFirst();
        if (StringUtils.isEmpty(isFirst)) {

            DialogPrivacy dialog = new DialogPrivacy(mContext);
            dialog.show();

            // Agreeing is stored, so later launches skip the dialog, and continues to MainActivity. Dismissing closes the splash without opening
            // anything.
            dialog.setOnClickListener(new DialogPrivacy.OnClick() {
                @Override
                public void setOnClick() {
                    MyApplication.mPreferenceProvider.setIsFirst("1");
                    toMainPager();
                }

                @Override
                public void setDismiss() {
                    finish();
                }
            });
        } else {
            // The Handler is created on the main thread, so the runnable runs there after 2000 ms.
            // The splash finishes inside toMainPager, not here.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    toMainPager();
                }
            }, 2000);
        }

    }

    /**
     * Both extras go into the bundle even when null. finish() removes the splash, so pressing Back
     * in MainActivity does not return to it.
     */
    private void toMainPager() {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        bundle.putString("type", type);
        MyApplication.openActivity(mContext, MainActivity.class, bundle);
        finish();
    }

    private void initCircleProgressBar() {
        mCircleProgressbar.setOutLineColor(-1);//设置外圈颜色
        mCircleProgressbar.setInCircleColor(Color.parseColor("#505559"));//设置内圈颜色
        mCircleProgressbar.setProgressColor(Color.parseColor("#1BB079"));//设置进度颜色
        mCircleProgressbar.setProgressLineWidth(4);//设置圆环宽度
        mCircleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT);//设置进度模式  COUNT:读秒
        mCircleProgressbar.setCountdownProgressListener(1, new CircleProgressbar.OnCountdownProgressListener() {
            @Override
            public void onProgress(int what, int progress) {
                if (what == 1 && progress == 100) {
                    toMainPager();
                }
            }
        });
        mCircleProgressbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toMainPager();
                mCircleProgressbar.stop();
            }
        });
    }

    /**
     * Called from onCreate after the direct transparent-color call, and also passes true for
     * StatusBarUtils' light status bar setting.
     */
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.transparent);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }


}
