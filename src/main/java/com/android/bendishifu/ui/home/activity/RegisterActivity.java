/*
 * Collects a phone number, an SMS code and a password typed twice, then asks the server to set
 * that password. getCode posts the phone to GET_AUTH_CODE and, on success, starts a 60-second
 * countdown that keeps the send button disabled. setPwd posts phone, code and password to SET_PWD
 * and closes the screen on success. The phone field is shared by both clicks and both requests,
 * and onDestroy cancels any running countdown.
 */
package com.android.bendishifu.ui.home.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivityRegisterBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Sets the password of a phone once its SMS code checks out. PwdLoginActivity opens it for both
 * registering and a forgotten password; the "title" extra names which.
 */
public class RegisterActivity extends BaseViewBindingActivity {
    private ActivityRegisterBinding binding;
    /**
     * Holds the latest countdown so onDestroy can stop it; without that, it would keep writing to
     * the button after the screen is gone.
     */
    private CountDownTimer timer;
    /**
     * Rewritten by both the send-code and the submit click; setPwd sends whatever number is in the
     * box at submit time, which may differ from the one the code was sent to.
     */
    private String phone;

    @Override
    protected View getLayoutId() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtils.setTransparentForWindow(mContext);
        binding.textTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initOnClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvGetCode.setOnClickListener(v -> {
            phone = binding.editPhone.getText().toString().trim();
            if (phone.length() != 11) {
                toast("请输入正确的手机号码");
            } else {
                getCode();
            }
        });
        binding.textRegister.setOnClickListener(v -> {
            phone = binding.editPhone.getText().toString().trim();
            String code = binding.editCode.getText().toString().trim();
            String password = binding.editPwd.getText().toString().trim();
            // Checks stop at the first failure: an 11-character phone, a 6-character code, a
            // non-empty password, then an exact match with the confirmation box; both are compared
            // after trimming, so "abc " and "abc" match.
            if (phone.length() != 11) {
                toast("请输入正确的手机号码");
            } else if (code.length() != 6) {
                toast("请输入正确的验证码");
            } else if (StringUtils.isEmpty(password)) {
                toast("请输入密码");
            } else if (!password.equals(binding.editQrPwd.getText().toString().trim())) {
                toast("两次输入的密码不一致");
            } else {
                setPwd(code, password);
            }
        });
    }

    /**
     * Event 1, as on the login screens. The countdown starts only when the server accepts.
     */
    private void getCode() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_AUTH_CODE)
                .addParam("phone", phone)
                .addParam("event", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        countDown();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // A network failure leaves no message and starts no countdown, so the button
                    // stays usable for another try.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void setPwd(String code, String password) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SET_PWD)
                .addParam("phone", phone)
                .addParam("captcha", code)
                .addParam("password", password)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Closes this screen and returns to whichever screen opened it.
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

    private void countDown() {
        // 60 000 ms in 1 000 ms steps; the label shows whole seconds left by integer division, so
        // 42 700 ms left shows "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on each tick rather than once, and it is enabled again
                // only in onFinish.
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("重新发送");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
