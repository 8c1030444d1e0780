/*
 * Shows master (tradesman) categories in a three-column grid and opens the master list for the
 * tapped category. initData reads the province, city and district names from the launching Intent,
 * sets up the grid and adapter, registers the item tap, then calls getSortList to fill
 * MasterSortAdapter. A tap passes the category id and name, with the three region names, to
 * MasterListActivity. The search icon opens SearchActivity tagged "sf".
 */
package com.android.bendishifu.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.android.bendishifu.ui.home.adapter.MasterSortAdapter;
import com.android.bendishifu.ui.home.bean.MasterSortBean;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class FindMasterActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageAdd)
    ImageView imageAdd;
    @BindView(R.id.rvMasterSort)
    RecyclerView rvMasterSort;
    @BindView(R.id.textTitle)
    TextView textTitle;
    private MasterSortAdapter masterSortAdapter;
    /**
     * Region names from the launching Intent, null when an extra is absent, kept only to forward
     * on a category tap.
     */
    private String provinceName;
    private String cityName;
    private String districtName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_master;
    }

    @Override
    protected void initData() {
        // Themes the status bar with R.color.theme and dark (light-mode) icons.
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        districtName = getIntent().getStringExtra("districtName");
        imageBack.setVisibility(View.VISIBLE);
        imageAdd.setVisibility(View.VISIBLE);
        imageAdd.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_search));
        textTitle.setText("找师傅");
        // Spaces cells 10dp apart both ways in a transparent colour, with no line after the last
        // row.
        GridItemDecoration dividerItemGrid = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        rvMasterSort.addItemDecoration(dividerItemGrid);
        // Three columns per row, so 8 categories fill rows of 3, 3 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvMasterSort.setLayoutManager(gridLayoutManager);
        masterSortAdapter = new MasterSortAdapter(R.layout.item_master_sort_list);
        rvMasterSort.setAdapter(masterSortAdapter);
        masterSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Id and name are read from the adapter's current data at the tapped position,
                // which is the list last set by getSortList.
                bundle.putString("id", masterSortAdapter.getData().get(position).getId());
                bundle.putString("name", masterSortAdapter.getData().get(position).getName());
                bundle.putString("provinceName", provinceName);
                bundle.putString("cityName", cityName);
                bundle.putString("districtName", districtName);
                MyApplication.openActivity(mContext, MasterListActivity.class, bundle);
            }
        });
        getSortList();
    }

    /**
     * Fetches the category list with GET, logs the raw payload, parses it as MasterSortBean items
     * and replaces the adapter's data.
     */
    private void getSortList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MASTER_SORT_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Writes the unparsed payload to the info log under tag "code2022" before
                        // parsing.
                        Log.i("code2022", String.valueOf(data));
                        List<MasterSortBean> lists = JSONUtils.jsonString2Beans(String.valueOf(data), MasterSortBean.class);
                        masterSortAdapter.setNewData(lists);
                    }

                    // Errors and network failures are ignored, so the grid keeps its previous
                    // contents and the user sees no message.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Dispatches by view id: back closes the screen, and search opens SearchActivity with "data"
     * set to "sf", where the building-materials screen sends "jc".
     */
    @OnClick({R.id.imageBack, R.id.imageAdd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageAdd:
                Bundle bundle=new Bundle();
                bundle.putString("data","sf");
                MyApplication.openActivity(mContext, SearchActivity.class,bundle);
                break;
        }
    }
}
