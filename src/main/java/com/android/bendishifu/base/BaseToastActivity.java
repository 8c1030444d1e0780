/*
 * Gives each screen a toast helper and one reusable progress dialog, and closes that dialog when
 * the screen is destroyed.
 */
package com.android.bendishifu.base;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.chaopin.commoncore.utils.ToastUtils;

/**
 * What every screen offers its code: mContext, toast and the progress dialog.
 */
abstract class BaseToastActivity extends AppCompatActivity {

    protected Activity mContext = this;
    private ProgressDialog progressDialog;

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showProgress(String msg) {
        // There is one dialog per screen, so a second call only swaps the message on the dialog
        // already made.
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
        // The dialog is dismissed before super.onDestroy, because a dialog still showing when its
        // activity is destroyed leaks its window.
        closeProgress();
        super.onDestroy();
    }
}
