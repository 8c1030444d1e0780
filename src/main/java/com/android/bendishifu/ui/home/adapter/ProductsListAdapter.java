/*
 * Shows products as cards with a cover, a name, style tags, a price and a favourite heart. A
 * payload bind refreshes only the heart after a favourite toggle.
 */
package com.android.bendishifu.ui.home.adapter;

import android.widget.ImageView;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.ProductsListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.util.List;

public class ProductsListAdapter extends BaseQuickAdapter<ProductsListBean, BaseViewHolder> {

    public ProductsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsListBean item) {
        ImageUtils.getPic(item.getCover(), helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textTitle, item.getName());
        String styleName = item.getStyleName();
        // Styles stored comma-separated are shown with bars, e.g. "modern,simple" becomes "modern
        // | simple". With no style, the text is emptied.
        if (!StringUtils.isEmpty(styleName)) {
            helper.setText(R.id.textStyle, styleName.replace(",", " | "));
        } else {
            helper.setText(R.id.textStyle, "");
        }
        // The price gets a currency sign, for example 99 becomes "¥99".
        helper.setText(R.id.textPrice, "¥" + item.getPrice());
        ImageView imageLike = helper.getView(R.id.imageIsLike);
        // The selected state drives the heart's look through the view's drawable states.
        if (item.isCollect()) {
            imageLike.setSelected(true);
        } else {
            imageLike.setSelected(false);
        }
        // Favourite and chat taps reach the item-child click listener, which separates them by
        // view id.
        helper.addOnClickListener(R.id.imageIsLike, R.id.imageTalk);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, ProductsListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        ImageView imageLike = helper.getView(R.id.imageIsLike);
        if (item.isCollect()) {
            imageLike.setSelected(true);
        } else {
            imageLike.setSelected(false);
        }
    }
}
