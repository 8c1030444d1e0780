/*
 * Shows case entries as cards with a cover image, content text, author avatar and nickname, a like
 * count, a star icon that reflects the collected state, and a play badge for entries that carry a
 * video. A full bind fills every view. A bind with payloads refreshes only the like count and the
 * star, so a like toggle can update a card without reloading its images.
 */
package com.android.bendishifu.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.util.List;

public class CaseListAdapter extends BaseQuickAdapter<CaseListBean, BaseViewHolder> {

    public CaseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseListBean item) {
        ImageUtils.getPic(item.getCover(), helper.getView(R.id.imageBg), mContext);
        helper.setText(R.id.textTitle, item.getContent());
        ImageUtils.getPic(item.getHeadImg(), helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textNickname, item.getNickName());
        // The like count is passed straight to setText, so getLikeNum must yield text here.
        helper.setText(R.id.textScl, item.getLikeNum());
        ImageView imageLikes = helper.getView(R.id.imageLikes);
        if (item.isCollect()) {
            imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_red_star));
        } else {
            imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_gray));
        }
        ImageView imagePlay = helper.getView(R.id.imagePlay);
        // Whether the entry has a video is decided only by a non-empty video URL; entries with
        // just images hide the play badge.
        if (StringUtils.isEmpty(item.getVideoUrl())) {
            imagePlay.setVisibility(View.GONE);
        } else {
            imagePlay.setVisibility(View.VISIBLE);
        }
        // These ids reach the adapter's item-child click listener, which is how the screen tells a
        // tap on the like area from a tap on the nickname.
        helper.addOnClickListener(R.id.layoutLikes, R.id.textNickname);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, CaseListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        ImageView imageLikes = helper.getView(R.id.imageLikes);
        boolean isCollect = item.isCollect();
        helper.setText(R.id.textScl, item.getLikeNum());
        if (isCollect) {
            imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_red_star));
        } else {
            imageLikes.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_gray));
        }
        helper.addOnClickListener(R.id.layoutLikes);
    }
}
