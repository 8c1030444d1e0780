package com.android.bendishifu.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chaopin.commoncore.utils.ToastUtils;

/**
 * Screens built on a ViewBinding: getLayoutId inflates the binding and returns its root.
 */
public abstract class BaseViewBindingActivity extends AppCompatActivity {

    protected Activity mContext;
    private ProgressDialog progressDialog;

    protected abstract View getLayoutId();

    protected abstract void initData();

    protected abstract void initOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        initData();
        initOnClick();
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
