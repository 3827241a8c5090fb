/*
 * Shows province, city and town lists side by side. Each list is loaded on demand from
 * BaseInfoService by parent code, and the user's pick of one area, or of several, goes back
 * through GetSelectPositionListener. The constructor inflates the layout and finds the lists. One
 * of the init overloads must be called next: it stores the flags and the listener, then runs
 * firstInitData, which wires the tag strip, the location row, the province data and the item
 * clicks. The click handlers and setDefaultValue all work on shared selection state: the last
 * highlighted item per level, the combined single-select result, and the capped multi-select list.
 * A position comes from cached preferences or from a fresh location request, which reports back
 * through loctionSuccess or loctionFail.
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
import com.dortario.util.AppHomeLocaitonPermissionUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.LoctionUtils;
import com.dortario.util.PermissionUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.widget.FlowTagView;
import com.dortario.widget.HandleDataListView;
import com.dortario.work.adapter.FindWorkCityAdapter;
import com.dortario.work.adapter.FindWorkTagAdapter;
import com.google.gson.Gson;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

public class FindWorkSelectCityView extends FrameLayout implements View.OnClickListener, LoctionUtils.LoctionListener {

    /**
     * The three cascading lists: provinces, cities of the chosen province, and towns of the chosen
     * city. Their adapters are created lazily the first time each level has data.
     */
    private HandleDataListView lvProvince, lvCity, lvTown;
    /**
     * Receives every reported selection. If it is null when firstInitData runs, provinces are
     * never loaded and no item clicks are wired.
     */
    private GetSelectPositionListener listener;
    private boolean isShowTagView, isMultipart, recordLastSelected;
    /**
     * Preferences key under which setSingleSelect stores the JSON of the last clicked item when
     * recordLastSelected is on.
     */
    public static final String LAST_SELECTED_CITY_INFO = "last_selected_city_info";
    private FindWorkTagAdapter<CityInfoMode> tagAdapter;
    private FlowTagView tagView;
    private BaseInfoService cityInfoService;
    /**
     * provinceAdapter stays null if the province query returns nothing, and setDefaultValue checks
     * for that. cityAdapter and townAdapter stay null until a list at that level is first shown.
     */
    private FindWorkCityAdapter provinceAdapter, cityAdapter, townAdapter;
    /**
     * Resource ids passed to the adapters for the selected row's background and text. They stay 0
     * unless an init overload that takes colours is used.
     */
    private int selectBg, selectTxtColor;
    /**
     * The item currently highlighted at each level, so that the next pick at that level can clear
     * its select flag first.
     */
    private CityInfoMode lastSelectProviceMode, lastSelectCityMode, lastSelectHomeTownMode;
    /**
     * Combined single-select result, filled in level by level: a province click resets everything
     * below it, and a city click resets the town. The same instance is handed to the listener on
     * every city or town selection.
     */
    private CityInfoMode selectCityInfoMode = new CityInfoMode();
    /**
     * Only found and assigned when the location row is shown. setCurrentCityText writes into it,
     * so it must be set before that method runs.
     */
    private TextView txtCurrentCity;
    private Context context;
    /**
     * Current position shown in the location row. Its city code falls back to "0" when unknown,
     * and "0" makes setDefaultValue take the nationwide branch.
     */
    private CityInfoMode locationCity = new CityInfoMode();
    /**
     * 是否添加“ 全国 ” 字样
     */
    private boolean showAllCountry;
    /**
     * 是否添加“ 全 + cityName" ( 比如：全广东）
     */
    private boolean showAllCity;
    /**
     * 是否添加“全市”字样
     */
    private boolean showAllArea;
    /**
     * 是否有地区未知这一栏
     */
    private boolean showUnknownArea;
    /**
     * 显示内部二级还是三级菜单（2默认二级，3表示三级菜单（三级菜单指以后再选完一 级二级后,菜单上还会显示下一级菜单,在组装结果时按照需求会返回最底层）
     */
    private int showMenuChildType = 2;

    //多选时，已经选择的列表
    private List<CityInfoMode> multipartSelectList = new ArrayList<>();
    /**
     * Cap on multipartSelectList. Reaching it blocks further additions with a toast.
     */
    private int maxNum = 5;
    /**
     * Created on first use in setSingleSelect, only when a selection is being recorded.
     */
    Gson gson = null;

    /**
     * Remembered so that a city adapter built after styleAccountActivation() is called still gets
     * the style.
     */
    private boolean styleAccountActivation;

    /**
     * Both constructors only inflate and look up views; nothing is loaded until an init overload
     * is called.
     */
    public FindWorkSelectCityView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FindWorkSelectCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Inflates into this FrameLayout itself (root = this), so the lists are direct descendants
     * that findViewById can reach.
     */
    private void init() {
        View.inflate(getContext(), R.layout.find_work_select_city, this);
        initView();
    }

    /**
     * @param isMultipart    是否可以多选
     * @param isShowTagView  是否显示多选后的tag标签
     * @param isShowLocation 是否显示 “当前位置”
     */
    public <T> void init(boolean isMultipart, boolean isShowTagView, boolean isShowLocation, int showMenuChildType, boolean showAllCountry, boolean showAllCity, boolean showAllArea, GetSelectPositionListener listener) {
        // This overload leaves maxNum at its current value (5 by default). All overloads end in
        // firstInitData, so every flag must be assigned before it runs.
        this.isMultipart = isMultipart;
        this.showMenuChildType = showMenuChildType;
        this.isShowTagView = isShowTagView;
        this.showAllCountry = showAllCountry;
        this.showAllCity = showAllCity;
        this.showAllArea = showAllArea;
        this.listener = listener;
        firstInitData(isShowLocation);
    }

    /**
     * Same as the shorter overload but also sets the multi-select cap. A 0 is treated as unset and
     * becomes 5, so passing 0 behaves like passing nothing.
     */
    public <T> void init(boolean isMultipart, int maxNum, boolean isShowTagView, boolean isShowLocation, int showMenuChildType, boolean showAllCountry, boolean showAllCity, boolean showAllArea, GetSelectPositionListener listener) {
        this.isMultipart = isMultipart;
        this.showMenuChildType = showMenuChildType;
        this.isShowTagView = isShowTagView;
        this.showAllCountry = showAllCountry;
        this.showAllCity = showAllCity;
        this.showAllArea = showAllArea;
        this.listener = listener;
        this.maxNum = maxNum == 0 ? 5 : maxNum;
        firstInitData(isShowLocation);
    }

    /**
     * @param isMultipart       是否可以多选
     * @param isShowTagView     是否显示多选后的tag标签
     * @param isShowLocation    是否显示 “当前位置”
     * @param showMenuChildType 显示内部二级还是三级菜单（1一级 2默认二级，3三级（三级菜单指以后再选完一级二级后,菜单上还会显示下一级菜单,在组装结果时按照需求会返回最底层）
     * @param selectBg          设置被选中时item的背景 （注：未被选中的背景默认）
     * @param selectTxtColor    设置被选中是item的字体颜色
     */
    public <T> void init(boolean isMultipart, boolean isShowTagView, boolean isShowLocation, int showMenuChildType, boolean showAllCountry, boolean showAllCity, boolean showAllArea, int selectBg, int selectTxtColor, GetSelectPositionListener<T> listener) {
        // Colours are stored before delegating because firstInitData builds the adapters, and it
        // reads selectBg and selectTxtColor at that moment.
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
        init(isMultipart, isShowTagView, isShowLocation, showMenuChildType, showAllCountry, showAllCity, showAllArea, listener);
    }

    /**
     * Adds the "area unknown" row option. Like the colours, it has to be set before delegating,
     * since initProvinceInfo reads it while building the province list.
     */
    public <T> void init(boolean showUnknownArea, boolean isMultipart, boolean isShowTagView, boolean isShowLocation, int showMenuChildType, boolean showAllCountry, boolean showAllCity, boolean showAllArea, int selectBg, int selectTxtColor, GetSelectPositionListener<T> listener) {
        this.selectBg = selectBg;
        this.selectTxtColor = selectTxtColor;
        this.showUnknownArea = showUnknownArea;
        init(isMultipart, isShowTagView, isShowLocation, showMenuChildType, showAllCountry, showAllCity, showAllArea, listener);
    }

    /**
     * Runs from the constructor, while showMenuChildType still holds its default of 2, so both
     * divider lines end up hidden here. firstInitData sets them again once the real menu type is
     * known.
     */
    private void initView() {
        cityInfoService = BaseInfoService.getInstance(getContext().getApplicationContext());
        lvProvince = findViewById(R.id.lv_province);
        lvCity = findViewById(R.id.lv_city);
        lvTown = findViewById(R.id.lv_town);
        View vertical_line1 = findViewById(R.id.vertical_line1);
        vertical_line1.setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
        View vertical_line2 = findViewById(R.id.vertical_line2);
        vertical_line2.setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置当前位置
     */
    public void setCurrentCityText() {
        // Builds "province city town" with single spaces between the parts that are present. The
        // province is dropped for cities Utils.isSpecialCity reports, and the town is only added
        // in three-level mode. For example, province "A省", city "B市" and town "C区" in two-level
        // mode give "A省 B市".
        StringBuilder stringBuilder = new StringBuilder();
        String province;
        if (!TextUtils.isEmpty(locationCity.getProvince_name())) {
            province = locationCity.getProvince_name();
            if (!Utils.isSpecialCity(province)) {
                stringBuilder.append(province);
            }
        }
        if (!TextUtils.isEmpty(locationCity.getCity_name())) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(locationCity.getCity_name());
        }
        if (!TextUtils.isEmpty(locationCity.getHometown_name()) && showMenuChildType == 3) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(locationCity.getHometown_name());
        }
        txtCurrentCity.setText(stringBuilder.toString());
    }

    /**
     * @param onlyUseLatLng == true表示调用位置定位接口， false表示使用本地位置
     */
    public void initLoc(boolean onlyUseLatLng) {
        // false restores the last position saved in preferences and updates the label at once.
        // true asks for location permission and starts a new fix, whose result arrives later in
        // loctionSuccess or loctionFail.
        if (!onlyUseLatLng) {
            //从缓存中读取上次定位的位置信息
            String province = SPUtils.get(context.getApplicationContext(), "province", "", "jlongg").toString();
            String cityName = SPUtils.get(context.getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            String city_code = SPUtils.get(context.getApplicationContext(), "adcode", "", "jlongg").toString();
            String hometown_code = SPUtils.get(context.getApplicationContext(), "location_home_code", "", "jlongg").toString();
            String hometown_name = SPUtils.get(context.getApplicationContext(), "location_home_name", "", "jlongg").toString();
            String lat = SPUtils.get(context, "lat", "", "jlongg").toString();
            String lng = SPUtils.get(context, "lng", "", "jlongg").toString();
            // An empty or malformed saved coordinate makes parseDouble throw; the exception is
            // caught, so the coordinates keep their previous values and the names and codes below
            // are still applied.
            try {
                locationCity.setLatitude(Double.parseDouble(lat));
                locationCity.setLongitude(Double.parseDouble(lng));
            } catch (Exception e) {
                e.printStackTrace();
            }
            locationCity.setProvince_name(province);
            locationCity.setCity_name(cityName);
            locationCity.setCity_code(TextUtils.isEmpty(city_code) ? "0" : city_code);
            // The town is only taken in three-level mode; otherwise any earlier town value on
            // locationCity is kept as it was.
            if (showMenuChildType == 3 && !TextUtils.isEmpty(hometown_name)) {
                locationCity.setHometown_name(hometown_name);
                locationCity.setHometown_code(hometown_code);
            }
            setCurrentCityText();
        } else {
            //重新定位
            AppHomeLocaitonPermissionUtils.getInstance().getAppHomeGpsPermission((Activity) getContext(), new AppHomeLocaitonPermissionUtils.PermissionListener() {
                @Override
                public void startGpsLocation() {
                    LUtils.e("----getGpsLocationInfo--拿到结果开始gps定位----");
                    LoctionUtils loctionUtils = new LoctionUtils(getContext(), FindWorkSelectCityView.this);
                    loctionUtils.initAMapLocation();
                }

                @Override
                public void startNetWorkLocation() {
                    LUtils.e("----getGpsLocationInfo--拿到结果开始网络定位----");
                    PermissionUtils.getInstance().getNetWorkAmapLocationFor4Hour((Activity) getContext(), FindWorkSelectCityView.this);
                }
            });
        }
    }

    /**
     * A null result is ignored and the label is left unchanged. The "relocated successfully" toast
     * only appears in three-level mode when a town name came back; in every other case the town is
     * blanked, so a stale town is never shown.
     */
    @Override
    public void loctionSuccess(CityInfoMode cityMode) {
        if (cityMode != null) {
            locationCity.setProvince_name(cityMode.getProvince_name());
            locationCity.setCity_name(cityMode.getCity_name());
            locationCity.setCity_code(TextUtils.isEmpty(cityMode.getCity_code()) ? "0" : cityMode.getCity_code());
            if (showMenuChildType == 3 && !TextUtils.isEmpty(cityMode.getHometown_name())) {
                locationCity.setHometown_name(cityMode.getHometown_name());
                locationCity.setHometown_code(cityMode.getHometown_code());
                CommonMethod.makeNoticeLong(getContext().getApplicationContext(), "重新定位成功", true);
            } else {
                locationCity.setHometown_name("");
                locationCity.setHometown_code("");
            }
            setCurrentCityText();
        }
    }

    /**
     * Resets the position to unknown, with city code "0". The label text is not refreshed here.
     */
    @Override
    public void loctionFail() {
        locationCity.setProvince_name("");
        locationCity.setCity_name("");
        locationCity.setHometown_name("");
        locationCity.setCity_code("0");
    }

    /**
     * Top-level rows are those whose parent code is "0". Every row is marked as level 1, and then
     * the optional rows are inserted at the head in this order: "area unknown" (code "-1") at
     * index 0, then "nationwide" (code "0") right after it, or at index 0 when there is no unknown
     * row.
     */
    private void initProvinceInfo() {
        List<CityInfoMode> cityInfoModes = cityInfoService.SelectCity("0");
        if (cityInfoModes != null && !cityInfoModes.isEmpty()) {
            for (CityInfoMode mode : cityInfoModes) {
                mode.setCity_level(1);
            }
            if (showUnknownArea)
                cityInfoModes.add(0, new CityInfoMode("地区未知", "-1"));
            if (showAllCountry)
                cityInfoModes.add(showUnknownArea ? 1 : 0, new CityInfoMode("全国", "0"));
            // Only a single-level menu uses the caller's selected background for provinces; with
            // deeper menus the province highlight is the fixed grey.
            provinceAdapter = new FindWorkCityAdapter(context.getApplicationContext(), cityInfoModes, 1, showMenuChildType, false, showMenuChildType <= 1 ? selectBg : com.torlanex.workerimpl.R.color.color_f1f1f1, selectTxtColor);
            //当为二级联动的时候，省份可以点击，但是背景为F1F1F1
            lvProvince.setAdapter(provinceAdapter);
        } else {
            // On an empty or failed query provinceAdapter stays null, so setDefaultValue returns
            // at once and the province list has no data to click.
            CommonMethod.makeNoticeShort(context.getApplicationContext().getApplicationContext(), "获取城市失败", false);
        }
    }

    /**
     * @param model    被点击的省
     * @param isScroll 是否滚动
     */
    public void initProviceOfCityInfo(CityInfoMode model, boolean isScroll, boolean hasCallBack) {
        // Cities are cached on the province model after the first query, so later calls reuse them
        // and the "全…" head row is inserted only once. An empty result is not treated as cached,
        // and the query runs again next time.
        if (model.getCityInfoModes() == null || model.getCityInfoModes().size() == 0) {
            List<CityInfoMode> cityInfoModes = cityInfoService.SelectCity(model.getCity_code());
            model.setCityInfoModes(cityInfoModes);
            if (cityInfoModes != null && !cityInfoModes.isEmpty()) {
                if (showAllCity && !Utils.isSpecialCity(model.getCity_name())) { //山东全省
                    // Cuts the name at its first "省" and prefixes "全" unless it already starts
                    // with it. For example, "XX省" becomes "全XX", and a name without "省" such as
                    // "YY" becomes "全YY". The row takes the province's own code.
                    String cityName = model.getCity_name().contains("省") ? model.getCity_name().substring(0, model.getCity_name().indexOf("省")) : model.getCity_name();
                    cityInfoModes.add(0, new CityInfoMode(cityName.startsWith("全") ? cityName : "全" + cityName, model.getCity_code()));
                }
                for (CityInfoMode mode : cityInfoModes) {
                    mode.setCity_level(2);
                }
            }
        }
        List<CityInfoMode> cityInfoModes = model.getCityInfoModes();
        // With isScroll false the children are only loaded and cached; the visible city list is
        // left untouched. setDefaultValue relies on this to resolve codes without moving the
        // lists.
        if (cityInfoModes != null && !cityInfoModes.isEmpty() && isScroll) {
            if (cityAdapter == null) {
                // Rows are multi-selectable only when the city is the deepest level. In
                // three-level mode cities get the grey background, because a city click only
                // drills down to its towns.
                cityAdapter = new FindWorkCityAdapter(context.getApplicationContext(), cityInfoModes, 2, showMenuChildType, showMenuChildType == 2 && isMultipart, showMenuChildType > 2 ? com.torlanex.workerimpl.R.color.color_f1f1f1 : selectBg, selectTxtColor);
                //当为三级联动的时候，市可以点击，但是背景变淡
                lvCity.setAdapter(cityAdapter);
                if (styleAccountActivation) cityAdapter.styleAccountActivation();
            } else {
                cityAdapter.setProvinceList(cityInfoModes);
            }
            lvCity.setVisibility(View.VISIBLE);
        }
        // In three-level mode the first city is highlighted and its towns are shown at once.
        // hasCallBack is passed through, so a first city without towns is reported immediately
        // only when the caller asked for callbacks.
        if (showMenuChildType == 3 && isScroll) {
            if (cityInfoModes != null && cityInfoModes.size() > 0) {
                lvTown.setVisibility(View.VISIBLE);
                CityInfoMode cityMode = cityInfoModes.get(0);
                setLastSelect(2, cityMode);
                initCityOfTownInfo(cityMode, true, hasCallBack);
            }
        } else { //当不是三级联动和多选的时候，最后隐藏镇级列表
            // Switching province in single mode drops the old city highlight and hides the town
            // column. In multi mode, earlier picks stay marked.
            if (!isMultipart && isScroll) {
                clearLastSelect(2);
                lvTown.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same lazy load and cache as for cities, one level down. It returns the town list, which may
     * be null or empty, so setDefaultValue can search it.
     */
    public List<CityInfoMode> initCityOfTownInfo(CityInfoMode model, boolean isScroll, boolean hasCallback) {
        if (model.getCityInfoModes() == null || model.getCityInfoModes().size() == 0) {
            List<CityInfoMode> cityInfoModes = cityInfoService.SelectCity(model.getCity_code());
            model.setCityInfoModes(cityInfoModes);
            if (cityInfoModes != null && !cityInfoModes.isEmpty()) {
                if (showAllArea) { //白云全市
                    // The "全市" row carries the city's own code, so choosing it yields the city's
                    // code at level 3.
                    cityInfoModes.add(0, new CityInfoMode("全市", model.getCity_code()));
                }
                for (CityInfoMode mode : cityInfoModes) {
                    mode.setCity_level(3);
                }
            }
        }
        List<CityInfoMode> cityInfoModes = model.getCityInfoModes();
        if (isScroll) {
            if (townAdapter == null) {
                // When the query returned null, the adapter is built or updated with null, and the
                // column is still made visible.
                townAdapter = new FindWorkCityAdapter(context.getApplicationContext(), cityInfoModes, 3, showMenuChildType, isMultipart, selectBg, selectTxtColor);
                lvTown.setAdapter(townAdapter);
            } else {
                townAdapter.setProvinceList(cityInfoModes);
            }
            lvTown.setVisibility(View.VISIBLE);
        }
        //如果不再面板上显示市内列表，则认为选中的地方已是最底层
        if (cityInfoModes == null || cityInfoModes.isEmpty()) {
            // A city without towns is the deepest choice, so it is toggled or reported as a
            // level-2 pick. With hasCallback false, as when setDefaultValue drives this, nothing
            // is selected here.
            if (isMultipart) {
                if (hasCallback)
                    setMulitipartSelect(model, 2, true);
            } else {
                if (townAdapter != null) {
                    // In single mode the previous town highlight is cleared and the column made
                    // INVISIBLE, which keeps its space in the layout.
                    clearLastSelect(3);
                    townAdapter.notifyDataSetChanged();
                    lvTown.setVisibility(View.INVISIBLE);
                }
                if (hasCallback)
                    setSingleSelect(model, 2, true);
            }
        }
        return cityInfoModes;
    }

    /**
     * Moves the highlight at level 1 or 2; level 3 is ignored. In single mode it also rewrites
     * selectCityInfoMode from that level down. A province pick stores only the province name and
     * nulls the city and town; a city pick sets the city name and code and nulls the town.
     */
    private void setLastSelect(int level, CityInfoMode mode) {
        switch (level) {
            case 1:
                if (lastSelectProviceMode != null)
                    lastSelectProviceMode.setSelect(false);
                mode.setSelect(true);
                lastSelectProviceMode = mode;
                if (provinceAdapter != null) {
                    provinceAdapter.notifyDataSetChanged();
                }
                if (!isMultipart) {
                    selectCityInfoMode.setProvince_name(mode.getCity_name());
                    selectCityInfoMode.setCity_name(null);
                    selectCityInfoMode.setCity_code(null);
                    selectCityInfoMode.setHometown_name(null);
                    selectCityInfoMode.setHometown_code(null);
                }
                break;
            case 2:
                if (lastSelectCityMode != null)
                    lastSelectCityMode.setSelect(false);
                mode.setSelect(true);
                lastSelectCityMode = mode;
                if (cityAdapter != null)
                    cityAdapter.notifyDataSetChanged();
                if (!isMultipart) {
                    selectCityInfoMode.setCity_name(mode.getCity_name());
                    selectCityInfoMode.setCity_code(mode.getCity_code());
                    selectCityInfoMode.setHometown_name(null);
                    selectCityInfoMode.setHometown_code(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only flips the select flag of the remembered item. The field keeps pointing at it and no
     * adapter is refreshed, so callers must notify the adapter themselves.
     */
    private void clearLastSelect(int level) {
        switch (level) {
            case 1:
                if (lastSelectProviceMode != null)
                    lastSelectProviceMode.setSelect(false);
                break;
            case 2:
                if (lastSelectCityMode != null)
                    lastSelectCityMode.setSelect(false);
                break;
            case 3:
                if (lastSelectHomeTownMode != null)
                    lastSelectHomeTownMode.setSelect(false);
                break;
            default:
                break;
        }
    }

    /**
     * 第一次初始化
     *
     * @param isShowLocation
     */
    private void firstInitData(boolean isShowLocation) {
        // Sets the divider lines again because initView ran before the menu type was known. The
        // deepest visible column gets the grey background.
        findViewById(R.id.vertical_line1).setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
        findViewById(R.id.vertical_line2).setVisibility(showMenuChildType == 3 ? View.VISIBLE : View.GONE);
        switch (showMenuChildType) {
            case 2:
                Utils.setBackGround(lvCity, getResources().getDrawable(com.torlanex.workerimpl.R.color.color_f1f1f1));
                break;
            case 3:
                Utils.setBackGround(lvTown, getResources().getDrawable(com.torlanex.workerimpl.R.color.color_f1f1f1));
                break;
            default:
                break;
        }
        if (isShowTagView) {
            // Tapping a tag removes that entry from the list by position and clears its flag. The
            // tag strip hides when the list becomes empty, and the adapter of the deepest level is
            // refreshed so the row's check mark goes away.
            tagView = findViewById(R.id.view_city_tag);
            tagAdapter = new FindWorkTagAdapter<>(context);
            tagView.setAdapter(tagAdapter);
            tagView.setVisibility(View.GONE);
            tagView.setItemClickListener(position -> {
                CityInfoMode model = multipartSelectList.get(position);
                model.setSelect(false);
                multipartSelectList.remove(position);
                tagAdapter.notifyDataSetChanged();
                tagView.setVisibility(multipartSelectList != null && multipartSelectList.size() > 0 ? View.VISIBLE : View.GONE);
                if (showMenuChildType == 1 && provinceAdapter != null) {
                    provinceAdapter.notifyDataSetChanged();
                } else if (showMenuChildType == 2 && cityAdapter != null) {
                    cityAdapter.notifyDataSetChanged();
                } else if (showMenuChildType == 3 && townAdapter != null) {
                    townAdapter.notifyDataSetChanged();
                }
            });
        } else {
            View view = findViewById(R.id.view_city_tag);
            view.setVisibility(View.GONE);
        }
        View viewLocation = findViewById(R.id.layout_location_city);
        //是否显示 当前定位信息
        if (isShowLocation) {
            txtCurrentCity = findViewById(R.id.txt_current_city);
            viewLocation.setVisibility(View.VISIBLE);
            findViewById(R.id.rb_location).setOnClickListener(this);
            initLoc(false);
            txtCurrentCity.setOnClickListener(this);
        } else {
            viewLocation.setVisibility(View.GONE);
        }
        // The location row gets this as its click listener even when it is hidden, and its id
        // falls to onClick's default branch.
        viewLocation.setOnClickListener(this);
        // Without a listener no selection could be reported, so province loading and every item
        // click handler are skipped.
        if (listener == null)
            return;
        initProvinceInfo();
        lvProvince.setOnItemClickListener((parent, view, position, id) -> {
            CityInfoMode model = provinceAdapter.getItem(position);
            // 当点击到 北京、上海等城市时，直接返回，不再走二级三级
            if (Utils.isSpecialCity(model.getCity_name()) && !isMultipart && showMenuChildType != 3) {
                clearLastSelect(2);
                clearLastSelect(3);
                setSingleSelect(model, 1, true);
                lvCity.setVisibility(View.INVISIBLE);
                lvTown.setVisibility(View.INVISIBLE);
                return;
            }
            switch (showMenuChildType) {
                case 1:
                    if (isMultipart) {
                        setMulitipartSelect(model, 1, true);
                    } else {
                        setSingleSelect(model, 1, true);
                    }
                    break;
                case 2:
                case 3:
                    clickProvice(model);
                    // A one-shot hook: once the city list's data changes, it scrolls to the top
                    // and removes itself, so a new province does not keep the old scroll position.
                    lvCity.setDataChangedListener(() -> {
                        lvCity.setSelection(0);
                        lvCity.setDataChangedListener(null);
                    });
                    // Province clicks never report a selection by themselves; only a leaf pick
                    // further down does.
                    initProviceOfCityInfo(model, true, false);
                    break;
            }
        });

        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            CityInfoMode model = cityAdapter.getItem(position);
            switch (showMenuChildType) {
                case 2:
                    if (isMultipart) {
                        setMulitipartSelect(model, 2, true);
                    } else {
                        setSingleSelect(model, 2, true);
                    }
                    break;
                case 3:
                    clickCity(model);
                    // hasCallback is true here, so a city without towns is reported right away as
                    // the final choice.
                    initCityOfTownInfo(model, true, true);
                    break;
            }
        });

        lvTown.setOnItemClickListener((parent, view, position, id) -> {
            CityInfoMode model = townAdapter.getItem(position);
            if (!isMultipart) {
                setSingleSelect(model, 3, true);
            } else {
                setMulitipartSelect(model, 3, true);
            }
        });
        // Giving the root a click listener makes it clickable. Its clicks reach onClick and hit
        // the default branch, which does nothing.
        findViewById(R.id.layout_root).setOnClickListener(this);
    }

    /**
     * 设置账号激活样式
     */
    public void styleAccountActivation() {
        // If the city adapter does not exist yet, the flag makes initProviceOfCityInfo apply the
        // style when it is created.
        styleAccountActivation = true;
        if (cityAdapter != null)
            cityAdapter.styleAccountActivation();
    }

    /**
     * Both helpers clear the old highlight and then mark the new one. In single mode they also
     * reset the deeper parts of selectCityInfoMode through setLastSelect.
     */
    private void clickCity(CityInfoMode model) {
        clearLastSelect(2);
        setLastSelect(2, model); //记住最后选择的
    }

    private void clickProvice(CityInfoMode model) {
        clearLastSelect(1);
        setLastSelect(1, model); //记住最后选择的
    }

    /**
     * 设置单选
     *
     * @param model
     * @param type     1省一级 2市二级  3镇三级
     * @param callBack
     */
    private void setSingleSelect(CityInfoMode model, int type, boolean callBack) {
        // Level 1 reports the clicked item itself. Levels 2 and 3 copy the item into
        // selectCityInfoMode and report that combined object. For example: province P, then city
        // C, then town T gives province name P, city name and code from C, town name and code from
        // T, and level 3. With callBack false only the marks and the combined fields change.
        clearLastSelect(type);
        model.setSelect(true);
        switch (type) {
            case 1:
                lastSelectProviceMode = model;
                if (provinceAdapter != null) {
                    provinceAdapter.notifyDataSetChanged();
                }
                if (callBack)
                    listener.getSelectObject(model);
                break;
            case 2:
                lastSelectCityMode = model;
                selectCityInfoMode.setCity_name(model.getCity_name());
                selectCityInfoMode.setCity_code(model.getCity_code());
                if (cityAdapter != null)
                    cityAdapter.notifyDataSetChanged();
                if (callBack) {
                    selectCityInfoMode.setCity_level(2);
                    listener.getSelectObject(selectCityInfoMode);
                }
                break;
            case 3:
                lastSelectHomeTownMode = model;
                selectCityInfoMode.setHometown_name(model.getCity_name());
                selectCityInfoMode.setHometown_code(model.getCity_code());
                if (townAdapter != null)
                    townAdapter.notifyDataSetChanged();
                if (callBack) {
                    selectCityInfoMode.setCity_level(3);
                    listener.getSelectObject(selectCityInfoMode);
                }
                break;
        }
        //记录最后选择的城市（仅记住最后一个）
        if (recordLastSelected && callBack) {
            if (gson == null) gson = new Gson();
            SPUtils.put(getContext().getApplicationContext(), LAST_SELECTED_CITY_INFO, gson.toJson(model));
        }
    }

    /**
     * 设置多选
     *
     * @param model
     * @param type     1省一级 2市二级  3镇三级
     * @param callBack
     */
    private void setMulitipartSelect(CityInfoMode model, int type, boolean callBack) {
        // Each call flips the item's state. Adding is refused once the list holds maxNum entries;
        // for example, with maxNum 5 and 5 entries a sixth pick only shows a toast. Removal
        // deletes the first entry with the same city code.
        boolean isSelect = !model.isSelect(); //点击一次就会取反
        if (isSelect) {
            if (multipartSelectList.size() >= maxNum) { //最多选择maxNum个城市
                CommonMethod.makeNoticeLong(context, "最多选择" + maxNum + "个城市", false);
                return;
            }
            multipartSelectList.add(model);
        } else {
            if (multipartSelectList != null && multipartSelectList.size() > 0) {
                int position = 0;
                for (CityInfoMode cityInfoMode : multipartSelectList) {
                    if (cityInfoMode.getCity_code().equals(model.getCity_code())) {
                        multipartSelectList.remove(position);
                        break;
                    }
                    position++;
                }
            }
        }
        model.setSelect(isSelect);
        // With callBack false only the list and the flag change; the tags and rows are not
        // redrawn. The adapter for the given level must already exist when callBack is true.
        if (callBack) {
            if (isShowTagView) {
                tagView.setVisibility(multipartSelectList != null && multipartSelectList.size() > 0 ? View.VISIBLE : View.GONE);
                tagAdapter.updateList(multipartSelectList);
            }
            switch (type) {
                case 1:
                    provinceAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    cityAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    townAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Tapping the relocate button starts a new location request. Tapping the current-position
        // text uses the located area as a pick.
        switch (view.getId()) {
            case R.id.rb_location:
                initLoc(true);
                break;
            case R.id.txt_current_city:
                // After a failed or missing location the city code is "0", which still passes this
                // check.
                if (locationCity != null && (!TextUtils.isEmpty(locationCity.getCity_code()) ||
                        !TextUtils.isEmpty(locationCity.getHometown_code()))) {
                    if (isMultipart) {
                        // In multi mode the located area is toggled through setDefaultValue, using
                        // the town code when there is one, so a second tap unselects it. A code of
                        // "0" highlights "nationwide" only when that row is shown.
                        setDefaultValue(TextUtils.isEmpty(locationCity.getHometown_code()) ? locationCity.getCity_code() : locationCity.getHometown_code(), true, showMenuChildType);
                    } else {
                        // In single mode the whole locationCity object is reported, unless
                        // Utils.isFastDoubleClick3000 flags the tap as a repeat.
                        if (!Utils.isFastDoubleClick3000())
                            listener.getSelectObject(locationCity);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 清除选择状态(多选和单选都会被清除，慎用）
     */
    public void clearSelectStatus() {
        // In multi mode every picked entry is unmarked and the list emptied; in single mode only
        // the three remembered items are unmarked. Every existing adapter is then refreshed.
        if (isMultipart) {
            if (multipartSelectList != null && !multipartSelectList.isEmpty()) {
                for (CityInfoMode mode : multipartSelectList) {
                    if (mode.isSelect()) {
                        mode.setSelect(false);
                    }
                }
                multipartSelectList.clear();
            }
        } else {
            if (lastSelectProviceMode != null)
                lastSelectProviceMode.setSelect(false);
            if (lastSelectCityMode != null)
                lastSelectCityMode.setSelect(false);
            if (lastSelectHomeTownMode != null)
                lastSelectHomeTownMode.setSelect(false);
        }
        if (provinceAdapter != null) {
            provinceAdapter.notifyDataSetChanged();
        }
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
        if (townAdapter != null) {
            townAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Preselects the area a code points to. The showMenuChildType parameter shadows the field and
     * only picks the depth to match. Leading digits give the province: "123456" / 10000 = 12
     * matches the province whose code divided by 10000 is also 12. isClickItems also moves and
     * expands the lists and, in multi mode, redraws the tags.
     */
    public void setDefaultValue(String cityCode, boolean isClickItems, int showMenuChildType) {
        if (provinceAdapter == null || provinceAdapter.getCount() == 0) //未完成数据初始化
            return;
        // An empty code or "0" means nationwide. It is highlighted only when that row exists:
        // index 1 when "area unknown" precedes it, otherwise 0.
        if (TextUtils.isEmpty(cityCode) || "0".equals(cityCode)) {
            if (showAllCountry) {
                setLastSelect(1, provinceAdapter.getItem(showUnknownArea ? 1 : 0));
                clearLastSelect(2);
                clearLastSelect(3);
            }
            return;
        }
        // A code that is not numeric makes parseInt throw NumberFormatException here.
        int target_code = Integer.parseInt(cityCode);
        target_code = target_code / 10000;
        CityInfoMode model = cityInfoService.selectProvince(cityCode);
        String parent_id = "";
        if (model != null) {
            parent_id = model.getParent_id();
        }
        // If the record's parent is its province (for "123456", a parent of "120000") or the top
        // level, the code names a city, so the city loop below looks for the code itself.
        // Otherwise parent_id is the city that contains the town.
        if (!TextUtils.isEmpty(parent_id) && (parent_id.equals((target_code) + "0000") || parent_id.equals("0"))) {
            parent_id = cityCode;
        }
        List<CityInfoMode> provinceList = provinceAdapter.getProvinceList();
        int i = 0;
        for (CityInfoMode cityMode : provinceList) {
            //比较是否是想要的省份
            if (Integer.parseInt(cityMode.getCity_code()) / 10000 == target_code) {
                if (isClickItems) {
                    int provincePosition = i;
                    // A one-shot hook that scrolls the province list to the matched row once its
                    // data changes.
                    lvProvince.setDataChangedListener(() -> {
                        lvProvince.setSelection(provincePosition);
                        lvProvince.setDataChangedListener(null);
                    });
                    clickProvice(cityMode);
                }
                initProviceOfCityInfo(cityMode, isClickItems, false);
                List<CityInfoMode> cityInfoModes = cityMode.getCityInfoModes();
                if (cityInfoModes != null && !cityInfoModes.isEmpty()) {
                    // In single mode a special city selects its first child directly. It is
                    // cleared first and then marked by setSingleSelect.
                    if (Utils.isSpecialCity(cityMode.getCity_name()) && !isMultipart) { //对直辖市等特殊城市作出特殊处理
                        cityInfoModes.get(0).setSelect(false);
                        setSingleSelect(cityInfoModes.get(0), 2, false);
                        break;
                    }
                    for (CityInfoMode mode : cityInfoModes) {
                        if (mode.getCity_code().equals(parent_id)) {
                            // When the requested depth is 2, the city is the target. In multi mode
                            // it is toggled and redrawn only when isClickItems is true. In single
                            // mode it is marked quietly, and in three-level mode its towns are
                            // loaded too.
                            if (showMenuChildType == 2) {
                                if (isMultipart) {
                                    setMulitipartSelect(mode, 2, isClickItems);
                                } else {
                                    setSingleSelect(mode, 2, false);
                                    //三级菜单时同时刷新镇级列表
                                    if (this.showMenuChildType == 3) {
                                        initCityOfTownInfo(mode, isClickItems, false);
                                    }
                                }
                                return;
                            } else {
                                if (isClickItems) {
                                    clearLastSelect(2);
                                    setLastSelect(2, mode); //记住最后选择的
                                }
                                // Towns are always loaded and shown here, whatever isClickItems
                                // is, and the method stops after searching them whether a matching
                                // town code is found or not.
                                List<CityInfoMode> towns = initCityOfTownInfo(mode, true, false);
                                if (towns != null && !towns.isEmpty()) {
                                    for (CityInfoMode townMode : towns) {
                                        if (cityCode.equals(townMode.getCity_code())) {
                                            if (isMultipart) {
                                                setMulitipartSelect(townMode, 3, isClickItems);
                                            } else {
                                                // Runs the town load again, this time with
                                                // isClickItems, then marks the town without
                                                // reporting it.
                                                initCityOfTownInfo(mode, isClickItems, false);
                                                setSingleSelect(townMode, 3, false);
                                            }
                                            return;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
                // A matched province with no matching city ends the search without selecting a
                // city or town.
                break;
            }
            i++;
        }
    }

    /**
     * Uses the depth the view was initialised with.
     */
    public void setDefaultValue(String cityCode, boolean isClickItems) {
        setDefaultValue(cityCode, isClickItems, showMenuChildType);
    }

    /**
     * Clears earlier multi picks, then applies the codes in order. Only the last code is applied
     * with isClickItems true. For {A, B, C}, A and B are added silently and C's call redraws the
     * tags, which then show all three.
     */
    public void setDefaultValue(String[] cityCodes, int showMenuChildType) {
        if (cityCodes != null && cityCodes.length > 0) {
            if (multipartSelectList.size() > 0) {
                for (CityInfoMode model : multipartSelectList) {
                    model.setSelect(false);
                }
                multipartSelectList.clear();
            }
            for (int i = 0; i < cityCodes.length; i++) {
                setDefaultValue(cityCodes[i], i == cityCodes.length - 1, showMenuChildType);
            }
        }
    }

    /**
     * Identical to the overload above, but uses the initialised menu depth.
     */
    public void setDefaultValue(String[] cityCodes) {
        if (cityCodes != null && cityCodes.length > 0) {
            if (multipartSelectList.size() > 0) {
                for (CityInfoMode model : multipartSelectList) {
                    model.setSelect(false);
                }
                multipartSelectList.clear();
            }
            for (int i = 0; i < cityCodes.length; i++) {
                setDefaultValue(cityCodes[i], i == cityCodes.length - 1, showMenuChildType);
            }
        }
    }

    /**
     * Turns on saving the last single pick to preferences under LAST_SELECTED_CITY_INFO.
     */
    public void setRecordLastSelected(boolean recordLastSelected) {
        this.recordLastSelected = recordLastSelected;
    }

    /**
     * Returns the list the view itself edits, not a copy, so later picks and removals show up in
     * it.
     */
    public List<CityInfoMode> getMultipartSelectList() {
        return multipartSelectList;
    }

}
