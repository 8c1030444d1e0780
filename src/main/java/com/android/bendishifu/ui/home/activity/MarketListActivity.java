/*
 * Shows the shops for one category inside a single-tab pager and lets the user narrow them to a
 * market. initData reads the title, category id and region from the launching intent. It keeps the
 * region in fields and hands all of these to one MarketListFragment as arguments. The filter
 * button forwards the same region to ScreeningMarketActivity for a result, and onActivityResult
 * passes the chosen market id to that same fragment instance. The search button opens
 * SearchActivity instead.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.adapter.HomeTabViewPagerAdapter;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivityMarketListBinding;
import com.android.bendishifu.ui.home.fragment.MarketListFragment;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The shops of one building-material category (extras name, id and the region), in a
 * MarketListFragment tab. The filter narrows them to one market chosen in ScreeningMarketActivity.
 */
public class MarketListActivity extends BaseViewBindingActivity {
    /**
     * Request code for the market filter; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_MARKET = 1;
    private ActivityMarketListBinding binding;
    /**
     * Kept so onActivityResult can pass the chosen market to the very fragment shown in the pager;
     * it is assigned in initData.
     */
    private MarketListFragment fragment;
    /**
     * The region extras are stored rather than read again because they go both into the fragment's
     * arguments and into the filter's intent.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

    @Override
    protected View getLayoutId() {
        // Assigns binding before initData and initOnClick dereference it.
        binding = ActivityMarketListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        binding.textTitle.setText(getIntent().getStringExtra("name"));
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        districtName = getIntent().getStringExtra("districtName");

        // The pager gets exactly one title and one fragment, so the tab layout shows a single tab.
        List<String> titles = new ArrayList<>();
        titles.add("商家列表");
        fragment = new MarketListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", getIntent().getStringExtra("id"));
        bundle.putString("provinceName", provinceName);
        bundle.putString("cityName", cityName);
        bundle.putString("districtName", districtName);
        fragment.setArguments(bundle);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        binding.viewPager.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void initOnClick() {
        binding.imageBack.setOnClickListener(v -> onBackPressed());
        binding.imageFilter.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ScreeningMarketActivity.class);
            intent.putExtra("provinceName", provinceName);
            intent.putExtra("cityName", cityName);
            intent.putExtra("districtName", districtName);
            startActivityForResult(intent, REQUEST_MARKET);
        });
        binding.imageSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The search screen gets the fixed value "jc" under the key "data"; nothing of the
            // current category or region is passed.
            bundle.putString("data", "jc");
            MyApplication.openActivity(mContext, SearchActivity.class, bundle);
        });
    }

    /**
     * ScreeningMarketActivity answers with result code 0 and the market id; a plain back also
     * gives 0 but no data. The fragment reloads with the new market in its onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so the data check is what tells a picked market from a
        // back press; an intent without an "id" extra still passes null on to the fragment.
        if (requestCode == REQUEST_MARKET && resultCode == 0 && data != null) {
            fragment.setId(data.getStringExtra("id"));
        }
    }
}
