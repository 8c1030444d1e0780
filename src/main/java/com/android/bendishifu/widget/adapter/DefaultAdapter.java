package com.android.bendishifu.widget.adapter;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.bean.FilterDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of names (item_default_text) of which one is chosen; the chosen row is drawn selected.
 */
public class DefaultAdapter extends BaseQuickAdapter<FilterDataBean, BaseViewHolder> {

    public DefaultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterDataBean item) {
        helper.setText(R.id.textGender, item.getName());
        // Selecting the row selects its text too.
        helper.itemView.setSelected(item.isSelect());
    }

    /**
     * Makes the row at position the only chosen one.
     */
    public void setSelectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
