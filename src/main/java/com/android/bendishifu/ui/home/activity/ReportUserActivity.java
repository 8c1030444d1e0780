/*
 * Sends a report about one user: the text typed on this screen goes with the "id" extra to
 * REPORT_USER, and the screen closes once the server accepts it. initData sets up the status bar
 * and the shared top bar, whose back button is shown and wired to onBackPressed.
 */
package com.android.bendishifu.ui.home.activity;

import android.view.View;

import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivityReportUserBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Reports the chat peer named by the "id" extra (opened from TalkSetActivity) with a text.
 */
public class ReportUserActivity extends BaseViewBindingActivity {
    private ActivityReportUserBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityReportUserBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // The back arrow of the shared header is made visible here and wired in initOnClick.
        binding.layoutTop.imageBack.setVisibility(View.VISIBLE);
        binding.layoutTop.textTitle.setText("举报");
    }

    @Override
    protected void initOnClick() {
        binding.layoutTop.imageBack.setOnClickListener(v -> onBackPressed());
        binding.btnConfirm.setOnClickListener(v -> {
            // Trimmed first, so text of only spaces is refused like an empty box and no request is
            // sent.
            String content = binding.editContent.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                toast("请输入举报内容");
                return;
            }
            sendReport(content);
        });
    }

    private void sendReport(String content) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.REPORT_USER)
                .addParam("userId", getIntent().getStringExtra("id"))
                .addParam("content", content)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // On a network failure nothing is shown and the screen stays open with its
                    // text, so the user can press confirm again.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
