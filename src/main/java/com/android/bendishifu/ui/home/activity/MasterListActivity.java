/*
 * Shows a list of service providers as two pager tabs, each backed by its own MasterListFragment.
 * initData fills the layout from getLayoutId and reads the category and region from the intent
 * extras. It hands those extras, together with the tab index, to each fragment. Selecting a tab
 * asks that tab's fragment to refresh with its position. The header image opens SearchActivity.
 */
package com.android.bendishifu.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.adapter.HomeTabViewPagerAdapter;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.ui.home.fragment.MasterListFragment;
import com.android.bendishifu.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MasterListActivity extends BaseActivity {



    /**
     * Filled by MasterListActivity_ViewBinding, so these fields are null before binding and after
     * unbind.
     */
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageAdd)
    ImageView imageAdd;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    protected void initData(){
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("找师傅");

        imageAdd.setVisibility(View.VISIBLE);
        imageAdd.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_search));

        // Any missing extra comes back as null and is passed on as null in every fragment bundle.
        String id=getIntent().getStringExtra("id");
        String categoryName=getIntent().getStringExtra("name");
        String provinceName=getIntent().getStringExtra("provinceName");
        String cityName=getIntent().getStringExtra("cityName");
        String districtName=getIntent().getStringExtra("districtName");
        // The category name from the intent replaces the fixed title set a few lines above.
        textTitle.setText(categoryName);

        // The list size fixes the number of tabs and fragments, and each index becomes the
        // fragment's "data" argument: the first tab gets 0 and the second gets 1, while both get
        // the same id and region strings.
        List<String> list=new ArrayList<>();
        list.add("师傅列表");
        list.add("距离最近");
        List<Fragment> fragments=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MasterListFragment fragment=new MasterListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data",i);
            bundle.putString("id",id);
            bundle.putString("provinceName",provinceName);
            bundle.putString("cityName",cityName);
            bundle.putString("districtName",districtName);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is built only on the first run; if initData runs again, the pager keeps its
        // first adapter and the new fragment list is not attached.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), list, fragments);
            viewPager.setAdapter(xFragmentAdapter);
            // A limit of 2 with only two pages keeps both fragments alive, so switching tabs does
            // not recreate them.
            viewPager.setOffscreenPageLimit(2);//配置缓存页数
            viewPager.setCurrentItem(0);
            tabLayout.setupWithViewPager(viewPager);//XTabLayout绑定ViewPager
        }

        // The listener captures the local fragments list, and the cast holds because every element
        // added above is a MasterListFragment; its index matches the tab position because both
        // come from the same list order.
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
               ((MasterListFragment) fragments.get(position)).setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * The ids are wired to this method by the generated binding, which debounces the clicks.
     */
    @OnClick({R.id.imageBack, R.id.imageAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageAdd:

                        Bundle bundle1 = new Bundle();
                        // The "sf" value is the only data passed to SearchActivity; how it is read
                        // is up to that activity.
                        bundle1.putString("data", "sf");
                        MyApplication.openActivity(mContext, SearchActivity.class, bundle1);


                break;
        }
    }
}
