/*
 * Shows shops as cards with an image, a name, the market name, a distance and a favourite heart.
 * The heart uses the selected state, so a selector drawable can switch its look. A payload bind
 * refreshes only the heart after a favourite toggle.
 */
package com.android.bendishifu.ui.home.adapter;

import android.widget.ImageView;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.MarketListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.List;

public class MarketListAdapter extends BaseQuickAdapter<MarketListBean, BaseViewHolder> {

    public MarketListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListBean item) {
        ImageUtils.getPic(item.getImage(), helper.getView(R.id.imageShop), mContext);
        helper.setText(R.id.textTitle, item.getShopName());
        helper.setText(R.id.textDes, "市场:  " + item.getMarketName());
        ImageView imageLike = helper.getView(R.id.imageLike);
        // The distance is shown with a unit suffix, for example 3.5 becomes "3.5KM".
        helper.setText(R.id.textDistance, item.getKm() + "KM");
        if (item.isCollect()) {
            imageLike.setSelected(true);
        } else {
            imageLike.setSelected(false);
        }
        // Favourite, call and chat taps reach the item-child click listener, which separates them
        // by view id.
        helper.addOnClickListener(R.id.imageLike, R.id.imageCall, R.id.imageTalk);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, MarketListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        ImageView imageLike = helper.getView(R.id.imageLike);
        if (item.isCollect()) {
            imageLike.setSelected(true);
        } else {
            imageLike.setSelected(false);
        }
    }
}
