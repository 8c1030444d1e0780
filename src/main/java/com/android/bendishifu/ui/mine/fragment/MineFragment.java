/*
 * Shows the signed-in user's profile page: it fetches the profile and the points level from two
 * GET endpoints, writes the JSON fields into the bound views, and routes taps on the page's
 * entries to other screens. Both requests run from initData and again from onResume, and each
 * response only overwrites its own views, so their arrival order does not matter. Every navigation
 * entry first asks LoginCheckUtils whether a login is needed and shows the login prompt instead of
 * the target screen when it is. Logging out goes through a confirmation dialog that clears the
 * login state and opens the code-login screen.
 */
package com.android.bendishifu.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.LazyBaseFragments;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.activity.CodeLoginActivity;
import com.android.bendishifu.ui.mine.activity.AboutUsActivity;
import com.android.bendishifu.ui.mine.activity.CancelAccountActivity;
import com.android.bendishifu.ui.mine.activity.FeedBackActivity;
import com.android.bendishifu.ui.mine.activity.PersonalInformationActivity;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.android.bendishifu.ui.mine.activity.ShareFriendActivity;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.widget.CircleImageView;

import java.io.IOException;

import okhttp3.Call;

public class MineFragment extends LazyBaseFragments {
    @BindView(R.id.imageAvatar)
    CircleImageView imageAvatar;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.imageVipIcon)
    ImageView imageVipIcon;
    @BindView(R.id.textVipName)
    TextView textVipName;
    @BindView(R.id.progressVip)
    ProgressBar progressVip;
    @BindView(R.id.textVipValue)
    TextView textVipValue;
    @BindView(R.id.layoutShare)
    LinearLayout layoutShare;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_mine, null);
    }

    @Override
    public void initView() {
        StatusBarUtils.setTransparentForWindow(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMsg();
        getMyPoints();
    }

    /**
     * Fills the level icon, level name, progress bar and progress text from one response; fields
     * are read by exact key, so a missing key leaves its text empty or the bar at zero.
     */
    private void getMyPoints() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MY_POINTS).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The payload is turned back into text with String.valueOf and parsed again, so
                // data must print as a JSON object string.
                JSONObject object = JSONObject.parseObject(String.valueOf(data));
                ImageUtils.getPic(object.getString("leveIcon"), imageVipIcon, mContext);
                textVipName.setText(object.getString("leveName"));
                float value = object.getFloatValue("value");
                // value is read as a fraction and scaled by truncation: 0.456 becomes 45.6 and
                // then 45, which reads as a percent when the bar's max is 100, the ProgressBar
                // default.
                progressVip.setProgress((int) (value * 100));
                textVipValue.setText(object.getString("amassPace"));
            }

            // Server errors and network failures are ignored here, so the views keep whatever they
            // last showed.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Fills avatar, name and phone from the profile response, parsed the same way as the points
     * response.
     */
    private void getMsg() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.VIEW_MY_MSG).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject object = JSONObject.parseObject(String.valueOf(data));
                ImageUtils.getPic(object.getString("image"), imageAvatar, mContext);
                textName.setText(object.getString("name"));
                textPhone.setText(object.getString("phone"));
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void initData() {
        getMsg();
        getMyPoints();
    }


    /**
     * MineFragment_ViewBinding attaches this method to each listed id through a debouncing
     * listener.
     */
    @OnClick({R.id.layoutMsg, R.id.layoutShareFriends, R.id.layoutYjFk, R.id.layoutZxZh, R.id.layoutAbout, R.id.layoutCwSj, R.id.layoutCwSf, R.id.btnCkGz, R.id.btnExit, R.id.layoutShareItem})
    public void onClick(View view) {
        // Every case follows the same rule: when check() returns true the login prompt is shown
        // and the target screen is not opened.
        switch (view.getId()) {
            case R.id.layoutMsg:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, PersonalInformationActivity.class);
                }
                break;
            // The three sharing entries open the same ShareFriendActivity and differ only in the
            // "type" extra: this one sends "0", layoutCwSj sends "2" and layoutCwSf sends "1".
            case R.id.layoutShareFriends:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "0");
                    MyApplication.openActivity(mContext, ShareFriendActivity.class, bundle);
                }
                break;
            case R.id.layoutYjFk:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, FeedBackActivity.class);
                }
                break;
            case R.id.layoutZxZh:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, CancelAccountActivity.class);
                }
                break;
            case R.id.layoutAbout:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    MyApplication.openActivity(mContext, AboutUsActivity.class);
                }
                break;
            case R.id.layoutCwSj:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    MyApplication.openActivity(mContext, ShareFriendActivity.class, bundle);
                }
                break;
            case R.id.layoutCwSf:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    MyApplication.openActivity(mContext, ShareFriendActivity.class, bundle);
                }
                break;
            // Opens the rich-text screen with "ckgz" passed under the "data" key.
            case R.id.btnCkGz:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "ckgz");
                    MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
                }
                break;
            case R.id.btnExit:
                // The return is needed because, unlike the other cases, the dialog code below is
                // not inside an else branch.
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                DialogHint dialogHint = new DialogHint(mContext, "exit");
                dialogHint.show();
                // Confirm closes the dialog, clears the stored login through LoginCheckUtils.exit
                // and then opens the code-login screen; cancel only closes the dialog.
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClickConfirm() {
                        dialogHint.dismiss();
                        LoginCheckUtils.exit();
                        MyApplication.openActivity(mContext, CodeLoginActivity.class);
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
                break;
        }
    }
}
