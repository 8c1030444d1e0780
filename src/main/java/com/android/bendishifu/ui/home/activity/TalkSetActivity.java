/*
 * Chat settings for one peer, whose user id comes from the intent extra "id". initData reads two
 * states from the Tencent IM SDK: the receive-message option for that peer and whether the peer is
 * on the blacklist. Each is kept as a "0"/"1" string flag that mirrors the selected state of its
 * icon. onClick toggles a flag and its icon first, then calls the SDK, and sets both back if the
 * SDK reports an error. Clearing history waits for a confirm dialog, and reporting opens
 * ReportUserActivity with the same id. The single-element stringList is reused by every list-based
 * SDK call.
 */
package com.android.bendishifu.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class TalkSetActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;//返回
    @BindView(R.id.textTitle)
    TextView textTitle;//标题
    @BindView(R.id.imageXxMdr)
    ImageView imageXxMdr;//消息免打扰
    @BindView(R.id.layoutClearMsg)
    RelativeLayout layoutClearMsg;//清除历史记录
    @BindView(R.id.layoutPbXx)
    RelativeLayout layoutPbXx;//屏蔽消息
    @BindView(R.id.imagePbXx)
    ImageView imagePbXx;//屏蔽消息图片
    @BindView(R.id.layoutJb)
    RelativeLayout layoutJb;//举报

    /**
     * onClick branches on these flags, so they must stay in step with the selected state of
     * imageXxMdr and imagePbXx.
     */
    private String isMdr = "0";//消息免打扰状态
    private String isPbXx = "0";//是否屏蔽消息状态

    /**
     * getStringExtra returns null when the intent has no "id" extra; the SDK calls then receive
     * that null.
     */
    private String id;

    /**
     * Holds only the peer id; each toggle clears and refills it before calling the SDK, so it
     * never grows past one entry.
     */
    private List<String> stringList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talk_set;
    }

    @Override
    protected void initData() {
        //状态栏
        StatusBarUtil.setTranslucent(mContext);
        // Sets the status bar to the theme colour with alpha 0, then asks for dark status-bar
        // icons.
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("聊天设置");

        stringList = new ArrayList<>();

        id = getIntent().getStringExtra("id");

        stringList.add(id);

        //查询对方的免打扰状态
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(stringList, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> v2TIMMessageReceiveOptionList) {
                Log.i("code2023", v2TIMMessageReceiveOptionList.get(0).getC2CReceiveMessageOpt() + "-------------免打扰状态--------------");
                // Only the first entry is read, the one for the single id sent; 0 means off, and
                // any other value, such as 2, sets the flag to "1".
                if (v2TIMMessageReceiveOptionList.get(0).getC2CReceiveMessageOpt() == 0) {
                    isMdr = "0";
                    imageXxMdr.setSelected(false);
                } else {
                    isMdr = "1";
                    imageXxMdr.setSelected(true);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        //获取黑名单
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfoList) {
                // Every non-matching entry resets the flag to "0" until a match sets "1" and stops
                // the loop; e.g. with entries [A, id], A gives "0" and then id gives "1". An empty
                // blacklist leaves the default "0".
                for (int i = 0; i < v2TIMFriendInfoList.size(); i++) {
                    if (v2TIMFriendInfoList.get(i).getUserID().equals(id)) {
                        isPbXx = "1";
                        imagePbXx.setSelected(true);
                        break;
                    } else {
                        isPbXx = "0";
                        imagePbXx.setSelected(false);
                    }
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Clicks reach here through the listeners attached in TalkSetActivity_ViewBinding, one per
     * listed id.
     */
    @OnClick({R.id.imageBack, R.id.imageXxMdr, R.id.layoutClearMsg, R.id.layoutPbXx, R.id.layoutJb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            //开启关闭聊天免打扰
            case R.id.imageXxMdr:
                // The flag and the icon change before the SDK answers, and an error sets them back
                // to the state before the tap.
                if (isMdr.equals("0")) {
                    //关闭->打开
                    imageXxMdr.setSelected(true);
                    isMdr = "1";
                    stringList.clear();
                    stringList.add(id);
                    // The option 2 is sent to turn the setting on and 0 to turn it off, matching
                    // the read in initData, where any non-zero value counts as on.
                    V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(stringList, 2, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int i, String s) {
                            imageXxMdr.setSelected(false);
                            isMdr = "0";
                        }
                    });

                } else {
                    //打开->关闭
                    imageXxMdr.setSelected(false);
                    isMdr = "0";

                    stringList.clear();
                    stringList.add(id);
                    V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(stringList, 0, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int i, String s) {
                            imageXxMdr.setSelected(true);
                            isMdr = "1";
                        }
                    });
                }
                break;
            //清除聊天记录
            case R.id.layoutClearMsg:
                // The history is cleared only after the user confirms in the dialog; cancelling
                // just dismisses it.
                DialogHint dialogHint = new DialogHint(mContext, "qclt");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClickConfirm() {
                        dialogHint.dismiss();
                        // Success shows a toast, while an error leaves no message.
                        V2TIMManager.getMessageManager().clearC2CHistoryMessage(id, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                toast("清除成功");
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
                break;
            //屏蔽消息
            case R.id.layoutPbXx:
                // Uses the same order as the toggle above: flag and icon first, then the blacklist
                // call, whose error sets them back.
                if (isPbXx.equals("0")) {
                    isPbXx = "1";
                    stringList.clear();
                    stringList.add(id);
                    imagePbXx.setSelected(true);

                    V2TIMManager.getFriendshipManager().addToBlackList(stringList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResultList) {

                        }

                        @Override
                        public void onError(int i, String s) {
                            isPbXx = "0";
                            imagePbXx.setSelected(false);
                        }
                    });

                } else {
                    // Removing from the blacklist uses the same refilled one-element list as
                    // adding.
                    isPbXx = "0";
                    stringList.clear();
                    stringList.add(id);
                    imagePbXx.setSelected(false);

                    V2TIMManager.getFriendshipManager().deleteFromBlackList(stringList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                        @Override
                        public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResultList) {

                        }

                        @Override
                        public void onError(int i, String s) {
                            isPbXx = "1";
                            imagePbXx.setSelected(true);
                        }
                    });
                }
                break;
            //举报
            case R.id.layoutJb:
                // Passes the same peer id to ReportUserActivity under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, ReportUserActivity.class, bundle);
                break;
        }
    }
}
