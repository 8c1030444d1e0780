/*
 * Renders each points-ledger record as one list row. The change type picks the row icon, the
 * description and creation time fill two text views, and the signed amount is shown as text and
 * colored by whether it is above zero.
 */
package com.android.bendishifu.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.mine.bean.PointsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PointsListAdapter extends BaseQuickAdapter<PointsListBean, BaseViewHolder> {

    public PointsListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, PointsListBean item) {
        ImageView imageSign = helper.getView(R.id.imageSign);
        // The type must be non-null because equals is called on it; only the exact string "1"
        // selects the share icon, and any other value such as "2" gets the other one.
        if (item.getBalanceChangeType().equals("1")) {
            imageSign.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_share_jf));
        } else {
            imageSign.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_anli));
        }
        helper.setText(R.id.textTitle, item.getChangeDesc());
        helper.setText(R.id.textTime, item.getCreateTime());
        TextView textIncome = helper.getView(R.id.textIncome);
        String changeBalance = item.getChangeBalance();
        // The amount text is set before parsing, so it appears exactly as received, for example
        // "-5.5".
        textIncome.setText(changeBalance);
        // The amount must be numeric text or parseDouble throws; "10" gives 10.0 and red, while
        // "0" and "-5" both give black.
        if (Double.parseDouble(changeBalance) > 0) {
            textIncome.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            textIncome.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }
}
