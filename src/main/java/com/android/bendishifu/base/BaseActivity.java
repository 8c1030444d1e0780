package com.android.bendishifu.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chaopin.commoncore.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Screens with a layout id: the layout is set and its views bound before initData runs.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeProgress();
        super.onDestroy();
    }
}
