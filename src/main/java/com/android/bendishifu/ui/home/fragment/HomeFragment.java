/*
 * Home screen fragment that finds a province, city and district, shows city plus district in
 * textAddress, and passes the names to the search screens it opens. On data load it asks for fine
 * location unless a refusal was saved under 48 hours ago, and once permission is held an AMap
 * client in high-accuracy mode fills the names from its fixes. Tapping the address opens a region
 * picker, and each pick is checked with the server for an agent, with a hint dialog offering
 * another pick when there is none. The three name fields are shared by the location listener, the
 * picker and the agent check, and read on every tile click.
 */
package com.android.bendishifu.ui.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.LazyBaseFragments;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.activity.FindBuildingMaterialsActivity;
import com.android.bendishifu.ui.home.activity.FindMasterActivity;
import com.android.bendishifu.ui.home.activity.FindProgrammeActivity;
import com.android.bendishifu.utils.CheckPermission;
import com.android.bendishifu.utils.LoginCheckUtils;
import com.android.bendishifu.widget.dialog.AgeingDialog;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends LazyBaseFragments {


    /**
     * The region names start null and stay null until a fix or a picker choice sets them, so a
     * tile tapped before either puts null values in the Bundle.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Created in nextStep or onRequestPermissionsResult; onDestroy stops and releases it only when
     * one exists.
     */
    private AMapLocationClient client;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_home, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // qxTime is the time saved in onRequestPermissionsResult when location permission was
        // refused; zero means no refusal has been saved.
        long time = System.currentTimeMillis();
        long qxTime = MyApplication.mPreferenceProvider.getQxTime();
        Log.e("code2023", time + "---------------------" + qxTime);
        if (qxTime == 0) {
            nextStep();
        } else if (time - qxTime > 48 * 60 * 60 * 1000) {
            nextStep();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
    }

    /**
     * Starts location at once when CheckPermission.requestPermissionFragments returns true;
     * otherwise it shows a toast and the AgeingDialog, and the outcome comes back in
     * onRequestPermissionsResult under request code 1, the same code passed here.
     */
    private void nextStep() {
        List<String> perList = new ArrayList<>();
        perList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        if (CheckPermission.requestPermissionFragments(mContext, HomeFragment.this, perList, 1)) {
            // The AMap SDK expects its privacy show and agree flags to be set before a location
            // client is constructed, and the constructor is declared to throw, hence the try
            // block.
            MapsInitializer.updatePrivacyShow(mContext, true, true);//显示
            MapsInitializer.updatePrivacyAgree(mContext, true);//同意
            client = null;
            try {
                client = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            client.setLocationOption(option);
            client.startLocation();
            // The listener captures this local copy, so it stops the client created in this call
            // even if the field is later reassigned.
            AMapLocationClient finalAMapLocationClient = client;
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation loc) {
                    // Each fix overwrites all three names and the label, which joins city and
                    // district with no separator. Location keeps running until a fix carries a
                    // non-blank address, so fixes without one still update the fields.
                    String address = loc.getAddress();
                    provinceName = loc.getProvince();
                    cityName = loc.getCity();
                    districtName = loc.getDistrict();
                    textAddress.setText(cityName + districtName);
                    Log.e("code2023", cityName + "-------------------" + districtName);
                    if (!StringUtils.isBlank(address)) {
                        finalAMapLocationClient.stopLocation();
                    }
                }
            });
        } else {
            ToastUtils.show(mContext, "请在设备设置中开启APP定位权限!");
            ageingDialog = new AgeingDialog(mContext);
            ageingDialog.show();
        }
    }

    /**
     * Filled when HomeFragment_ViewBinding binds the layout, and set back to null on unbind.
     */
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.layoutFindMaster)
    RelativeLayout layoutFindMaster;
    @BindView(R.id.textAddress)
    TextView textAddress;

    /**
     * A fresh Bundle with the current names is built per click; the master and building materials
     * screens get it, FindProgramme opens without it. For those three tiles a true
     * LoginCheckUtils.check() shows the login prompt and breaks before any screen opens, while the
     * address label needs no login.
     */
    @OnClick({R.id.layoutFindMaster, R.id.layoutZjc, R.id.textAddress, R.id.layoutFindProgramme})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("provinceName", provinceName);
        bundle.putString("cityName", cityName);
        bundle.putString("districtName", districtName);
        switch (view.getId()) {
            case R.id.layoutFindMaster:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    break;
                }
                MyApplication.openActivity(mContext, FindMasterActivity.class, bundle);
                break;
            case R.id.layoutFindProgramme:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    break;
                }
                MyApplication.openActivity(mContext, FindProgrammeActivity.class);
                break;
            case R.id.textAddress:
                selectAddress();
                break;
            case R.id.layoutZjc:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    break;
                }
                MyApplication.openActivity(mContext, FindBuildingMaterialsActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds a new province-city-district wheel on each call; a pick sets the names and label at
     * once, then getIsHavaDl checks that region with the server, and cancelling changes nothing.
     */
    private void selectAddress() {
        CityPickerView pickerView = new CityPickerView();
        pickerView.init(mContext);
        CityConfig cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .title("选择区域")
                .titleTextSize(18)
                .titleTextColor("#1a1a1a")
                .cancelTextColor("#999999")
                .confirTextColor("#3D9AF7")
                .visibleItemsCount(5)
                .setLineHeigh(1)
                .showBackground(true)
                .build();
        pickerView.setConfig(cityConfig);
        pickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                provinceName = province.getName();
                cityName = city.getName();
                districtName = district.getName();
                textAddress.setText(cityName + districtName);
                getIsHavaDl(provinceName, cityName, districtName);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        pickerView.showCityPicker();
    }

    /**
     * Sends the district, city and province as the GET parameters area, city and province.
     */
    private void getIsHavaDl(String province, String city, String district) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_HAVE_AGENT)
                .addParam("area", district)
                .addParam("city", city)
                .addParam("province", province)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        // String.valueOf turns a null body into "null", so a null or empty body
                        // both mean no agent for the region.
                        String data = String.valueOf(obj);
                        if (StringUtils.isEmpty(data) || data.equals("null")) {
                            // The hint dialog's confirm reopens the picker so another region can
                            // be chosen; the names and label set in onSelected stay until then.
                            DialogHint dialogHint = new DialogHint(mContext, "dl");
                            dialogHint.show();
                            dialogHint.setOnClickListener(new DialogHint.OnClick() {
                                @Override
                                public void setOnClickConfirm() {
                                    dialogHint.dismiss();
                                    selectAddress();
                                }

                                @Override
                                public void setDismiss() {
                                    dialogHint.dismiss();
                                }
                            });
                        } else {
                            // When the city level is the placeholder for county-level units
                            // directly under a province, it is not a city name, so the label shows
                            // province plus district.
                            if (city.equals("省直辖县级行政单位")) {
                                textAddress.setText(province + district);
                            } else {
                                textAddress.setText(city + district);
                            }
                            provinceName = province;
                            cityName = city;
                            districtName = district;
                        }

                    }

                    // Server errors and network failures are ignored, leaving the names and label
                    // as onSelected set them.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, takes the refusal branch.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ageingDialog != null) {
                    ageingDialog.dismiss();
                }
                // Same setup as nextStep: privacy flags, high-accuracy client, start, then a
                // listener that stops after the first fix with a non-blank address.
                MapsInitializer.updatePrivacyShow(mContext, true, true);//显示
                MapsInitializer.updatePrivacyAgree(mContext, true);//同意
                client = null;
                try {
                    client = new AMapLocationClient(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                client.setLocationOption(option);
                client.startLocation();
                AMapLocationClient finalAMapLocationClient = client;
                client.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation loc) {
                        String address = loc.getAddress();
                        provinceName = loc.getProvince();
                        cityName = loc.getCity();
                        districtName = loc.getDistrict();
                        textAddress.setText(cityName + districtName);
                        Log.e("code2023", cityName + "-------------------" + districtName);
                        if (!StringUtils.isBlank(address)) {
                            finalAMapLocationClient.stopLocation();
                        }
                    }
                });
            } else {
                if (ageingDialog != null) {
                    ageingDialog.dismiss();
                }
                // Saving the refusal time makes initData skip the request until 48 hours have
                // passed.
                CheckPermission.showMissingPermissionDialog(mContext, "定位");
                MyApplication.mPreferenceProvider.setQxTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Created in nextStep when permission is not yet held; each branch of
     * onRequestPermissionsResult dismisses it if it exists.
     */
    private AgeingDialog ageingDialog;
}
