/*
 * Blocking privacy dialog that cannot be cancelled by the back key or by outside taps, so the user
 * has to choose one of its two buttons. onCreate inflates dialog_privacy, wires the buttons in
 * initView and then starts the text request in getText, whose HTML result is rendered into the
 * message view. Each button dismisses the dialog and then reports the choice to the OnClick
 * callback.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.chaopin.commoncore.utils.ToastUtils;
import com.zzhoujay.richtext.RichText;

import java.io.IOException;

import okhttp3.Call;

public class DialogPrivacy extends Dialog {

    /**
     * Cast to Activity for the request in getText, so the dialog must be built with an Activity.
     */
    private Context context;
    private TextView textMessage;

    public DialogPrivacy(Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();

        // The request starts after initView, so textMessage is already assigned when the response
        // arrives.
        getText();
    }

    private void initView() {
        textMessage = findViewById(R.id.webVi_message_details);
        TextView tvKnow = findViewById(R.id.tv_know);
        TextView tvGoto = findViewById(R.id.tv_goto);
        tvKnow.setOnClickListener(v -> {
            dismiss();
            onClick.setDismiss();
        });
        tvGoto.setOnClickListener(v -> {
            dismiss();
            onClick.setOnClick();
        });
    }

    private OnClick onClick;

    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void setOnClick();

        void setDismiss();
    }

    /**
     * Loads the text of type 4 and renders its "value" field as HTML. An error or failure is shown
     * as a toast, and the text view stays empty.
     */
    private void getText() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CASE_TEXT)
                .addParam("type", 4)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Concatenating with "" turns the data into a String before parsing,
                        // whatever its type.
                        JSONObject jsonObject = JSONObject.parseObject(data + "");
                        RichText.initCacheDir(context);
                        RichText.fromHtml(jsonObject.getString("value")).into(textMessage);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(context, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures reuse the error path, so they show the same toast with
                        // a fixed connection-failed message and code 0.
                        onError(0, "网络连接失败");
                    }


                });
    }

}
