/*
 * Drives a full-screen, vertically paged case viewer in which each page shows either a video
 * player or an image banner, plus the author, the location, a description and two action buttons.
 * During a bind a video row gets a proxy URL from the application-wide cache server, and the next
 * video is preloaded when more rows follow. Button and avatar taps are passed to an OnClick
 * listener with the row's layout position, and a payload bind only relabels the collect button.
 * The listener must be set through setOnClickListener before the user can tap.
 */
package com.android.bendishifu.ui.home.adapter;

import android.view.View;
import android.widget.Button;

import cn.jzvd.Jzvd;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.widget.JzvdStdTikTok;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.to.aboomy.pager2banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CasePlayAdapter extends BaseQuickAdapter<CaseListBean, BaseViewHolder> {
    /**
     * Receives taps from every page; it is read when the tap happens, not when the page is bound.
     */
    private OnClick onClick;
    private HttpProxyCacheServer httpProxyCacheServer = null;
    /**
     * Chooses the description source: an empty value shows getDes, anything else shows getContent.
     */
    private String yt;

    public CasePlayAdapter(int layoutResId, String yt) {
        super(layoutResId);
        this.yt = yt;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CaseListBean item) {
        String videoUrl = item.getVideoUrl();
        JzvdStdTikTok videoPlayer = baseViewHolder.getView(R.id.videoPlayer);
        Banner banner = baseViewHolder.getView(R.id.banner);
        // The video URL alone decides the mode, so exactly one of the player and the banner is
        // visible on each page.
        if (!StringUtils.isEmpty(videoUrl)) {
            videoPlayer.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        } else {
            videoPlayer.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            // Each bind creates a fresh image adapter, so a recycled page never shows the previous
            // item's pictures.
            CasePlayImgAdapter adapter = new CasePlayImgAdapter(R.layout.item_case_image);
            banner.setAdapter(adapter);
            String imgUrl = item.getImgUrl();
            List<String> strings = new ArrayList<>();
            // Image URLs arrive as one comma-separated string, for example "a.jpg,b.jpg" becomes
            // two banner pages; the banner then goes back to page 0.
            Collections.addAll(strings, imgUrl.split(","));
            adapter.setNewData(strings);
            banner.setCurrentItem(0);
        }
        if (mContext != null) {
            ImageUtils.getPic(item.getHeadImg(), baseViewHolder.getView(R.id.imageAvatar), mContext);
        }
        Button btnLeft = baseViewHolder.getView(R.id.btnLeft);
        if (item.getCollect()) {
            btnLeft.setText("取消收藏");
        } else {
            btnLeft.setText("收藏");
        }
        baseViewHolder.setText(R.id.textNickname, item.getNickName());
        // City and area are joined with nothing between them, so "Hangzhou" and "Xihu" display as
        // "HangzhouXihu".
        baseViewHolder.setText(R.id.textAddress, item.getCity() + "" + item.getArea());
        if (StringUtils.isEmpty(yt)) {
            ExpandableTextView expTv = baseViewHolder.getView(R.id.expand_text_view);
            expTv.setText(item.getDes());
        } else {
            ExpandableTextView expTv = baseViewHolder.getView(R.id.expand_text_view);
            expTv.setText(item.getContent());
        }

        if (!StringUtils.isEmpty(item.getVideoUrl())) {
            HttpProxyCacheServer proxy = MyApplication.getInstance().getProxy();
            // Preloading happens only when another row follows; for a row at position 4 of 5
            // items, 4 + 1 < 5 is false, so the last page preloads nothing.
            if (baseViewHolder.getLayoutPosition() + 1 < getItemCount()) {
                proxy.preLoad(item.getVideoUrl(), 10);
            }
            // The player gets the proxy's URL rather than the raw one, so playback goes through
            // the local cache.
            setPlay(baseViewHolder.getView(R.id.videoPlayer), proxy.getProxyUrl(item.getVideoUrl()), item.getCover());
            ImageUtils.getPic(item.getCover(), videoPlayer.posterImageView, mContext);
        }

        baseViewHolder.getView(R.id.imageAvatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is evaluated at tap time, so the index stays correct after
                // rows above it move.
                onClick.setOnClickAvatar(baseViewHolder.getLayoutPosition());
            }
        });
        baseViewHolder.getView(R.id.btnRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setOnClickRight(baseViewHolder.getLayoutPosition());
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setOnClickLeft(baseViewHolder.getLayoutPosition());
            }
        });
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CaseListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        Button btnLeft = helper.getView(R.id.btnLeft);
        if (item.getCollect()) {
            btnLeft.setText("取消收藏");
        } else {
            btnLeft.setText("收藏");
        }
    }

    /**
     * Changes the Jzvd static flags, which affect every player, then loads the URL with an empty
     * title and screen mode 0.
     */
    private void setPlay(JzvdStdTikTok player, String videoUrl, String image) {
        if (player != null) {
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
            player.setUp(videoUrl, "", 0);
        }
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Every callback receives the adapter position of the page that was acted on.
     */
    public interface OnClick {

        void setOnClickLeft(int position);

        void setOnClickRight(int position);

        void setOnClickMid(int position);

        void setOnClickAvatar(int position);

        void setOnTouchView(int position);

    }

    //获取代理
    public final HttpProxyCacheServer getProxy() {
        return httpProxyCacheServer == null ? newProxy() : httpProxyCacheServer;
    }

    /**
     * 开启一个新的代理
     */
    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(mContext)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .maxCacheFilesCount(30)
                .build();
    }
}
