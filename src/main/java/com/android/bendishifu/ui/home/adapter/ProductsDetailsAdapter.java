/*
 * Shows product detail entries, each with a title, an optional vertical gallery of images and an
 * optional video cover. On each bind a full-screen ImageWatcher helper is rebuilt, the
 * comma-separated image URLs are split into a nested GoodsDetailsImgAdapter, and tapping a gallery
 * image opens the watcher at that image's index. Taps on the video area reach the item-child click
 * listener.
 */
package com.android.bendishifu.ui.home.adapter;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import byc.imagewatcher.ImageWatcher;
import byc.imagewatcher.ImageWatcherHelper;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.ProductsDetailsListBean;
import com.android.bendishifu.utils.GlideSimpleLoader;
import com.android.bendishifu.utils.Utils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductsDetailsAdapter extends BaseQuickAdapter<ProductsDetailsListBean, BaseViewHolder> {

    /**
     * Rebuilt on every bind.
     */
    private RequestOptions mRequestOptions;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    /**
     * A new list is made on every bind, so each row's image adapter keeps its own pictures.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Shared by all rows and replaced on every bind, so a gallery tap opens whichever helper was
     * built last.
     */
    public ImageWatcherHelper iwHelper;
    /**
     * Stays false here, so the watcher is always given the status bar height as its vertical
     * offset.
     */
    boolean isTranslucentStatus = false;

    public ProductsDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductsDetailsListBean item) {

        // Built with Activity-scoped ImageWatcherHelper.with, so mContext must be an Activity or
        // the cast fails.
        mRequestOptions = new RequestOptions()
                .centerCrop();
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

        iwHelper = ImageWatcherHelper.with((Activity) mContext, new GlideSimpleLoader()) // 一般来讲， ImageWatcher 需要占据全屏的位置
                .setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(mContext) : 0) // 如果是透明状态栏，你需要给 ImageWatcher 标记 一个偏移值，以修正点击 ImageView 查看的启动动画的Y轴起点的不正确
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标 如果不介意使用lib自带的图标，并不一定要调用这个API
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                        // Logs every animation step of the watcher.
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + state + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
        helper.setText(R.id.textDes, item.getTitle());
        RecyclerView rvImageList = helper.getView(R.id.rvImageList);
        RelativeLayout layoutVideo = helper.getView(R.id.layoutVideo);
        ImageView imageVideo = helper.getView(R.id.imageVideo);
        String imgUrl = item.getImgUrl();
        if (StringUtils.isEmpty(imgUrl)) {
            rvImageList.setVisibility(View.GONE);
        } else {
            rvImageList.setVisibility(View.VISIBLE);
            stringList = new ArrayList<>();
            // For example "a.jpg,b.jpg,c.jpg" gives three gallery rows.
            String[] split = imgUrl.split(",");
            for (int i = 0; i < split.length; i++) {
                stringList.add(split[i]);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvImageList.setLayoutManager(layoutManager);
            GoodsDetailsImgAdapter goodsDetailsImgAdapter = new GoodsDetailsImgAdapter(R.layout.item_goods_image);
            rvImageList.setAdapter(goodsDetailsImgAdapter);
            goodsDetailsImgAdapter.setNewData(stringList);
            goodsDetailsImgAdapter.notifyDataSetChanged();
            // The URI list is captured by the click listener, so the index of a tapped row maps
            // straight to the picture the watcher opens.
            List<Uri> uriList = getImageUriList(stringList);
            goodsDetailsImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    iwHelper.show(uriList, position);
                }
            });
        }

        if (StringUtils.isEmpty(item.getVideoUrl())) {
            layoutVideo.setVisibility(View.GONE);
        } else {
            layoutVideo.setVisibility(View.VISIBLE);
            ImageUtils.getPic(item.getVideoCover(), imageVideo, mContext);
        }
        // Registered even when the video area is hidden; a hidden view cannot be tapped.
        helper.addOnClickListener(R.id.layoutVideo);
    }

    /**
     * Turns each URL into a Uri in the same order. A null or empty input gives an empty list.
     */
    public List<Uri> getImageUriList(List<String> list) {
        List<Uri> uriList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (String s : list) {
                uriList.add(Uri.parse(s));
            }
        }
        return uriList;
    }


}
