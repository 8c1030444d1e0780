/*
 * Loads one product image URL into a row of a detail gallery, showing the loading placeholder
 * until the picture arrives.
 */
package com.android.bendishifu.ui.home.adapter;

import com.android.bendishifu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class GoodsDetailsImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsDetailsImgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imgUrl) {
        ImageUtils.getPic(imgUrl, helper.getView(R.id.goodsImg), mContext, R.mipmap.image_loading);
    }
}
