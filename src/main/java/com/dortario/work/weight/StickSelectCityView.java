/*
 * A province and city picker view that fills a left list with top-level rows from BaseInfoService
 * and a right list with the clicked province's child rows, which are cached on the province row.
 * After construction, the public init must run; it stores the options and calls initData, which
 * builds the adapters, the tag bar, the location row and, only when a listener is given, the list
 * click handlers. In single mode a click marks one row and reports it through
 * GetSelectPositionListener. In multi mode the view keeps separate province and city lists in
 * which a province and one of its own cities exclude each other, and mirrors them into the tag
 * bar. Row highlighting rests on the select flag of the CityInfoMode objects, which are shared by
 * the adapters and these lists.
 */
package com.dortario.work.weight;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortario.common.CityInfoMode;
import com.dortario.db.BaseInfoService;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.LoctionUtils;
import com.dortario.util.PermissionUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.HandleDataListView;
import com.dortario.work.adapter.FindWorkCityAdapter;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

public class StickSelectCityView extends FrameLayout implements View.OnClickListener, LoctionUtils.LoctionListener {

    private Context context;
    /**
     * The rows currently highlighted by clickProvice and setSingleSelect; clearLastSelect unflags
     * only these before a new row is flagged.
     */
    private CityInfoMode lastSelectProviceMode, lastSelectCityMode;
    private boolean isMultipart; //是否多选
    private boolean isShowTagView;

    private FindWorkCityAdapter provinceAdapter;
    private FindWorkCityAdapter cityAdapter;
    /**
     * Combined selection shown as tags and returned by getSelectList. setMulitipartSelect rebuilds
     * it as provinces first, then cities.
     */
    private List<CityInfoMode> selectList = new ArrayList<>();
    /**
     * Reused single-select result: the province name comes from setLastSelect, and city name and
     * code come from setSingleSelect; the same object is passed to the listener each time.
     */
    private CityInfoMode selectCityInfoMode = new CityInfoMode();
    private BaseInfoService cityInfoService;

    private HandleDataListView lv_province, lv_city;
    private TextView txtCurrentCity;
    private GetSelectPositionListener listener;
    private boolean showAllCountry, showAllCity;

    /**
     * Current location shown in the location row; a city code of "0" stands for no known city.
     */
    private CityInfoMode locationCity = new CityInfoMode();


    /**
     * 1 makes a province click the final choice, and 2 opens the city list on a province click. 3
     * shows the divider lines, keeps hometown fields and trims matched codes by 100 in
     * setDefaultValue. The default 2 is what initView sees, because the constructor runs before
     * the public init.
     */
    private int showMenuChildType = 2;
    /**
     * Multi-select state: selected cities, and selected provinces or special rows, each capped by
     * the max fields below.
     */
    private ArrayList<CityInfoMode> selecteCity = new ArrayList<>(), selecteProvince = new ArrayList<>();
    private int maxSelectProvince, maxSelectCity;
    private FlowTagView tagView;
    private FindWorkTagAdapter tagAdapter;

