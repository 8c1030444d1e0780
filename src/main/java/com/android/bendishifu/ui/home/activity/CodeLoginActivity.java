/*
 * Runs the phone login screen, where the user ticks an agreement box, asks for an SMS code and
 * logs in with phone plus code, or logs in through WeChat. Both login paths post to the server
 * through BaseOkHttpClient. On success each path saves the returned LoginInfoBean with
 * LoginCheckUtils, logs into TUILogin with the id and user signature read from
 * MyApplication.mPreferenceProvider, then opens MainActivity and finishes. The field selectXy
 * gates both login paths, and the request methods read values that the click handlers and the
 * WeChat auth callback store in fields first. A WeChat user the server answers with "请注册" is sent
 * to BindPhoneActivity.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivityCodeLoginBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.MainActivity;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.android.bendishifu.ui.mine.bean.LoginInfoBean;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.chaopin.commoncore.utils.AppManager;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class CodeLoginActivity extends BaseViewBindingActivity {
    /**
     * Agreement box state; it starts false and only the llXy row flips it, so code login and
     * WeChat login are refused until the user has tapped that row once.
     */
    private boolean selectXy;
    /**
     * The running resend countdown, kept so that a new countdown can cancel the old one and
     * onDestroy can stop it.
     */
    private CountDownTimer timer;
    /**
     * Trimmed edit-text values captured when a button is tapped, then read by getCode and
     * sendLogin as request parameters.
     */
    private String phone, code;
    /**
     * WeChat profile values, set together in umAuthListener.onComplete and then posted by
     * thirdLogin or handed on to BindPhoneActivity.
     */
    private String unionid;
    private String openid;
    private String name;
    private String iconurl;

    @Override
    protected View getLayoutId() {
        // The binding is kept in a field so every later method reaches the views through it; its
        // root view is returned to the base class.
        binding=ActivityCodeLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtils.setTransparentForWindow(mContext);
        // Builds the agreement line with its two tappable links.
        setXy();
    }

    /**
     * Character positions in the 19-character text: 《隐私协议》 runs from index 6 up to 12 (exclusive)
     * and 《用户协议》 from 13 up to 19, so the two ClickableSpans cover exactly the bracketed titles,
     * and 和 at index 12 stays plain.
     */
    private void setXy() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("已阅读并同意《隐私协议》和《用户协议》");
        //隐私协议
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Both links open RichTextActivity and differ only in the "data" extra ("ysxy"
                // here, "yhxy" below), which tells that screen which text to show.
                Intent intent = new Intent(mContext, RichTextActivity.class);
                intent.putExtra("data", "ysxy");
                startActivity(intent);
            }
        }, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //用户协议
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mContext, RichTextActivity.class);
                intent.putExtra("data", "yhxy");
                startActivity(intent);
            }
        }, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textReadXy.setText(builder);
        //设置部分文字颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0456DB")), 6, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //配置给TextView
        binding.textReadXy.setMovementMethod(LinkMovementMethod.getInstance());
        // The colour span covers 6 to 19, both titles and the 和 between them. The text is set
        // again after that span and LinkMovementMethod are in place; without LinkMovementMethod,
        // taps would not reach the ClickableSpans.
        binding.textReadXy.setText(builder);
    }

    @Override
    protected void initOnClick() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Each tap flips selectXy and swaps the icon in the same branch, so the picture always
        // matches the state the login checks read.
        binding.llXy.setOnClickListener(v -> {
            if (selectXy) {
                selectXy = false;
                binding.ivSelectXy.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_select_no));
            } else {
                selectXy = true;
                binding.ivSelectXy.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_selected));
            }
        });
        // Requesting a code only needs a non-empty phone; unlike code login, it checks neither the
        // agreement box nor the 11-character length.
        binding.tvGetCode.setOnClickListener(v -> {
            phone = binding.editPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                toast("请输入手机号");
                return;
            }
            getCode();
        });
        binding.tvPswLogin.setOnClickListener(v -> MyApplication.openActivity(mContext, PwdLoginActivity.class));
        // WeChat login also requires the agreement; the SDK answers later through umAuthListener,
        // whose onComplete starts thirdLogin.
        binding.ivWechatLogin.setOnClickListener(v -> {
            if (!selectXy) {
                toast("请阅读并同意隐私协议和用户协议");
                return;
            }
            mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);

        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: agreement, then an 11-character phone, then a 6-character
                // code, and the first failure shows its toast and stops. For example, "1380013800"
                // (10 characters) stops at the phone check even if the code is right.
                phone = binding.editPhone.getText().toString().trim();
                code = binding.editCode.getText().toString().trim();
                if (!selectXy) {
                    toast("请阅读并同意隐私协议和用户协议");
                    return;
                }
                if (phone.length() != 11) {
                    toast("请输入正确的手机号码");
                    return;
                }
                if (code.length() != 6) {
                    toast("请输入正确的验证码");
                    return;
                }
                sendLogin();
            }
        });
        // Makes the share SDK authorize before it returns user info, then stores the SDK instance
        // in mShareAPI, which the WeChat handler reads only when tapped.
        UMShareConfig config = new UMShareConfig();
        //是否获取用户资料
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);

        mShareAPI = UMShareAPI.get(mContext);
    }

    /**
     * Posts the phone with event 1 to GET_AUTH_CODE. Only success starts the 60-second countdown;
     * a server error shows its message and a network failure does nothing, so in both cases the
     * button stays usable.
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

    /**
     * Posts captcha, phone and event 1 to CODE_LOGIN behind a progress dialog. On success the
     * screen leaves for MainActivity; on error or failure the dialog is closed, and only a server
     * error shows a message.
     */
    private void sendLogin() {
        showProgress("正在登录");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CODE_LOGIN)
                .addParam("captcha", code)
                .addParam("phone", phone)
                .addParam("event", 1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The onSuccess "data" argument is the response payload. It is turned into
                        // a string and parsed into LoginInfoBean.
                        LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(String.valueOf(data), LoginInfoBean.class));
                        // TUILogin runs asynchronously with empty callbacks, so MainActivity opens
                        // whatever the chat login result; the id and user signature are read just
                        // after saveLoginInfo has run.
                        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                            }
                        });
                        MyApplication.openActivity(mContext, MainActivity.class);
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

    /**
     * Cancelling any earlier timer first keeps two countdowns from writing to the button at once;
     * the new one runs 60 seconds with 1-second ticks.
     */
    private void countDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setEnabled(false);
                // Integer division drops the fraction, e.g. 42500 ms left shows "42s".
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled again and reads "重新发送".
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
        // Cancel stops further ticks; onFinish is then called directly to put the button back in
        // its enabled resend state.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * Posts the WeChat avatar, nickname, openId and unionId, with event 1, taken from the fields
     * onComplete filled. Success follows the same path as code login but closes the progress
     * dialog first.
     */
    private void thirdLogin() {
        showProgress("正在登录");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WECHAT_LOGIN)
                .addParam("avatar",iconurl)
                .addParam("event",1)
                .addParam("nickName",name)
                .addParam("openId",openid)
                .addParam("unionId",unionid)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        closeProgress();
                        LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(String.valueOf(data), LoginInfoBean.class));
                        TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int code, String errorMsg) {
                            }
                        });
                        MyApplication.openActivity(mContext, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        closeProgress();
                        // Only the exact message "请注册" is acted on: the four WeChat values go to
                        // BindPhoneActivity and this screen finishes. Any other error just closes
                        // the progress dialog.
                        if (msg.equals("请注册")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("unionid", unionid);
                            bundle.putString("openid", openid);
                            bundle.putString("name", name);
                            bundle.putString("iconurl", iconurl);
                            MyApplication.openActivity(mContext, BindPhoneActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        closeProgress();
                    }
                });
    }

    /**
     * Assigned at the end of initOnClick and used by the WeChat button handler.
     */
    private UMShareAPI mShareAPI;
    /**
     * Only a completed WEIXIN authorization does anything: it copies four map keys into the fields
     * (Map.get gives null for a missing key) and starts thirdLogin. Start, error and cancel only
     * log.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("TAG", "onStart=" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (share_media == SHARE_MEDIA.WEIXIN) {
                unionid = map.get("unionid");
                openid = map.get("openid");
                name = map.get("name");
                iconurl = map.get("iconurl");
                thirdLogin();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("TAG", "onError=" + i + throwable.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("TAG", "onCancel=");
        }
    };
    private ActivityCodeLoginBinding binding;

    @Override
    public void onBackPressed() {
        // Exits the whole app through AppManager on a second back press within 2000 ms.
        // mPressedTime starts at 0, so the first press always toasts; a press 1500 ms later exits,
        // while one 2500 ms later toasts again and resets the time.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - mPressedTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mPressedTime = currentTime;
        } else {
            AppManager.getInstance().appExit();
        }
    }

    /**
     * Time of the last back press that showed the toast; 0 until the first press.
     */
    private long mPressedTime = 0;
}
