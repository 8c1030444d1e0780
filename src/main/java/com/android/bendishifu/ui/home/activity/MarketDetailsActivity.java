/*
 * Shows one merchant's page, switching among a detail panel, a product list and a case list, and
 * lets the user collect the merchant, its products and its cases, call, chat, navigate, share and
 * view images. initData picks the product tab through changeStatus and starts getDetails, which
 * fills the header and stores phone, shopId, shopName, coordinates, website and video for the
 * click handlers. getProducts and getCaseList both page with the single page field, so each tab
 * switch resets it to 1 before fetching. Collect requests capture the type and list position when
 * sent and patch that row in place when the server answers, while merchant collection refetches
 * the details instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.NormalWebViewActivity;
import com.android.bendishifu.ui.home.adapter.CaseListAdapter;
import com.android.bendishifu.ui.home.adapter.GoodsDetailsImgAdapter;
import com.android.bendishifu.ui.home.adapter.ProductsListAdapter;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.ui.home.bean.ProductsListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.GlideSimpleLoader;
import com.android.bendishifu.utils.ShareUtils;
import com.android.bendishifu.utils.ThirdPartyMapsGuide;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.utils.Utils;
import com.android.bendishifu.widget.FullyStaggeredGridLayoutManager;
import com.android.bendishifu.widget.GridItemDecoration;
import com.android.bendishifu.widget.ProductsPopu;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.android.bendishifu.widget.dialog.SelectGenderDialog;
import com.android.bendishifu.widget.dialog.SelectMapDialog;
import com.android.bendishifu.widget.dialog.ShareDialog;
import com.android.bendishifu.widget.dialog.ShareHbDialog;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.ScreenUtils;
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
 * Views are bound through the BindView annotations, so these fields are usable only after the base
 * class has bound the layout returned by getLayoutId.
 */
