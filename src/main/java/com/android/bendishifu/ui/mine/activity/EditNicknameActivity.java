/*
 * Prefills an edit box with the nickname from the "name" extra. On confirm it checks that the
 * trimmed text is not empty and posts it as "name" to UPDATE_MY_MSG. The screen closes only when
 * the server accepts; an error shows its message and keeps the text for another try, and a network
 * failure shows nothing. No result is handed back, so the caller must reload its own data to see
 * the change.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * Changes the nickname; PersonalInformationActivity passes the current one as "name" and reloads
 * its data when it resumes.
 */
public class EditNicknameActivity extends BaseActivity {
    private EditText editName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        View imageBack = findViewById(R.id.imageBack);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.textTitle)).setText("设置昵称");
        editName = findViewById(R.id.editName);
        // A missing extra gives null, which the text view shows as an empty box.
        editName.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // Because of the trim, a name of only spaces counts as empty and surrounding spaces
            // are never saved.
            String name = editName.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                toast("请输入昵称");
                return;
            }
            updateName(name);
        });
    }

    private void updateName(String name) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPDATE_MY_MSG)
                .addParam("name", name)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
