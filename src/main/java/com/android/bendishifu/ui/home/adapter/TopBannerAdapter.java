/*
 * Shows a list of image address strings as banner rows, loading each into bannerImg through
 * ImageUtils.
 */
package com.android.bendishifu.ui.home.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.android.bendishifu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class TopBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Activity activity;

    public TopBannerAdapter(FragmentActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.getPic(item, helper.getView(R.id.bannerImg), mContext);
        // Registering the child click lets whoever sets the adapter's item-child click listener
        // react to taps on the banner image.
        helper.addOnClickListener(R.id.bannerImg);
    }
}
