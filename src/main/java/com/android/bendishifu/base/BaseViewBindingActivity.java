package com.android.bendishifu.base;

import android.os.Bundle;
import android.view.View;

/**
 * Screens built on a ViewBinding: getLayoutId inflates the binding and returns its root.
 */
public abstract class BaseViewBindingActivity extends BaseToastActivity {

    protected abstract View getLayoutId();

    protected abstract void initData();

    protected abstract void initOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        initOnClick();
    }
}
