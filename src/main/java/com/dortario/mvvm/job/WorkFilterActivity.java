/*
 * Lets the user pick either a work type or a city, chosen by intent extras, and hands the pick
 * back to the caller through setResult with a "BEAN" extra before finishing with a close
 * animation. initData reads the extras and sets up one of two selector views, each of which calls
 * back into callBackWorkType or callCity. In city mode it also shows a location row built from
 * stored location values. Tapping that row returns the current location; the start-location
 * control instead asks for location through GPS or network, whose listener callbacks update the
 * shared locationCity. locationCity and txtLocationCity are only assigned in city mode, so the
 * click handler and location callbacks rely on initData having taken that branch.
 */
package com.dortario.mvvm.job;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.mvvm.BaseActivityOfViewModelNew;
import com.dortario.mvvm.job.viewmodel.WorkFilterViewModel;
import com.dortario.util.AppHomeLocaitonPermissionUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.LoctionUtils;
import com.dortario.util.PermissionUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.work.weight.FindWorkSelectCityView;
import com.dortario.work.weight.FindWorkSelectWorkTypeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.SelectWorkFilterBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

public class WorkFilterActivity extends BaseActivityOfViewModelNew<SelectWorkFilterBinding, WorkFilterViewModel> implements LoctionUtils.LoctionListener {
    public static final String FILTER_TYPE = "filter_type_key";
    public static final String FILTER_TYPE_LEVEL = "filter_type_level";
    public static final String LAST_SELECTED_VALUE = "last_selected_value";
    public static final String LAST_SELECTED_VALUE_LEVEL = "last_selected_value_level";
    public static final String RECORD_LAST_SELECTED_VALUE = "record_last_selected_value";
    public static final int FILTER_WORK_TYPE = 1;
    public static final int FILTER_CITY_TYPE = 2;
    public static final int SELECTED_FILTER_WORK_RESULT = 1364;
    public static final int SELECTED_FILTER_CITY_RESULT = 1365;
    /**
     * Read from the intent with a default of 2; only level 3 adds hometown fields to the location
     * city and its label.
     */
    private int filterTypeLevel; //筛选项级别
    private TextView txtLocationCity;
    /**
     * Created by initLastLocationCity, overwritten by the location callbacks, and returned as-is
     * when the location row is tapped.
     */
    private CityInfoMode locationCity;

    @Override
    protected void subscribeObserver() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setViewOnClick() {

    }

    /**
     * Builds the location city from stored values and renders its label. For example, province
     * "A", city "B" and hometown "C" give "A B C" at level 3 and "A B" at level 2. With an empty
     * province, or one Utils.isSpecialCity accepts, the label is just "B". Separators are added
     * only once the builder already holds text, so empty parts never leave stray spaces.
     */
    private void initLastLocationCity() {
        locationCity = new CityInfoMode();
        String provinceName = SPUtils.get("province", "").toString();
        String cityName = SPUtils.get("loc_city_name", "").toString();
        String cityCode = SPUtils.get("adcode", "").toString();
        String homeCode = SPUtils.get("location_home_code", "").toString();
        String homeName = SPUtils.get("location_home_name", "").toString();
        locationCity.setProvince_name(provinceName);
        locationCity.setCity_name(cityName);
        // An empty stored code becomes "0", the same placeholder loctionSuccess and loctionFail
        // use.
        locationCity.setCity_code(TextUtils.isEmpty(cityCode) ? "0" : cityCode);
        // Hometown is copied only at level 3 and only when a stored name exists; otherwise those
        // fields stay unset.
        if (filterTypeLevel == 3 && !TextUtils.isEmpty(homeName)) {
            locationCity.setHometown_name(homeName);
            locationCity.setHometown_code(homeCode);
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(provinceName) && !Utils.isSpecialCity(provinceName)) {
            stringBuilder.append(provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(cityName);
        }
        if (!TextUtils.isEmpty(homeName) && filterTypeLevel == 3) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(homeName);
        }
        txtLocationCity.setText(stringBuilder.toString());
    }

    /**
     * The permission helper chooses the path: a fresh GPS fix or a network location. Both pass
     * this activity as the listener, so each result ends in loctionSuccess or loctionFail.
     */
    private void startLocation() {
        AppHomeLocaitonPermissionUtils.getInstance().getAppHomeGpsPermission(this, new AppHomeLocaitonPermissionUtils.PermissionListener() {
            @Override
            public void startGpsLocation() {
                LUtils.e("----getGpsLocationInfo--拿到结果开始gps定位----");
                new LoctionUtils(WorkFilterActivity.this, WorkFilterActivity.this).initAMapLocation();
            }

            @Override
            public void startNetWorkLocation() {
                LUtils.e("----getGpsLocationInfo--拿到结果开始网络定位----");
                PermissionUtils.getInstance().getNetWorkAmapLocationFor4Hour(WorkFilterActivity.this, WorkFilterActivity.this);
            }
        });
    }