public class MarketDetailsActivity extends BaseActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageShopLogo)
    CircleImageView imageShopLogo;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textDes)
    TextView textDes;
    @BindView(R.id.textScl)
    TextView textScl;
    @BindView(R.id.textLll)
    TextView textLll;
    @BindView(R.id.textGtl)
    TextView textGtl;
    @BindView(R.id.textXq)
    TextView textXq;
    @BindView(R.id.textCp)
    TextView textCp;
    @BindView(R.id.textFa)
    TextView textFa;
    @BindView(R.id.viewDpXq)
    NestedScrollView viewDpXq;
    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshLayoutCase)
    SmartRefreshLayout refreshLayoutCase;
    @BindView(R.id.rvCaseList)
    RecyclerView rvCaseList;
    @BindView(R.id.layoutVideo)
    RelativeLayout layoutVideo;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textRich)
    TextView textRich;
    @BindView(R.id.imageSc)
    ImageView imageSc;
    @BindView(R.id.imageBg)
    ImageView imageBg;
    @BindView(R.id.imageVideo)
    ImageView imageVideo;

    /**
     * Selected tab: "1" shows the detail panel, "2" the product list and "3" the case list.
     * changeStatus reads it, and any other value changes nothing.
     */
    private String status = "1";
    private ProductsListAdapter productsListAdapter;
    private CaseListAdapter caseListAdapter;
    private String id;
    /**
     * One page counter serves both lists; changeStatus and each pull-to-refresh reset it to 1,
     * load-more increments it, and a failed request rolls it back.
     */
    private int page = 1;
    private GoodsDetailsImgAdapter imgAdapter;
    /**
     * The type that sendSc posts next: "1" when getDetails found the merchant not collected, "-1"
     * when it was, so each tap asks for the opposite of the shown state.
     */
    private String scZt;
    /**
     * Set only by getDetails; the contact handler shows its dialog only when this is non-empty.
     */
    private String phone;
    private String shopId;
    private String link;
    /**
     * Category filter sent with every product request; it starts empty and is replaced by the id
     * chosen in the product popup.
     */
    private String typeId = "";
    /**
     * Copied by cancelLike when the request is sent, and that copy decides in onSuccess whether the
     * row is marked collected ("1") or not ("-1").
     */
    private String collectType;
    /**
     * lat and lng stay as the server's strings and are parsed to doubles only when a map option is
     * chosen.
     */
    private String lat;
    private String lng;
    private String shopName;
    /**
     * Type for the next case collect request, set by the case child-click handler just before
     * cancelLikeCase copies it.
     */
    private String collectCaseType;
    private String vedio;
    private String officialWebsite;

    @BindView(R.id.imageWatcher)
    ImageWatcher imageWatcher;
    public ImageWatcherHelper iwHelper;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mRequestOptions;
    /**
     * Always false here, so the image viewer below is offset by the measured status bar height.
     */
    boolean isTranslucentStatus = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_details;
    }

    /**
     * Wiring order matters: changeStatus runs before the adapters and refresh listeners are set
     * up, so its first product request is already in flight while they are created.
     */
    @Override
    protected void initData() {
        StatusBarUtils.setTransparentForWindow(mContext);
        // Merchant id from the launching intent; every request on this screen sends it as "id" or
        // "merchartId".
        id = getIntent().getStringExtra("id");
        //默认显示产品
        status = "2";
        changeStatus();

        getDetails();

        // Invite link built from the signed-in user's stored id; share, poster and copy-link all
        // use this one string.
        link = "http://app-host.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getId();

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvProductList.setLayoutManager(manager);
        productsListAdapter = new ProductsListAdapter(R.layout.item_market_product_list);
        rvProductList.setAdapter(productsListAdapter);
        // Opens the product detail screen with only the tapped product's id in the "data" extra.
        productsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductsListBean item = productsListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("data", item.getId());
                MyApplication.openActivity(mContext, ProductDetailsActivity.class, bundle);
            }
        });
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(24f)
                .setVerticalSpan(24f)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();
        rvCaseList.addItemDecoration(gridItemDecoration);
        FullyStaggeredGridLayoutManager managerCase = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvCaseList.setLayoutManager(managerCase);
        caseListAdapter = new CaseListAdapter(R.layout.item_mycase_list);
        rvCaseList.setAdapter(caseListAdapter);

        // Product list paging: refresh restarts at page 1, which getProducts treats as replace,
        // and load-more asks for the next page, which it appends.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getProducts();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getProducts();
            }
        });

        // Same paging pattern for cases; since page is shared, these handlers also move the
        // counter the product list uses.
        refreshLayoutCase.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCaseList();
            }
        });
        refreshLayoutCase.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCaseList();
            }
        });

        //案例列表点击事件
        caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Passes the whole loaded case list as JSON plus the tapped index, so the next screen
            // can page through all loaded cases from that one.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CaseListBean> data = caseListAdapter.getData();
                Bundle bundle1 = new Bundle();
                bundle1.putString("data", JSON.toJSONString(data));
                bundle1.putInt("position", position);
                bundle1.putString("yt", "sc");
                MyApplication.openActivity(mContext, PlayCaseActivity.class, bundle1);
            }
        });

        //点击收藏
        productsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read by adapter position at tap time; cancelLike later writes the
                // result back to the same position.
                ProductsListBean productsListBean = productsListAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.imageIsLike: {
                        // Collected rows send "-1" and others "1"; the value goes through
                        // collectType because cancelLike reads the field, not a parameter.
                        if (productsListBean.isCollect()) {
                            collectType = "-1";
                            cancelLike(productsListBean.getId(), position);
                        } else {
                            collectType = "1";
                            cancelLike(productsListBean.getId(), position);
                        }
                    }
                    break;
                    case R.id.imageTalk: {
                        //聊天
                        TuiChatHelper.callChatIM(mContext, ChatActivity.class, productsListBean.getShopName(), productsListBean.getMerchartId(), "", "2");
                    }
                    break;
                }
            }
        });

        // likeNum must hold a decimal integer string, since Integer.parseInt runs on every child
        // tap before the view id is checked and throws otherwise.
        caseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CaseListBean caseListBean = caseListAdapter.getData().get(position);
                int i = Integer.parseInt(caseListBean.getLikeNum());

                switch (view.getId()) {
                    case R.id.layoutLikes: {
                        // Toggles from the row's current state, so a collected case sends "-1" and
                        // an uncollected one "1".
                        if (caseListBean.isCollect()) {
                            collectCaseType = "-1";
                            cancelLikeCase(caseListBean.getId(), position);
                        } else {
                            collectCaseType = "1";
                            cancelLikeCase(caseListBean.getId(), position);
                        }
                    }
                    break;
                }
            }
        });

        // Vertical list for the merchant's pictures; getDetails fills it from the comma-separated
        // "picture" field.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        rvImages.setLayoutManager(manager1);
        imgAdapter = new GoodsDetailsImgAdapter(R.layout.item_goods_image);
        rvImages.setAdapter(imgAdapter);

        // Center-crop request options and a cross-fade transition for Glide image loads.
        mRequestOptions = new RequestOptions().centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

        //大图查看器
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader())
                .setTranslucentStatus(isTranslucentStatus ? 0 : Utils.calcStatusBarHeight(mContext))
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

        // The image viewer built above receives every loaded picture as a Uri, and the tapped
        // index selects which one opens first.
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> data = imgAdapter.getData();
                List<Uri> uris = getImageUriList(data);
                iwHelper.show(uris, position);
            }
        });


    }

    /**
     * Keeps input order so a list index still matches the adapter position; a null or empty list
     * yields an empty list, and each string goes through Uri.parse unchanged.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> imageUriList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String each : list) {
                imageUriList.add(Uri.parse(each));
            }
        }
        return imageUriList;
    }

    //收藏/取消收藏产品
    private void cancelLike(String id, int position) {
        // Snapshot of collectType at send time, so a later tap that reassigns the field cannot
        // change how this response is applied.
        final String type = collectType;

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_PRODUCT)
                .addParam("productId", id)
                .addParam("type", collectType)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);
                        // Success sets the flag to the requested state, not to a value returned by
                        // the server: "-1" clears collected and anything else sets it.
                        if (type.equals("-1")) {
                            productsListAdapter.getData().get(position).setCollect(false);
                        } else {
                            productsListAdapter.getData().get(position).setCollect(true);
                        }
                        // Rebinds only the changed row with a payload so the rest of the list is
                        // not redrawn.
                        productsListAdapter.notifyItemChanged(position, false);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //收藏/取消收藏案例
    private void cancelLikeCase(String id, int position) {
        // Captured for the same reason as in cancelLike: the response must use the type this
        // request was sent with.
        final String type = collectCaseType;

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_SCHEME)
                .addParam("schemeId", id)
                .addParam("type", collectCaseType)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);

                        CaseListBean caseListBean = caseListAdapter.getData().get(position);

                        // Removing a collect lowers the count, with a floor of zero. For example,
                        // "3" becomes "2", and "0" would go to -1 and is clamped back to "0".
                        if (type.equals("-1")) {
                            int i = Integer.parseInt(caseListBean.getLikeNum());
                            i = i - 1;
                            if (i < 0) {
                                i = 0;
                            }
                            caseListBean.setCollect(false);
                            caseListBean.setLikeNum(String.valueOf(i));
                        } else {
                            // Adding a collect raises the local count by one, for example "5"
                            // becomes "6", without refetching the list.
                            int i = Integer.parseInt(caseListBean.getLikeNum());
                            i = i + 1;
                            caseListBean.setCollect(true);
                            caseListBean.setLikeNum(String.valueOf(i));
                        }
                        caseListAdapter.notifyItemChanged(position, false);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Requests one page of this merchant's products for the current typeId and page; the callback
     * decides between replace and append by reading page when the response arrives.
     */
    private void getProducts() {

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SHOP_PRODUCT_LIST)
                .addParam("typeId", typeId)
                .addParam("merchartId", id)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // The payload is parsed as a JSON object whose "records" string holds the
                        // product array converted to beans.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String records = jsonObject.getString("records");
                        List<ProductsListBean> productsListBeans = JSONUtils.jsonString2Beans(records, ProductsListBean.class);
                        // On page 1, a non-empty result replaces the list; an empty one only
                        // attaches the empty view, so rows already shown stay unless the caller
                        // cleared them first.
                        if (page == 1) {
                            if (productsListBeans.size() > 0) {
                                productsListAdapter.setNewData(productsListBeans);
                            } else {
                                productsListAdapter.setEmptyView(R.layout.empty_view, rvProductList);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            // Later pages are appended as they come, even when empty; the
                            // load-more spinner is stopped either way.
                            productsListAdapter.addData(productsListBeans);
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        // Undo the increment from load-more so the next attempt asks for the same
                        // page again; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Transport failures reuse the error path with code 0, so they get the
                        // same toast, page rollback and spinner stop.
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * Fills the header and detail panel. It also stores phone, shopName, shopId, officialWebsite,
     * lat, lng and vedio, which the click handlers read later. It runs again after every collect
     * toggle.
     */
    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SHOP_DETAILS)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Each field is read by key and put straight into its view; a missing key
                        // gives null, which the text views receive as is.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));

                        String collectNum = jsonObject.getString("collectNum");
                        textScl.setText(collectNum);
                        String viewNum = jsonObject.getString("viewNum");
                        textLll.setText(viewNum);
                        String communication = jsonObject.getString("communication");
                        textGtl.setText(communication);
                        String image = jsonObject.getString("image");
                        // The logo loads only when an image path is present, so an empty value
                        // leaves the default drawable.
                        if (!StringUtils.isEmpty(image)) {
                            ImageUtils.getPic(jsonObject.getString("image"), imageShopLogo, mContext);
                        }
                        phone = jsonObject.getString("phone");
                        String shopName = jsonObject.getString("shopName");
                        textTitle.setText(shopName);
                        // Kept in the field for the consult-chat button, which needs the name
                        // after this callback has finished.
                        MarketDetailsActivity.this.shopName = jsonObject.getString("shopName");
                        String market = jsonObject.getString("market");
                        textDes.setText("市场: " + market);
                        String particulars = jsonObject.getString("particulars");
                        textRich.setText(particulars);
                        ImageUtils.getPic(jsonObject.getString("storeBackground"), imageBg, mContext);
                        String province = jsonObject.getString("province");
                        String city = jsonObject.getString("city");
                        String area = jsonObject.getString("area");
                        String detailedAddress = jsonObject.getString("detailedAddress");
                        textAddress.setText(province + city + area + detailedAddress);
                        // getBooleanValue reads a missing key as false, which shows the black star
                        // and sets scZt to "1".
                        boolean isCollect = jsonObject.getBooleanValue("isCollect");
                        shopId = jsonObject.getString("id");

                        // The star icon and the next request type are set together. For example,
                        // isCollect true shows the red star and stores "-1", so the next tap sends
                        // an uncollect.
                        if (!isCollect) {
                            scZt = "1";
                            imageSc.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_black));
                        } else {
                            scZt = "-1";
                            imageSc.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_red));
                        }

                        officialWebsite = jsonObject.getString("officialWebsite");

                        lat = jsonObject.getString("lat");
                        lng = jsonObject.getString("lng");

                        // Splits on commas in order; "a.jpg,b.jpg" gives two entries. An empty
                        // field leaves the image list as it was rather than clearing it.
                        String picture = jsonObject.getString("picture");
                        if (!StringUtils.isEmpty(picture)) {
                            List<String> list = new ArrayList<>();
                            String[] split = picture.split(",");
                            for (int i = 0; i < split.length; i++) {
                                String s = split[i];
                                list.add(s);
                            }
                            imgAdapter.setNewData(list);
                        }

                        vedio = jsonObject.getString("vedio");
                        String videoImg = jsonObject.getString("videoImg");
                        // The video block is shown only when a video address exists; its cover
                        // comes from "videoImg".
                        if (StringUtils.isEmpty(vedio)) {
                            layoutVideo.setVisibility(View.GONE);
                        } else {
                            layoutVideo.setVisibility(View.VISIBLE);
                            ImageUtils.getPic(videoImg, imageVideo, mContext);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * One handler for all bound buttons; several cases rely on fields that getDetails fills, so
     * they act on null or empty values until it has succeeded.
     */
    @OnClick({R.id.imageBack, R.id.layoutVideo, R.id.layoutGw, R.id.layoutKf, R.id.layoutSc, R.id.textCp, R.id.textFa, R.id.textXq, R.id.textDes, R.id.imageShare, R.id.btnLjZx})
    public void onClick(View view) {
        switch (view.getId()) {
            // Starts a chat with shopName and shopId from getDetails; until that succeeds both are
            // still null.
            case R.id.btnLjZx:
                //立即咨询 进入聊天
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, shopName, shopId, "", "2");
                break;
            case R.id.imageBack:
                onBackPressed();
                break;
            // Passes the stored video address to the player screen, which is reachable only when
            // getDetails made this layout visible.
            case R.id.layoutVideo:
                Bundle bundle1 = new Bundle();
                bundle1.putString("data", vedio);
                MyApplication.openActivity(mContext, PlayProductActivity.class, bundle1);
                break;
            // Opens the stored official website address in the in-app web view screen.
            case R.id.layoutGw:
                Bundle bundle = new Bundle();
                bundle.putString("data", officialWebsite);
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            // The dialog is shown before its listener is set; each option dismisses it, and the
            // poster option opens a second dialog built from the same invite link.
            case R.id.imageShare:
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                shareDialog.setOnClickListener(new ShareDialog.OnClick() {
                    @Override
                    public void setShareWx() {
                        shareDialog.dismiss();
                        ShareUtils shareUtils = new ShareUtils(mContext);
                        // Shares the invite link as a web link through the share library's WEIXIN
                        // target with fixed title and text.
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

                    // Copies the invite link first, then closes the dialog.
                    @Override
                    public void setCopyLink() {
                        copy();
                        shareDialog.dismiss();
                    }
                });
                break;
            case R.id.layoutKf:
                // Shows the number in a confirmation dialog first; nothing happens when getDetails
                // has not stored a phone.
                if (!StringUtils.isEmpty(phone)) {
                    DialogHint dialogHint = new DialogHint(mContext, phone);
                    dialogHint.show();
                    dialogHint.setOnClickListener(new DialogHint.OnClick() {
                        @Override
                        public void setOnClickConfirm() {
                            // Reads the field again at confirm time, which holds the same number
                            // the dialog was shown with unless getDetails ran in between.
                            callPhone(MarketDetailsActivity.this.phone);
                            dialogHint.dismiss();
                        }

                        @Override
                        public void setDismiss() {
                            dialogHint.dismiss();
                        }
                    });
                }

                break;
            case R.id.layoutSc:
                //收藏
                sendSc();
                break;
            case R.id.textDes:
                //点击导航
                // The maps are offered only once getDetails has set lat and lng.
                if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) {
                    break;
                }
                SelectMapDialog selectMapDialog = new SelectMapDialog(mContext);
                selectMapDialog.show();
                selectMapDialog.setOnClickListener(new SelectGenderDialog.OnClickBtn() {
                    @Override
                    public void setOnClickConfirm(String str) {
                        // Both coordinates are parsed before the dialog closes and before the
                        // branch, so a non-numeric value throws even for the option that takes the
                        // raw strings.
                        double lngD = Double.parseDouble(lng);
                        double latD = Double.parseDouble(lat);
                        selectMapDialog.dismiss();
                        // The chosen option's label selects the route: the first option gets only
                        // the coordinate strings, and the other two get the trimmed address text
                        // plus the parsed doubles.
                        if (str.equals("高德地图")) {
                            //只需要经纬度
                            ThirdPartyMapsGuide.goToGaoDeMap(mContext, lng, lat);
                        } else if (str.equals("百度地图")) {
                            //百度地图 地址、经纬度
                            ThirdPartyMapsGuide.goToBaiduActivity(mContext, textAddress.getText().toString().trim(), lngD, latD);
                        } else if (str.equals("腾讯地图")) {
                            //腾讯地图 地址、经纬度
                            ThirdPartyMapsGuide.goToTencentMap(mContext, textAddress.getText().toString().trim(), lngD, latD);
                        }

                    }

                    @Override
                    public void setDismiss() {
                        selectMapDialog.dismiss();
                    }
                });
                break;
            // Selecting the product tab already reloads page 1 through changeStatus; the popup
            // then offers a category filter for this merchant.
            case R.id.textCp:
                status = "2";
                changeStatus();
                // The popup gets the merchant id and the current typeId; its size is converted
                // from dp so it matches on every screen density.
                ProductsPopu productsPopu = new ProductsPopu(mContext, id, typeId);
                productsPopu.setHeight(ScreenUtils.dip2px(mContext, 240));
                productsPopu.setWidth(ScreenUtils.dip2px(mContext, 120));
                productsPopu.showAsDropDown(textCp, 16, 16);
                productsPopu.setFinishListener(new ProductsPopu.FinishListener() {
                    @Override
                    public void close(String name, String id) {
                        productsPopu.dismiss();
                        typeId = id;
                        // Clearing the data first matters because a page-1 response with no rows
                        // only attaches the empty view and would otherwise leave the old
                        // category's rows visible.
                        productsListAdapter.setNewData(null);
                        page = 1;
                        getProducts();
                    }
                });
                break;
            // Switches to cases; changeStatus resets page and loads the first case page.
            case R.id.textFa:
                status = "3";
                changeStatus();
                break;
            case R.id.textXq:
                status = "1";
                changeStatus();
                break;
            default:
                break;
        }
    }

    /**
     * Posts scZt as the collect type for this merchant; on success getDetails refreshes the
     * counts, star icon and scZt, so the next tap sends the opposite type.
     */
    private void sendSc() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SC_SHOP)
                .addParam("merchartId", id)
                .addParam("type", scZt)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);
                        getDetails();
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Exactly one tab is selected and exactly one panel visible per status; the two list tabs also
     * reset page and reload page 1, so switching tabs never carries over the other list's page.
     */
    private void changeStatus() {
        if (status.equals("1")) {
            textXq.setSelected(true);
            textCp.setSelected(false);
            textFa.setSelected(false);
            viewDpXq.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayoutCase.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            textXq.setSelected(false);
            textCp.setSelected(true);
            textFa.setSelected(false);
            viewDpXq.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayoutCase.setVisibility(View.GONE);
            // Reset here because page is shared with the case list, which may have advanced it.
            page = 1;
            getProducts();
        } else if (status.equals("3")) {
            textXq.setSelected(false);
            textCp.setSelected(false);
            textFa.setSelected(true);
            viewDpXq.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            refreshLayoutCase.setVisibility(View.VISIBLE);
            page = 1;
            getCaseList();
        }
    }

    /**
     * Case paging mirrors getProducts: one page per call for this merchant, with no category
     * filter.
     */
    private void getCaseList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SHOP_CASE_LIST)
                .addParam("merchartId", id)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {

                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String records = jsonObject.getString("records");
                        List<CaseListBean> list = JSONUtils.jsonString2Beans(records, CaseListBean.class);
                        // Page 1 replaces the list or attaches the empty view; later pages are
                        // appended and stop the load-more spinner.
                        if (page == 1) {
                            if (list.size() > 0) {
                                caseListAdapter.setNewData(list);
                            } else {
                                caseListAdapter.setEmptyView(R.layout.empty_view, rvCaseList);
                            }
                            refreshLayoutCase.finishRefresh();
                        } else {
                            caseListAdapter.addData(list);
                            refreshLayoutCase.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        // Same rollback as the product list, so a failed load-more retries the
                        // same page next time.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayoutCase.finishRefresh();
                        refreshLayoutCase.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * 复制邀请链接
     */
    private void copy() {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the invite link on the system clipboard as plain text and confirms with a toast.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", link));
        toast("复制成功");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended to the tel: scheme as stored, with no formatting applied.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
