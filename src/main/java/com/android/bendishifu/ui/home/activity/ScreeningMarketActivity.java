/*
 * Shows a two-column grid of markets for the province, city and district passed in the intent,
 * lets the user mark one and returns its id to the caller. initData sets up the status bar, title
 * and grid, then calls getList, which fetches the markets and puts them into the adapter. A tap on
 * a cell marks that position through the adapter. Confirm reads the selection back from the
 * adapter's data, so the grid must have loaded before an id can be returned.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.JcScListAdapter;
import com.android.bendishifu.ui.home.bean.MarketListBean;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScreeningMarketActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.rvJcScList)
    RecyclerView rvJcScList;
    /**
     * Read from the intent extras in initData and sent as the province, city and area query
     * parameters. getStringExtra gives null when an extra is absent.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Set only on confirm, from the last item whose isSelect() is true. It stays null until such
     * an item is found.
     */
    private String id;
    private JcScListAdapter listAdapter;
    /**
     * One list object reused for every load: it is cleared and refilled on each success and then
     * handed to the adapter.
     */
    List<MarketListBean> marketListBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_screening_market;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        provinceName = getIntent().getStringExtra("provinceName");
        cityName = getIntent().getStringExtra("cityName");
        districtName = getIntent().getStringExtra("districtName");
        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("筛选");
        // Gaps between cells are drawn transparent, so only the spacing shows, and no divider
        // follows the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.def_padding_16)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        rvJcScList.addItemDecoration(decoration);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvJcScList.setLayoutManager(layoutManager);
        listAdapter = new JcScListAdapter(R.layout.item_jcsc_list);
        rvJcScList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps the selection itself; confirm later reads it back through each
                // bean's isSelect().
                listAdapter.setSelect(position);
            }
        });
        getList();
    }

    private void getList() {
        // Asynchronous GET with a fixed status of "0" plus the three location parameters. Success
        // replaces the grid's contents, and both error paths end in a toast.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FILTER_JCSC)
                .addParam("status", "0")
                .addParam("province", provinceName)
                .addParam("city", cityName)
                .addParam("area", districtName)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object content, String msg) {
                        // Clearing before addAll keeps a repeated load from showing every market
                        // twice.
                        marketListBeans.clear();
                        List<MarketListBean> listBeans = JSONUtils.jsonString2Beans(String.valueOf(content), MarketListBean.class);
                        marketListBeans.addAll(listBeans);
                        listAdapter.setNewData(marketListBeans);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure goes through onError, so it also ends in a toast, with
                        // code 0 and a fixed message.
                        onError(0, "网络连接失败");
                    }
                });
    }

    @OnClick({R.id.imageBack, R.id.textConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.textConfirm:
                List<MarketListBean> listBeans = listAdapter.getData();
                // The loop does not stop at the first match, so the last selected item wins. If
                // positions 1 and 3 were both selected, the id of position 3 is returned.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isSelect()) {
                        id = listBeans.get(i).getId();
                    }
                }
                // With no selected item id is still empty, so the user is told to pick a market
                // and the screen stays open.
                if (StringUtils.isEmpty(id)) {
                    toast("请选择市场");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("id", id);
                // Hands the chosen id back under the "id" extra with result code 0, then closes
                // the screen.
                setResult(0, intent);
                finish();
                break;
        }
    }
}