    @Override
    protected void initChildViewBind() {

    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.txt_start_location) {
            startLocation();
        } else if (id == R.id.txt_location_city) {
            // Returns the stored location as it stands, which may hold empty names and code "0"
            // when nothing was saved or location failed.
            callCity(locationCity);
        }
    }

    /**
     * Reuses the launching intent, so the caller's own extras go back alongside "BEAN". The result
     * code tells the caller which kind of pick it received.
     */
    private void callBackWorkType(WorkTypeListBean workTypeListBean) {
        Intent intent = getIntent();
        intent.putExtra("BEAN", workTypeListBean);
        setResult(SELECTED_FILTER_WORK_RESULT, intent);
        finish();
        overridePendingTransition(0, R.anim.scan_login_close);
    }

    private void callCity(CityInfoMode city) {
        Intent intent = getIntent();
        intent.putExtra("BEAN", city);
        setResult(SELECTED_FILTER_CITY_RESULT, intent);
        finish();
        overridePendingTransition(0, R.anim.scan_login_close);
    }

    @Override
    public void onFinish(View v) {
        super.onFinish(v);
        // The same close animation follows every way out (pick, finish button, back), so the
        // screen always leaves the same way.
        overridePendingTransition(0, R.anim.scan_login_close);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.scan_login_close);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Missing extras give level 2 and filter type 1, so a bare intent opens the work-type
        // picker.
        filterTypeLevel = intent.getIntExtra(FILTER_TYPE_LEVEL, 2);
        int filterType = intent.getIntExtra(FILTER_TYPE, 1);
        int lastLevel = intent.getIntExtra(LAST_SELECTED_VALUE_LEVEL, 2);
        String lastValue = intent.getStringExtra(LAST_SELECTED_VALUE);
        boolean recordLastValue = intent.getBooleanExtra(RECORD_LAST_SELECTED_VALUE, false);
        if (filterType == FILTER_WORK_TYPE) {
            setTextTitle(R.string.select_work_type);
            FindWorkSelectWorkTypeView workTypeView = findViewById(R.id.view_work_type);
            // The selector's callback returns the chosen bean at once and closes the screen.
            workTypeView.init(false, false, true, com.torlanex.workerimpl.R.color.color_f1f1f1, com.torlanex.useri.R.color.scaffold_primary, filterTypeLevel, true, workTypeListBean -> callBackWorkType(workTypeListBean));
            workTypeView.setVisibility(View.VISIBLE);
            workTypeView.setRecordLastSelected(recordLastValue);
            workTypeView.setDefaultValue(lastValue, lastLevel, true, true);
            // The location row only applies to cities, so it is hidden in work-type mode.
            mViewBinding.groupLocation.setVisibility(View.GONE);
        } else if (filterType == FILTER_CITY_TYPE) {
            setTextTitle(R.string.select_city);
            FindWorkSelectCityView workCityType = findViewById(R.id.view_city_type);
            workCityType.<CityInfoMode>init(false, false, false, filterTypeLevel, true, true, false, com.torlanex.workerimpl.R.color.color_f1f1f1, com.torlanex.useri.R.color.scaffold_primary, city -> callCity(city));
            workCityType.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(workCityType, View.VISIBLE);
            workCityType.setRecordLastSelected(recordLastValue);
            workCityType.setDefaultValue(lastValue, true);
            mViewBinding.groupLocation.setVisibility(View.VISIBLE);
            // Must be assigned before initLastLocationCity and any location callback, since both
            // write into this view.
            txtLocationCity = findViewById(R.id.txt_location_city);
            setOnClick(findViewById(R.id.txt_start_location), txtLocationCity);
            initLastLocationCity();
        }
    }

    /**
     * Clears the names and label but keeps the object, so a later tap on the location row returns
     * an empty city with code "0".
     */
    @Override
    public void loctionFail() {
        locationCity.setProvince_name("");
        locationCity.setCity_name("");
        locationCity.setHometown_name("");
        locationCity.setCity_code("0");
        txtLocationCity.setText("");
    }

    @Override
    public void loctionSuccess(CityInfoMode cityInfoMode) {
        // A null result is ignored and the screen stays open unchanged.
        if (cityInfoMode != null) {
            locationCity.setProvince_name(cityInfoMode.getProvince_name());
            locationCity.setCity_name(cityInfoMode.getCity_name());
            locationCity.setCity_code(TextUtils.isEmpty(cityInfoMode.getCity_code()) ? "0" : cityInfoMode.getCity_code());
            if (filterTypeLevel == 3 && !TextUtils.isEmpty(cityInfoMode.getHometown_name())) {
                locationCity.setHometown_name(cityInfoMode.getHometown_name());
                locationCity.setHometown_code(cityInfoMode.getHometown_code());
            }
            CommonMethod.makeNoticeLong(getApplicationContext(), "重新定位成功", true);
            // A successful re-location returns the new city right away instead of just refreshing
            // the label.
            callCity(locationCity);
        }
    }
}
