/*
 * Shows one product's details screen. initData wires the banner, the detail list and the
 * full-screen image viewer, then getDetails fetches the product by the id from the intent's "data"
 * extra and fills price, title, style text, banner images, detail rows, shop info and the like
 * state. Tapping the like icon sets dz to a non-empty value and posts through cancelLike, whose
 * success calls getDetails again; with dz non-empty that call only updates isCollect and the icon.
 * Fields such as merchartId, productId, shopName and stringList are written by the detail response
 * and read later by click handlers, so those handlers depend on a finished first load.
 */
package com.android.bendishifu.ui.home.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.ProductsDetailsAdapter;
import com.android.bendishifu.ui.home.adapter.TopBannerAdapter;
import com.android.bendishifu.ui.home.bean.ProductsDetailsListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.GlideSimpleLoader;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.utils.Utils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.widget.CircleImageView;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class ProductDetailsActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.textPrice)
    TextView textPrice;
    @BindView(R.id.textGoodsTitle)
    TextView textGoodsTitle;
    @BindView(R.id.textDes)
    TextView textDes;
    @BindView(R.id.rvDetails)
    RecyclerView rvDetails;
    @BindView(R.id.layoutShop)
    RelativeLayout layoutShop;
    @BindView(R.id.imageShopLogo)
    CircleImageView imageShopLogo;
    @BindView(R.id.textShopName)
    TextView textShopName;
    @BindView(R.id.imageLikes)
    ImageView imageLikes;
    /**
     * Banner image URLs from the response's comma-separated imgUrl, in order; the same list is
     * turned into the URIs the full-screen viewer pages through, so banner order and viewer index
     * agree.
     */
    List<String> stringList = new ArrayList<>();
    private TopBannerAdapter bannerAdapter;
    private ProductsDetailsAdapter detailsAdapter;
    /**
     * Built once in initData and used only from the banner click listener to open the tapped image
     * full screen.
     */
    public ImageWatcherHelper iwHelper;

    private DrawableTransitionOptions mDrawableTransitionOptions;

    private RequestOptions mRequestOptions;
    /**
     * Product id read from the intent; sent as the "id" parameter of every detail request and used
     * as the like target when the response has no list entries.
     */
    private String id;
    /**
     * Set from the detail response; the shop row passes it to MarketDetailsActivity and the talk
     * icon passes it to the chat helper, so both stay null until a load succeeds.
     */
    private String merchartId;
    /**
     * Action code posted with the like request: "1" when the product is not yet collected, "-1"
     * when it is; onClick sets it just before each call.
     */
    private String type="1";
    /**
     * Mirrors the server's isCollect after each load and decides which action the next like tap
     * sends.
     */
    private boolean isCollect;
    private String productId;
    private String shopName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        textTitle.setText("产品详情");
        imageBack.setVisibility(View.VISIBLE);
        // The "data" extra is the product id; if it is absent, id stays null and is still sent as
        // the request parameter.
        id = getIntent().getStringExtra("data");
        String lj = getIntent().getStringExtra("lj");
        // A non-empty "lj" extra shows the shop row; a missing or empty one hides it, which also
        // hides the way into the market screen.
        if (!StringUtils.isEmpty(lj)) {
            layoutShop.setVisibility(View.VISIBLE);
        } else {
            layoutShop.setVisibility(View.GONE);
        }
        bannerAdapter = new TopBannerAdapter(this, R.layout.item_banner_image);
        banner.setAdapter(bannerAdapter);
        //new一个轮播指示器
        IndicatorView indicatorCustom = new IndicatorView(this)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorSelectorColor(mContext.getResources().getColor(R.color.theme));
        //把轮播指示器设置给Banner
        banner.setIndicator(indicatorCustom);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDetails.setLayoutManager(layoutManager);
        detailsAdapter = new ProductsDetailsAdapter(R.layout.item_products_details);
        rvDetails.setAdapter(detailsAdapter);
        // Tapping a child view in a detail row opens PlayProductActivity, passing that row's video
        // URL under the "data" key.
        detailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductsDetailsListBean item = detailsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("data", item.getVideoUrl());
                MyApplication.openActivity(mContext, PlayProductActivity.class, bundle);

            }
        });
        getDetails();
        mRequestOptions = new RequestOptions().centerCrop();

        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();


        // isTranslucentStatus is still false when this runs, so the ternary passes the measured
        // status bar height as the viewer's top offset rather than 0.
        iwHelper = ImageWatcherHelper.with(mContext, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0)
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionFlag) {
                        // Logs every animation step of the viewer; onStateChanged below is left
                        // empty.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + actionFlag + "]");

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionFlag) {

                    }
                });

    }

    /**
     * Converts each URL with Uri.parse, keeping order; a null or empty input gives an empty list
     * rather than null.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> tempList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String str : list) {
                tempList.add(Uri.parse(str));
            }
        }
        return tempList;
    }

    /**
     * Shows a progress indicator that each of the three callbacks closes; the same request serves
     * both the first full render and the refresh after a like, chosen by dz.
     */
    private void getDetails() {
        showProgress("");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PRODUCT_DETAILS)
                .addParam("id", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        closeProgress();
                        // The response object is turned back into text with String.valueOf and
                        // parsed again as a JSON object.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        // dz is empty until the like icon is first tapped, so only loads before
                        // that tap rebuild the whole page.
                        if (StringUtils.isEmpty(dz)) {
                            String imgUrls = jsonObject.getString("imgUrl");
                            String price = jsonObject.getString("price");
                            textPrice.setText(price);
                            textGoodsTitle.setText(jsonObject.getString("name"));
                            merchartId = jsonObject.getString("merchartId");
                            String styleName = jsonObject.getString("styleName");
                            if (!StringUtils.isEmpty(styleName)) {
                                // For example "Red,Large" is shown as "Red | Large".
                                String str = styleName.replace(",", " | ");
                                textDes.setText(str);
                            } else {
                                textDes.setText("");
                            }
                            // For example "a.jpg,b.jpg" gives two banner entries.
                            String[] split = imgUrls.split(",");
                            // Cleared first so a repeated full load replaces the banner images
                            // instead of appending to them.
                            stringList.clear();
                            Collections.addAll(stringList, split);
                            bannerAdapter.setNewData(stringList);
                            // The first list entry's productId is what the like toggle posts; with
                            // no entry, the product's own id is.
                            List<ProductsDetailsListBean> beanList = JSONUtils.jsonString2Beans(jsonObject.getString("list"), ProductsDetailsListBean.class);
                            productId = beanList == null || beanList.isEmpty() ? id : beanList.get(0).getProductId();
                            detailsAdapter.setNewData(beanList);
                            // getBooleanValue yields false when the key is missing, so the icon
                            // then shows as not collected.
                            isCollect = jsonObject.getBooleanValue("isCollect");
                            if (isCollect) {
                                imageLikes.setSelected(true);
                            } else {
                                imageLikes.setSelected(false);
                            }
                            ImageUtils.getPic(jsonObject.getString("shopLogo"), imageShopLogo, mContext);
                            shopName = jsonObject.getString("shopName");
                            String shopMarketName = jsonObject.getString("shopMarketName");
                            // For example shopName "A" and shopMarketName "B" are shown as "A(B)".
                            textShopName.setText(shopName + "(" + shopMarketName + ")");
                        } else {
                            isCollect = jsonObject.getBooleanValue("isCollect");
                            if (isCollect) {
                                imageLikes.setSelected(true);
                            } else {
                                imageLikes.setSelected(false);
                            }
                        }
                        // After a like refresh stringList still holds the banner's images, so the
                        // listener is set again over the same images.
                        if (stringList.size() > 0 && stringList != null) {
                            List<Uri> uriList = getImageUriList(stringList);
                            bannerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    Log.e("code2023", position + "----------点击位置------------");
                                    switch (view.getId()) {
                                        case R.id.bannerImg:
                                            int newTagIndex = 0;
                                            // Positions are treated as one ahead of image indexes:
                                            // position 3 opens image 2, while both 0 and 1 open
                                            // image 0.
                                            if (position == 1 || position == 0) {
                                                newTagIndex = 0;
                                            } else {
                                                newTagIndex = position - 1;
                                            }
                                            iwHelper.show(uriList, newTagIndex);
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors and network failures only close the progress indicator; the page
                        // keeps whatever it last showed.
                        closeProgress();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        closeProgress();
                    }
                });
    }

    boolean isTranslucentStatus = false;

    @OnClick({R.id.imageBack, R.id.layoutShop, R.id.imageTalk, R.id.imageLikes})
    public void onClick(View view) {
        // Each case reads fields filled by getDetails, so taps before the first response send null
        // ids and names.
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.layoutShop:
                Bundle bundle = new Bundle();
                bundle.putString("id", merchartId);
                MyApplication.openActivity(mContext, MarketDetailsActivity.class, bundle);
                break;
            case R.id.imageTalk:

                // Opens a chat with the shop, using its name and merchartId as the peer.
                TuiChatHelper.callChatIM(mContext, ChatActivity.class,shopName, merchartId, "", "2");
                break;
            case R.id.imageLikes:
                // Set before the request so the getDetails run by cancelLike's success only
                // refreshes the like state; it is never reset, so every later load takes that
                // short path.
                dz="111111";
                if(isCollect){
                    type="-1";
                    cancelLike(productId);
                }else {
                    type="1";
                    // Both branches post through the same method; only type differs, and the icon
                    // changes only once the follow-up getDetails returns.
                    cancelLike(productId);
                }
                break;
        }
    }
    /**
     * Empty until the first like tap; any non-empty value switches getDetails to the like-only
     * refresh.
     */
    String dz="";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases RichText resources tied to this context when the screen goes away.
        RichText.clear(mContext);
    }

    /**
     * Posts either collect or uncollect, as decided by the type field rather than by the method
     * name; the product is whatever productId the last full load chose.
     */
    private void cancelLike(String productId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_PRODUCT)
                .addParam("productId", productId)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        toast(msg);
                        // Reloading from the server, rather than flipping isCollect locally, keeps
                        // the icon and the next action matched to the stored state.
                        getDetails();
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
}
