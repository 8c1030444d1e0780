/*
 * Builds a focusable popup whose content is a scroll view around a vertical list, and at once asks
 * the server for the given shop's product types. Each type in the answer becomes a centred,
 * fixed-height row, appended in answer order, so rows can appear after the popup is already on
 * screen. The type id passed in decides which row is coloured. Tapping a row hands that row's name
 * and id to the listener, which is read at tap time and so may be set any time before the tap.
 */
package com.android.bendishifu.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.chaopin.commoncore.utils.ScreenUtils;

import java.io.IOException;

import okhttp3.Call;

/**
 * A drop-down of a shop's product types, loaded from the server. The type the list is filtered by
 * now is drawn in the theme colour; choosing a type reports its name and id.
 */
public class ProductsPopu extends PopupWindow {

    private final Activity activity;
    private final String typeId;
    /**
     * Rows are appended here; the scroll view wraps it so a long type list can scroll.
     */
    private final LinearLayout rows;
    private FinishListener finishListener;

    public ProductsPopu(Activity activity, String shopId, String typeId) {
        super(activity);
        this.activity = activity;
        this.typeId = typeId;
        rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        // With a background set and outside touches allowed, a tap outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
        loadTypes(shopId);
    }

    private void loadTypes(String shopId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SHOP_PRODUCT_TYPE)
                .addParam("merchartId", shopId)
                .get()
                .build()
                .enqueue(activity, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The answer data is turned back into text and parsed as a JSON array. A
                        // null result adds no rows, and the error and failure callbacks add none
                        // either.
                        JSONArray types = JSONArray.parseArray(String.valueOf(data));
                        if (types == null) {
                            return;
                        }
                        for (int i = 0; i < types.size(); i++) {
                            JSONObject type = types.getJSONObject(i);
                            // Example: with typeId "3" and [{name:A,id:1},{name:B,id:3}], rows A
                            // then B are added, and only B gets the theme colour.
                            addRow(type.getString("name"), type.getString("id"));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void addRow(String name, String id) {
        TextView row = new TextView(activity);
        row.setText(name);
        row.setTextSize(14);
        row.setGravity(Gravity.CENTER);
        // A null id never matches, and neither does a null typeId because equals(null) is false,
        // so then every row is black.
        row.setTextColor(id != null && id.equals(typeId)
                ? ContextCompat.getColor(activity, R.color.theme) : Color.BLACK);
        row.setOnClickListener(v -> {
            // The popup does not dismiss itself here; closing it is left to the listener.
            if (finishListener != null) {
                finishListener.close(name, id);
            }
        });
        rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(activity, 40)));
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener {
        void close(String name, String id);
    }
}
