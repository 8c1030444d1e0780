/*
 * Hosts four collection lists as pages of a ViewPager linked to an XTabLayout: merchants, masters,
 * plans and products. Their titles and fragments are added in matching order. Selecting a tab
 * calls setRefreshWithDate on that page's fragment so it reloads from page 1.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.bendishifu.R;
import com.android.bendishifu.adapter.HomeTabViewPagerAdapter;
import com.android.bendishifu.base.LazyBaseFragments;
import com.androidkun.xtablayout.XTabLayout;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends LazyBaseFragments {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private int position;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_collection, null);
    }

    @Override
    public void initView() {
        //沉浸式状态栏
        StatusBarUtils.setTransparentForWindow(mContext);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData() {
        // Titles and fragments must stay in the same order, because the tab listener casts
        // fragments.get(position) to the type it expects at each index.
        List<String> titlelist = new ArrayList<>();
        titlelist.add("商家");
        titlelist.add("师傅");
        titlelist.add("方案");
        titlelist.add("产品");
        List<Fragment> fragments = new ArrayList<>();
        BusinessListFragment businessListFragment = new BusinessListFragment();
        MasterListFragment masterListFragment = new MasterListFragment();
        PlanListFragment planListFragment = new PlanListFragment();
        ProductsListFragment productsListFragment = new ProductsListFragment();
        fragments.add(businessListFragment);
        fragments.add(masterListFragment);
        fragments.add(planListFragment);
        fragments.add(productsListFragment);
        // The adapter is built only while it is null, so a later initData call keeps the first
        // adapter and its pages.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getActivity().getSupportFragmentManager(), titlelist, fragments);
            viewPager.setAdapter(xFragmentAdapter);
            // A limit of 4 with four pages keeps every page alive, so each list keeps its data
            // while another tab is shown.
            viewPager.setOffscreenPageLimit(4);
            viewPager.setCurrentItem(0);
            tabLayout.setupWithViewPager(viewPager);
        }
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                position = tab.getPosition();
                // Example: tapping the third tab gives position 2, which casts to PlanListFragment
                // and calls setRefreshWithDate. A position outside 0 to 3 does nothing.
                if (position == 0) {
                    ((BusinessListFragment) fragments.get(position)).setRefreshWithDate();
                } else if (position == 1) {
                    ((MasterListFragment) fragments.get(position)).setRefreshWithDate();
                } else if (position == 2) {
                    ((PlanListFragment) fragments.get(position)).setRefreshWithDate();
                } else if (position == 3) {
                    ((ProductsListFragment) fragments.get(position)).setRefreshWithDate();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }
}
