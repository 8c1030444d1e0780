/*
 * General confirmation dialog whose text is chosen from a key string given at construction.
 * onCreate inflates dialog_hint, binds views with ButterKnife, widens the window to the screen and
 * allows cancelling, then fills in the text in initView. Cancel and confirm taps are forwarded to
 * an OnClick callback, which must be set before either button is tapped.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.bendishifu.R;
import com.chaopin.commoncore.utils.ScreenUtils;

// 公用提示弹窗
public class DialogHint extends Dialog {


    private Activity context;
    private String data;

    public DialogHint(Activity context, String data) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // Binding must come before initView, because initView writes to textContent and
        // textConfirm.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.y = 0;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);//可点击外部
        setCancelable(true);

        initView();
    }

    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.textConfirm)
    TextView textConfirm;

    private void initView() {
        // Known keys map to fixed prompts. For example, passing "exit" shows the logout question,
        // while any unlisted string is shown as it is and the confirm label is changed to the call
        // label.
        if (data.equals("sccp")) {
            textContent.setText("确定要删除此产品吗?");
        } else if (data.equals("scal")) {
            textContent.setText("视频删除后将无法恢复，您确定要删除吗?");
        } else if (data.equals("scjl")) {
            textContent.setText("确定要删除此记录吗?");
        } else if (data.equals("exit")) {
            textContent.setText("确定要退出登录吗?");
        } else if (data.equals("history")) {
            textContent.setText("确定要删除搜索历史吗?");
        } else if (data.equals("qclt")) {
            textContent.setText("确定要删除聊天记录吗?");
        } else if (data.equals("dl")) {
            textContent.setText("您所选区域暂无代理,请重新选择");
        } else {
            textContent.setText(data);
            textConfirm.setText("呼叫");
        }
    }

    @butterknife.OnClick({R.id.textCancel, R.id.textConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textConfirm:
                // Confirm and cancel only notify the callback; closing the dialog is left to the
                // callback's handler.
                onClick.setOnClickConfirm();
                break;
            case R.id.textCancel:
                onClick.setDismiss();
                break;
            default:
                break;
        }
    }

    private OnClick onClick;

    public interface OnClick {
        void setOnClickConfirm();

        void setDismiss();
    }

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }
}
