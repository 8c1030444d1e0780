// Stand-in for citypickerview's CityPickerView (library not served here): a bottom dialog with three
// lists (province, city, district) filled from region.json beside this class; 确定 reports the picked
// three, 取消 or dismissing reports a cancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {
    private Context context;
    private final List<String> provinces = new ArrayList<>();
    private final List<List<String>> cities = new ArrayList<>();
    private final List<List<List<String>>> districts = new ArrayList<>();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private int province;
    private int city;
    private int district;

    /** Reads the region data: [{"name", "city": [{"name", "area": [district, ...]}]}]. */
    public void init(Context context) {
        this.context = context;
        provinces.clear();
        cities.clear();
        districts.clear();
        try (InputStream in = CityPickerView.class.getResourceAsStream("region.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray regions = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int p = 0; p < regions.length(); p++) {
                JSONObject prov = regions.getJSONObject(p);
                JSONArray cityArray = prov.getJSONArray("city");
                List<String> cityNames = new ArrayList<>();
                List<List<String>> areaLists = new ArrayList<>();
                for (int c = 0; c < cityArray.length(); c++) {
                    cityNames.add(cityArray.getJSONObject(c).getString("name"));
                    JSONArray areas = cityArray.getJSONObject(c).getJSONArray("area");
                    List<String> areaNames = new ArrayList<>();
                    for (int a = 0; a < areas.length(); a++) {
                        areaNames.add(areas.getString(a));
                    }
                    areaLists.add(areaNames);
                }
                provinces.add(prov.getString("name"));
                cities.add(cityNames);
                districts.add(areaLists);
            }
        } catch (Exception e) {
            throw new IllegalStateException("region.json unreadable", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each column here is a ListView where a tap picks the row, while citypickerview uses wheels
     * that pick the item under the centre line once they stop scrolling.
     */
    private ListView list(LinearLayout row, int height) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDividerHeight(dp(config.lineHeight));
        row.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        return list;
    }

    private void fill(ListView list, List<String> items) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, items));
        list.setItemChecked(0, true);
    }

    private TextView text(String value, String color, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void showCityPicker() {
        // Each opening starts from the first province, city and district here; citypickerview can
        // start from a default province and city set in its CityConfig.
        province = city = district = 0;
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", config.cancelTextColor, 15);
        TextView title = text(config.title, config.titleTextColor, config.titleTextSize);
        TextView confirm = text("确定", config.confirmTextColor, 15);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout row = new LinearLayout(context);
        int height = dp(44) * Math.max(1, config.visibleItemsCount);
        ListView provinceList = list(row, height);
        ListView cityList = list(row, height);
        ListView districtList = list(row, height);
        root.addView(row);
        fill(provinceList, provinces);
        fill(cityList, cities.get(0));
        fill(districtList, districts.get(0).get(0));
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            province = position;
            city = district = 0;
            fill(cityList, cities.get(province));
            fill(districtList, districts.get(province).get(0));
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            city = position;
            district = 0;
            fill(districtList, districts.get(province).get(city));
        });
        districtList.setOnItemClickListener((parent, view, position, id) -> district = position);

        cancel.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(new ProvinceBean(provinces.get(province)),
                        new CityBean(cities.get(province).get(city)),
                        new DistrictBean(districts.get(province).get(city).get(district)));
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(config.showBackground ? 0.5f : 0f);
        dialog.show();
    }
}