    /**
     * Only inflates and looks up the two lists; the public init must be called before the view is
     * used.
     */
    public StickSelectCityView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public StickSelectCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.find_work_select_city, this);
        initView();
    }

    /**
     * Call once after construction. The flags and caps must be set before initData, because it
     * reads them while creating adapters and listeners.
     */
    public void init(boolean isMultipart, boolean isShowTagView, boolean isShowCurrLocation, int showMenuChildType, boolean showAllCountry,
                     boolean showAllCity, int maxSelectProvince, int maxSelectCity, GetSelectPositionListener listener) {
        this.isMultipart = isMultipart;
        this.showMenuChildType = showMenuChildType;
        this.isShowTagView = isShowTagView;
        this.showAllCountry = showAllCountry;
        this.showAllCity = showAllCity;
        this.maxSelectProvince = maxSelectProvince;
        this.maxSelectCity = maxSelectCity;
        this.listener = listener;
        // initView hid or showed these lines using the default type 2, so they are set again with
        // the real type.
        findViewById(R.id.vertical_line1).setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
        findViewById(R.id.vertical_line2).setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
        this.initData(isShowCurrLocation);
    }

    private void initView() {
        // Uses the application context so the service does not hold this view's Activity.
        cityInfoService = BaseInfoService.getInstance(getContext().getApplicationContext());
        lv_province = findViewById(R.id.lv_province);
        lv_city = findViewById(R.id.lv_city);
        View vLine1 = findViewById(R.id.vertical_line1);
        vLine1.setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
        View vLine2 = findViewById(R.id.vertical_line2);
        vLine2.setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins province and city with one space, leaving the province out when Utils.isSpecialCity
     * matches it. Example: province "P" and city "C" give "P C", and an empty province gives "C".
     * Relies on txtCurrentCity, which initData assigns only when the location row is shown.
     */
    public void setCurrentCityText() {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(locationCity.getProvince_name())) {
            String provinceName = locationCity.getProvince_name();
            if (!Utils.isSpecialCity(provinceName)) {
                text.append(provinceName);
            }
        }
        if (!TextUtils.isEmpty(locationCity.getCity_name())) {
            // A separator is added only when a province part was written first.
            text.append(text.length() > 0 ? " " : "");
            text.append(locationCity.getCity_name());
        }
        txtCurrentCity.setText(text.toString());
        LUtils.e(locationCity);
    }

    /**
     * With false, the location comes from values stored in SPUtils under the "jlongg" store. With
     * true, GPS permission is requested: a grant starts a LoctionUtils location and a denial falls
     * back to a network location, and both report back through loctionSuccess or loctionFail.
     */
    public void initLoc(boolean isClick) {
        if (!isClick) {
            String province = SPUtils.get(context.getApplicationContext(), "province", "", "jlongg").toString();
            String city = SPUtils.get(context.getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            String cityCode = SPUtils.get(context.getApplicationContext(), "adcode", "", "jlongg").toString();
            String castCode = SPUtils.get(context.getApplicationContext(), "location_home_code", "", "jlongg").toString();
            String castName = SPUtils.get(context.getApplicationContext(), "location_home_name", "", "jlongg").toString();
            locationCity.setProvince_name(province);
            locationCity.setCity_name(city);
            // An empty stored code becomes "0" so the code field is never empty.
            locationCity.setCity_code(TextUtils.isEmpty(cityCode) ? "0" : cityCode);
            // Hometown fields are kept only in type 3 and only when a name was stored.
            if (showMenuChildType == 3 && !TextUtils.isEmpty(castName)) {
                locationCity.setHometown_name(castName);
                locationCity.setHometown_code(castCode);
            }
            setCurrentCityText();
        } else {
            // Casts the context to Activity, so the view must be created with an Activity context.
            XPermissionUtils.getInstance().userPassiveGpsApplyPermission((Activity) context, new PermissionResultListener() {
                @Override
                public void GrantedPermission() {
                    LUtils.e("PermissionX:权限获取完成开始gps定位");
                    new LoctionUtils(context, StickSelectCityView.this).initAMapLocation();
                }

                @Override
                public void DeniedPermission() {
                    LUtils.e("PermissionX:权限获取失败使用网络定位");
                    PermissionUtils.getInstance().getNetWorkAmapLocation((Activity) context, StickSelectCityView.this);
                }
            });
        }
    }

    @Override
    public void loctionSuccess(CityInfoMode cityInfoMode) {
        // A null result is ignored and the previous location stays displayed.
        if (cityInfoMode != null) {
            locationCity.setProvince_name(cityInfoMode.getProvince_name());
            locationCity.setCity_name(cityInfoMode.getCity_name());
            locationCity.setCity_code(TextUtils.isEmpty(cityInfoMode.getCity_code()) ? "0" : cityInfoMode.getCity_code());

            if (showMenuChildType == 3 && !TextUtils.isEmpty(cityInfoMode.getHometown_name())) {
                locationCity.setHometown_name(cityInfoMode.getHometown_name());
                locationCity.setHometown_code(cityInfoMode.getHometown_code());
            }
            setCurrentCityText();
        }
    }

    @Override
    public void loctionFail() {
        //定位失败
        LUtils.e("PermissionX:获取定位信息失败");
        // Resets the location to empty names and code "0"; the label text is not refreshed here.
        locationCity.setProvince_name("");
        locationCity.setCity_name("");
        locationCity.setHometown_name("");
        locationCity.setCity_code("0");

    }


    //设置省份数据
    private void showProvinceInfo() {
        // Rows whose parent code is "0" are the top level; showCityInfo queries children the same
        // way, passing the province code.
        List<CityInfoMode> provinceList = cityInfoService.SelectCity("0");
        if (provinceList != null) {
            // The nationwide entry gets code "0". In type 2, a click on it passes "0" to
            // showCityInfo, which turns it into a single city row with code "0"; clicking that row
            // leads to handlerAllCountry.
            if (showAllCountry && !provinceList.isEmpty()) {
                provinceList.add(0, new CityInfoMode("全国", "0"));
            }
            provinceAdapter = new FindWorkCityAdapter(context.getApplicationContext(), provinceList, 1, showMenuChildType, false);
            lv_province.setAdapter(provinceAdapter);
        } else {
            // A null query result leaves the province list without an adapter and shows a short
            // notice.
            CommonMethod.makeNoticeShort(context.getApplicationContext().getApplicationContext(), "获取城市失败", false);
        }
    }

    //设置点击省份数据
    public List<CityInfoMode> showCityInfo(CityInfoMode info, boolean isFillData) {
        // The nationwide row gets one child: a copy of itself with the same name and code "0".
        if ("0".equals(info.getCity_code())) {
            CityInfoMode infoMode = new CityInfoMode();
            infoMode.setCity_code(info.getCity_code());
            infoMode.setCity_name(info.getCity_name());
            List<CityInfoMode> list = new ArrayList<>();
            list.add(infoMode);
            info.setCityInfoModes(list);
        }
        // Loads from the database only when no children are cached, so the "all" row below is
        // added once per province.
        if (info.getCityInfoModes() == null || info.getCityInfoModes().size() == 0) {
            List<CityInfoMode> cityList = cityInfoService.SelectCity(info.getCity_code());
            info.setCityInfoModes(cityList);
            if (cityList != null && !cityList.isEmpty()) {
                // Prepends an "all of province" row that carries the province's own code. The name
                // is cut before "省" when present, so "X省" becomes "全X".
                if (showAllCity && !Utils.isSpecialCity(info.getCity_name())) {
                    String name = info.getCity_name();
                    if (info.getCity_name().contains("省")) {
                        name = info.getCity_name().substring(0, info.getCity_name().indexOf("省"));
                    }
                    cityList.add(0, new CityInfoMode("全" + name, info.getCity_code()));
                }
            }
        }

        List<CityInfoMode> list = info.getCityInfoModes();
        if (list != null && list.size() > 0 && isFillData) {
            // The city adapter is created on first fill and reused; its multi-select mode is on
            // only for type 2 with isMultipart.
            if (cityAdapter == null) {
                cityAdapter = new FindWorkCityAdapter(context.getApplicationContext(), list, 2, showMenuChildType, showMenuChildType == 2 && isMultipart);
                lv_city.setAdapter(cityAdapter);
            } else {
                cityAdapter.setProvinceList(list);
            }
            // Makes the list visible again after handlerAllCountry set it INVISIBLE.
            lv_city.setVisibility(View.VISIBLE);
        }

        return list;
    }


    /**
     * 记录选中项，type 为 1 时记录省份，为 2 时记录城市
     */
    private void setLastSelect(int type, CityInfoMode selectMode) {
        selectMode.setSelect(true);
        switch (type) {
            case 1:
                lastSelectProviceMode = selectMode;
                if (provinceAdapter != null) provinceAdapter.notifyDataSetChanged();
                if (!isMultipart) {
                    selectCityInfoMode.setProvince_name(selectMode.getCity_name());
                    selectCityInfoMode.setCity_name(null);
                    selectCityInfoMode.setCity_code(null);
                    selectCityInfoMode.setHometown_name(null);
                    selectCityInfoMode.setHometown_code(null);
                }
                break;

            case 2:
                lastSelectCityMode = selectMode;
                if (cityAdapter != null) cityAdapter.notifyDataSetChanged();
                if (!isMultipart) {
                    selectCityInfoMode.setCity_name(selectMode.getCity_name());
                    selectCityInfoMode.setCity_code(selectMode.getCity_code());
                    selectCityInfoMode.setHometown_name(null);
                    selectCityInfoMode.setHometown_code(null);
                }
                break;

        }
    }

    /**
     * Unflags only the remembered row; the multi-select lists are not touched.
     */
    private void clearLastSelect(int type) {

        switch (type) {
            case 1:

                if (lastSelectProviceMode != null) lastSelectProviceMode.setSelect(false);
                break;

            case 2:
                if (lastSelectCityMode != null) lastSelectCityMode.setSelect(false);
                break;

        }
    }


    /**
     * Unflags every row and empties the list; null or empty input does nothing.
     */
    private void clearSelectCity(List<CityInfoMode> selectList1) {
        if (selectList1 != null && !selectList1.isEmpty()) {
            for (CityInfoMode cityInfoMode : selectList1) {
                cityInfoMode.setSelect(false);
            }
            selectList1.clear();
        }
    }

    private void initData(boolean isShowCurrLocation) {

        //初始化省市列表
        showProvinceInfo();

        if (isShowTagView) {
            tagView = findViewById(R.id.view_city_tag);
            tagAdapter = new FindWorkTagAdapter(context);
            tagView.setAdapter(tagAdapter);
            tagView.setVisibility(View.GONE);
            // A tag tap removes that tag from selectList and the first row with the same code from
            // each multi-select list. Each loop removes by index and then breaks, so iteration
            // never continues over a modified list.
            tagView.setItemClickListener(pos -> {

                CityInfoMode info = selectList.get(pos);
                if (selecteProvince != null && !selecteProvince.isEmpty()) {
                    int index = 0;
                    for (CityInfoMode mode1 : selecteProvince) {
                        if (mode1.getCity_code().equals(info.getCity_code())) {
                            selecteProvince.remove(index);
                            break;
                        }
                        index++;
                    }
                }

                if (selecteCity != null && !selecteCity.isEmpty()) {
                    int indexc = 0;
                    for (CityInfoMode mode1 : selecteCity) {
                        if (mode1.getCity_code().equals(info.getCity_code())) {
                            selecteCity.remove(indexc);
                            break;
                        }
                        indexc++;
                    }
                }

                info.setSelect(false);
                selectList.remove(pos);
                tagAdapter.notifyDataSetChanged();
                // The tag bar hides once its last tag is removed.
                tagView.setVisibility(selectList != null && selectList.size() > 0 ? View.VISIBLE : View.GONE);
                // Only the city list is refreshed here, and only in type 2 where it shows
                // checkboxes.
                if (showMenuChildType == 2 && cityAdapter != null) {
                    cityAdapter.notifyDataSetChanged();
                }
            });
        } else {
            findViewById(R.id.view_city_tag).setVisibility(View.GONE);
        }

        View layoutLocationCity = findViewById(R.id.layout_location_city);
        if (isShowCurrLocation) {


            //城市定位

            txtCurrentCity = findViewById(R.id.txt_current_city);
            layoutLocationCity.setVisibility(View.VISIBLE);
            findViewById(R.id.rb_location).setOnClickListener(this);
            // Shows the stored location at start-up; a live location is fetched only when
            // rb_location is clicked.
            initLoc(false);

            txtCurrentCity.setOnClickListener(this);
        } else {
            layoutLocationCity.setVisibility(View.GONE);
        }
        // A click listener makes the row consume taps; onClick has no branch for this id, so these
        // taps do nothing else.
        layoutLocationCity.setOnClickListener(this);

        // Without a listener both lists only display data, because no item click handlers are
        // attached.
        if (listener == null) return;

        lv_province.setOnItemClickListener((adapterView, view, i, l) -> {
            CityInfoMode info = provinceAdapter.getItem(i);
            // Type 1 treats the province as the selection, and type 2 highlights it and fills the
            // city list. Other types have no branch, so province clicks do nothing.
            switch (showMenuChildType) {
                case 1:

                    if (isMultipart) {
                        setMulitipartSelect(info, 1, true);
                    } else {
                        setSingleSelect(info, 1, true);
                    }
                    break;

                case 2:
                    clickProvice(info);
                    // One-shot listener: after the next data change it scrolls the city list to
                    // the top, then unregisters itself.
                    lv_city.setDataChangedListener(() -> {
                        lv_city.setSelection(0);
                        lv_city.setDataChangedListener(null);
                    });
                    showCityInfo(info, true);
                    break;
            }
        });

        lv_city.setOnItemClickListener((adapterView, view, i, l) -> {
            CityInfoMode cityInfoMode = cityAdapter.getItem(i);
            // An unselected row with code "0" triggers the nationwide reset. Once selected, that
            // row falls through to the normal toggle.
            if ("0".equals(cityInfoMode.getCity_code()) && !cityInfoMode.isSelect()) {
                handlerAllCountry(cityInfoMode);
                return;
            }
            if (showMenuChildType == 2) {
                if (isMultipart) {
                    setMulitipartSelect(cityInfoMode, 2, true);
                } else {
                    setSingleSelect(cityInfoMode, 2, true);
                }
            }
        });

        findViewById(R.id.layout_root).setOnClickListener(this);
    }

    //全国特殊处理
    private void handlerAllCountry(CityInfoMode modeItem) {
        if ("0".equals(modeItem.getCity_code())) {
            clearSelectCity(selecteProvince);
            clearSelectCity(selecteCity);
            clearSelectCity(selectList);
            provinceAdapter.notifyDataSetChanged();

            if (cityAdapter != null) cityAdapter.notifyDataSetChanged();
            clickProvice(modeItem);
            selectList.add(modeItem);
            if (isShowTagView) {
                tagView.setVisibility(selectList != null && !selectList.isEmpty() ? View.VISIBLE : View.GONE);
                tagAdapter.updateList(selectList);
            }
            if (listener != null) {
                listener.getSelectObject(selectList);
            }
            lv_city.setVisibility(View.INVISIBLE);

        }
    }

    //省份点击记录
    private void clickProvice(CityInfoMode info) {
        clearLastSelect(1);
        setLastSelect(1, info);
    }


    //设置单选
    private void setSingleSelect(CityInfoMode cityInfoMode, int type, boolean isLisener) {
        clearLastSelect(type);
        cityInfoMode.setSelect(true);

        switch (type) {
            case 1:

                lastSelectProviceMode = cityInfoMode;
                if (provinceAdapter != null) provinceAdapter.notifyDataSetChanged();
                if (isLisener) {
                    listener.getSelectObject(cityInfoMode);
                }
                break;

            case 2:

                lastSelectCityMode = cityInfoMode;
                selectCityInfoMode.setCity_name(cityInfoMode.getCity_name());
                selectCityInfoMode.setCity_code(cityInfoMode.getCity_code());
                if (cityAdapter != null) {
                    cityAdapter.notifyDataSetChanged();
                }
                if (isLisener) {
                    listener.getSelectObject(selectCityInfoMode);
                }
                break;

        }
    }

    //递归删除指定省份下已选的城市
    private void remove(ArrayList<CityInfoMode> cityInfoModes, String parentId) {

        if (cityInfoModes != null && !cityInfoModes.isEmpty()) {
            int index = 0;
            for (CityInfoMode mode : cityInfoModes) {
                if (mode.getParent_id().equals(parentId)) {
                    cityInfoModes.remove(index);
                    mode.setSelect(false);
                    remove(cityInfoModes, parentId);
                    break;
                }
                index++;
            }
        }
    }

    //检查是否包含全国选择，返回其位置，没有则返回 -1
    private int containsAllCountry() {
        if (selecteProvince != null && !selecteProvince.isEmpty()) {
            int index = 0;
            for (CityInfoMode mode : selecteProvince) {
                if ("0".equals(mode.getCity_code())) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * Toggles the row in multi mode. A non-special row with a parent id other than empty or "0"
     * counts as a city; any other row counts as a province. The isLisener argument is not read
     * here.
     */
    private void setMulitipartSelect(CityInfoMode cityInfoMode, int type, boolean isLisener) {
        boolean select = !cityInfoMode.isSelect();

        ArrayList<CityInfoMode> provinceList = selecteProvince;
        ArrayList<CityInfoMode> cityList = selecteCity;
        boolean isSpecial = Utils.isSpecialCity(cityInfoMode.getCity_name());
        if (select) {
            //选择
            //如果当前列表存在全国选项，去掉
            int index = containsAllCountry();
            // Any new selection drops a nationwide entry from the province list.
            if (index != -1) {
                selecteProvince.remove(index);
            }
            // A row counts as a city only if it is not special and has a parent id other than "0".
            // Otherwise it goes into the province list.
            if ((!isSpecial && !TextUtils.isEmpty(cityInfoMode.getParent_id())) && !"0".equals(cityInfoMode.getParent_id())) {
                //非直辖市
                if (selecteCity.size() >= maxSelectCity) {
                    // At the cap, for example 3 of 3 cities, a notice naming both caps is shown
                    // and the method returns before the row is flagged.
                    CommonMethod.makeNoticeLong(context, "最多可同时置顶" + maxSelectCity + "个市、" + maxSelectProvince + "个省或直辖市", false);
                    return;
                }

                // Selecting a city removes and unflags its parent province, so a province and one
                // of its cities are never selected together.
                int indexP = 0;
                //选择子选项，当此选项省份已在选择列表中，移除，同时将city子选项添加到列表
                for (CityInfoMode mode1 : provinceList) {
                    if (mode1.getCity_code().equals(cityInfoMode.getParent_id())) {
                        mode1.setSelect(false);
                        provinceList.remove(indexP);
                        break;
                    }
                    indexP++;
                }
                cityList.add(cityInfoMode);
            } else {
                //省份
                if (provinceList.size() >= maxSelectProvince) {
                    // The province cap check works like the city one and leaves the row unflagged.
                    CommonMethod.makeNoticeLong(context, "最多可同时置顶" + maxSelectCity + "个市、" + maxSelectProvince + "个省或直辖市", false);
                    return;
                }

                // Selecting a province removes all of its already selected cities through remove.
                boolean isContain = false;
                if (cityList != null && !cityList.isEmpty()) {
                    for (CityInfoMode mode1 : cityList) {
                        if (mode1.getParent_id().equals(cityInfoMode.getCity_code())) {
                            isContain = true;
                            break;
                        }
                    }
                    if (isContain) {
                        //选择父选项时，移除其已选的子选项
                        remove(cityList, cityInfoMode.getCity_code());
                    }
                }
                provinceList.add(cityInfoMode);
            }
        } else {
            //取消选择
            if ((!isSpecial && !TextUtils.isEmpty(cityInfoMode.getParent_id())) && !"0".equals(cityInfoMode.getParent_id())) {
                //非直辖市

                if (cityList != null && cityList.size() > 0) {
                    // Deselecting removes the first entry with the same code.
                    int index1 = 0;
                    for (CityInfoMode mode1 : cityList) {
                        if (mode1.getCity_code().equals(cityInfoMode.getCity_code())) {
                            cityList.remove(index1);
                            break;
                        }
                        index1++;
                    }
                }
            } else {
                //直辖市或者省份
                if (provinceList != null && provinceList.size() > 0) {
                    int indexC = 0;
                    for (CityInfoMode mode1 : provinceList) {
                        if (mode1.getCity_code().equals(cityInfoMode.getCity_code())) {
                            provinceList.remove(indexC);
                            break;
                        }
                        indexC++;
                    }
                }
            }

        }

        // The flag is written only after the lists are updated; the early returns above leave it
        // as it was.
        cityInfoMode.setSelect(select);

        // selectList is emptied on every toggle and refilled only when the tag view is enabled.
        if (selectList.size() > 0) {
            selectList.clear();
        }
        if (isShowTagView) {
            selectList.addAll(selecteProvince);
            selectList.addAll(selecteCity);
            tagView.setVisibility(selectList != null && !selectList.isEmpty() ? View.VISIBLE : View.GONE);
            tagAdapter.updateList(selectList);
        }

        // Refreshes the adapter of the list that was clicked; type 2 expects cityAdapter to exist
        // already.
        switch (type) {
            case 1:
                provinceAdapter.notifyDataSetChanged();
                break;

            case 2:
                cityAdapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.rb_location:
                initLoc(true);
                break;

            case R.id.txt_current_city:

                if (locationCity != null && !TextUtils.isEmpty(locationCity.getCity_code())) {
                    if (isMultipart) {

                        if (selecteCity != null && selecteCity.size() >= maxSelectCity) {
                            CommonMethod.makeNoticeLong(context, "最多可同时置顶" + maxSelectCity + "个市、" + maxSelectProvince + "个省或直辖市", false);
                            return;
                        }
                        setDefaultValue(locationCity.getCity_code(), true);
                    } else {
                        if (!Utils.isFastDoubleClick3000()) {
                            listener.getSelectObject(locationCity);
                        }
                    }
                }
                break;


        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CityInfoMode> getSelectList() {
        return selectList;
    }

    /**
     * Example: code "123456" gives province 12 and city 123456, or 1234 in type 3. The first
     * province row whose code divided by 10000 is 12 is matched, its children are loaded, and the
     * child with code 1234 or 123456 is selected.
     */
    public void setDefaultValue(String code, boolean isNotify) {
        FindWorkCityAdapter cityAdapter = provinceAdapter;
        // The matching branch runs when the code is non-empty and not "0", or when the province
        // adapter is missing or empty. Otherwise the first province row is chosen.
        if ((!TextUtils.isEmpty(code) && !"0".equals(code)) || cityAdapter == null || cityAdapter.getCount() <= 0) {
            int province = Integer.parseInt(code) / 10000;
            int city = Integer.parseInt(code);
            city = showMenuChildType == 3 ? city / 100 : city;
            if (cityAdapter != null && cityAdapter.getCount() > 0) {
                int index = 0;
                List<CityInfoMode> mProviceList = cityAdapter.getProvinceList();
                for (CityInfoMode mode : mProviceList) {
                    int code1 = Integer.parseInt(mode.getCity_code()) / 10000;
                    if (code1 == province) {
                        // Only a notifying call scrolls to and highlights the matched province; a
                        // silent call just loads its children through showCityInfo.
                        if (isNotify) {
                            int finalIndex = index;
                            lv_province.setDataChangedListener(() -> {
                                lv_province.setSelection(finalIndex);
                                lv_province.setDataChangedListener(null);
                            });
                            clickProvice(mode);
                        }
                        List<CityInfoMode> tempList = showCityInfo(mode, isNotify);
                        if (tempList != null && tempList.size() > 0) {
                            for (CityInfoMode cityInfoMode : tempList) {
                                if (Integer.parseInt(cityInfoMode.getCity_code()) == city) {
                                    if (isMultipart) {
                                        setMulitipartSelect(cityInfoMode, 2, isNotify);
                                    } else {
                                        // Single mode preselects without calling the listener,
                                        // whatever isNotify is.
                                        setSingleSelect(cityInfoMode, 2, false);
                                    }
                                    break;
                                }
                            }
                        }
                        // Stops at the first matching province.
                        break;
                    }
                    index++;
                }
            }
        } else {
            //默认选择第一个
            CityInfoMode mode = provinceAdapter.getItem(0);
            clickProvice(mode);
            showCityInfo(mode, true);
            if (mode.getCityInfoModes() != null && !mode.getCityInfoModes().isEmpty()) {
                setMulitipartSelect(mode.getCityInfoModes().get(0), 2, true);
            }

        }
    }

    /**
     * Clears any earlier selection and then applies each code. Only the last code notifies, so
     * only it scrolls, highlights and fills the city view. Example: three codes run with false,
     * false, true. A null or empty array only clears.
     */
    public void setDefaultValue(String[] arrCode) {
        if (arrCode != null && arrCode.length > 0) {
            if (selectList.size() > 0 || !selecteProvince.isEmpty() || !selecteCity.isEmpty()) {
                clear();
            }
            int lastIndex = 0;
            for (String code : arrCode) {
                setDefaultValue(code, lastIndex == arrCode.length - 1);
                lastIndex++;
            }
        } else {
            clear();
        }
    }

    /**
     * Unflags and empties selectList and both multi-select lists, then empties the tag bar and
     * hides it when the tag view exists; the list adapters are not refreshed here.
     */
    private void clear() {
        if (selectList.size() > 0) {
            for (CityInfoMode cityInfoMode : selectList) {
                cityInfoMode.setSelect(false);
            }
            selectList.clear();
        }
        if (selecteProvince != null && !selecteProvince.isEmpty()) {
            clearSelectCity(selecteProvince);
        }
        if (selecteCity != null && !selecteCity.isEmpty()) {
            clearSelectCity(selecteCity);
        }
        if (tagAdapter != null) {
            tagAdapter.updateList(selectList);
            tagView.setVisibility(View.GONE);
        }
    }

}
