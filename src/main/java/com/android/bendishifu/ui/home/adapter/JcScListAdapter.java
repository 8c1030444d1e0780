/*
 * Lists markets by name as a single-choice selector. Each bind copies the adapter's data reference
 * into list and marks the row's background as selected to match the bean's flag. setSelect
 * rewrites those flags and redraws the whole list.
 */
package com.android.bendishifu.ui.home.adapter;

import android.widget.RelativeLayout;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.MarketListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JcScListAdapter extends BaseQuickAdapter<MarketListBean, BaseViewHolder> {

    /**
     * Set only inside convert, so setSelect works only after at least one row has been bound.
     */
    private List<MarketListBean> list;

    public JcScListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketListBean item) {
        helper.setText(R.id.textMarketName, item.getName());
        list = getData();
        RelativeLayout layoutBg = helper.getView(R.id.layoutBg);
        if (item.isSelect()){
            layoutBg.setSelected(true);
        }else {
            layoutBg.setSelected(false);
        }
    }

    /**
     * Exactly one bean ends up selected when pos is in range: for pos 2 of four items, only index
     * 2 is true. A pos outside the range clears every selection.
     */
    public void setSelect(int pos) {
        for (int i = 0; i < list.size(); i++) {
            MarketListBean bean = list.get(i);
            bean.setSelect(i == pos);
        }
        notifyDataSetChanged();
    }
}
