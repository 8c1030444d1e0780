/*
 * A bottom dialog with WeChat, poster, copy-link and cancel buttons. onCreate inflates the layout
 * through view binding, docks the window to the bottom at screen width, and sends each button's
 * tap to the one OnClick listener.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.android.bendishifu.R;
import com.android.bendishifu.databinding.DialogShareBinding;
import com.chaopin.commoncore.utils.ScreenUtils;

// 分享弹窗: 微信, 海报, 复制链接
public class ShareDialog extends Dialog {

    private Activity context;

    public ShareDialog(Activity context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareBinding binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Bottom sheet at full screen width, zero offset from the bottom.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window attributes are read, changed and written back; setAttributes is what applies
        // the new width and offset.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.y = 0;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // Tapping outside or pressing back closes the dialog without calling any listener method,
        // setCancel included.
        setCancelable(true);

        // None of the buttons dismisses the dialog here; the listener decides.
        binding.layoutWx.setOnClickListener(v -> onClick.setShareWx());
        binding.layoutHb.setOnClickListener(v -> onClick.setShareHb());
        binding.layoutLink.setOnClickListener(v -> onClick.setCopyLink());
        binding.textCancel.setOnClickListener(v -> onClick.setCancel());
    }

    /**
     * The lambdas read this field when a button is tapped, not when onCreate runs, so setting it
     * after show() still takes effect.
     */
    private OnClick onClick;

    public interface OnClick {
        void setShareWx();

        void setShareHb();

        void setCopyLink();

        void setCancel();
    }

    /**
     * Must be set before a button is tapped.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
