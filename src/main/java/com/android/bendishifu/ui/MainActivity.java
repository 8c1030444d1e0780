/*
 * Sets up the main screen: four fragments in a NoScrollViewPager, and a bottom bar whose four tabs
 * select them by index. When LoginCheckUtils.check() returns false, it also signs in to the chat
 * service with stored credentials. The fragment order, the title list and the image and text
 * arrays in select must all use the same index for each tab.
 */
package com.android.bendishifu.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.adapter.HomeTabViewPagerAdapter;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.ui.collection.fragment.CollectionFragment;
import com.android.bendishifu.ui.home.fragment.HomeFragment;
import com.android.bendishifu.ui.message.fragment.MessageFragment;
import com.android.bendishifu.ui.mine.fragment.MineFragment;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.widget.NoScrollViewPager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: four pages (home, messages, favourites, mine) switched by the tab bar.
 */
public class MainActivity extends BaseActivity {

    NoScrollViewPager vpMain;
    ImageView imageHome;
    TextView textHome;
    ImageView imageMessage;
    TextView textMessage;
    ImageView imageCollection;
    TextView textCollection;
    ImageView imageMine;
    TextView textMine;
    RelativeLayout layoutWdSl;
    TextView textWdSl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MessageFragment());
        fragments.add(new CollectionFragment());
        fragments.add(new MineFragment());
        vpMain.setAdapter(new HomeTabViewPagerAdapter(getSupportFragmentManager(),
                Arrays.asList("首页", "消息", "收藏", "我的"), fragments));
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not rebuild a page.
        vpMain.setOffscreenPageLimit(fragments.size());
        // Page 0 is chosen at once, so the bar shows the home tab as selected on first display.
        select(0);
        // The chat service forgets its sign-in when the app closes: a saved login signs in again.
        if (!LoginCheckUtils.check()) {
            // Uses the id and userSign saved in PreferenceProvider. Each is "" if it was never
            // stored.
            TUILogin.login(MyApplication.mPreferenceProvider.getId(), MyApplication.mPreferenceProvider.getUserSign(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    public void onViewClicked(View view) {
        // A click from any other id falls through the switch and changes nothing.
        switch (view.getId()) {
            case R.id.layoutHome:
                select(0);
                break;
            case R.id.layoutMessage:
                select(1);
                break;
            case R.id.layoutCollection:
                select(2);
                break;
            case R.id.layoutMine:
                select(3);
                break;
        }
    }

    private void select(int page) {
        // Passing false switches pages without the scroll animation.
        vpMain.setCurrentItem(page, false);
        ImageView[] images = {imageHome, imageMessage, imageCollection, imageMine};
        TextView[] texts = {textHome, textMessage, textCollection, textMine};
        for (int i = 0; i < images.length; i++) {
            images[i].setSelected(i == page);
            texts[i].setSelected(i == page);
            // The chosen tab's text takes the theme color and the other three take a fixed grey.
            // For page 2, only imageCollection and textCollection end up selected.
            texts[i].setTextColor(i == page ? getResources().getColor(R.color.theme) : Color.parseColor("#999999"));
        }
    }
}
