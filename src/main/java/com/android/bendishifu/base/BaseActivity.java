package com.android.bendishifu.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * Screens with a layout id: the layout is set and its views bound before initData runs.
 */
public abstract class BaseActivity extends BaseToastActivity {

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }
}
