/*
 * Runs initData at most once per fragment instance, and only when the fragment is both resumed and
 * marked visible to the user. onResume and setUserVisibleHint each try the load, so whichever of
 * the two comes last triggers it.
 */
package com.android.bendishifu.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chaopin.commoncore.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Fragments whose views are bound when made (initView) and whose data loads the first time the
 * fragment is shown (initData).
 */
public abstract class LazyBaseFragments extends Fragment {

    protected Activity mContext;
    /**
     * Lives only in this instance, so a recreated fragment starts at false and loads again.
     */
    private boolean loaded;

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = bindLayout(inflater);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the fragment is resumed, onResume makes the attempt instead.
        if (isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // getUserVisibleHint is true by default, so a fragment outside a pager loads on its first
        // resume.
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            initData();
        }
    }

    public void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }
}
