/*
 * Screen where the user searches for a project location with AMap POI search inside a chosen city
 * and picks a result. interactive reads the starting city from the intent, binds the views and
 * wires up the search box, paging and clicks. Each keystroke clears the list and starts a fresh
 * first-page search, and load-more asks for the next page of the same text; the poiSearch field
 * plus a per-search copy drop callbacks of superseded searches. Picking a POI posts a converted
 * city object on RxBus and finishes, while the city dialog stores its choice and finishes; in both
 * cases onDestroy then posts chooseCity on EventBus.
 */
package com.dortario.mvvm.job;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dortario.common.CityInfoMode;
import com.dortario.db.BaseInfoService;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.mvvm.job.adapter.ProjectAddressAdapter;
import com.dortario.mvvm.job.viewmodel.CompleteFindJobViewModel;
import com.dortario.util.Utils;
import com.dortario.widget.ClearEditText;
import com.dortario.work.dialog.DialogSelectCity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlanex.jgj.corporate.databinding.ActivityChooseProjectAddressBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.KeyBoardUtils;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.core.common.RxBus;
import com.torlanex.scaffold.extension.ExtensionKt;
import com.torlanex.workerimpl.bean.bean.KeyWordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 选择项目所在地址
 */
public class ChooseProjectAddressActivity extends BaseActivityOfViewModel<CompleteFindJobViewModel, ActivityChooseProjectAddressBinding> {
    /**
     * City passed to every POI query; it stays empty until a city comes from the intent or the
     * dialog.
     */
    private String cityName = "";
    /**
     * Holds the last pick, from the dialog or from a POI; onDestroy posts it if it is non-null.
     */
    private CityInfoMode chooseCity;
    private DialogSelectCity cityDialog;
    /**
     * Shared by the search callback, which appends pages, and the text watcher, which clears it.
     */
    private final ProjectAddressAdapter adapter = new ProjectAddressAdapter();
    //显示城市
    private TextView txtCity;
    //查询地址的编辑框
    private ClearEditText searchAddressEdit;
    //无地址时显示的布局
    private LinearLayout llNoAddress;

    private SmartRefreshLayout refreshLayout;

    /**
     * Created anew for every search, so results of a superseded search can be told apart.
     */
    private PoiSearch poiSearch;

    //地址的页数
    private int addressPage = 0;

    //搜索到的地址列表
    private RecyclerView rvAddress;

    private String selectCityCodes;      //默认选中的城市Code 兼容区县级

    /**
     * Passed with selectCityCodes to the dialog as its preselection, and replaced by the picked
     * city's level.
     */
    private int selectWorkCityLevel = 3;   //默认选中的城市等级

    @Override
    protected void interactive() {
        KeyWord keyWord = (KeyWord) getIntent().getSerializableExtra("city");
        KeyWordBean keyWordBean = (KeyWordBean) getIntent().getSerializableExtra("city_bean");

        // The KeyWord extra wins, and a KeyWordBean extra is only converted when no KeyWord was
        // sent. With neither extra, the city stays empty.
        if (keyWord == null && keyWordBean != null) {
            keyWord = new KeyWord();
            keyWord.setCode(keyWordBean.getSelectCityCodes());
            keyWord.setName(keyWordBean.getCityName());
        }
        if (keyWord != null) {
            cityName = keyWord.getName();
            // The query city comes from StrUtil.getCityNameFromAddress, while the label below
            // shows the raw name.
            cityName = StrUtil.getCityNameFromAddress(cityName);
            selectCityCodes = keyWord.getCode();
        }
        TextView title = findViewById(com.jz.mqtt.R.id.title);
        title.setText("选择项目所在地");
        txtCity = findViewById(R.id.txt_city);
        searchAddressEdit = findViewById(R.id.filterEdit);
        llNoAddress = findViewById(R.id.ll_no_address);
        refreshLayout = findViewById(R.id.refresh_layout);
        rvAddress = findViewById(R.id.rv_address);

        if (keyWord != null && keyWord.getName() != null)
            txtCity.setText(keyWord.getName());
        searchAddressEdit.setHint("请输入项目地址关键词搜索");
        initRecyclerView();
        setEditText();
        setRefreshLayout();
        setClickEvent();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAddress.setLayoutManager(linearLayoutManager);
        rvAddress.setAdapter(adapter);
    }

