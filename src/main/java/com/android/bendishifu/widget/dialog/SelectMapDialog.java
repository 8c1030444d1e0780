/*
 * Bottom-anchored map picker that lists three fixed map app names in a vertical RecyclerView.
 * onCreate inflates dialog_select_map, binds views, widens the window and then fills the list in
 * initView. Tapping a row marks it in the adapter and stores its name in mapName. Confirm sends
 * that name to the listener or shows a toast when no row was tapped, and cancel only notifies the
 * listener.
 */
package com.android.bendishifu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.bendishifu.R;
import com.android.bendishifu.widget.adapter.DefaultAdapter;
import com.android.bendishifu.widget.bean.FilterDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.ScreenUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectMapDialog extends Dialog {

    private Context context;

    public SelectMapDialog(Context context) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_map);
        // Binding must come before initView, which uses rvList.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        lp.y = 0;// 设置Dialog距离底部的距离
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);//可点击外部
        setCancelable(true);
        initView();
    }

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.textCancel)
    TextView textCancel;
    @BindView(R.id.textConfirm)
    TextView textConfirm;

    /**
     * Null until a row is tapped, so confirming before any tap shows the toast; each tap replaces
     * it with the tapped row's name.
     */
    private String mapName;

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        DefaultAdapter defaultAdapter = new DefaultAdapter(R.layout.item_default_text);
        rvList.setAdapter(defaultAdapter);
        List<FilterDataBean> filterDataBeans = new ArrayList<>();

        FilterDataBean filterDataBean1 = new FilterDataBean();
        filterDataBean1.setName("高德地图");
        filterDataBean1.setSelect(false);

        FilterDataBean filterDataBean2 = new FilterDataBean();
        filterDataBean2.setName("百度地图");
        filterDataBean2.setSelect(false);

        FilterDataBean filterDataBean3 = new FilterDataBean();
        filterDataBean3.setName("腾讯地图");
        filterDataBean3.setSelect(false);

        filterDataBeans.add(filterDataBean1);
        filterDataBeans.add(filterDataBean2);
        filterDataBeans.add(filterDataBean3);
        // Row order follows the list: positions 0, 1 and 2 map to the first, second and third
        // names added above.
        defaultAdapter.setNewData(filterDataBeans);
        defaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter draws the selection and the name is read from its data, so tapping
                // position 2, for example, stores the third name.
                defaultAdapter.setSelectItem(position);
                mapName = defaultAdapter.getData().get(position).getName();
            }
        });
    }

    @OnClick({R.id.textCancel, R.id.textConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textCancel:
                // Cancel does not dismiss the dialog; it only notifies the listener.
                onClick.setDismiss();
                break;
            case R.id.textConfirm:
                // Returns without notifying the listener until a map has been chosen.
                if (StringUtils.isEmpty(mapName)) {
                    ToastUtils.show(context, "请选择地图");
                    return;
                }
                // The dialog is left open; the listener decides whether to dismiss it.
                onClick.setOnClickConfirm(mapName);
                break;
            default:
                break;
        }
    }

    /**
     * The listener type is SelectGenderDialog.OnClickBtn, so the same callback shape serves both
     * pickers.
     */
    private SelectGenderDialog.OnClickBtn onClick;

    public interface OnClickBtn {
        void setDismiss();

        void setOnClickConfirm(String data);
    }

    public void setOnClickListener(SelectGenderDialog.OnClickBtn onClick) {
        this.onClick = onClick;
    }
}
