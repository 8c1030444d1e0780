/*
 * Completes a third-party login by linking a phone number to it. The identity fields come in
 * through the launching Intent; the user then requests a verification code and submits the phone
 * and code. getCode posts the phone and, only on success, starts a 60-second countdown that locks
 * the resend button. thirdLogin posts the phone, code and identity fields, saves the returned
 * login info, closes the screen and signs into the TUI chat SDK. The phone and code fields are
 * overwritten from the inputs on each tap, and the request methods read them from there.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivityBindPhoneBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.mine.bean.LoginInfoBean;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.io.IOException;

import okhttp3.Call;

public class BindPhoneActivity extends BaseViewBindingActivity {
    private ActivityBindPhoneBinding binding;
    private CountDownTimer timer;
    private String phone;
    private String code;
    /**
     * Identity values copied from the Intent extras in initData and sent unchanged with the login
     * request.
     */
    private String unionid;
    private String openid;
    private String name;
    private String iconurl;

    @Override
    protected View getLayoutId() {
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentForWindow(mContext);
        Intent intent = getIntent();
        unionid = intent.getStringExtra("unionid");
        openid = intent.getStringExtra("openid");
        name = intent.getStringExtra("name");
        iconurl = intent.getStringExtra("iconurl");
    }

    @Override
    protected void initOnClick() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvGetCode.setOnClickListener(view -> {
            phone = binding.editPhone.getText().toString().trim();
            // Only the trimmed length is checked: any 11 characters pass, digits or not.
            if (phone.length() != 11) {
                toast("请输入正确的手机号码");
            } else {
                getCode();
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phone = binding.editPhone.getText().toString().trim();
                code = binding.editCode.getText().toString().trim();

                if (phone.length() != 11) {
                    toast("请输入正确的手机号码");
                } else if (code.length() != 6) {
                    toast("请输入正确的验证码");
                } else {
                    thirdLogin();
                }
            }
        });
    }

    private void thirdLogin() {
        // The progress dialog is closed in onSuccess and in onError, and onFailure goes through
        // onError, so every outcome dismisses it.
        showProgress("正在登陆");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WECHAT_LOGIN)
                .addParam("avatar", iconurl)
                .addParam("captcha", code)
                .addParam("event", 1)
                .addParam("nickName", name)
                .addParam("openId", openid)
                .addParam("phone", phone)
                .addParam("unionId", unionid)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {

                closeProgress();


                LoginInfoBean loginInfoBean = JSONUtils.jsonString2Bean(String.valueOf(data), LoginInfoBean.class);

                // 保存数据
                LoginCheckUtils.saveLoginInfo(loginInfoBean);
                finish();
                // Runs after saveLoginInfo, reading the id and user sign from
                // MyApplication.mPreferenceProvider. Neither callback acts on the chat login
                // result.
                TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider
                        .getUserSign(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                closeProgress();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onError(0, "网络连接失败");
            }
        });
    }

    private void getCode() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_AUTH_CODE)
                .addParam("phone", phone)
                .addParam("event", 1)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                toast(msg);
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button enabled for another try.
                countDown();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onError(0, "网络连接失败");
            }
        });
    }

    private void countDown() {
        // Runs 60000 ms in total with 1000 ms ticks. The label shows whole seconds left by integer
        // division, so 42700 ms remaining shows 42s.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button locked for the whole countdown.
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                if (binding.tvGetCode != null) {
                    binding.tvGetCode.setEnabled(true);
                    binding.tvGetCode.setText("重新发送");
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown, then calls onFinish directly because cancel does not invoke it,
        // which restores the button's text and enabled state.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

}
