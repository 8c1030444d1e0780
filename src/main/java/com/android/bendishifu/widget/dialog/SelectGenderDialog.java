/*
 * Bottom-anchored gender picker that lists two fixed options in a vertical RecyclerView. onCreate
 * inflates the layout, binds views, widens the window and then builds the list in initView.
 * Tapping a row marks it in the adapter and records its name in gender. Confirm passes that name
 * to the OnClickBtn callback, and cancel notifies the callback without a value.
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

//选择性别弹窗
public class SelectGenderDialog extends Dialog {

    /**
     * Held for the window width, the list's layout manager and the empty-selection toast.
     */
    private Context context;

    public SelectGenderDialog(Context context) {
        super(context, R.style.TipsDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gender);
        // Binding must come before initView, because initView uses rvGenderList.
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

    @BindView(R.id.rvGenderList)
    RecyclerView rvGenderList;
    @BindView(R.id.textCancel)
    TextView textCancel;
    @BindView(R.id.textConfirm)
    TextView textConfirm;

    /**
     * Stays null until a row is tapped; no row is drawn as selected before that. Confirming before
     * any tap shows the toast.
     */
    private String gender;

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGenderList.setLayoutManager(linearLayoutManager);
        DefaultAdapter defaultAdapter = new DefaultAdapter(R.layout.item_default_text);
        rvGenderList.setAdapter(defaultAdapter);
        List<FilterDataBean> filterDataBeans = new ArrayList<>();

        FilterDataBean filterDataBean1 = new FilterDataBean();
        filterDataBean1.setName("男");
        // No row is marked until one is tapped, as gender is not set before that.
        filterDataBean1.setSelect(false);

        FilterDataBean filterDataBean2 = new FilterDataBean();
        filterDataBean2.setName("女");
        filterDataBean2.setSelect(false);

        filterDataBeans.add(filterDataBean1);
        filterDataBeans.add(filterDataBean2);
        // The adapter holds this list, so the position in the click callback indexes it directly:
        // 0 gives the first option and 1 the second.
        defaultAdapter.setNewData(filterDataBeans);
        defaultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row in the adapter and then reads its name from the same data
                // list, so tapping row 1 sets gender to the second option's name; a later tap
                // overwrites it.
                defaultAdapter.setSelectItem(position);
                gender = defaultAdapter.getData().get(position).getName();
            }
        });
    }

    @OnClick({R.id.textCancel, R.id.textConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textCancel:
                onClick.setDismiss();
                break;
            case R.id.textConfirm:
                // Confirm stops here without notifying the callback until a row has been chosen.
                if (StringUtils.isEmpty(gender)) {
                    ToastUtils.show(context, "请选择性别");
                    return;
                }
                // The dialog stays open after confirm; the callback is responsible for dismissing
                // it.
                onClick.setOnClickConfirm(gender);
                break;
            default:
                break;
        }
    }

    private OnClickBtn onClick;

    /**
     * Callback contract shared with SelectMapDialog, which stores its listener as this type.
     */
    public interface OnClickBtn {
        void setDismiss();

        void setOnClickConfirm(String data);
    }

    /**
     * Must be called before either button is tapped, because onClick calls the callback without a
     * null check.
     */
    public void setOnClickListener(OnClickBtn onClick) {
        this.onClick = onClick;
    }
}
