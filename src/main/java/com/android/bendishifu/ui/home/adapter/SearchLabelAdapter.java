/*
 * Shows each search label's content text in a row, using the same text id as the market list
 * layouts.
 */
package com.android.bendishifu.ui.home.adapter;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.SearchLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchLabelAdapter extends BaseQuickAdapter<SearchLabelBean, BaseViewHolder> {

    public SearchLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLabelBean item) {
        helper.setText(R.id.textMarketName, item.getContent());
    }


}
