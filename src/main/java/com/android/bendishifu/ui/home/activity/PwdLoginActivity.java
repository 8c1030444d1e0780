/*
 * Logs in with a phone number and password once the user has ticked the agreement, and links the
 * two agreement texts to RichTextActivity. The selectXy flag, flipped by the agreement row, gates
 * the login button ahead of the phone and password checks. A valid form goes to sendLogin, which
 * posts to PWD_LOGIN behind a progress dialog. On success it stores the returned login, starts the
 * IM login and replaces the task with MainActivity. The register and forgot-password links both
 * open RegisterActivity and differ only in the title they pass.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivityPwdLoginBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.android.bendishifu.ui.mine.bean.LoginInfoBean;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;

import okhttp3.Call;

/**
 * Phone/password login, opened from CodeLoginActivity. Like the code login it needs the agreement
 * ticked first; register and forgotten password both open RegisterActivity.
 */
public class PwdLoginActivity extends BaseViewBindingActivity {
    private ActivityPwdLoginBinding binding;
    /**
     * Starts false, so on every new instance of this screen the agreement must be ticked before
     * login is allowed.
     */
    private boolean selectXy;

    @Override
    protected View getLayoutId() {
        binding = ActivityPwdLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentForWindow(mContext);
        // WeChat login is offered on CodeLoginActivity only.
        binding.llOtherLogin.setVisibility(View.GONE);
        // Same text and link ranges as CodeLoginActivity: 6..12 隐私协议, 13..19 用户协议.
        SpannableStringBuilder builder = new SpannableStringBuilder("已阅读并同意《隐私协议》和《用户协议》");
        builder.setSpan(agreement("ysxy"), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(agreement("yhxy"), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This color span runs from 6 to 19, so the 和 at index 12 between the two links is colored
        // too, though it is not clickable.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0456DB")), 6, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // show but do nothing.
        binding.textReadXy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textReadXy.setText(builder);
    }

    /**
     * Builds a link span that opens RichTextActivity with the given key as its "data" extra; each
     * call makes a new span, so the two links never share one.
     */
    private ClickableSpan agreement(String data) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, RichTextActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        };
    }

    @Override
    protected void initOnClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llXy.setOnClickListener(v -> {
            selectXy = !selectXy;
            // The icon is swapped on each tap, so it always mirrors selectXy.
            binding.ivSelectXy.setBackground(mContext.getResources().getDrawable(selectXy ? R.mipmap.icon_selected : R.mipmap.icon_select_no));
        });
        binding.tvRegister.setOnClickListener(v -> openRegister("注册"));
        binding.tvForgetPwd.setOnClickListener(v -> openRegister("忘记密码"));
        binding.tvLogin.setOnClickListener(v -> {
            String phone = binding.editPhone.getText().toString().trim();
            String password = binding.editPwd.getText().toString().trim();
            // Checks run in order and stop at the first failure: first the agreement, then a phone
            // of exactly 11 characters after trimming (only the length is tested), then a
            // non-empty trimmed password.
            if (!selectXy) {
                toast("请阅读并同意隐私协议和用户协议");
            } else if (phone.length() != 11) {
                toast("请输入正确的手机号码");
            } else if (StringUtils.isEmpty(password)) {
                toast("请输入密码");
            } else {
                sendLogin(phone, password);
            }
        });
    }

    private void openRegister(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        MyApplication.openActivity(mContext, RegisterActivity.class, bundle);
    }

    /**
     * On success the login is saved and the IM login started, as after CODE_LOGIN. MainActivity
     * then replaces the whole task, so the code login screen below this one goes too.
     */
    private void sendLogin(String phone, String password) {
        // Every callback below closes this dialog; a server error also shows its message, while a
        // network failure closes it silently.
        showProgress("正在登录");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PWD_LOGIN)
                .addParam("phone", phone)
                .addParam("password", password)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        closeProgress();
                        // The response data is turned back into a string and parsed as
                        // LoginInfoBean before the IM login reads the user id and sign from
                        // MyApplication.mPreferenceProvider.
                        LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(String.valueOf(data), LoginInfoBean.class));
                        // The IM callbacks are empty and the navigation below does not wait for
                        // them, so an IM failure still lets the user into MainActivity.
                        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                            }
                        });
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        closeProgress();
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        closeProgress();
                    }
                });
    }
}
