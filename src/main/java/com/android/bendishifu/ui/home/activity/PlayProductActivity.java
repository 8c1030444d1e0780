/*
 * Plays one video, whose URL comes from the Intent's data extra: it asks the application's proxy
 * to preload the URL, then sets up and starts the bound player. The pause, resume and destroy
 * callbacks pass playback control to Jzvd's static helpers.
 */
package com.android.bendishifu.ui.home.activity;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.widget.JzvdStdTikTok;
import com.chaopin.commoncore.utils.StatusBarUtils;

public class PlayProductActivity extends BaseActivity {
    @BindView(R.id.stdTikTok)
    JzvdStdTikTok videoPlayer;
    /**
     * Video URL from the Intent, passed both to the preload proxy and to setUp.
     */
    private String data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_product;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        data = getIntent().getStringExtra("data");
//preload video
        MyApplication.getInstance().getProxy().preLoad(data, 10);
        playVideo();
    }

    private void playVideo() {
        // The Jzvd flags set here are static, so they also hold for every player started
        // afterwards, not only this one.
        if (videoPlayer != null) {
            //不保存进度
            Jzvd.SAVE_PROGRESS = false;
            //不再弹出流量提示
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            // setUp must run first so the player has the URL before it is started.
            videoPlayer.setUp(data, "", 0);
            videoPlayer.startVideoAfterPreloading();

        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
