/*
 * Shows a vertical, paged list of case items with videos, starting from a JSON list and a position
 * taken from the launching Intent. The layout manager's listener drives playback: on init and on
 * each page change it plays the video of the first attached child, and on init it also records a
 * view for the starting item. When the last page is reached and the form extra is "zfa", the next
 * page is fetched and added to the adapter. Item buttons toggle the collect state through a POST
 * whose success callback updates the item, open a chat, or open a detail screen chosen by item
 * type. The top bar offers back and a share dialog built around an invite link.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.CasePlayAdapter;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.OnRecyViewListener;
import com.android.bendishifu.utils.RecyViewLayoutManager;
import com.android.bendishifu.utils.ShareUtils;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.widget.JzvdStdTikTok;
import com.android.bendishifu.widget.dialog.ShareDialog;
import com.android.bendishifu.widget.dialog.ShareHbDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PlayCaseActivity extends BaseActivity {
    /**
     * Invite link built once in initData from the stored user id; it is shared, handed to the
     * poster dialog and copied to the clipboard.
     */
    private String link;
    private String scZt;
    @BindView(R.id.rvPlayCaseList)
    RecyclerView rvPlayCaseList;

    private CasePlayAdapter listAdapter;
    private RecyViewLayoutManager recyViewLayoutManager;
    /**
     * Passed unchanged from the Intent to the adapter constructor.
     */
    private String yt;
    /**
     * JSON array of items from the Intent, parsed once in initData.
     */
    private String data;
    /**
     * Adapter index of the page on screen: it starts at the Intent's position and changes on each
     * page selection. playVideo, the view record and page release all read it.
     */
    private int mCurrentPosition = 0;
    private List<CaseListBean> cases = new ArrayList<>();
    /**
     * Province, city and area from the Intent are sent as filters with each getList request.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Number of the last requested page. It continues from the Intent's page extra (default 1),
     * goes up before each fetch and goes back down if that fetch fails.
     */
    private int page = 1;
    /**
     * Only the value "zfa" lets reaching the bottom load another page.
     */
    private String form;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playcase;
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        link = "http://invite.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getId();
        data = getIntent().getStringExtra("data");
        mCurrentPosition = getIntent().getIntExtra("position", 0);
        yt = getIntent().getStringExtra("yt");
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        districtName = getIntent().getStringExtra("districtName");
        page = getIntent().getIntExtra("page", 1);
        form = getIntent().getStringExtra("form");
        // This layout manager reports page events through the listener set below.
        recyViewLayoutManager = new RecyViewLayoutManager(mContext, OrientationHelper.VERTICAL);
        rvPlayCaseList.setLayoutManager(recyViewLayoutManager);
        listAdapter = new CasePlayAdapter(R.layout.item_play_case, yt);
        rvPlayCaseList.setAdapter(listAdapter);

        // The adapter is handed cases, so the passed-in items are the adapter's starting
        // data.
        List<CaseListBean> list = JSONUtils.jsonString2Beans(data, CaseListBean.class);
        cases.addAll(list);
        listAdapter.setNewData(cases);
        // Index 0 is already at the top, so a scroll is needed only for a later start, such as
        // opening the fourth item with position 3.
        if (mCurrentPosition != 0) {
            rvPlayCaseList.scrollToPosition(mCurrentPosition);
        }


        recyViewLayoutManager.setOnViewPagerListener(new OnRecyViewListener() {

            @Override
            public void onInitComplete() {
                playVideo();
                // The view record is sent only for the starting item; later page selections only
                // play video.
                String id = listAdapter.getData().get(mCurrentPosition).getId();
                sendViewRecord(id);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Playback stops only when the page being released is the current one, and
                // releasing all videos stops whichever player is active.
                if (mCurrentPosition == position)
                    Jzvd.releaseAllVideos();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // At the bottom, only the "zfa" form loads more: page goes up first so getList
                // asks for the next page. With a page extra of 2, the request is for page 3, and
                // on error page returns to 2. mCurrentPosition is updated and the video is played
                // in every case.
                if (isBottom) {
                    if (!StringUtils.isEmpty(form) && form.equals("zfa")) {
                        page++;
                        getList();
                    }
                }
                mCurrentPosition = position;
                playVideo();
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                view.getId();
            }
        });
        listAdapter.setOnClickListener(new CasePlayAdapter.OnClick() {
            @Override
            public void setOnClickLeft(int position) {
                CaseListBean caseListBean = listAdapter.getData().get(position);
                // scZt holds the target state: "-1" removes an existing collect, "1" adds one.
                // sendSc keeps a copy of it for its success callback, which updates the item.
                if (caseListBean.getCollect()) {
                    scZt = "-1";
                } else {
                    scZt = "1";
                }
                sendSc(caseListBean.getId(), position);
            }

            @Override
            public void setOnClickRight(int position) {
                CaseListBean caseListBean = listAdapter.getData().get(position);

                // Opens a chat with the item's owner, passing its nickname, user id and type to
                // TuiChatHelper.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, caseListBean.getNickName(), caseListBean.getUserId(), "", caseListBean.getType());
            }

            @Override
            public void setOnClickMid(int position) {

            }

            @Override
            public void setOnTouchView(int position) {

            }

            @Override
            public void setOnClickAvatar(int position) {
                CaseListBean caseListBean = listAdapter.getData().get(position);
                // Type "2" opens the market details and "3" the master details, both keyed by the
                // item's user id. Any other type does nothing.
                String type = caseListBean.getType();
                if (type.equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", caseListBean.getUserId());
                    MyApplication.openActivity(mContext, MarketDetailsActivity.class, bundle);
                } else if (type.equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", caseListBean.getUserId());
                    MyApplication.openActivity(mContext, MasterDetailsActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Sends a GET that reports a view of the item with this id. Every callback ignores the result.
     */
    private void sendViewRecord(String scheId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_VIEW_NUM)
                .addParam("id", scheId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code, String message) {


                    }

                    @Override
                    public void onSuccess(Object response, String message) {

                    }
                });
    }

    private void sendSc(String scheId, int position) {
        // The value is read before the request, so a later collect click that changes scZt cannot
        // alter what this request's success handler sets.
        final String zt = scZt;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_SCHEME)
                .addParam("schemeId", scheId)
                .addParam("type", scZt)//	收藏状态 1 收藏 -1 取消收藏
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    // On failure or error the item's collect flag and row stay as they were.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code, String message) {


                    }

                    @Override
                    public void onSuccess(Object response, String message) {
                        toast(message);
                        // The item is found again by the position captured at click time. The
                        // false payload goes to notifyItemChanged so the adapter can bind that row
                        // in part.
                        CaseListBean caseListBean = listAdapter.getData().get(position);
                        if (zt.equals("-1")) {
                            caseListBean.setCollect(false);
                        } else {
                            caseListBean.setCollect(true);
                        }
                        listAdapter.notifyItemChanged(position, false);
                    }
                });
    }

    /**
     * The generated binding sends back and share clicks here. Share opens ShareDialog, and each of
     * its four choices closes it first.
     */
    @OnClick({R.id.imageBack, R.id.imageShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageShare:
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                shareDialog.setOnClickListener(new ShareDialog.OnClick() {
                    @Override
                    public void setShareWx() {
                        shareDialog.dismiss();

                        // Shares the invite link to the WEIXIN target with a fixed title and
                        // content text.
                        ShareUtils shareUtils = new ShareUtils(mContext);
                        String title = "本地师傅建材";
                        String content = "装修服务太全了吧!";
                        shareUtils.shareLink(SHARE_MEDIA.WEIXIN, link, title, "", content);
                    }

                    @Override
                    public void setShareHb() {
                        shareDialog.dismiss();
                        // The poster dialog gets the invite link, and its save and cancel choices
                        // both just close it.
                        ShareHbDialog shareHbDialog = new ShareHbDialog(mContext, link);
                        shareHbDialog.show();
                        shareHbDialog.setOnClickListener(new ShareHbDialog.OnClick() {
                            @Override
                            public void setSave() {
                                shareHbDialog.dismiss();
                            }

                            @Override
                            public void setCancel() {
                                shareHbDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void setCancel() {
                        shareDialog.dismiss();
                    }

                    @Override
                    public void setCopyLink() {
                        shareDialog.dismiss();
                        copy();
                    }
                });
                break;
        }
    }

    /**
     * Plays only the first attached child, taken as the page on screen, and only if the current
     * item's video URL is not empty. If the list is gone or no child is attached yet, nothing
     * happens.
     */
    private void playVideo() {
        if (rvPlayCaseList != null) {
            View itemView = rvPlayCaseList.getChildAt(0);
            if (itemView != null) {
                JzvdStdTikTok videoPlayer = itemView.findViewById(R.id.videoPlayer);
                if (videoPlayer != null && !StringUtils.isEmpty(listAdapter.getData().get(mCurrentPosition).getVideoUrl())) {
                    //直接播放
                    videoPlayer.startVideo();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released, so none outlives the screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause pass the lifecycle to Jzvd's static helpers, so the current video
        // pauses with the screen and continues afterwards.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Puts the invite link on the clipboard as plain text and confirms with a toast.
     */
    private void copy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", link));
        toast("复制成功");
    }

    /**
     * Runs a GET for one page of items with searchType "10" and the stored location filters. The
     * "records" field of the response is parsed into items.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FIND_PROGRAMME)
                .addParam("pageNo", page)
                .addParam("searchType", "10")
                .addParam("province", provinceName)
                .addParam("city", cityName)
                .addParam("area", districtName)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure goes through onError, so the toast and the page
                        // rollback happen in one place.
                        onError(0, "网络连接失败");
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        // This undoes the increment from onPageSelected, so the next time the
                        // bottom is reached the same page is requested again.
                        page--;
                    }

                    @Override
                    public void onSuccess(Object response, String message) {
                        JSONObject resultInfo = JSONObject.parseObject(String.valueOf(response));
                        String resultData = resultInfo.getString("records");
                        List<CaseListBean> list = JSONUtils.jsonString2Beans(resultData, CaseListBean.class);
                        // Page 1 replaces the adapter's data and any later page adds to it: with a
                        // page extra of 1, the first load at the bottom fetches page 2 and adds
                        // its items.
                        if (page == 1) {
                            listAdapter.setNewData(list);
                        } else {
                            listAdapter.addData(list);
                        }
                    }
                });
    }
}
