/*
 * Share screen whose target link and button text depend on the "type" intent extra: "0", "1" or
 * "2" each select a download page, and "1" and "2" also relabel the share button. initData picks
 * the link and then requests storage permissions. The share button opens ShareDialog with three
 * actions that all use the same link field: share to WEIXIN, open a ShareHbDialog poster built
 * from the link, or copy the link to the clipboard.
 */
package com.android.bendishifu.ui.mine.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.utils.ShareUtils;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.dialog.ShareDialog;
import com.android.bendishifu.widget.dialog.ShareHbDialog;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareFriendActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.btnShare)
    Button btnShare;
    /**
     * Set once in initData and read by all three share actions. It stays null if type matches none
     * of the three codes.
     */
    private String link;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_friend;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        textTitle.setText("分享好友");
        imageBack.setVisibility(View.VISIBLE);

        // A type outside "0", "1" and "2" leaves the default button text and no link.
        type = getIntent().getStringExtra("type");
        if (type.equals("0")) {
            link="http://appdownload.example/app/down-page-user.html";
        } else if (type.equals("1")) {
            link="http://appdownload.example/app/down-page-master.html";
            btnShare.setText("分享好友成为师傅");
        } else if (type.equals("2")) {
            link="http://appdownload.example/app/down-page-shop.html";
            btnShare.setText("分享好友成为商家");
        }

        // The permission request runs on every open, before the user chooses any share action.
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        // Runtime permission requests apply only from Android 6.0 (API 23) up. On older versions
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // 123 is the request code that any permission-result callback will receive.
            ActivityCompat.requestPermissions(mContext, perms, 123);
        }
    }

    @OnClick({R.id.imageBack, R.id.btnShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.btnShare:
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.show();
                // The listener is attached after show(). Every action dismisses this dialog before
                // doing its own work.
                shareDialog.setOnClickListener(new ShareDialog.OnClick() {
                    @Override
                    public void setShareWx() {
                        shareDialog.dismiss();
                        new ShareUtils(mContext).shareLink(SHARE_MEDIA.WEIXIN, link, "本地师傅建材", "", "装修服务太全了吧!");
                    }

                    @Override
                    public void setShareHb() {
                        shareDialog.dismiss();
                        // The poster dialog receives the current link. Both of its buttons only
                        // dismiss it here.
                        ShareHbDialog shareHbDialog = new ShareHbDialog(mContext,link);
                        shareHbDialog.show();
                        shareHbDialog.setOnClickListener(new ShareHbDialog.OnClick() {
                            @Override
                            public void setSave() {
                                shareHbDialog.dismiss();
                            }

                            @Override
                            public void setCancel() {
                                shareHbDialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void setCopyLink() {
                        shareDialog.dismiss();
                        copy();
                    }

                    @Override
                    public void setCancel() {
                        shareDialog.dismiss();
                    }
                });
                break;
        }
    }

    /*复制*/
    private void copy() {
        // Puts the link on the clipboard as plain text under the label "Label" and then confirms
        // with a toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", link);
        cmb.setPrimaryClip(clipData);
        toast("复制成功");
    }
}
