/*
 * A confirm button posts to CANCEL_ACCOUNT with no parameters, and the local sign-out runs only
 * after the server reports success. On success it calls LoginCheckUtils.exit, opens
 * CodeLoginActivity and finishes itself, in that order. On a server error it only shows the
 * message and stays open, and a network failure shows nothing.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.activity.CodeLoginActivity;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Explains what cancelling the account removes; the confirm button has the server remove it, then
 * the app signs out as MineFragment's logout does.
 */
public class CancelAccountActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        View imageBack = findViewById(R.id.imageBack);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.textTitle)).setText("注销账号");
        findViewById(R.id.btnConfirm).setOnClickListener(v -> cancelAccount());
    }

    private void cancelAccount() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CANCEL_ACCOUNT)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // The local sign-out comes before the login screen opens. finish then
                        // removes this screen from the back stack, so Back does not return to it.
                        LoginCheckUtils.exit();
                        MyApplication.openActivity(mContext, CodeLoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
