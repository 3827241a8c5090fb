/*
 * Collects a recruitment post (work type, location, contact name and phone, description text) and
 * sends it to the server, either as a new post or as an update when the launching intent carries a
 * pid. onCreate binds the views, loads the locally stored template bundle, then fills the fields
 * from intent extras or from stored location and account data. For new posts it then overrides
 * them with a per-user draft cache. The description is generated from random templates, picked by
 * recruitment type or by a per-work-type list, with the city and work type substituted in.
 * Publishing validates the input and may first go through a verification-code dialog; on success
 * it routes to a second-step screen, and finish() writes or clears the draft cache.
 */
package com.dortario.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.activity.BaseActivity;
import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.RequestParamsToken;
import com.dortario.util.SPUtils;
import com.dortario.util.StrUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.bean.ReplenishProInfo;
import com.dortario.work.bean.WorkInfoList;
import com.dortario.work.bean.WorkTemplate;
import com.dortario.work.dialog.DialogSelectCity;
import com.dortario.work.dialog.DialogSelectWorkType;
import com.dortario.work.dialog.DialogVerificationCode;
import com.dortario.work.utils.WorkTempleUitls;
import com.torlanex.jgj.jianpan.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Implements OnClickListener so the publish button and the two selector text views share one
 * handler, onClick.
 */
public class PublishRecruitActivity extends BaseActivity implements View.OnClickListener {
    private TextView txtWorkType, txtWorkPlace;
    private EditText inputContacts, inputTel, inputTemplate;
    /**
     * selectCityCodes and selectWorkTypeId are the values sent in the publish request. A non-empty
     * updatePid means edit mode, which changes the title, adds pid to the request and disables the
     * draft cache.
     */
    private String selectCityCodes, selectWorkTypeId, updatePid;
    private DialogSelectCity cityDialog;
    private DialogSelectWorkType workTypeDialog;
    private WorkTemplate workTemplate;
    /**
     * isEditorRecruitDetail must be true before publishing is allowed; generated template text
     * leaves it false until the field gains or loses focus. isNightWorkType is true when the
     * chosen work type matched a per-type template; it hides the type selector and forces
     * template_type 1.
     */
    private boolean isEditorRecruitDetail, isNightWorkType;
    /**
     * Per-work-type template entries from the local template bundle; null when no bundle is
     * stored.
     */
    private List<WorkTemplate.PublishRecruitTemplateBean.MoreWorkTypeBean> workTemplatesList;
    private View layoutRecruitType;
    /**
     * Stays null unless the verification dialog returns a code, and is only sent when non-empty.
     */
    private String vcode;//新手机号需要的验证码
    private int selectRecruitType = 1;// 计日工-1/ 计件工-2
    /**
     * Image list received when editing, passed on to the second step as old_pro_img; left null
     * when the extra is missing or empty.
     */
    private ArrayList<String> oldProImgList;

