/*
 * Changes the account phone in two requests. Get-code posts the phone to GET_AUTH_CODE and, on
 * success, starts a 60-second countdown on its button. Confirm posts the phone and a 6-character
 * code to UPDATE_PHONE and, on success, stores the new phone in the preferences and closes. Both
 * handlers read the phone box into the field phone again before validating, so each request uses
 * the text shown at that moment. onDestroy cancels the timer so its callbacks stop changing the
 * views of the closed screen.
 */
package com.android.bendishifu.ui.mine.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Changes the account's phone once the SMS code sent to the new phone checks out.
 */
public class EditPhoneActivity extends BaseActivity {
    private EditText editPhone;
    private EditText editCode;
    private TextView tvGetCode;
    /**
     * Only the latest countdown is kept; it stays null until the first code request succeeds.
     */
    private CountDownTimer timer;
    /**
     * Set by whichever button was tapped last, and read by both requests.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        View imageBack = findViewById(R.id.imageBack);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.textTitle)).setText("更换手机号");
        editPhone = findViewById(R.id.editPhone);
        editCode = findViewById(R.id.editCode);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(v -> {
            phone = editPhone.getText().toString().trim();
            // Only the trimmed length is checked, so any 11 characters pass; the content is
            // neither checked for digits nor for a prefix.
            if (phone.length() != 11) {
                toast("请输入正确的手机号码");
            } else {
                getCode();
            }
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            phone = editPhone.getText().toString().trim();
            String code = editCode.getText().toString().trim();
            if (phone.length() != 11) {
                toast("请输入正确的手机号码");
            } else if (code.length() != 6) {
                toast("请输入正确的验证码");
            } else {
                updatePhone(code);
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

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void updatePhone(String code) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATE_PHONE)
                .addParam("phone", phone)
                .addParam("captcha", code)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The local copy is updated only after the server confirms, using the
                        // value read when confirm was tapped.
                        MyApplication.mPreferenceProvider.setPhone(phone);
                        toast(msg);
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
        // Counts down 60,000 ms with a tick every 1,000 ms; integer division drops the fraction,
        // so 42,700 ms left shows "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled while the timer ticks, and onFinish enables it again
                // with a resend label.
                tvGetCode.setEnabled(false);
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("重新发送");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is still null if no code was ever sent, hence the check.
        if (timer != null) {
            timer.cancel();
        }
    }
}
