/*
 * Bottom-anchored, full-width share dialog built from an Activity plus id, image, text and type
 * strings. onCreate positions the window and then calls initView, initData and initListener. Both
 * share options check the write-storage permission. When it is not granted, they ask the Activity
 * for write and read storage together under request code 1. The close icon dismisses the dialog.
 */
package com.android.bendishifu.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.CircleImageView;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomShare extends Dialog {
    /**
     * Must be an Activity because ActivityCompat.requestPermissions needs one; the permission
     * result is delivered to that Activity, not to this dialog.
     */
    private Activity context;
    private String goodsImg, type, text, id;
    private TextView tvServiceStationName;

    private RelativeLayout rlShareTop;
    private CircleImageView ivShareCode;
    private ImageView ivShareTopImg, ivShareClose;
    private TextView tvWeChatFriend, tvWeChatMoments;
    private String mFilePath;

    public DialogBottomShare(Activity context, String id, String goodsImg, String text, String type) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.goodsImg = goodsImg;
        this.text = text;
        this.type = type;
        this.id = id;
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

    private void initListener() {
        tvWeChatFriend.setOnClickListener(view -> {
            // Collects only the permissions still missing; the list stays empty when write access
            // is granted, so no request is made.
            List<String> storagePermission = new ArrayList<>();
            // Only the write permission is checked. When it is missing, read is added with it, so
            // a request always holds exactly two entries.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                storagePermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                storagePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!storagePermission.isEmpty()) {
                String[] permissions = storagePermission.toArray(new String[storagePermission.size()]);// 将List转为数组
                // Both share options use request code 1, so the Activity cannot tell from the code
                // alone which option asked.
                ActivityCompat.requestPermissions(context, permissions, 1);
            }
        });
        // Same permission check and request as the option above, with the same request code.
        tvWeChatMoments.setOnClickListener(view -> {
            List<String> storagePermission = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                storagePermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                storagePermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!storagePermission.isEmpty()) {
                String[] permissions = storagePermission.toArray(new String[storagePermission.size()]);// 将List转为数组
                ActivityCompat.requestPermissions(context, permissions, 1);
            }
        });

        // Only closes the dialog; no callback is involved.
        ivShareClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void initData() {

    }

    private void initView() {


    }
}