    /**
     * Every cache key is suffixed with the user id read at construction, so drafts of different
     * accounts on one device use separate keys.
     */
    private final String CACHE_WORK_TYPE_NAME = "cacheWorkTypeName" + UclientApplication.getUid();//缓存的工种名称
    private final String CACHE_WORK_TYPEID = "cacheWorkTypeId" + UclientApplication.getUid();//缓存的工种ID
    private final String CACHE_CITY_NAME = "cacheCityName" + UclientApplication.getUid();//所在地
    private final String CACHE_CITY_CODE = "cacheCityCode" + UclientApplication.getUid();//所在地
    private final String CONTACTSNAME = "cacheContactsName" + UclientApplication.getUid();//联系人名称
    private final String CACHE_TEL = "cacheTel" + UclientApplication.getUid();//联系电话
    private final String CACHE_RECRUITTYPE = "cacheRecruitType" + UclientApplication.getUid();//招工类型
    private final String CACHE_RECRUITTYPE_DETAIL = "cacheRecruitTypeDetail" + UclientApplication.getUid();//招工详情
    /**
     * Cleared only after a successful publish, so finish() then writes empty values instead of the
     * current fields.
     */
    private boolean isSaveCacheData = true;     //是否保存缓存数据，发布成功后清除缓存

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.publish_recruit);
        // Order matters: views must exist before anything fills them, and the template bundle must
        // be loaded before initUpdateProInfo, whose template filling returns early while
        // workTemplate is null.
        initView();
        getTempLateData();
        initUpdateProInfo();
    }

    /**
     * Fills every field from the intent extras when present, otherwise from stored location data
     * or the account, then for new posts lets the draft cache override them.
     */
    private void initUpdateProInfo() {
        Intent intent = getIntent();
        updatePid = intent.getStringExtra("pid");
        String workTypeName = intent.getStringExtra("work_type_name");
        String workTypeId = intent.getStringExtra("work_type_id");
        String workPlaceName = intent.getStringExtra("city_name");
        String linkTel = intent.getStringExtra("TELEPHONE");
        String linkName = intent.getStringExtra("USERNAME");
        String recruitDesc = intent.getStringExtra("recruit_detail");
        // A missing extra defaults to 1, the day-work type.
        int recruitType = intent.getIntExtra("template_type", 1);
        ArrayList<String> proImgList = (ArrayList<String>) intent.getSerializableExtra("pro_img");
        setTextTitle(TextUtils.isEmpty(updatePid) ? R.string.publish_recruit : R.string.update_recruit);
        if (!TextUtils.isEmpty(workPlaceName)) {
            txtWorkPlace.setText(workPlaceName);
            selectCityCodes = intent.getStringExtra("city_code");
        } else {
            // With no city passed in, the place comes from the stored location values.
            String province = SPUtils.get(getApplicationContext(), "province", "", "jlongg").toString();
            String city = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            String district = SPUtils.get(getApplicationContext(), "location_home_name", "", "jlongg").toString();
            String cityCode = SPUtils.get(getApplicationContext(), "location_home_code", "", "jlongg").toString();
            // When no home location code is stored, the stored adcode is used instead.
            if (TextUtils.isEmpty(cityCode)) {
                String siteCode = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
                cityCode = siteCode;
            }
            // The parts are joined with single spaces because getRecruitCityName and
            // publishForemanfo later split this text on spaces.
            txtWorkPlace.setText(String.format(getString(R.string.str_formate), province + " " + city + " " + district));
            selectCityCodes = "" + cityCode;
        }
        if (!TextUtils.isEmpty(workTypeName)) {
            txtWorkType.setText(workTypeName);
            selectWorkTypeId = workTypeId;
            if (!TextUtils.isEmpty(workTypeId)) {
                // The id must be numeric, since Integer.parseInt throws NumberFormatException
                // otherwise.
                checkNightWorkTypeTemplete(Integer.parseInt(workTypeId));
            }
        }
        if (!TextUtils.isEmpty(linkName)) {
            inputContacts.setText(linkName);
        } else {
            String contants = UclientApplication.getRealName();
            // A real name containing this default-account marker is treated as no name, so the
            // field is left blank for the user to fill.
            if (!TextUtils.isEmpty(contants) && contants.contains("吉工用户")) {
                contants = "";
            }
            inputContacts.setText(contants);
        }
        if (!TextUtils.isEmpty(linkTel)) {
            inputTel.setText(linkTel);
        } else {
            inputTel.setText(UclientApplication.getTelephone());
        }
        // Checking a radio button fires the group listener when the checked state changes, which
        // sets selectRecruitType and regenerates the template text.
        if (recruitType == 1) {
            RadioButton rb = findViewById(R.id.rb_day_work);
            rb.setChecked(true);
        } else if (recruitType == 2) {
            RadioButton rb = findViewById(R.id.rb_quality_of_works);
            rb.setChecked(true);
        }
        // A description passed in counts as already edited, so it passes validation and is shown
        // in the dark text color.
        if (!TextUtils.isEmpty(recruitDesc)) {
            inputTemplate.setText(recruitDesc);
            inputTemplate.setTextColor(ContextCompat.getColor(getApplicationContext(), com.torlanex.workerimpl.R.color.color_333333));
            isEditorRecruitDetail = true;
        } else {
            initTemplateInfo();
        }

        if (proImgList != null && !proImgList.isEmpty()) {
            oldProImgList = proImgList;
        }

        // Only new posts read the draft; its non-empty values replace what was set above.
        if (TextUtils.isEmpty(updatePid)) {
            setCacheData();
        }
    }


    /**
     * Binds the views and wires the listeners; it must run before any method that touches these
     * fields.
     */
    private void initView() {
        txtWorkType = findViewById(R.id.txt_work_type);
        txtWorkPlace = findViewById(R.id.txt_city);
        inputContacts = findViewById(R.id.input_contacts);
        inputTel = findViewById(R.id.input_tel);
        inputTemplate = findViewById(R.id.input_template);
        layoutRecruitType = findViewById(R.id.layout_recruit_type);
        RadioGroup recruitTypeRg = findViewById(R.id.rg_bill_type);
        // Every switch of recruitment type picks a new random template and overwrites whatever is
        // in the description.
        recruitTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_day_work:
                    selectRecruitType = 1;
                    initTemplateInfo();
                    break;
                case R.id.rb_quality_of_works:
                    selectRecruitType = 2;
                    initTemplateInfo();
                    break;
            }
        });
        // Only the first focus change after the flag was reset has an effect: it marks the
        // description as edited and sets dark text when gaining focus, grey when losing it.
        inputTemplate.setOnFocusChangeListener((v, hasFocus) -> {
            if (!isEditorRecruitDetail) {
                isEditorRecruitDetail = true;
                inputTemplate.setTextColor(ContextCompat.getColor(getApplicationContext(), hasFocus ? com.torlanex.workerimpl.R.color.color_333333 : com.talbenor.library_base.R.color.color_999999));
            }
        });
        setOnClick(findViewById(R.id.btn_publish), txtWorkType, txtWorkPlace);

    }

    /**
     * 验证选择的工种是否需要展示特殊招工模版   日结工
     */
    private void checkNightWorkTypeTemplete(int workTypeId) {
        // Searches the per-type templates for this class id. The first match with a non-empty desc
        // list sets a random entry as the description and hides the type selector. A match with an
        // empty list is skipped, so the search goes on to later entries.
        boolean isNull = true;
        if (workTemplatesList != null && !workTemplatesList.isEmpty()) {
            for (WorkTemplate.PublishRecruitTemplateBean.MoreWorkTypeBean bean : workTemplatesList) {
                if (bean.getClass_id() == workTypeId) {
                    if (bean.getDesc() != null && bean.getDesc().size() > 0) {
                        Random random = new Random();
                        String temp = bean.getDesc().get(random.nextInt(bean.getDesc().size()));
                        if (!TextUtils.isEmpty(temp)) {
                            // Only the "{}" city placeholder is filled here, with no default, so
                            // an empty city yields an empty substitution.
                            temp = temp.replaceAll("\\{\\}", getRecruitCityName());
                            inputTemplate.setText(temp);
                        }
                        isNightWorkType = true;
                        layoutRecruitType.setVisibility(View.GONE);
                        isNull = false;
                        break;
                    }
                }
            }
        }

        // No usable match: the type selector is shown again and the generic day-work or piece-work
        // templates apply.
        if (isNull) {
            layoutRecruitType.setVisibility(View.VISIBLE);
            isNightWorkType = false;
            initTemplateInfo();
        }
    }

    /**
     * 查询招工模板 分为：计日工模板 和 计件工模板
     */
    private void initTemplateInfo() {
        // Picks a random template for selectRecruitType and writes it into the description with
        // the city and work type substituted. It does nothing when no template bundle is loaded.
        String city = getRecruitCityName();
        String name = txtWorkType.getText().toString();
        if (workTemplate == null) {
            return;
        }
        // Both lists must be non-empty even though only one is used, so a bundle missing either
        // list leaves the description unchanged.
        if (workTemplate.getPublish_recruit_template() == null ||
                workTemplate.getPublish_recruit_template().getUndertake_worker_list() == null ||
                workTemplate.getPublish_recruit_template().getUndertake_worker_list().size() == 0 ||
                workTemplate.getPublish_recruit_template().getTime_worker_list() == null ||
                workTemplate.getPublish_recruit_template().getTime_worker_list().size() == 0) {
            return;
        }
        List<String> strList = null;
        switch (selectRecruitType) {
            case 1:
                strList = workTemplate.getPublish_recruit_template().getTime_worker_list();
                break;
            case 2:
                strList = workTemplate.getPublish_recruit_template().getUndertake_worker_list();
                break;
            default:
                break;
        }
        Random random = new Random();
        // The choice is random, so each call, including each radio switch, may produce a different
        // text.
        String temp = strList.get(random.nextInt(strList.size()));
        if (!TextUtils.isEmpty(temp)) {
            // "{}" is filled here with the parsed city, or the fixed default when none is parsed.
            // "[]" below becomes the work type name, or the fixed default when no type is chosen.
            temp = temp.replaceAll("\\{\\}", TextUtils.isEmpty(city) ? "北京市" : city);
            inputTemplate.setText(temp);
        }
        // Example: for a template containing "[]" while no work type is chosen, name is empty and
        // "[]" becomes the fixed default type name; with a chosen type it becomes the text shown
        // in txtWorkType.
        if (!TextUtils.isEmpty(temp)) {
            if (TextUtils.isEmpty(city)) {
                city = "北京市";
            }
            if (TextUtils.isEmpty(name)) {
                name = "水电工";
            }
            if (!TextUtils.isEmpty(city)) {
                temp = temp.replaceAll("\\{\\}", city);
            }
            if (!TextUtils.isEmpty(name)) {
                temp = temp.replaceAll("\\[\\]", name);
            }
            inputTemplate.setText(temp);
        }
    }

    /**
     * Derives the city from the space-separated place text. For "P C D", three parts give "CD".
     * For two parts, a municipality or the nationwide entry as the first part keeps both parts
     * joined, otherwise only the second part is used. Any other part count gives "".
     */
    private String getRecruitCityName() {
        if (!TextUtils.isEmpty(txtWorkPlace.getText().toString())) {
            String currentCity = "";
            String[] text = txtWorkPlace.getText().toString().split(" ");
            if (text.length == 2) {
                if (isSpecialCity(text[0])) {
                    currentCity = text[0] + text[1];
                } else {
                    currentCity = text[1];
                }
            } else if (text.length == 3) {
                currentCity = text[1] + text[2];
            }

            return currentCity;
        }
        return "";
    }

    /**
     * Registers this activity as the click listener of each view passed in.
     */
    protected void setOnClick(View... views) {
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // All three inputs drop the keyboard before any action, so dialogs are not covered by it.
        KeyBoardUtils.closeKeyboard(inputTemplate, getApplicationContext());
        KeyBoardUtils.closeKeyboard(inputContacts, getApplicationContext());
        KeyBoardUtils.closeKeyboard(inputTel, getApplicationContext());
        switch (v.getId()) {
            case R.id.btn_publish:
                // Validation returns false when it opened the verification dialog; that dialog's
                // callback then publishes on its own.
                if (checkPublishParameter()) {
                    publishForemanfo();
                }
                break;
            case R.id.txt_city:
                showCityDialog();
                break;
            case R.id.txt_work_type:
                showWorkTypeDialog();
                break;
        }
    }

    /**
     * 检查请求参数是否合法
     */
    private boolean checkPublishParameter() {
        // Checks run in a fixed order, and the first failure shows a short notice and stops. Work
        // type and city come first because they are required request fields.
        if (TextUtils.isEmpty(selectWorkTypeId)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.select_worktype), false);
            return false;
        }

        if (TextUtils.isEmpty(selectCityCodes)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请选择项目所在地", false);
            return false;
        }

        String linkName = AppTextUtils.getEditText(inputContacts);
        if (TextUtils.isEmpty(linkName)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请填写联系人姓名", false);
            return false;
        }
        //正则校验姓名
        if (linkName.length() < 2 || linkName.length() > 8
                || !Pattern.matches("(([\u4e00-\u9fa5]{2,8}))", linkName)) {
            // Reached when the name is not 2 to 8 characters, all from the CJK unified ideograph
            // range; for example a name with Latin letters or nine characters gets the same notice
            // as an empty one.
            CommonMethod.makeNoticeShort(getApplicationContext(), "请填写联系人姓名", false);
            return false;
        }
        String editLinkTel = AppTextUtils.getEditText(inputTel);
        if (TextUtils.isEmpty(editLinkTel) || !StrUtil.isMobileNum(editLinkTel)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.input_telephone_error_tips), false);
            return false;
        }

        // Untouched generated template text counts as not filled, even though the field is
        // non-empty.
        if (TextUtils.isEmpty(inputTemplate.getText().toString()) || !isEditorRecruitDetail) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请填写招工详情", false);
            return false;
        } else if (inputTemplate.getText().toString().length() < 10) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "招工详情最少10个字，最多200个字", false);
            return false;
        }

        // Last step: when the phone differs from the account's, the dialog is shown and this
        // returns false, so onClick does not publish directly.
        return !showTelDiffrentDialog();
    }

    /**
     * 特殊市，直辖市
     */
    private boolean isSpecialCity(String text) {
        // Municipalities and the nationwide entry name the city in the first part, so
        // getRecruitCityName keeps that part for two-part places.
        if ("北京市".equals(text) || "天津市".equals(text) || "上海市".equals(text) ||
                "重庆市".equals(text) || "全国".equals(text)) {
            return true;
        }
        return false;
    }

    /**
     * Creates the work type dialog once and reuses it. Its callback ignores anything that is not a
     * WorkTypeListBean.
     */
    private void showWorkTypeDialog() {
        if (workTypeDialog == null) {
            workTypeDialog = new DialogSelectWorkType(this, false, 3, msg -> {
                workTypeDialog.dismiss();
                if (msg instanceof WorkTypeListBean) {
                    inputTemplate.clearFocus();
                    // A new type triggers new template text, so the description goes back to
                    // unedited and grey and must be touched again before publishing.
                    isEditorRecruitDetail = false;
                    inputTemplate.setTextColor(ContextCompat.getColor(getApplicationContext(), com.talbenor.library_base.R.color.color_999999));
                    WorkTypeListBean bean = (WorkTypeListBean) msg;
                    txtWorkType.setText(bean.getName());
                    selectWorkTypeId = "" + bean.getClass_id();
                    checkNightWorkTypeTemplete(bean.getClass_id());
                }

            });
        }
        // Preselects the current choice each time the dialog is shown.
        workTypeDialog.setDefaultCodes(selectWorkTypeId, 3);
        workTypeDialog.setAlpha(true);
        workTypeDialog.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void getTempLateData() {

        // Without a stored bundle, workTemplate and workTemplatesList stay null and template
        // filling is skipped.
        WorkTemplate temp = WorkTempleUitls.getLocalWorkTemplate(this);
        if (temp != null) {
            workTemplate = temp;
            workTemplatesList = workTemplate.getPublish_recruit_template().getMore_work_type();
        }
    }


    //查询手机号是否和本机注册的手机号不同
    private boolean showTelDiffrentDialog() {
        // Compares the account phone with the raw field text. An empty account phone never opens
        // the dialog.
        String telephone = UclientApplication.getTelephone();
        if (!TextUtils.isEmpty(telephone) && !telephone.equals(inputTel.getText().toString())) {
            DialogVerificationCode dialogVerificationCode = new DialogVerificationCode
                    (PublishRecruitActivity.this, inputTel.getText().toString(), str -> {
                        // The code is stored and the publish sent straight from the callback,
                        // without running the checks again.
                        vcode = str;
                        publishForemanfo();
                    });
            dialogVerificationCode.show();
            return true;
        }
        return false;
    }

    /**
     * Builds the extras for the second-step screen. The salary fields depend on the template type,
     * and the server's replenish info supplies the money ranges.
     */
    private void jumpToSecondActivity(String pid, ReplenishProInfo me) {
        Bundle bundle = new Bundle();
        int salaryType = 2;
        // Piece work, when not a special type, sends only salary_type 0. Day work or a special
        // type sends all eight money range values, with salary_type 1 when balance_way_w is "d"
        // and 2 otherwise.
        if (!isNightWorkType && selectRecruitType != 1) {
            if (selectRecruitType == 2) {     //计件工模板
                bundle.putInt("salary_type", 0);
            }
        } else {
            if ("d".equals(me.getBalance_way_w())) {   //找活按日结算
                salaryType = 1;
            }
            bundle.putInt("month_money_start", me.getMonth_min_money());
            bundle.putInt("month_money_end", me.getMonth_max_money());
            bundle.putInt("day_money_start", me.getDay_min_money());
            bundle.putInt("day_money_end", me.getDay_max_money());
            bundle.putInt("default_month_money_start", me.getDefault_month_min_money());
            bundle.putInt("default_month_money_end", me.getDefault_month_max_money());
            bundle.putInt("default_day_money_start", me.getDefault_day_min_money());
            bundle.putInt("default_day_money_end", me.getDefault_day_max_money());
            bundle.putInt("salary_type", salaryType);
        }

        // Passes the caller's list position through, -1 when none was given.
        bundle.putInt("update_item_position", getIntent().getIntExtra("update_item_position", -1));
        bundle.putBoolean("is_new_pro", TextUtils.isEmpty(updatePid));
        bundle.putSerializable("old_pro_img", oldProImgList);
        // An edit keeps its original pid; a new post uses the pid the server just returned.
        bundle.putString("pid", !TextUtils.isEmpty(updatePid) ? updatePid : pid);
        // Request code 1; whatever the second step returns is handled in onActivityResult.
        ARouter.getInstance().build("/work/publish_recruit_second").with(bundle).navigation(this, 1);
    }

    /**
     * 发布项目文本信息
     */
    private void publishForemanfo() {
        // Sends the form fields to the publish endpoint. Only a response carrying work_info counts
        // as success.
        RequestParams requestParams = RequestParamsToken.getExpandRequestParams(getApplicationContext());
        if (!TextUtils.isEmpty(updatePid)) {
            requestParams.addBodyParameter("pid", updatePid);
        }
        if (!TextUtils.isEmpty(txtWorkPlace.getText().toString())) {
            // The last space-separated part is sent as the address; for "P C D" that is "D".
            String[] text = txtWorkPlace.getText().toString().split(" ");
            if (text.length != 0) {
                requestParams.addBodyParameter("pro_address", text[text.length - 1]);
            }
        }
        requestParams.addBodyParameter("telph", inputTel.getText().toString());
        requestParams.addBodyParameter("county_no", "" + selectCityCodes);
        requestParams.addBodyParameter("cooperate_type", "1");
        if (!TextUtils.isEmpty(vcode)) {
            requestParams.addBodyParameter("vcode", vcode);
        }
        requestParams.addBodyParameter("linkman_name", inputContacts.getText().toString());
        requestParams.addBodyParameter("work_type", selectWorkTypeId);
        requestParams.addBodyParameter("pro_description", inputTemplate.getText().toString());
        // Special work types always send "1"; other types send the selected radio value.
        requestParams.addBodyParameter("template_type", !isNightWorkType ? selectRecruitType + "" : "1");  //计日工模板或计件工模板
        CommonHttpRequest.commonRequest(this, "https://napi.example/foreman/publish-project", WorkInfoList.class,
                CommonHttpRequest.OBJECT, requestParams, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        WorkInfoList workInfoList = (WorkInfoList) object;
                        if (workInfoList != null && workInfoList.getWork_info() != null) {
                            // Publishing is done, so finish() will clear the draft instead of
                            // saving it.
                            isSaveCacheData = false;
                            Intent intent = getIntent();
                            intent.putExtra("BEAN", workInfoList);
                            // Result code 71 carries the response bean back to the caller;
                            // onActivityResult forwards 71 again if the second step returns it.
                            setResult(71, intent);
                            jumpToSecondActivity(workInfoList.getWork_info().getPid(), workInfoList.getReplenish_pro_info());
                            //记录发布时间点
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            String date = simpleDateFormat.format(new Date());
                            SPUtils.put(getApplicationContext(), "publish_recruit_time_" + UclientApplication.getUid(), date, "jlongg");
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                    }
                });
    }


    private void showCityDialog() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 71) setResult(resultCode, data);
        finish();
    }

    @Override
    public void finish() {
        if (TextUtils.isEmpty(updatePid)) {
            if (!TextUtils.isEmpty(selectWorkTypeId)) {
                SPUtils.put(getApplicationContext(), CACHE_WORK_TYPE_NAME, isSaveCacheData ? txtWorkType.getText().toString() : "", "find_worker_cache");
                SPUtils.put(getApplicationContext(), CACHE_WORK_TYPEID, isSaveCacheData ? selectWorkTypeId : "", "find_worker_cache");
            }
            if (!TextUtils.isEmpty(selectCityCodes)) {
                SPUtils.put(getApplicationContext(), CACHE_CITY_NAME, isSaveCacheData ? txtWorkPlace.getText().toString() : "", "find_worker_cache");
                SPUtils.put(getApplicationContext(), CACHE_CITY_CODE, isSaveCacheData ? selectCityCodes : "", "find_worker_cache");
            }
            if (!TextUtils.isEmpty(inputContacts.getText().toString())) {
                SPUtils.put(getApplicationContext(), CONTACTSNAME, isSaveCacheData ? inputContacts.getText().toString() : "", "find_worker_cache");
            }
            if (!TextUtils.isEmpty(inputTel.getText().toString())) {
                SPUtils.put(getApplicationContext(), CACHE_TEL, isSaveCacheData ? inputTel.getText().toString() : "", "find_worker_cache");
            }
            SPUtils.put(getApplicationContext(), CACHE_RECRUITTYPE, isSaveCacheData ? selectRecruitType : 0, "find_worker_cache");
            if (!TextUtils.isEmpty(inputTemplate.getText().toString())) {
                SPUtils.put(getApplicationContext(), CACHE_RECRUITTYPE_DETAIL, isSaveCacheData ? inputTemplate.getText().toString() : "", "find_worker_cache");
            }
        }
        super.finish();
    }

    /**
     * Applies the non-empty cached values over the current fields. It runs only for new posts,
     * after the intent and default values have been set.
     */
    public void setCacheData() {
        String cacheWorkTypeName = SPUtils.get(getApplicationContext(), CACHE_WORK_TYPE_NAME, "", "find_worker_cache").toString();
        String cacheCityName = SPUtils.get(getApplicationContext(), CACHE_CITY_NAME, "", "find_worker_cache").toString();
        String conTactsName = SPUtils.get(getApplicationContext(), CONTACTSNAME, "", "find_worker_cache").toString();
        String cacheTel = SPUtils.get(getApplicationContext(), CACHE_TEL, "", "find_worker_cache").toString();
        int cacheRecruitType = (int) SPUtils.get(getApplicationContext(), CACHE_RECRUITTYPE, 1, "find_worker_cache");
        String cacheRecruitTypeDetail = SPUtils.get(getApplicationContext(), CACHE_RECRUITTYPE_DETAIL, "", "find_worker_cache").toString();
        if (!TextUtils.isEmpty(cacheWorkTypeName)) {
            txtWorkType.setText(cacheWorkTypeName);
            selectWorkTypeId = SPUtils.get(getApplicationContext(), CACHE_WORK_TYPEID, "", "find_worker_cache").toString();
            // The cached id is written together with the cached name in finish(), so a non-empty
            // name comes with a numeric id; after a clear the name is empty and this branch is
            // skipped.
            int workTypeId = Integer.parseInt(selectWorkTypeId);
            checkNightWorkTypeTemplete(workTypeId);
        }
        // A cached 0, written when the draft was cleared, matches no case and leaves the radio
        // selection unchanged.
        switch (cacheRecruitType) {
            case 1:
                RadioButton rb = findViewById(R.id.rb_day_work);
                rb.setChecked(true);
                break;
            case 2:
                rb = findViewById(R.id.rb_quality_of_works);
                rb.setChecked(true);
                break;
        }
        if (!TextUtils.isEmpty(cacheCityName)) {
            txtWorkPlace.setText(cacheCityName);
            selectCityCodes = SPUtils.get(getApplicationContext(), CACHE_CITY_CODE, "", "find_worker_cache").toString();
        }
        if (!TextUtils.isEmpty(cacheTel)) {
            inputTel.setText(cacheTel);
        }
        if (!TextUtils.isEmpty(conTactsName)) {
            inputContacts.setText(conTactsName);
        }
        if (!TextUtils.isEmpty(cacheRecruitTypeDetail)) {
            inputTemplate.setText(cacheRecruitTypeDetail);
        }
    }

}
