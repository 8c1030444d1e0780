/*
 * Shows building-material categories in a three-column grid and opens the market list for the
 * tapped category. initData reads the province, city and district names from the launching Intent,
 * sets up the grid and calls getList, which fetches the categories and hands them to
 * BuildingSortAdapter. A tap sends the category's name and id, with the three region names, to
 * MarketListActivity. The search icon opens SearchActivity tagged "jc".
 */
package com.android.bendishifu.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.BuildingSortAdapter;
import com.android.bendishifu.ui.home.bean.MasterSortBean;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 找建材分类
 */
public class FindBuildingMaterialsActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.rvJcSort)
    RecyclerView rvJcSort;
    @BindView(R.id.imageAdd)
    ImageView imageAdd;
    private BuildingSortAdapter buildingSortAdapter;
    /**
     * Region names from the launching Intent, kept only to forward to MarketListActivity;
     * getStringExtra gives null when an extra is absent.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zjc;
    }

    @Override
    protected void initData() {
        // Themes the status bar with R.color.theme and dark (light-mode) icons.
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        imageBack.setVisibility(View.VISIBLE);
        imageAdd.setVisibility(View.VISIBLE);
        imageAdd.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_search));
        textTitle.setText("找建材");
        // Spaces cells 10dp apart both ways in a transparent colour, with no line after the last
        // row.
        GridItemDecoration dividerItemGrid = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        rvJcSort.addItemDecoration(dividerItemGrid);
        // Three columns, so for example 7 categories lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvJcSort.setLayoutManager(gridLayoutManager);
        buildingSortAdapter = new BuildingSortAdapter(R.layout.item_master_sort_list);
        rvJcSort.setAdapter(buildingSortAdapter);
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        districtName = getIntent().getStringExtra("districtName");
        getList();
        // The tapped item is read from the adapter's current data, so it matches the list last
        // given by setNewData.
        buildingSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MasterSortBean bean=buildingSortAdapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("name",bean.getName());
                bundle.putString("id",bean.getId());
                bundle.putString("provinceName", provinceName);
                bundle.putString("cityName", cityName);
                bundle.putString("districtName", districtName);
                MyApplication.openActivity(mContext,MarketListActivity.class,bundle);
            }
        });
    }

    /**
     * 建材分类列表
     */
    private void getList() {
        // Fetches the category list with GET, parses it as MasterSortBean items and replaces the
        // adapter's data with them.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_JCFL_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<MasterSortBean> lists=JSONUtils.jsonString2Beans(String.valueOf(data),MasterSortBean.class);
                        buildingSortAdapter.setNewData(lists);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Routes a network failure through onError so it shows the same kind of
                        // toast as a server error, with the fixed text "网络连接失败".
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * Dispatches by view id: back closes the screen, and the search icon opens SearchActivity with
     * "data" set to "jc", where FindMasterActivity sends "sf".
     */
    @OnClick({R.id.imageBack, R.id.imageAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageAdd:
                Bundle bundle=new Bundle();
                bundle.putString("data","jc");
                MyApplication.openActivity(mContext, SearchActivity.class,bundle);
                break;
        }
    }
}
