/*
 * Shows workers as cards with an avatar, a name, the expected daily pay, years of work, age,
 * gender, specialty, distance and a favourite heart. The collected flag and the gender are both
 * string codes compared with "1". A payload bind refreshes only the heart.
 */
package com.android.bendishifu.ui.home.adapter;

import android.widget.ImageView;

import com.android.bendishifu.R;
import com.android.bendishifu.ui.home.bean.MasterListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.ImageUtils;

import java.util.List;

public class MasterListAdapter extends BaseQuickAdapter<MasterListBean, BaseViewHolder> {

    public MasterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterListBean item) {
        ImageUtils.getPic(item.getImage(), helper.getView(R.id.imageAvatar), mContext);
        helper.setText(R.id.textName, item.getName());
        ImageView imageLikeMaster = helper.getView(R.id.imageLikeMaster);
        // Only the exact string "1" counts as collected; any other value leaves the heart
        // unselected.
        if (item.getIsCollectInt().equals("1")) {
            imageLikeMaster.setSelected(true);
        } else {
            imageLikeMaster.setSelected(false);
        }
        // For example a salary of 300 is shown as "期望薪资: ¥300/天".
        helper.setText(R.id.textQwXz, "期望薪资: ¥" + item.getSalary() + "/天");
        helper.setText(R.id.textGzNx, "工作年限: " + item.getWorkyears());
        helper.setText(R.id.textAge, "年龄: " + item.getAge());
        // Only "1" shows male; every other value, including an empty string, shows female.
        if (item.getSex().equals("1")) {
            helper.setText(R.id.textGender, "性别: 男");
        } else {
            helper.setText(R.id.textGender, "性别: 女");
        }
        helper.setText(R.id.textSc, "擅长: " + item.getHobby());
        helper.setText(R.id.textDistance, item.getKm() + "KM");
        // Favourite, chat and call taps reach the item-child click listener.
        helper.addOnClickListener(R.id.imageLikeMaster, R.id.imageTalk, R.id.imageCall);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, MasterListBean item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        ImageView imageLikeMaster = helper.getView(R.id.imageLikeMaster);
        if (item.getIsCollectInt().equals("1")) {
            imageLikeMaster.setSelected(true);
        } else {
            imageLikeMaster.setSelected(false);
        }
    }
}
