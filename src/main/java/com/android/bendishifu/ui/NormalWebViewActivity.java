/*
 * Shows a single web page in a TopProgressWebView, using a URL taken from the launching intent's
 * "data" extra. The page sits under a title bar with a fixed title. The back control bound to
 * rl_back finishes the activity.
 */
package com.android.bendishifu.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.chaopin.commoncore.widget.TopProgressWebView;

public class NormalWebViewActivity extends BaseActivity  {
    @BindView(R.id.webVi_message_details)
    TopProgressWebView webViMessageDetails;
    @BindView(R.id.view_title)
    LinearLayout view_title;
    @BindView(R.id.ll_webview)
    LinearLayout ll_webview;

    private String strTitle;
    private String strUrl;
    private String userId;
    @BindView(R.id.center_title)
    TextView centerTitle;

    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };

    /**
     * This layout must contain every id that NormalWebViewActivity_ViewBinding looks up, or
     * binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected void initData() {
        // The extra is passed to loadUrl exactly as it was received.
        strUrl = getIntent().getStringExtra("data");
        // The title bar is forced visible here, whatever visibility the layout declares for it.
        view_title.setVisibility(View.VISIBLE);
        centerTitle.setText("品牌官网");
        webViMessageDetails.loadUrl(strUrl);
        webViMessageDetails.setOpenNewPage(new TopProgressWebView.OpenNewPage() {
            @Override
            public void openPage(String url) {

            }
            @Override
            public void shareChick() {
                mhandler.sendEmptyMessage(0);
            }


        });

    }




    /**
     * Bound to rl_back. Finishing closes the page and returns to the activity that launched it.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
