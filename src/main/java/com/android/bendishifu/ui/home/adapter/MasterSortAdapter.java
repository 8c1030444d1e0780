/*
 * Binds each MasterSortBean to a category row by putting its name in the title text and loading
 * its image into the sort icon through ImageUtils. It matches BuildingSortAdapter but is kept as a
 * separate class for its own screen.
 */
package com.android.bendishifu.ui.home.adapter;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.MasterSortBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

public class MasterSortAdapter extends BaseQuickAdapter<MasterSortBean, BaseViewHolder> {

    public MasterSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterSortBean masterBean) {
        helper.setText(R.id.textTitleName, masterBean.getName());
        ImageUtils.getPic(masterBean.getImage(), helper.getView(R.id.imageSort), mContext);
    }
}
