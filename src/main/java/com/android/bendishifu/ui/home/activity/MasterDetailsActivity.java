/*
 * Shows one master's profile, chosen by the "id" intent extra, under three tabs whose views
 * changeStatus swaps by the status field. initData wires the views and starts a location fix, and
 * each fix triggers getDetails, which sends the coordinates along and fills the profile, images,
 * video cover and collect star. getCaseList pages the master's cases into a two-column grid,
 * driven by page, pull-to-refresh, load-more and onResume. Taps collect the master (sendSc, then
 * reload details), like a case (cancelLikeCase, which updates the row locally), share or copy the
 * invite link, dial the phone, play the video or open chat.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.CaseListAdapter;
import com.android.bendishifu.ui.home.adapter.GoodsDetailsImgAdapter;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.GlideSimpleLoader;
import com.android.bendishifu.utils.ShareUtils;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.utils.Utils;
import com.android.bendishifu.widget.FullyStaggeredGridLayoutManager;
import com.android.bendishifu.widget.GridItemDecoration;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.android.bendishifu.widget.dialog.ShareDialog;
import com.android.bendishifu.widget.dialog.ShareHbDialog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 师傅详情
 */
public class MasterDetailsActivity extends BaseActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageSc)
    ImageView imageSc;
    @BindView(R.id.imageShare)
    ImageView imageShare;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textDistance)
    TextView textDistance;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textQwXz)
    TextView textQwXz;
    @BindView(R.id.textGzNx)
    TextView textGzNx;
    @BindView(R.id.textNl)
    TextView textNl;
    @BindView(R.id.textGender)
    TextView textGender;
    @BindView(R.id.textRich)
    TextView textRich;
    @BindView(R.id.textScl)
    TextView textScl;
    @BindView(R.id.textLl)
    TextView textLl;
    @BindView(R.id.viewSfXq)
    NestedScrollView viewSfXq;
    @BindView(R.id.textJj)
    TextView textJj;
    @BindView(R.id.textFa)
    TextView textFa;
    @BindView(R.id.textSc)
    TextView textSc;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.textRichJj)
    TextView textRichJj;
    @BindView(R.id.imageAvatar)
    CircleImageView imageAvatar;
    @BindView(R.id.layoutVideo)
    RelativeLayout layoutVideo;
    @BindView(R.id.imageVideo)
    ImageView imageVideo;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;

    @BindView(R.id.imageWatcher)
    ImageWatcher imageWatcher;
    /**
     * Built in initData, so it is only usable after that runs; the image-list click handler passes
     * it the full URI list and the tapped index.
     */
    public ImageWatcherHelper iwHelper;

    //收藏状态
    private String scZt;
    //点击收藏时的标记
    private String djsc = "";
    //师傅ID
    private String id;
    //是否收藏了
    private boolean isCollect;
    /**
     * Filled from the "id" field of the detail response and passed as the chat target, so it stays
     * null until getDetails succeeds.
     */
    private String userId;

    //当前选中的标签, 1:textSc, 2:textJj, 3:textFa
    private String status = "2";
    /**
     * Holds only the most recently fetched page; the adapter keeps the accumulated list.
     */
    private List<CaseListBean> records;
    //数据加载的页数
    private int page = 1;
    /**
     * Created in initData and read by the request callbacks and onResume, so those must not run
     * before initData.
     */
    private CaseListAdapter caseListAdapter;
    //分享链接，带邀请码
    private String link;
    //案例点赞类型 1:点赞, -1:取消
    private String collectCaseType;
    /**
     * Never changed here, so the image viewer always gets the measured status bar height as its
     * top offset.
     */
    boolean isTranslucentStatus = false;
    private String hobby;
    private String introduction;
    private String phone;
    private String name;
    private String image;
    private String vedio;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    private GoodsDetailsImgAdapter imgAdapter;
    /**
     * Both coordinates stay 0.0 until the first location callback; getDetails sends whatever
     * values they hold at call time.
     */
    private double longitude;
    private double latitude;
    /**
     * Null after onDestroy only if construction failed; otherwise stopped and destroyed there.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected void initData() {
        //沉浸状态栏
        StatusBarUtils.setTransparentForWindow(mContext);
        // This master id is the key sent by getCaseList, getDetails and sendSc alike.
        id = getIntent().getStringExtra("id");
        // The invite code comes from the stored user id, and the resulting link is what sharing,
        // the poster dialog and copy all use.
        link = "http://invite.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getId();
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(24f)
                .setVerticalSpan(24f)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();
        rvList.addItemDecoration(itemDecoration);
        // Two columns laid out vertically; the 24-unit spans in the decoration above separate the
        // cells in both directions.
        FullyStaggeredGridLayoutManager staggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
        rvList.setLayoutManager(staggeredGridLayoutManager);
        caseListAdapter = new CaseListAdapter(R.layout.item_mycase_list);
        rvList.setAdapter(caseListAdapter);
        caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // PlayCaseActivity receives the tapped index, the serialized adapter list and the
                // "yt" flag "sc".
                Bundle b = new Bundle();
                b.putInt("position", position);
                // Sends the adapter's whole list together with the tapped position, so the index
                // refers to that list.
                b.putString("data", JSON.toJSONString(caseListAdapter.getData()));
                b.putString("yt", "sc");
                MyApplication.openActivity(mContext, PlayCaseActivity.class, b);
            }
        });
        caseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // collectCaseType is set before the request; cancelLikeCase copies it when sending,
                // and its onSuccess reads that copy to decide which way to adjust the count.
                if (view.getId() == R.id.layoutLikes) {
                    // The current like state picks the request direction: a liked case sends "-1"
                    // to unlike, an unliked one sends "1".
                    CaseListBean caseListBean = caseListAdapter.getData().get(position);
                    boolean collect = caseListBean.isCollect();
                    if (collect) {
                        collectCaseType = "-1";
                        cancelLikeCase(caseListBean.getId(), position);
                    } else {
                        collectCaseType = "1";
                        cancelLikeCase(caseListBean.getId(), position);
                    }
                }
            }
        });
        // Opens on tab "2", the profile view, before any details have loaded.
        status = "2";
        changeStatus();
        //第一步:更新隐私权政策弹窗
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        //第二步:弹窗显示后，更新隐私权政策状态
        MapsInitializer.updatePrivacyAgree(mContext, true);
        // The client is created inside try, so a failed construction only prints the stack trace
        // here.
        mLocationClient = null;
        //第三步:初始化定位
        try {
            //初始化高德定位客户端
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensor是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // High-accuracy mode is set on the option before startLocation.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Each callback stores the new coordinates and calls getDetails, so every fix
                // sends one detail request.
                String address = amapLocation.getAddress();
                latitude = amapLocation.getLatitude();//获取纬度
                longitude = amapLocation.getLongitude();//获取经度
                // Updates stop only once a fix carries a non-blank address; fixes without one keep
                // arriving and each triggers another getDetails.
                if (!StringUtils.isBlank(address)) {
                    mLocationClient.stopLocation();
                }
                getDetails();
            }
        });
        // Loads page 1 of the cases independently of the location fix; the case request does not
        // use coordinates.
        getCaseList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1 so getCaseList replaces the list instead of
                // appending.
                page = 1;
                getCaseList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getCaseList's onError decrements it again so a
                // failed page is retried with the same number.
                page++;
                getCaseList();
            }
        });
        //图片竖直排列
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvImages.setLayoutManager(linearLayoutManager);
        imgAdapter = new GoodsDetailsImgAdapter(R.layout.item_goods_image);
        rvImages.setAdapter(imgAdapter);
        //加载动画
        mRequestOptions = new RequestOptions()
                .centerCrop();
        // Both request and transition options are built here but not read anywhere in this class.
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        /**图片的查看*/
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0)
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                });

        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole adapter list is converted so the viewer can swipe through every
                // picture, starting at the tapped one.
                List<String> mDatas = imgAdapter.getData();
                List<Uri> imgList = getImageUriList(mDatas);
                iwHelper.show(imgList, position);
            }
        });
    }

    /**
     * Turns each URL string into a Uri in the same order; a null or empty list gives an empty,
     * non-null list.
     */
    public List<Uri> getImageUriList(List<String> urls) {
        List<Uri> imgs = new ArrayList<>();
        if (urls != null && urls.size() > 0) {
            for (String url : urls) {
                imgs.add(Uri.parse(url));
            }
        }
        return imgs;
    }

    /**
     * Sends the like or unlike for one case, and on success updates that row's like flag and count
     * locally without reloading the list.
     */
    private void cancelLikeCase(String masterCaseId, int position) {
        // Captures collectCaseType at send time, so a later tap that changes the field cannot
        // change how this response is applied.
        final String type = collectCaseType;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_MASTER_SCHEME)
                .addParam("masterCaseId", masterCaseId)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        toast(msg);
                        String likeNum = caseListAdapter.getData().get(position).getLikeNum();
                        // likeNum must be a decimal integer string, because Integer.parseInt
                        // throws on anything else.
                        int num = Integer.parseInt(likeNum);
                        if (type.equals("-1")) {
                            caseListAdapter.getData().get(position).setCollect(false);
                            // Unliking is floored at zero: "5" gives 4, "1" gives 0, and "0" gives
                            // 0, not -1.
                            if (num - 1 < 1) {
                                num = 0;
                            } else {
                                num = num - 1;
                            }
                            caseListAdapter.getData().get(position).setLikeNum(String.valueOf(num));
                        } else {
                            caseListAdapter.getData().get(position).setCollect(true);
                            // Liking adds one, so "5" becomes "6".
                            caseListAdapter.getData().get(position).setLikeNum(String.valueOf(num + 1));
                        }
                        // The row is refreshed with a payload, so only that item is rebound.
                        caseListAdapter.notifyItemChanged(position, false);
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
     * 案例列表
     */
    private void getCaseList() {
        // page decides the result: page 1 replaces the adapter data, and any later page appends to
        // it.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MASTER_CASELIST)
                .addParam("id", id)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(model));
                        // Only the "records" array of the response is read; paging metadata in the
                        // response is ignored.
                        records = JSONUtils.jsonString2Beans(jsonObject.getString("records"), CaseListBean.class);
                        if (page == 1) {
                            if (records.size() > 0) {
                                caseListAdapter.setNewData(records);
                            } else {
                                // An empty first page clears the list and shows empty_view inside
                                // rvList.
                                caseListAdapter.setNewData(null);
                                caseListAdapter.setEmptyView(R.layout.empty_view, rvList);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            // An empty later page appends nothing, and load-more simply finishes.
                            caseListAdapter.addData(records);
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // Undoes the onLoadMore increment; page 1 is never lowered, so it cannot
                        // drop to 0.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls run because the failing request may have come from
                        // either a refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures reuse the error path with code 0, so the page
                        // rollback and spinner reset also apply.
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * 师傅详情
     */
    private void getDetails() {
        // The progress dialog is closed in all three callbacks, so it never stays up after the
        // request ends.
        showProgress("正在加载");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MASTER_DETAILS)
                .addParam("id", id)
                .addParam("lngAndLat", longitude + "," + latitude)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        closeProgress();
                        JSONObject record = JSONObject.parseObject(String.valueOf(model));
                        String images = record.getString("image");
                        if (!StringUtils.isEmpty(images)) {
                            ImageUtils.getPic(images, imageAvatar, mContext);
                        }
                        // phone, name and image are kept for the call button, chat and sharing
                        // after the views are filled.
                        phone = record.getString("phone");
                        textName.setText(record.getString("name"));
                        name = record.getString("name");
                        image = record.getString("image");
                        textAddress.setText(record.getString("city") + record.getString("area"));
                        textQwXz.setText("¥" + record.getString("salary") + "/天");
                        textGzNx.setText("工作年限:" + record.getString("workyears"));
                        textNl.setText("年龄:" + record.getString("age"));
                        // Only "1" shows male; any other string shows female.
                        if (record.getString("sex").equals("1")) {
                            textGender.setText("性别:男");
                        } else {
                            textGender.setText("性别:女");
                        }
                        userId = record.getString("id");
                        // The server's "km" value is shown as-is with a "KM" suffix; no distance
                        // is computed on the device.
                        textDistance.setText(record.getString("km") +"KM");
                        textScl.setText(record.getString("collect"));
                        textLl.setText(record.getString("view"));
                        hobby = record.getString("hobby");
                        introduction = record.getString("introduction");
                        textRich.setText(hobby);
                        textRichJj.setText(introduction);

                        // fastjson's getBooleanValue yields false for a missing key, so an absent
                        // flag shows the black star.
                        isCollect = record.getBooleanValue("isCollect");
                        if (isCollect) {
                            imageSc.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_red));
                        } else {
                            imageSc.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_black));
                        }
                        // The comma-separated picture field becomes one list entry per item, for
                        // example "a.jpg,b.jpg" gives two images; an empty field leaves the
                        // adapter's previous images in place.
                        String pictures = record.getString("picture");
                        if (!StringUtils.isEmpty(pictures)) {
                            List<String> imgList = new ArrayList<>();
                            String[] pictIcon = pictures.split(",");
                            for (int i = 0; i < pictIcon.length; i++) {
                                imgList.add(pictIcon[i]);
                            }
                            imgAdapter.setNewData(imgList);
                        }
                        vedio = record.getString("vedio");
                        String cover = record.getString("cover");
                        // The video block is hidden when there is no video URL; otherwise the
                        // cover image is loaded into it and tapping it plays vedio.
                        if (StringUtils.isEmpty(vedio)) {
                            layoutVideo.setVisibility(View.GONE);
                        } else {
                            layoutVideo.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(cover, imageVideo, mContext);
                        }
                        // Reapplies the current tab's visibility after the views are filled.
                        changeStatus();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        closeProgress();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        closeProgress();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_details;
    }

    /**
     * Tabs 3, 1 and 2 map to textFa, textSc and textJj; the other ids handle navigation, sharing,
     * collecting, calling, video and chat.
     */
    @OnClick({R.id.imageBack, R.id.textFa, R.id.textSc, R.id.textJj, R.id.imageShare, R.id.layoutSc, R.id.layoutKf, R.id.btnLjZx,R.id.layoutVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.textFa:
                status = "3";
                changeStatus();
                break;
            case R.id.textSc:
                status = "1";
                changeStatus();
                break;
            case R.id.textJj:
                status = "2";
                changeStatus();
                break;
            case R.id.imageShare:
                // The share dialog offers WeChat link sharing, a poster dialog built from link,
                // copying link, or cancel; each choice dismisses it first.
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                shareDialog.setOnClickListener(new ShareDialog.OnClick() {
                    @Override
                    public void setShareWx() {
                        shareDialog.dismiss();
                        ShareUtils shareUtils = new ShareUtils(mContext);
                        shareUtils.shareLink(SHARE_MEDIA.WEIXIN, link, "本地师傅建材", "", "装修服务太全了吧!");
                    }

                    @Override
                    public void setShareHb() {
                        shareDialog.dismiss();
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
                        copy();
                        shareDialog.dismiss();
                    }
                });
                break;
            case R.id.layoutSc:
                // djsc is assigned here but not read anywhere in this class.
                djsc = "111";
                // The direction comes from the last loaded isCollect: collected sends "-1", not
                // collected sends "1".
                if (isCollect) {
                    scZt = "-1";
                } else {
                    scZt = "1";
                }
                sendSc();
                break;
            case R.id.layoutKf:
                // With no phone loaded yet, the tap does nothing; the confirm dialog then dials
                // the number.
                if (!StringUtils.isEmpty(phone)) {
                    DialogHint dialogHint = new DialogHint(mContext, phone);
                    dialogHint.show();
                    dialogHint.setOnClickListener(new DialogHint.OnClick() {
                        @Override
                        public void setOnClickConfirm() {
                            callPhone(phone);
                            dialogHint.dismiss();
                        }

                        @Override
                        public void setDismiss() {
                            dialogHint.dismiss();
                        }
                    });
                }
                break;
            case R.id.layoutVideo:
                Bundle b = new Bundle();
                // Passes the raw vedio URL; if details never loaded, this is null.
                b.putString("data", vedio);
                MyApplication.openActivity(mContext, PlayProductActivity.class, b);
                break;
            case R.id.btnLjZx:
                // Uses name and userId from the detail response, so chat before getDetails
                // succeeds gets nulls.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, name, userId, "", "2");
                break;
        }
    }

    /**
     * Sends the collect toggle with the master id and scZt, then on success reloads the details so
     * the star and collect count come from the server.
     */
    private void sendSc() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SC_MASTER)
                .addParam("masterId", id)
                .addParam("type", scZt)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object model, String msg) {
                        toast(msg);
                        getDetails();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // Transport failures are ignored silently, with no toast and no reload.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Status "1" shows nestedScrollView, "2" shows viewSfXq (the profile), "3" shows refreshLayout
     * (the case grid), and each case selects its own tab label. Any other value changes nothing.
     */
    private void changeStatus() {
        if (status.equals("1")) {
            textSc.setSelected(true);
            textJj.setSelected(false);
            textFa.setSelected(false);
            nestedScrollView.setVisibility(View.VISIBLE);
            viewSfXq.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            textSc.setSelected(false);
            textJj.setSelected(true);
            textFa.setSelected(false);
            nestedScrollView.setVisibility(View.GONE);
            viewSfXq.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else if (status.equals("3")) {
            textSc.setSelected(false);
            textJj.setSelected(false);
            textFa.setSelected(true);
            nestedScrollView.setVisibility(View.GONE);
            viewSfXq.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume clears the grid and reloads page 1, including the first resume right after
        // initData.
        caseListAdapter.setNewData(null);
        page = 1;
        getCaseList();
    }

    @Override
    protected void onDestroy() {
        // Stops updates and releases the location client so no callback fires after the activity
        // is gone.
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Puts the invite link on the clipboard as plain text under a fixed label.
     */
    private void copy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", link);
        cmb.setPrimaryClip(mClipData);
        toast("复制成功");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    private void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
