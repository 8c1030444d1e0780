/*
 * A centred poster dialog built in onCreate. It shows the signed-in user's photo and name, read
 * from the app preferences, and draws the link passed to the constructor as a QR code. Its save
 * and cancel buttons are forwarded to one OnClick listener.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.databinding.DialogShareHbBinding;
import com.android.bendishifu.utils.QRCodeUtils;
import com.chaopin.commoncore.utils.ImageUtils;
import com.chaopin.commoncore.utils.ScreenUtils;

// 分享海报: 头像, 昵称, 链接的二维码
public class ShareHbDialog extends Dialog {

    private Activity context;
    private String link;

    public ShareHbDialog(Activity context, String link) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.link = link;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShareHbBinding binding = DialogShareHbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        // Only vertical centring is set, and the width is forced to the screen width, so the
        // poster spans the whole width of the screen.
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.y = 0;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ImageUtils.getPic(MyApplication.mPreferenceProvider.getPhoto(), binding.imageAvatar, context);
        binding.textNickname.setText(MyApplication.mPreferenceProvider.getUserName());
        // One value serves as both width and height, so the QR bitmap is square.
        int size = ScreenUtils.dip2px(context, 120);
        // The link is encoded once, when the dialog is first created, and stays fixed for this
        // dialog's lifetime.
        binding.imageCode.setImageBitmap(QRCodeUtils.createQRImage(link, size, size));

        binding.btnSave.setOnClickListener(v -> onClick.setSave());
        binding.btnCancel.setOnClickListener(v -> onClick.setCancel());
    }

    /**
     * Looked up on each tap, so a listener set after show() is still used.
     */
    private OnClick onClick;

    public interface OnClick {
        void setSave();

        void setCancel();
    }

    /**
     * Must be set before a button is tapped.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
