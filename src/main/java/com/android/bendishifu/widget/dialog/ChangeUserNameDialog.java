/*
 * Dialog in the tips style that binds its views in onCreate and keeps an OnClick callback whose
 * setConfirm takes a String. The callback is supplied through setOnClickListener.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.android.bendishifu.R;

/**
 * 修改名称弹窗
 */
public class ChangeUserNameDialog extends Dialog {


    private Context context;

    public ChangeUserNameDialog(Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


        initView();
    }

    private void initView() {
    }

    private OnClick onClick;

    /**
     * Callback contract: setConfirm receives a String from this dialog.
     */
    public interface OnClick {
        void setConfirm(String data);
    }

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
