/*
 * Lets the user pin either a recruitment post (type 1) or their own job-seeking profile (any other
 * type) to chosen regions for a chosen number of days, paying in beans. initView reads the intent
 * extras and cached location, picks a starting region, and calls getConfig. getConfig posts
 * city_code and day_num, then refreshes the cost, balance, membership and rule text; the day radio
 * buttons and the region dialog both call it again. Confirm calls stickOperate, which either
 * finishes at once or, when need_buy is set, fetches packages and shows the buy dialog. A payment
 * success, from the listener or the local broadcast, reuses the stored stickSuccessData in
 * stickSuccess, which sets result 311 or 312 and finishes.
 */
package com.dortario.work.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.StickSuccessBean;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.common.ChargeModuleConfigBean;
import com.dortario.common.CityInfoMode;
import com.dortario.common.StickConfigBean;
import com.dortario.common.StickPackageListBean;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.listener.AliPaySuccessListener;
import com.dortario.listener.GetSelectPositionListener;
import com.dortario.util.CommonMethod;
import com.dortario.util.DensityUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.dialog.BuyKaiGongDouManager;
import com.dortario.work.dialog.DialogSelectStickCity;
import com.dortario.work.popwindow.DialogBuyKaiGongDou;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.listener.PermissionResultListener;
import com.torlanex.library.base.permissionx.XPermissionUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 类描述：置顶
 *
 */
public class StickyActivity extends BaseActivity implements View.OnClickListener, AliPaySuccessListener, DialogLeftRightBtnConfirm.LeftRightBtnListener {

