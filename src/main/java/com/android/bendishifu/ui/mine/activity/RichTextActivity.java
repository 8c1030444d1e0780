/*
 * Renders server-provided HTML into a TextView, with the title and the request chosen by the
 * "data" intent extra. initData maps that extra to one of two requests. The first is a
 * message-detail request by id. The second is a text request whose numeric type code is stored in
 * the type field and read by getText. The "ckgz" case also shows a right-hand button that opens
 * PointsDetailsActivity. Both requests render their HTML through RichText after setting its cache
 * directory, and onDestroy clears RichText state for this context.
 */
package com.android.bendishifu.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;

import okhttp3.Call;

public class RichTextActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textRight)
    TextView textRight;
    @BindView(R.id.richText)
    TextView richText;
    /**
     * Text-type code sent by getText. Each typed branch assigns it just before calling getText. It
     * stays unset on the detail path.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_richtext;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        Intent intent = getIntent();
        // Chooses the screen. A value matching no branch sets no title and sends no request,
        // leaving only the back button visible.
        String page = intent.getStringExtra("data");
        if (page.equals("xq")) {
            textTitle.setText("详情");
            // Loads a single message by the "id" extra instead of a typed text, so type is not
            // used here.
            getDetails(intent.getStringExtra("id"));
        } else if (page.equals("ysxy")) {
            textTitle.setText("隐私协议");
            type = "4";
            getText();
        } else if (page.equals("yhxy")) {
            textTitle.setText("用户协议");
            type = "7";
            getText();
        } else if (page.equals("gywm")) {
            textTitle.setText("关于平台");
            type = "1";
            getText();
        } else if (page.equals("ckgz")) {
            textTitle.setText("等级权益");
            type = "11";
            getText();
            // Only this branch shows textRight, so onClick's textRight case is reachable only from
            // this screen.
            textRight.setText("积分明细");
            textRight.setVisibility(View.VISIBLE);
        }
        imageBack.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a GET for the current type and renders the response's "value" field as HTML into
     * richText.
     */
    private void getText() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CASE_TEXT)
                .addParam("type", type)
                .get().build().enqueue(mContext, new BaseCallBack() {
            // Failures and server errors leave richText as it is and show no message.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject object = JSONObject.parseObject(String.valueOf(data));
                // The RichText cache directory is set before every render on both request paths.
                RichText.initCacheDir(mContext);
                RichText.fromHtml(object.getString("value"))
                        .into(richText);
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    /**
     * Sends a GET for one message by id and renders its "esContent" field through the same
     * RichText path as getText.
     */
    private void getDetails(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MSG_DETAILS)
                .addParam("id", id)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject object = JSONObject.parseObject(String.valueOf(data));
                String esContent = object.getString("esContent");
                RichText.initCacheDir(mContext);
                RichText.fromHtml(esContent)
                        .into(richText);
            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears RichText state tied to this context once the activity is destroyed.
        RichText.clear(mContext);
    }

    @OnClick({R.id.imageBack, R.id.textRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.textRight:
                MyApplication.openActivity(mContext, PointsDetailsActivity.class);
                break;
        }
    }
}
