/*
 * Bottom-anchored, full-width payment dialog built from an Activity and an amount string. onCreate
 * positions the window and then runs initView, initData and initListener in that order, because
 * the data and listener steps use the view fields. Tapping the pay view dismisses the dialog and
 * passes payType to the OnClick callback; the close icon only dismisses.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.bendishifu.R;
import com.chaopin.commoncore.utils.ScreenUtils;

public class DialogBottomPay extends Dialog {
    private Activity context;
    /**
     * Stays "0" within this class, so "0" is the value the pay callback receives.
     */
    private String payType = "0";
    private TextView tvPayMoney, tvToPay;
    private ImageView ivClose, ivPaySelectAli, ivPaySelectWechat;
    private String money;

    public DialogBottomPay(Activity context, String money) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.money = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.y = 0;// 设置Dialog距离底部的距离
        window.setAttributes(lp);

        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Puts the yuan sign before the amount; for example, money "12.50" is shown as ¥12.50.
        tvPayMoney.setText("¥" + money);
    }

    private void initListener() {
        //去支付
        tvToPay.setOnClickListener(view -> {
            // Dismissal runs before the callback, so the handler runs with the dialog already
            // closed.
            dismiss();
            onClick.setOnClick(payType);
        });
        //关闭弹窗
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    private OnClick onClick;

    public interface OnClick {
        void setOnClick(String payType);
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    private void initView() {
    }
}
