/*
 * Shows a full-width dialog pinned to the top of the screen with the dialog_ageing layout, which
 * the user can close by tapping outside or pressing back. onCreate sets the content, binds views
 * and then resizes the window. The private countDown method starts a three-second timer that
 * dismisses the dialog when it finishes.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.android.bendishifu.R;
import com.chaopin.commoncore.utils.ScreenUtils;

//老人模式进入弹窗
public class AgeingDialog extends Dialog {

    /**
     * Kept from the constructor so onCreate can read the screen width when sizing the window.
     */
    private Context context;

    public AgeingDialog(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ageing);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window spans the full screen width, and y of 0 leaves no extra offset from the top
        // edge chosen by the gravity.
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.y = 0;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);//可点击外部
        setCancelable(true);
    }

    /**
     * Holds the timer started by countDown; each call replaces the reference with a new timer.
     */
    private CountDownTimer timer;

    /**
     * 3秒倒计时，如果不处理以下选择就会自动消失
     */
    private void countDown() {
        // onTick is empty, so only onFinish has an effect, and dismiss runs once after the 3000 ms
        // have passed.
        timer = new CountDownTimer(3000, 1000) {// 总共3秒，每1秒通知一次
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();// 开始计时
    }
}
