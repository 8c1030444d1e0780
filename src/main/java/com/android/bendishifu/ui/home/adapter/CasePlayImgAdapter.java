/*
 * Binds one image URL to a page of the case banner built by CasePlayAdapter.
 */
package com.android.bendishifu.ui.home.adapter;

import com.android.bendishifu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

public class CasePlayImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CasePlayImgAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, String imgurl) {
       // Rows with an empty URL, or binds that run before the adapter has a context, load nothing
       // and keep the image view's current content.
       if (!StringUtils.isEmpty(imgurl)) {
            if (mContext!=null) {
                ImageUtils.getPic(imgurl, helper.getView(R.id.image), mContext);
            }
        }
    }


}
