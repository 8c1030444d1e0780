/*
 * Binds each SearchLabelBean into one row of a BaseQuickAdapter list whose row layout the caller
 * picks, writing only the label's name into textLxName.
 */
package com.android.bendishifu.ui.home.adapter;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.SearchLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchLxAdapter extends BaseQuickAdapter<SearchLabelBean, BaseViewHolder> {

    public SearchLxAdapter(int layoutLxId) {
        super(layoutLxId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLabelBean item) {
        helper.setText(R.id.textLxName, item.getName());
    }
}
