/*
 * Settings screen with three actions routed through one click handler: go back, open
 * CancelAccountActivity, or log out. Logging out first shows a DialogHint. Only its confirm button
 * calls LoginCheckUtils.exit and then finishes this activity, while its dismiss button only closes
 * the dialog. initData sets only the status bar, back button and title; all other behaviour starts
 * from clicks.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chaopin.commoncore.utils.StatusBarUtils;

public class SetActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("设置");
    }

    /**
     * One handler serves three ids and dispatches on the tapped view's id.
     */
    @OnClick({R.id.imageBack, R.id.layoutZxZh, R.id.textExit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.layoutZxZh:
                MyApplication.openActivity(mContext, CancelAccountActivity.class);
                break;
            case R.id.textExit:
                // The "exit" argument is passed to DialogHint as given. The listener is attached
                // after show() and before any button can be tapped.
                DialogHint dialogHint = new DialogHint(mContext, "exit");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClickConfirm() {
                        // The dialog is dismissed before exit and finish so it is not left
                        // attached to a finishing activity.
                        dialogHint.dismiss();
                        LoginCheckUtils.exit();
                        // finish is run through runOnUiThread, so it always executes on the UI
                        // thread, and immediately if already there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
                break;
        }
    }
}