    /**
     * 设置搜索框的状态
     */
    private void setEditText() {
        searchAddressEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including a deletion, drops old results and restarts at page 0. If
                // the text is now blank, no search starts and load-more keeps its last state.
                adapter.replaceData(new ArrayList<>());
                llNoAddress.setVisibility(View.GONE);
                addressPage = 0;
                if (!TextUtils.isEmpty(searchAddressEdit.getText().toString().trim())) {
                    // Re-enabled here because a short or empty page from an earlier search may
                    // have turned load-more off.
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setNoMoreData(false);
                    searchAddress();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setRefreshLayout() {
        // Load-more stays off until there is search text, so an empty box cannot page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pages start at 0, so the first load-more asks for page 1 with the current text.
                addressPage++;
                searchAddress();
            }
        });
    }

    private void setClickEvent() {
        //选择城市
        txtCity.setOnClickListener(view -> {
            showCityDialog();
        });

        //选择地址
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            dealChooseAddress(adapter.getItem(position));
        });
    }

    /**
     * 选择或者搜索地址
     */
    private void dealChooseAddress(PoiItem poiItem) {
        // Each code is looked up by name in the local jlg_city_data table through BaseInfoService,
        // with one lookup each for the province, city and district.
        String province_code = BaseInfoService.getInstance(this).selectCityCode("jlg_city_data", poiItem.getProvinceName());
        String city_code = BaseInfoService.getInstance(this).selectCityCode("jlg_city_data", poiItem.getCityName());
        String hometown_code = BaseInfoService.getInstance(this).selectCityCode("jlg_city_data", poiItem.getAdName());
        LUtils.i("查询省代码：" + province_code);
        LUtils.i("查询城市代码：" + city_code);
        LUtils.i("查询区县代码：" + hometown_code);
        // A city already picked in the dialog is reused, and its names and codes are overwritten
        // with the POI's.
        if (chooseCity == null) {
            chooseCity = new CityInfoMode();
        }
        chooseCity.setName(poiItem.getTitle());
        chooseCity.setProvince_name(poiItem.getProvinceName());
        chooseCity.setProvince_code(province_code);
        chooseCity.setCity_name(poiItem.getCityName());
        chooseCity.setCity_code(city_code);
        chooseCity.setHometown_name(poiItem.getAdName());
        chooseCity.setHometown_code(hometown_code);
        // Coordinates are only copied when the POI has a point; otherwise any earlier values stay.
        if (poiItem.getLatLonPoint() != null) {
            // 经度
            chooseCity.setLongitude(poiItem.getLatLonPoint().getLongitude());
            // 纬度
            chooseCity.setLatitude(poiItem.getLatLonPoint().getLatitude());
        }

        Gson gson = new Gson();
        // Round-trips through JSON to turn this app CityInfoMode into the library CityInfoMode
        // type that is posted on RxBus.
        String json = ExtensionKt.toJsonString(chooseCity);
        com.torlanex.library.base.bean.CityInfoMode mode = gson.fromJson(json, new TypeToken<com.torlanex.library.base.bean.CityInfoMode>() {
        }.getType());

        RxBus.getDefault().post(mode);
        // finish leads to onDestroy, which also posts chooseCity on EventBus.
        finish();
    }


    /**
     * 搜索地址
     */
    private void searchAddress() {
        try {
            PoiSearch.Query query;
            // The untrimmed text is searched, unlike the emptiness check in the watcher.
            String keyStr = searchAddressEdit.getText().toString() + "";
            query = new PoiSearch.Query(keyStr, "", cityName);
            // Page size 20 must match the data.size() < 20 last-page test in the callback.
            query.setPageSize(20);
            query.setPageNum(addressPage);
            poiSearch = new PoiSearch(this, query);
            final PoiSearch currentSearch = poiSearch;
            // Each search has its own instance; results of a superseded one are ignored.
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int i) {
                    // Example: typing a, then ab, starts two searches. If the a results arrive
                    // last, currentSearch is the a search while poiSearch is the ab one, so those
                    // results are dropped. A load-more page overtaken by a new keystroke is
                    // dropped the same way.
                    if (currentSearch != poiSearch) {
                        return;
                    }
                    // Only a non-null result with code 1000 is read as results; any other code, or
                    // a null result, goes to the failure branch.
                    if (poiResult != null && i == 1000) {

                        List<PoiItem> data = poiResult.getPois();

                        if (data != null && data.size() > 0) {
                            // Example: a page of 13 items is the last one, so load-more is turned
                            // off. Exactly 20 items keeps it on, and the next page may come back
                            // empty.
                            if (data.size() < 20) {
                                //表示没有更多页数了，把加载页面取消
                                refreshLayout.setEnableLoadMore(false);
                            }
                            llNoAddress.setVisibility(View.GONE);
                            adapter.addData(data);
                        } else {
                            // An empty later page keeps the rows already shown, since noSearchPio
                            // only shows the empty view when the adapter holds nothing.
                            refreshLayout.setNoMoreData(true);
                            //没有搜索到数据显示暂无数据
                            noSearchPio();
                            LUtils.i("未搜索到数据");
                        }
                        refreshLayout.finishLoadMore();

                    } else {
                        LUtils.i("搜索数据失败");
                        noSearchPio();
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            // Results arrive later through the listener; an AMapException from building the search
            // is only printed.
            poiSearch.searchPOIAsyn();

        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    private void noSearchPio() {
        if (adapter.getData().isEmpty()) {
            llNoAddress.setVisibility(View.VISIBLE);
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * 显示选择城市的弹出框
     */
    private void showCityDialog() {
        if (cityDialog == null) {
            // Built once; the callback closes the dialog and acts only on a CityInfoMode result.
            cityDialog = new DialogSelectCity(this, false, 3, false, false,
                    false, getString(R.string.pro_location), object -> {
                        cityDialog.dismiss();
                        if (object instanceof CityInfoMode) {
                            CityInfoMode info = (CityInfoMode) object;
                            // The label depends on the region type. Provinces accepted by
                            // Utils.isHongKongTaiWanAoMen show the province only and get a null
                            // city name, and cities accepted by Utils.isSpecialCity show the
                            // province and district. Otherwise the label shows the province and
                            // city, plus the district when there is one.
                            if (Utils.isHongKongTaiWanAoMen(info.getProvince_name())) {
                                txtCity.setText(String.format(getString(R.string.str_formate), info.getProvince_name()));
                                info.setCity_name(null);
                            } else if (Utils.isSpecialCity(info.getCity_name())) {
                                txtCity.setText(String.format(getString(R.string.str_formate), info.getProvince_name() + " " + info.getHometown_name()));
                            } else if (TextUtils.isEmpty(info.getHometown_name())) {
                                txtCity.setText(String.format(getString(R.string.str_formate), info.getProvince_name() + " " + info.getCity_name()));
                            } else {
                                txtCity.setText(String.format(getString(R.string.str_formate), info.getProvince_name() + " " + info.getCity_name() + " " + info.getHometown_name()));
                            }


                            // Prefers the district code and falls back to the city code when it is
                            // empty, so the next dialog preselects the finest level picked.
                            selectCityCodes = TextUtils.isEmpty(info.getHometown_code()) ? info.getCity_code() : info.getHometown_code();
                            selectWorkCityLevel = info.getCity_level();
                            chooseCity = info;
                            cityName = txtCity.getText().toString();
                            cityName = StrUtil.getCityNameFromAddress(cityName);
                            // The screen closes right after a city pick, so the choice leaves this
                            // screen only through the EventBus post in onDestroy.
                            finish();

                        }
                    });
        }

        cityDialog.setAlpha(true);
        // Reapplied on every show so the dialog reflects the latest pick or the intent's code.
        cityDialog.setDefaultCodes(selectCityCodes, selectWorkCityLevel);
        cityDialog.showAtLocation(ChooseProjectAddressActivity.this.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers both the POI path and the dialog path; chooseCity is null when nothing was
        // picked, e.g. on leaving without a choice.
        if (chooseCity != null) {
            EventBus.getDefault().post(chooseCity);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and super is always called, so the touch still reaches its
        // target after the keyboard closes.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // The keyboard is closed through searchAddressEdit, whichever EditText has focus.
            if (isShouldHideKeyboard(view, ev)) {
                //隐藏键盘
                KeyBoardUtils.closeKeybord(searchAddressEdit, this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 触摸隐藏键盘
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // No focus, or focus on something other than an EditText, returns false so the keyboard is
        // left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // Example: a box at left 40 and top 200, 600 wide and 100 high, keeps the keyboard
            // open for 40 < x < 640 and 200 < y < 300. A touch exactly on an edge counts as
            // outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