    /**
     * Read from the intent extra with a default of 1. Most branches test only for 1, so any other
     * value takes the worker path; is_all and the charge switch in stickOperate test for exactly
     * 2.
     */
    private int type;//1招聘 2活信息
    private TextView txtStickyRange;
    private TextView txtRule;
    private TextView txtConsume;//消耗数
    private TextView txtRemain;//当前剩余数
    private TextView txtSuperDec;//超级会员描述
    private DialogSelectStickCity cityDialog;
    /**
     * Holds a single code from the intent or the location cache, a comma-joined list from the
     * region dialog, "-1" for nationwide, or "" when the selection is cleared. Confirm is refused
     * while it is empty.
     */
    private String city_code;
    /**
     * Set only by the radio group to 1, 2, 3 or 5. It is sent as "day" to getConfig and as
     * "day_num" to stickOperate.
     */
    private int day_num = 1;
    /**
     * Keeps the default of 100 until a getConfig response replaces it; showBuyDialog passes the
     * current value to the purchase dialog.
     */
    private int consumeNum = 100;
    /**
     * Starts from the cached "phone_num" preference and is overwritten by the server's have_num on
     * each config response.
     */
    private int haveNum;
    /**
     * Loaded once in initView and used only for display decisions; stickOperate reloads the charge
     * config before deciding how to finish.
     */
    private ChargeModuleConfigBean configBean;
    /**
     * Set by a successful stickOperate. paySuccess and the broadcast receiver both pass it to
     * stickSuccess, so they depend on stickOperate having run first.
     */
    private StickSuccessBean stickSuccessData;
    private String pid;
    private View view_line2;
    /**
     * limitProvince and limitCity come from the last config response's limit_num. They reach the
     * region dialog only when initStickCity first builds it, so later responses do not change the
     * dialog's limits.
     */
    private int limitProvince;
    private int limitCity;
    /**
     * Becomes 1 only when the dialog returns exactly the code "0". It is sent to getConfig only
     * for type 2.
     */
    private int is_all;//是否是全国
    private DialogBuyKaiGongDou dialogBuyKaiGongDou;
    /**
     * Passed as the boolean argument of getConfig's request; it stays true until the first config
     * response is handled, while later config calls pass false.
     */
    private boolean isFirstEnter = true;
    /**
     * Stays hidden until a config response has been applied.
     */
    private View layoutContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_sticky);
        initView();
        registerWXCallBack();
    }


    private void initView() {
        type = getIntent().getIntExtra("type", 1);
        pid = getIntent().getStringExtra("pid");
        txtStickyRange = findViewById(R.id.txt_sticky_range);
        txtRule = findViewById(R.id.txt_rule);
        txtConsume = findViewById(R.id.txt_consume);
        txtRemain = findViewById(R.id.txt_remain);
        layoutContent = findViewById(R.id.layout_content);
        txtSuperDec = findViewById(R.id.txt_super_dec);
        view_line2 = findViewById(R.id.view_line2);
        configBean = Utils.getChargeModelConfigData(this);
        // Shows the cached balance right away; a config response replaces it later.
        haveNum = (int) SPUtils.get(this, "phone_num", 0, "jlongg");
        txtRemain.setText(Utils.setSelectedFontChangeColor("当前剩余开工豆：" + haveNum + "个", String.valueOf(haveNum), Color.parseColor("#eb4e4e")));
        // For recruitment, the region comes from the caller's extras, and getConfig runs whether
        // or not a city name was supplied.
        if (type == 1) {
            setTextTitle(R.string.sticky_recruit);
            String cityName = getIntent().getStringExtra("city_name");
            city_code = getIntent().getStringExtra("city_code");
            if (!TextUtils.isEmpty(cityName)) {
                txtStickyRange.setTextColor(Color.parseColor("#000000"));
                txtStickyRange.setText(cityName);
            }
            getConfig();
        } else {
            setTextTitle(R.string.sticky_job);
            // For job seeking, a cached located city name is used together with its cached adcode.
            // Without one, the config request waits until the permission flow reaches
            // initLocation.
            String locCityNameNoUrl = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            if (!TextUtils.isEmpty(locCityNameNoUrl)) {
                city_code = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
                txtStickyRange.setTextColor(Color.parseColor("#000000"));
                txtStickyRange.setText(locCityNameNoUrl);
                getConfig();
            } else {
                checkLocationPermission();
            }

        }
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        // Each day option stores its day count and fetches the config again, so the cost and rules
        // match the chosen duration.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one_day:
                        day_num = 1;
                        getConfig();
                        break;
                    case R.id.rb_two_day:
                        day_num = 2;
                        getConfig();
                        break;
                    case R.id.rb_three_day:
                        day_num = 3;
                        getConfig();
                        break;
                    case R.id.rb_five_day:
                        day_num = 5;
                        getConfig();
                        break;
                    default:
                        break;
                }
            }
        });

        txtStickyRange.setOnClickListener(this);
        findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    /**
     * Builds the region dialog lazily on first use and reuses it afterwards, preselecting the
     * codes currently held in city_code.
     */
    private void initStickCity() {
        if (cityDialog == null) {
            // The fourth argument is true for any non-recruitment type. The limit values are
            // captured at construction only.
            cityDialog = new DialogSelectStickCity(this, true, 2, type != 1, true, limitProvince, limitCity, new GetSelectPositionListener() {
                @Override
                public void getSelectObject(Object obj) {
                    List<CityInfoMode> datas = (List<CityInfoMode>) obj;
                    // An empty or null selection clears city_code and restores the grey
                    // placeholder text.
                    if (datas == null || datas.isEmpty()) {
                        txtStickyRange.setText("");
                        city_code = "";
                        txtStickyRange.setTextColor(Color.parseColor("#cccccc"));
                        txtStickyRange.setText("请选择置顶范围");
                    } else {
                        city_code = "";
                        StringBuffer buffer = new StringBuffer();
                        StringBuffer bufferCode = new StringBuffer();
                        // Names are joined with " | " and codes with ",", with no separator after
                        // the last item; for example, codes 101 and 202 become "101,202".
                        for (int i = 0; i < datas.size(); i++) {
                            CityInfoMode cityInfoMode = datas.get(i);
                            if (i == datas.size() - 1) {
                                buffer.append(cityInfoMode.getCity_name());
                                bufferCode.append(cityInfoMode.getCity_code());
                            } else {
                                buffer.append(cityInfoMode.getCity_name() + " | ");
                                bufferCode.append(cityInfoMode.getCity_code() + ",");
                            }
                        }
                        txtStickyRange.setTextColor(Color.parseColor("#000000"));
                        txtStickyRange.setText(buffer.toString());
                        city_code = bufferCode.toString();
                    }
                    // Only a selection whose whole code string is "0" counts as nationwide; it is
                    // stored as "-1" with is_all set to 1. A joined string such as "0,101" stays
                    // as it is with is_all set to 0.
                    if (city_code.equals("0")) {
                        is_all = 1;
                        city_code = "-1";
                    } else {
                        is_all = 0;
                    }
                    // Config is fetched again only for a non-empty selection, so clearing the
                    // selection leaves the previous cost text on screen.
                    if (!TextUtils.isEmpty(city_code)) {
                        getConfig();
                    }
                    cityDialog.dismiss();
                }
            });
        }
        if (!TextUtils.isEmpty(city_code)) {
            // This reverses the mapping at the end of the dialog callback. The dialog only knows
            // nationwide as "0", so "-1" is turned back before preselecting. A copy is
            // rewritten, not the field itself.
            String defaultCode = city_code.equals("-1") ? "0" : city_code;
            cityDialog.setDefaultCodes(defaultCode.split(","));
        } else {
            // An empty array clears any preselection left from an earlier opening.
            cityDialog.setDefaultCodes(new String[]{});
        }
        cityDialog.setAlpha(true);
        cityDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void checkLocationPermission() {
        // Granted and denied both continue to initLocation, so the page proceeds either way with
        // whatever location the cache holds.
        XPermissionUtils.getInstance().getLoactionPermission(this, XPermissionUtils.getInstance().getLocationInfo(), new PermissionResultListener() {
            @Override
            public void GrantedPermission() {
                initLocation();
            }

            @Override
            public void DeniedPermission() {
                initLocation();
            }
        });
    }

    /**
     * Fills the region from the location cache when a city name is cached. getConfig runs in both
     * branches, so without a cached city the request is sent with city_code left as it was.
     */
    public void initLocation() {
        String locCityNameNoUrl = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
        if (!TextUtils.isEmpty(locCityNameNoUrl)) {
            city_code = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
            txtStickyRange.setTextColor(Color.parseColor("#000000"));
            txtStickyRange.setText(locCityNameNoUrl);
            getConfig();
        } else {
            getConfig();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_sticky_range:
                initStickCity();
                break;
            case R.id.txt_confirm:
                // Pinning needs a region; an empty code only shows a notice.
                if (TextUtils.isEmpty(city_code)) {
                    CommonMethod.makeNoticeLong(this, "请选择置顶范围", false);
                    return;
                }
                stickOperate();
                break;
        }
    }

    private void showBuyDialog(List<StickPackageListBean> listBeans, int flow_id) {
        // The dialog is given the cost and balance from the latest config response, plus the
        // flow_id the server tied to this pin attempt.
        BuyKaiGongDouManager manager = new BuyKaiGongDouManager.Builder()
                .setType(type)
                .setConsumeNum(consumeNum)
                .setHaveNum(haveNum)
                .setList(listBeans)
                .setFlow_id(flow_id)
                .build();
        dialogBuyKaiGongDou = new DialogBuyKaiGongDou(this, manager);
        dialogBuyKaiGongDou.setAlpha(true);
        dialogBuyKaiGongDou.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener is attached after the dialog is shown; its paySuccess callback completes
        // the pin.
        dialogBuyKaiGongDou.setPaySuccessListener(this);
    }

    private void stickOperate() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("city_code", city_code);
        params.addBodyParameter("day_num", String.valueOf(day_num));
        // stick_way is always "0". object_id is the post id for recruitment and the current user's
        // uid otherwise.
        params.addBodyParameter("stick_way", "0");
        params.addBodyParameter("stick_type", type == 1 ? "job" : "worker");
        params.addBodyParameter("object_id", type == 1 ? pid : UclientApplication.getUid());
        CommonHttpRequest.commonRequest(StickyActivity.this, "https://api.example/foreman/operate-stick-info", StickSuccessBean.class
                , CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                StickSuccessBean stickSuccessBean = (StickSuccessBean) object;
                if (stickSuccessBean != null) {
                    stickSuccessData = stickSuccessBean;
                    // The charge config is read again here, not taken from configBean. When
                    // charging is off for this type, the pin counts as done and need_buy is not
                    // checked.
                    ChargeModuleConfigBean chargeModuleConfigBean = Utils.getChargeModelConfigData(StickyActivity.this);
                    if (chargeModuleConfigBean != null) {
                        if (type == 1 && chargeModuleConfigBean.getCharge_job_stick_switch() == 0) {
                            stickSuccess(stickSuccessData);
                            return;
                        }
                        if (type == 2 && chargeModuleConfigBean.getCharge_worker_stick_switch() == 0) {
                            stickSuccess(stickSuccessData);
                            return;
                        }
                    }
                    // need_buy of 1 means the balance was not enough, so a package purchase keyed
                    // by flow_id has to come before success; any other value finishes right away.
                    if (stickSuccessBean.getNeed_buy() == 1) {
                        //需要弹窗购买
                        getStickPageList(stickSuccessBean.getFlow_id());

                    } else {
                        stickSuccess(stickSuccessData);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String err) {
            }
        });
    }

    /**
     * Fetches the cost for the current region, days and type. On success it updates the balance,
     * cost and limits, sets the membership and rule text, and reveals the content.
     */
    private void getConfig() {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("city_code", city_code);
        params.addBodyParameter("stick_type", type == 1 ? "job" : "worker");
        params.addBodyParameter("day", String.valueOf(day_num));
        if (type == 2) {
            params.addBodyParameter("is_all", String.valueOf(is_all));
        }
        CommonHttpRequest.commonRequest(this, "https://api.example/foreman/get-stick-beans", StickConfigBean.class, CommonHttpRequest.OBJECT, params, isFirstEnter, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                StickConfigBean stickConfig = (StickConfigBean) object;
                if (stickConfig != null) {
                    haveNum = stickConfig.getHave_num();
                    consumeNum = stickConfig.getConsume_num();
                    StickConfigBean.StickConfig stickConfigBean = stickConfig.getStick_config();
                    StickConfigBean.StickConfig.WeightBean weightBean = null;
                    StickConfigBean.StickConfig.LimitNumBean limitNumBean = null;
                    // Remains 0, and weightBean remains null, when the response has no
                    // stick_config.
                    int basicBean = 0;
                    if (stickConfigBean != null) {
                        basicBean = stickConfigBean.getBasic_beans();
                        weightBean = stickConfigBean.getWeight();
                        limitNumBean = stickConfigBean.getLimit_num();
                        if (limitNumBean != null) {
                            limitProvince = limitNumBean.getProvince();
                            limitCity = limitNumBean.getCity();
                        }
                    }

                    // Membership weights and limits are read separately and are only used by
                    // setStickRuleText when the member has free pins left.
                    StickConfigBean.StickConfig.WeightBean membershipWeightBean = null;
                    StickConfigBean.StickConfig.LimitNumBean membershipLimitNumBean = null;
                    StickConfigBean.StickConfig membershipConfigBean = stickConfig.getMembership_stick_config();
                    if (membershipConfigBean != null) {
                        membershipWeightBean = membershipConfigBean.getWeight();
                        membershipLimitNumBean = membershipConfigBean.getLimit_num();
                    }
                    // The cost line shows 0 when charging is off for this type; if configBean is
                    // null the cost text is left untouched.
                    if (configBean != null) {
                        if (type == 1 && configBean.getCharge_job_stick_switch() == 0) {
                            //不走置顶扣款  界面收拾设为0
                            txtConsume.setText(Utils.setSelectedFontChangeColor("消耗开工豆：" + 0 + "个", String.valueOf(0), Color.parseColor("#eb4e4e")));

                        } else if (type == 2 && configBean.getCharge_worker_stick_switch() == 0) {
                            //不走置顶扣款  界面收拾设为0
                            txtConsume.setText(Utils.setSelectedFontChangeColor("消耗开工豆：" + 0 + "个", String.valueOf(0), Color.parseColor("#eb4e4e")));
                        } else {
                            txtConsume.setText(Utils.setSelectedFontChangeColor("消耗开工豆：" + consumeNum + "个", String.valueOf(consumeNum), Color.parseColor("#eb4e4e")));
                        }
                    }
                    txtRemain.setText(Utils.setSelectedFontChangeColor("当前剩余开工豆：" + haveNum + "个", String.valueOf(haveNum), Color.parseColor("#eb4e4e")));
                    // For members, the free pins left equal the total minus those already used;
                    // for example, 3 total with 1 used shows 2. Exactly 0 shows the used-up text
                    // with normal bean pricing. Any other value hides the cost and balance lines,
                    // which nothing in this class shows again, and uses member pricing.
                    if (stickConfig.getIs_membership() == 1) {
                        txtSuperDec.setVisibility(View.VISIBLE);
                        StickConfigBean.MembershipInfo membershipInfo = stickConfig.getMembership_consume_info();
                        if (membershipInfo != null) {
                            int daysurplusnum = membershipInfo.getMembership_total_consume_num() - membershipInfo.getUser_already_consume_num();
                            if (daysurplusnum == 0) {
                                //已用完
                                txtSuperDec.setTextColor(Color.parseColor("#666666"));
                                txtSuperDec.setText("超级会员免费置顶次数已用完");
                                setStickRuleText(weightBean, basicBean, limitNumBean, membershipWeightBean, membershipLimitNumBean, false);
                            } else {
                                txtSuperDec.setTextColor(Color.parseColor("#000000"));
                                txtSuperDec.setText(Utils.setSelectedFontChangeColor("你是超级会员，剩余免费置顶 " + daysurplusnum + " 次", String.valueOf(daysurplusnum), Color.parseColor("#eb4e4e")));
                                txtConsume.setVisibility(View.GONE);
                                txtRemain.setVisibility(View.GONE);
                                setStickRuleText(weightBean, basicBean, limitNumBean, membershipWeightBean, membershipLimitNumBean, true);
                            }
                            // Members get a 15dp top margin on the description and the divider;
                            // non-members get 10dp on the divider.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtSuperDec.getLayoutParams();
                            params.topMargin = DensityUtils.dp2px(StickyActivity.this, 15f);
                            txtSuperDec.setLayoutParams(params);
                            LinearLayout.LayoutParams line2Params = (LinearLayout.LayoutParams) view_line2.getLayoutParams();
                            line2Params.topMargin = DensityUtils.dp2px(StickyActivity.this, 15f);
                            view_line2.setLayoutParams(line2Params);
                        }

                    } else {
                        txtSuperDec.setVisibility(View.GONE);
                        LinearLayout.LayoutParams line2Params = (LinearLayout.LayoutParams) view_line2.getLayoutParams();
                        line2Params.topMargin = DensityUtils.dp2px(StickyActivity.this, 10f);
                        view_line2.setLayoutParams(line2Params);
                        setStickRuleText(weightBean, basicBean, limitNumBean, membershipWeightBean, membershipLimitNumBean, false);
                    }
                    layoutContent.setVisibility(View.VISIBLE);
                    // Once cleared, later config requests pass false for the request flag.
                    isFirstEnter = false;
                }
            }

            @Override
            public void onFailure(HttpException e, String err) {
            }
        });
    }

    /**
     * Builds the rule text. With charging off it states zero costs; with isshow it states member
     * per-day counts; otherwise it states bean costs as weight times basic_beans, for example a
     * province weight of 2 and a basic of 50 giving 100 per day. Type 2 adds a nationwide cost and
     * a note that nationwide cannot be combined with provinces or cities.
     */
    private void setStickRuleText(StickConfigBean.StickConfig.WeightBean weightBean, int basicBean, StickConfigBean.StickConfig.LimitNumBean limitNumBean
            , StickConfigBean.StickConfig.WeightBean membershipWeightBean, StickConfigBean.StickConfig.LimitNumBean membershipLimitNumBean, boolean isshow) {
        // All but type 2's member rule read limit_num; without it (or stick_config) the text stays.
        if (limitNumBean == null && (type == 1 || !isshow)) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        if (type == 1) {
            // The charge-off text is written and the method returns before the member or paid
            // branches are reached.
            if (configBean!=null&&configBean.getCharge_job_stick_switch() == 0) {
                stringBuffer.append("1.置顶省或直辖市每天消耗0")
                        .append("个开工豆；置顶市每天消耗0")
                        .append("个开工豆。\n")
                        .append("2.最多可同时置顶" + limitNumBean.getCity()).append("个市、" + limitNumBean.getProvince() + "个省。");
                txtRule.setText(stringBuffer.toString());
                return;
            }
            // Type 1 member text takes its counts from the membership weights but its limits from
            // the regular limit_num.
            if (isshow) {
                stringBuffer.append("1.置顶省或直辖市每天消耗" + (membershipWeightBean.getProvince()))
                        .append("次；置顶市每天消耗" + membershipWeightBean.getCity()).append("次。\n")
                        .append("2.最多可同时置顶" + limitNumBean.getCity()).append("个市、" + limitNumBean.getProvince() + "个省。");

            } else {
                stringBuffer.append("1.置顶省或直辖市每天消耗" + (weightBean.getProvince() * basicBean)).append("个开工豆；置顶市每天消耗" + weightBean.getCity() * basicBean).append("个开工豆。\n")
                        .append("2.最多可同时置顶" + limitNumBean.getCity()).append("个市、" + limitNumBean.getProvince() + "个省。");

            }


        } else {
            if (configBean!=null&&configBean.getCharge_worker_stick_switch() == 0) {
                stringBuffer.append("1.置顶全国每天消耗0个开工豆；")
                        .append("置顶省或直辖市\n")
                        .append("每天消耗0个开工豆；")
                        .append("置顶市每天消耗0个开工豆。\n")
                        .append("2.最多可同时置顶" + limitNumBean.getProvince() + "个省、")
                        .append(limitNumBean.getCity() + "个市。")
                        .append("全国不能和省(直辖市)、市同时存在。");
                txtRule.setText(stringBuffer.toString());
                return;
            }
            // Type 2 member text takes both counts and limits from the membership config, which is
            // why the check at the top lets it through without limit_num.
            if (isshow) {
                stringBuffer.append("1.置顶全国每天消耗" + (membershipWeightBean.getAll()) + "次；");
                stringBuffer.append("置顶省或直辖市");
                stringBuffer.append("每天消耗" + (membershipWeightBean.getProvince()) + "次；");
                stringBuffer.append("置顶市每天消耗" + membershipWeightBean.getCity()).append("次。\n")
                        .append("2.最多可同时置顶" + membershipLimitNumBean.getProvince() + "个省、");
                stringBuffer.append(membershipLimitNumBean.getCity() + "个市。");
                stringBuffer.append("全国不能和省(直辖市)、市同时存在。");
            } else {
                stringBuffer.append("1.置顶全国每天消耗" + (weightBean.getAll() * basicBean)).append("个开工豆；");
                stringBuffer.append("置顶省或直辖市\n");
                stringBuffer.append("每天消耗" + weightBean.getProvince() * basicBean).append("个开工豆；");
                stringBuffer.append("置顶市每天消耗" + weightBean.getCity() * basicBean).append("个开工豆。\n")
                        .append("2.最多可同时置顶" + limitNumBean.getProvince() + "个省、");
                stringBuffer.append(limitNumBean.getCity()).append("个市。");
                stringBuffer.append("全国不能和省(直辖市)、市同时存在。");

            }
        }

        txtRule.setText(stringBuffer.toString());

    }

    /**
     * Fetches the purchasable packages for this pin attempt and opens the buy dialog only when the
     * list is non-empty.
     */
    private void getStickPageList(int flow_id) {
        RequestParams params = RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("flow_id", String.valueOf(flow_id));
        CommonHttpRequest.commonRequest(this, "https://api.example/foreman/get-stick-package-list", StickPackageListBean.class, CommonHttpRequest.OBJECT, params, true, new CommonHttpRequest.CommonRequestCallBack() {
            @Override
            public void onSuccess(Object object) {
                StickPackageListBean stickPackageListBean = (StickPackageListBean) object;
                if (stickPackageListBean != null) {
                    List<StickPackageListBean> list = stickPackageListBean.getList();
                    if (list != null && !list.isEmpty()) {
                        showBuyDialog(list, flow_id);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, String err) {
            }
        });
    }

    /**
     * Listens locally for the payment success and fail actions. The receiver is stored in the
     * inherited receiver field and registered through the inherited registerLocal.
     */
    public void registerWXCallBack() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(MessageBroadcast.ACTION_MESSAGE_WXPAY_SUCCESS);
        filter.addAction(MessageBroadcast.ACTION_MESSAGE_WXPAY_FAIL);
        //建立广播接收器
        receiver = new MessageBroadcast();
        //注册本地广播接收器
        registerLocal(receiver
                , filter
        );
    }

    @Override
    public void paySuccess() {
        // Called by the buy dialog after a completed payment; it reuses the response from the last
        // stickOperate.
        stickSuccess(stickSuccessData);
    }

    /**
     * Returns the server's city and work type to the caller, with result code 311 for recruitment
     * and 312 otherwise, then closes the page.
     */
    public void stickSuccess(StickSuccessBean stickSuccessBean) {
        CommonMethod.makeNoticeLong(StickyActivity.this, "置顶成功！", true);
        Intent intent = new Intent();
        intent.putExtra("select_city_code", String.valueOf(stickSuccessBean.getCity_code()));
        intent.putExtra("select_city_name", stickSuccessBean.getCity_name());
        intent.putExtra("select_work_type_code", String.valueOf(stickSuccessBean.getWork_type()));
        intent.putExtra("select_work_type_name", stickSuccessBean.getWork_name());
        if (type == 1) {
            setResult(311, intent);
        } else {
            // "-1" is the nationwide marker set by the region dialog callback; the caller gets "0"
            // and "全国" instead of the server's values.
            if (city_code.equals("-1")) {
                //全国的情况下，强制赋值成
                intent.putExtra("select_city_code", "0");
                intent.putExtra("select_city_name", "全国");
            }
            setResult(312, intent);
            //活信息列表广播
            Intent localIntent = new Intent("broad_sticky_change");
            localIntent.putExtra("int_parameter", 1);
            LocalBroadcastManager.getInstance(StickyActivity.this).sendBroadcast(localIntent);
        }
        finish();
    }

    /**
     * Receives the payment result broadcasts registered in registerWXCallBack; a success completes
     * the pin with the stored stickSuccessData.
     */
    class MessageBroadcast extends BroadcastReceiver {

        public static final String ACTION_MESSAGE_WXPAY_SUCCESS = "ACTION_MESSAGE_WXPAY_SUCCESS";//微信支付成功
        public static final String ACTION_MESSAGE_WXPAY_FAIL = "ACTION_MESSAGE_WXPAY_FAIL";//微信支付失败

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ACTION_MESSAGE_WXPAY_SUCCESS)) {
                stickSuccess(stickSuccessData);
            } else if (action.equals(ACTION_MESSAGE_WXPAY_FAIL)) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        showStickPromptDialog();
    }

    @Override
    public void onFinish(View v) {
        showStickPromptDialog();
    }


    /**
     * Warns the user before they abandon the pin, with wording that depends on the type. "放弃"
     * finishes the activity through clickLeftBtnCallBack, and "去置顶" returns through
     * clickRightBtnCallBack.
     */
    private void showStickPromptDialog() {
        String content;
        if (type == 1) {
            content = "置顶后，可让更多工人看到你的招工信息，确定放弃吗？";
        } else {
            content = "置顶找活信息，可让更多老板看到你，找更多的活，确定放弃吗？";
        }
        DialogLeftRightBtnConfirm onLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, "温馨提示"
                , content, StickyActivity.this);
        onLeftRightBtnConfirm.setCenterGravity();
        onLeftRightBtnConfirm.setCloseIcon(true);
        onLeftRightBtnConfirm.setLeftBtn(Color.parseColor("#000000"), 18);
        onLeftRightBtnConfirm.setRightBtnSize(18);
        onLeftRightBtnConfirm.setContentText(15, Color.parseColor("#666666"));
        onLeftRightBtnConfirm.setLeftBtnText("放弃");
        onLeftRightBtnConfirm.setRightBtnText("去置顶");
        onLeftRightBtnConfirm.show();
    }

    @Override
    public void clickLeftBtnCallBack() {
        finish();
    }

    @Override
    public void clickRightBtnCallBack() {

    }
}
