/*
 * Collects the remaining details for a recruit posting (work type, location, contact name, phone
 * and SMS code), checks them and submits them through CompleteFindJobViewModel. dataObserve seeds
 * the form from intent extras, falling back to stored location preferences. A click on the publish
 * button runs checkPublishParameterValidate, which for an edit also screens the text against the
 * view model's sensitive-word list. The view model's result then drives subscribeObserver, which
 * records the posting locally, returns the result to the caller and finishes. Location picks made
 * in another screen come back as a CityInfoMode EventBus event, which is why interactive registers
 * the activity and onDestroy unregisters it.
 */
package com.dortario.mvvm.job;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.PublishRecruitAuditing;
import com.dortario.db.datacenter.entity.SensitiveWordInfoBean;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.job.viewmodel.CompleteFindJobViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.GetCodeUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.Utils;
import com.dortario.util.job.PublishRecruitTools;
import com.dortario.widget.RegisterTimerTextView;
import com.dortario.work.bean.MyWorkTypeBean;
import com.dortario.work.dialog.DialogSelectCity;
import com.dortario.work.dialog.DialogSelectWorkType;
import com.torlanex.jgj.corporate.databinding.PefrectRecruitInfoBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.SPUtils;
import com.torlanex.library.base.utils.StrUtil;
import com.jz.basic.tools.DisplayUtils;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One screen serves two modes: a non-empty updateId means an existing post is being edited, and an
 * empty one means a new post whose text was entered on the previous screen.
 */
public class PerfectFindJobInfoActivity extends BaseActivityOfViewModel<CompleteFindJobViewModel, PefrectRecruitInfoBinding> implements View.OnClickListener {
    /**
     * Taken from the "id" extra; its emptiness picks the mode for the title, which fields are
     * visible, which text is sent and whether leaving asks for confirmation.
     */
    private String updateId;
    /**
     * Set in dataObserve only when the phone and contact rows stay visible; when false,
     * checkPublishParameterValidate skips the name, phone and code checks entirely.
     */
    private boolean showTelLinkManCodeLayout;
    private DialogSelectCity cityDialog;
    private String selectCityCodes, selectWorkTypeId;
    /**
     * Number of address levels for the current selection, given to the city dialog as its default
     * depth; dataObserve lowers it to 2 when it falls back to the stored adcode.
     */
    private int selectWorkCityLevel = 3;
    private DialogSelectWorkType workTypeDialog;
    private boolean isStick;
    /**
     * Holds the edited post text after level-3 sensitive words were replaced; it is written only
     * by checkConstainsSensitive and only when the text is not rejected.
     */
    private String content = null;
    /**
     * A "longitude,latitude" string sent with the publish request; it stays null unless the
     * incoming keyword or a later location pick supplies both coordinates.
     */
    private String latLonPoint;

    /**
     * Runs once per publish response, and only for a non-null one. It records the post locally,
     * schedules the review timer, removes a cached work-type entry, returns the result and
     * finishes.
     */
    protected void subscribeObserver() {
        mViewModel.getPublishRecruitData().observe(this, item -> {
            if (item != null) {
                if (isStick) {
                    ARouter.getInstance().build("/precise/record").navigation(this, 1);
                    // For a sticky (pinned) post the precise-record screen is opened with request
                    // code 1, and a "uid_pid" string such as "42_1001" is stored for it.
                    Utils.putPrecisePid(getApplicationContext(), UclientApplication.getUid() + "_" + item.getWork_info().getPid());
                }

                PublishRecruitAuditing bean = new PublishRecruitAuditing();
                bean.setPid(item.getWork_info().getPid());
                bean.setTime(System.currentTimeMillis());
                bean.setUid(UclientApplication.getUid());
                // The auditing row is inserted before the timer is scheduled so both refer to the
                // same pid and start time; censor_time is scaled by 1000 before it reaches the
                // timer.
                DBFactory.getPublishRecruitDBHelper().insert(bean);
                PublishRecruitTools.delayPublishTimer(bean, item.getCensor_time() * 1000);

                MyWorkTypeBean acceptableWorkType = new MyWorkTypeBean();
                acceptableWorkType.setType(5);
                // Integer.parseInt throws NumberFormatException if the returned work type is not a
                // plain integer string, so the server must send numeric type ids here.
                acceptableWorkType.setPid(Integer.parseInt(item.getWork_info().getWork_type()));
                DBFactory.getWorkTypeListDbHelperImpl().deleteMyWork(acceptableWorkType);

                Intent intent = getIntent();
                intent.putExtra("BEAN", item);
                intent.putExtra("select_city_code", item.getWork_info().getCity_code());
                intent.putExtra("select_city_name", item.getWork_info().getCity_code_name());
                intent.putExtra("select_work_type_code", item.getWork_info().getWork_type());
                intent.putExtra("select_work_type_name", item.getWork_info().getWork_type_name());
                // The caller tells the two outcomes apart by result code: 311 for a sticky post
                // and 320 otherwise. The extras carry the posted bean plus the final city and
                // work-type codes and names.
                setResult(isStick ? 311 : 320, intent);
                finish();
                // Clears the cached recruit detail for this user in the "find_worker_cache" store
                // by writing an empty string, so the next publish flow starts fresh.
                SPUtils.put(getApplicationContext(), "cacheRecruitTypeDetail" + UclientApplication.getUid() + "true", "", "find_worker_cache");
            }
        });
    }

    /**
     * Reads the intent extras and fills the form. "BEAN" carries the location, "BEAN1" the work
     * type, "TELEPHONE" and "NICKNAME" the contact, "id" the post being edited, and "is_stick" the
     * sticky flag.
     */
    protected void dataObserve() {
        Intent intent = getIntent();
        KeyWord keyWord = (KeyWord) intent.getSerializableExtra("BEAN");
        if (keyWord != null) {
            latLonPoint=keyWord.getLatLonPoint();
            LUtils.i("上一个页面传递的项目地址经纬度："+latLonPoint);
        }
        KeyWord typeKeyWord = (KeyWord) intent.getSerializableExtra("BEAN1");
        String tel = intent.getStringExtra("TELEPHONE");
        String linkman = intent.getStringExtra("NICKNAME");
        updateId = intent.getStringExtra("id");
        isStick = intent.getBooleanExtra("is_stick", false);
        Group groupRecruitContent = findViewById(R.id.group_recruit_content);
        // In edit mode the content group is shown and pre-filled from the "STRING" extra so the
        // text can be changed; a new post hides it and shows the tip instead.
        if (!TextUtils.isEmpty(updateId)) {
            setTextTitleOld(R.string.update_recruit);
            groupRecruitContent.setVisibility(View.VISIBLE);
            findViewById(R.id.txt_tips).setVisibility(View.GONE);
            mViewBinding.voiceLayout.getEditText().setText(intent.getStringExtra("STRING"));
        } else {
            setTextTitleOld(R.string.perfect_info);
            groupRecruitContent.setVisibility(View.GONE);
            findViewById(R.id.txt_tips).setVisibility(View.VISIBLE);
        }
        if (keyWord != null && !TextUtils.isEmpty(keyWord.getName())) {
            mViewBinding.txtWorkCity.setText(keyWord.getName().trim());
            selectCityCodes = keyWord.getCode();
            // The level is the number of space-separated parts of the shown name, for example "A B
            // C" gives 3 and "A B" gives 2.
            selectWorkCityLevel = keyWord.getName().trim().split(" ").length;
        } else {
            String province = SPUtils.get(getApplicationContext(), "province", "", "jlongg").toString();
            String city = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            String district = SPUtils.get(getApplicationContext(), "location_home_name", "", "jlongg").toString();
            String locCityCode = SPUtils.get(getApplicationContext(), "location_home_code", "", "jlongg").toString();
            // Without a stored home code the coarser adcode is used, and the level drops to 2 so
            // the city dialog opens at city depth.
            if (TextUtils.isEmpty(locCityCode)) {
                locCityCode = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
                selectWorkCityLevel = 2;
            }
            mViewBinding.txtWorkCity.setText(String.format(getString(R.string.str_formate), province + " " + city + " " + district).trim());
            selectCityCodes = locCityCode;
        }
        if (typeKeyWord != null) {
            mViewBinding.txtWorkType.setText(typeKeyWord.getName());
            selectWorkTypeId = typeKeyWord.getCode();
        }
        // The contact rows stay hidden only for a new post whose phone is empty or equals the
        // account's own number; an edit or a foreign number shows them and turns on the contact
        // validation.
        if ((TextUtils.isEmpty(tel) || tel.equals(UclientApplication.getTelephone())) && TextUtils.isEmpty(updateId)) {
            mViewBinding.groupCode.setVisibility(View.GONE);
            findViewById(R.id.group_tel).setVisibility(View.GONE);
            findViewById(R.id.group_linkname).setVisibility(View.GONE);
        } else {
            mViewBinding.inputTel.setText(tel);
            showTelLinkManCodeLayout = true;
        }
        if (TextUtils.isEmpty(linkman)) linkman = UclientApplication.getRealName();
        // Falls back to the account's real name. A name containing the literal marker text shown
        // is replaced by an empty field, while a null or empty name is set as it is.
        mViewBinding.inputContacts.setText(TextUtils.isEmpty(linkman) || !linkman.contains("吉工用户") ? linkman : "");
        mViewBinding.txtTips2.setText(Html.fromHtml(Utils.getHtmlColor000000("项目所在地") + Utils.getHtmlColoreb4e4e("(点击可添加/修改详细地址)")));
    }

    private String getContent() {
        return content;
    }

    /**
     * Returns true only when every required value is present. Each failure shows one short notice
     * and stops at the first problem, checking in order: edit text, work type, location, then
     * contact fields.
     */
    private boolean checkPublishParameterValidate() {
        if (!TextUtils.isEmpty(updateId)) {
            String content = AppTextUtils.getEditText(mViewBinding.voiceLayout.getEditText());
            if (TextUtils.isEmpty(content)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.publish_recruit_validate), false);
                return false;
            }
            // This call also stores the cleaned text in the content field, so getContent must be
            // read after it and not before.
            if (checkConstainsSensitive(content)) {
                return false;
            }
            content = getContent();
            if (TextUtils.isEmpty(content)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "输入内容不符合条件，请重新填写招工详情", false);
                return false;
            }
            // The edit box is overwritten with the replaced text, so the user sees exactly what
            // will be sent.
            mViewBinding.voiceLayout.getEditText().setText(content);
        }
        if (TextUtils.isEmpty(selectWorkTypeId)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.select_worktype), false);
            return false;
        }
        if (TextUtils.isEmpty(selectCityCodes)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.select_pro_location), false);
            return false;
        }
        if (showTelLinkManCodeLayout) {
            //显示手机号编辑框则表示编辑的手机号与当前用户手机号不一致需要校验验证码,否则不校验
            String linkName = AppTextUtils.getEditText(mViewBinding.inputContacts);
            if (TextUtils.isEmpty(linkName)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "请输入联系人姓名", false);
                return false;
            } else if (linkName.length() < 2 || linkName.length() > 8 || !Pattern.matches("(([\u4e00-\u9fa5]{2,8}))", linkName)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "联系人只能输入中文", false);
                return false;
            }
            String tel = AppTextUtils.getEditText(mViewBinding.inputTel);
            if (TextUtils.isEmpty(tel) || !StrUtil.isMobileNum(tel)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.input_sure_mobile), false);
                return false;
            }
            // The code is required only while its group is visible, and the phone TextWatcher in
            // interactive hides that group when the number equals the account's own.
            if (mViewBinding.groupCode.getVisibility() == View.VISIBLE) {
                String phoneCode = AppTextUtils.getEditText(mViewBinding.inputCode);
                if (TextUtils.isEmpty(phoneCode)) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "请输入手机验证码", false);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true to block publishing. Each sensitive word found in the text is checked: a
     * level-3 match is replaced by its replacement word and the scan goes on, and the first match
     * at any other level stops the scan and is reported. For example, "abc" with the level-3 word
     * "b" replaced by "*" becomes "a*c" and the method returns false.
     */
    private boolean checkConstainsSensitive(String content) {
        if (!TextUtils.isEmpty(content)) {
            String sensitiveWord = null;
            List<SensitiveWordInfoBean> data = mViewModel.getSensitiveData();
            if (data != null && !data.isEmpty()) {
                for (SensitiveWordInfoBean item : data) {
                    String sensitiveStr = item.getSensitive_word();
                    if (content.contains(sensitiveStr)) {
                        //替换的敏感词
                        if (item.getLevel() == 3) {
                            content = content.replace(sensitiveStr, item.getReplace_word());
                            continue;
                        }
                        // Any non-level-3 match rejects the text, and words later in the list are
                        // not examined.
                        sensitiveWord = sensitiveStr;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(sensitiveWord)) {

                CommonMethod.makeNoticeShort(getApplicationContext(), "发布失败，发布内容包含敏感词\"" + sensitiveWord + "\"", false);

                return true;
            }
        }
        // Reached only when nothing blocked the text, including empty or null input, which is then
        // stored as it is.
        this.content = content;
        return false;
    }

    private void showWorkTypeDialog() {
        // The dialog is created once and reused; its listener reads selectWorkTypeId at the moment
        // of selection.
        if (workTypeDialog == null) {
            workTypeDialog = new DialogSelectWorkType(PerfectFindJobInfoActivity.this, false, 3, new DialogSelectWorkType.SelectWorkTypeListener() {
                @Override
                public void onSelectWorkTypeClick(Object beanCurrentCode) {
                    workTypeDialog.dismiss();
                    if (beanCurrentCode instanceof WorkTypeListBean) {
                        WorkTypeListBean bean = (WorkTypeListBean) beanCurrentCode;
                        mViewBinding.txtWorkType.setText(bean.getName());
                        // The class id is stored as a string because the publish request and the
                        // default-code setter take string ids.
                        selectWorkTypeId = bean.getClass_id() + "";
                    }
                }
            });
        }
        // The preselection is reset on every show, so the dialog opens on the currently chosen
        // type.
        workTypeDialog.setDefaultCodes(selectWorkTypeId, 3);
        workTypeDialog.setAlpha(true);
        workTypeDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showCityDialog() {
        // Built once and reused, and reopened with the current code and level each time. The
        // picked city replaces the text, the code and the level together.
        if (cityDialog == null) {
            cityDialog = new DialogSelectCity(PerfectFindJobInfoActivity.this, false, 3, false, false, false, getString(R.string.pro_location), new DialogSelectCity.SelectCityListener() {
                @Override
                public void onItemClickListener(Object currentBean) {
                    cityDialog.dismiss();
                    if (currentBean instanceof CityInfoMode) {
                        CityInfoMode currentCity = (CityInfoMode) currentBean;
                        // The shown text has two parts for special cities or when no district is
                        // given, and three parts otherwise; the publish step later takes the last
                        // part.
                        if (Utils.isSpecialCity(currentCity.getCity_name())) {
                            mViewBinding.txtWorkCity.setText(String.format(getString(R.string.str_formate), currentCity.getProvince_name() + " " + currentCity.getHometown_name()));
                        } else if (TextUtils.isEmpty(currentCity.getHometown_name())) {
                            mViewBinding.txtWorkCity.setText(String.format(getString(R.string.str_formate), currentCity.getProvince_name() + " " + currentCity.getCity_name()));
                        } else {
                            mViewBinding.txtWorkCity.setText(String.format(getString(R.string.str_formate), currentCity.getProvince_name() + " " + currentCity.getCity_name() + " " + currentCity.getHometown_name()));
                        }
                        // The district code is preferred when there is one, otherwise the city
                        // code is used, so the most specific known level is submitted.
                        if (!TextUtils.isEmpty(currentCity.getHometown_code())) {
                            selectCityCodes = currentCity.getHometown_code();
                        } else {
                            selectCityCodes = currentCity.getCity_code();
                        }
                        selectWorkCityLevel = currentCity.getCity_level();
                    }
                }
            });
        }
        cityDialog.setAlpha(true);
        cityDialog.setDefaultCodes(selectCityCodes, selectWorkCityLevel);
        cityDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Every click first closes all three keyboards and stops any voice recording, so no input
        // is half-finished when a dialog or another screen opens.
        KeyBoardUtils.closeKeyboard(mViewBinding.inputContacts, getApplicationContext());
        KeyBoardUtils.closeKeyboard(mViewBinding.inputTel, getApplicationContext());
        KeyBoardUtils.closeKeyboard(mViewBinding.inputCode, getApplicationContext());
        mViewBinding.voiceLayout.cancel();
        switch (v.getId()) {
            case R.id.txt_get_code:
                // Rapid repeat taps are dropped before the number is checked, so only one code
                // request goes out.
                if (StrUtil.isFastDoubleClick()) return;
                String mobile = AppTextUtils.getEditText(mViewBinding.inputTel);
                if (StrUtil.isNull(mobile)) {
                    CommonMethod.makeNoticeShort(PerfectFindJobInfoActivity.this, getString(R.string.input_mobile), false);
                } else if (!StrUtil.isMobileNum(mobile)) {
                    CommonMethod.makeNoticeShort(PerfectFindJobInfoActivity.this, getString(R.string.input_sure_mobile), false);
                } else {
                    // The button stays disabled while the request runs; failure re-enables it, and
                    // success hands it to a countdown timer of 60000 ms total in 1000 ms steps.
                    mViewBinding.txtGetCode.setClickable(false);
                    GetCodeUtil.getCode(PerfectFindJobInfoActivity.this, mobile, "7", new GetCodeUtil.NetRequestListener() {
                        @Override
                        public void onFailure() {
                            mViewBinding.txtGetCode.setClickable(true);
                        }

                        @Override
                        public void onSuccess() {
                            new RegisterTimerTextView(60000, 1000, mViewBinding.txtGetCode, getResources(), getString(R.string.get_unsubscibe_code)).start();
                            mViewBinding.inputCode.requestFocus();
                            KeyBoardUtils.openKeybord(mViewBinding.inputCode, getApplicationContext());
                        }
                    });
                }
                break;
            case R.id.btn_publish:
                if (checkPublishParameterValidate()) {
                    // areaCode is the last space-separated part of the shown location. For
                    // example, "P C D" gives "D", and an empty text leaves it null.
                    String areaCode = null;
                    if (!TextUtils.isEmpty(mViewBinding.txtWorkCity.getText().toString())) {
                        String[] cityName = mViewBinding.txtWorkCity.getText().toString().split(" ");
                        if (cityName.length != 0) {
                            areaCode = cityName[cityName.length - 1];
                        }
                    }
                    // A new post sends the text passed in the "STRING" extra, while an edit sends
                    // the sensitive-word-cleaned field; the sticky flag is sent as "2" for sticky
                    // and "1" for normal.
                    mViewModel.requestPublishRecruit(AppTextUtils.getEditText(mViewBinding.inputTel), selectCityCodes, selectWorkTypeId, AppTextUtils.getEditText(mViewBinding.inputContacts), AppTextUtils.getEditText(mViewBinding.inputCode), TextUtils.isEmpty(updateId) ? getIntent().getStringExtra("STRING") : getContent(), updateId, isStick ? "2" : "1", areaCode,latLonPoint);
                }
                break;
            case R.id.txt_work_type:
                showWorkTypeDialog();
                break;
            case R.id.txt_work_city:
                // Opens the project-address chooser with the current name and code, and its result
                // returns through dealChooseCity rather than through an activity result.
                KeyWord keyWord = new KeyWord();
                keyWord.setName(mViewBinding.txtWorkCity.getText().toString());
                keyWord.setCode(selectCityCodes);
                ActionStartUtils.actionStartChooseProjectAddressActivity(this,keyWord);
                break;
            default:
                break;
        }
    }

    private void returnTips() {
        if (TextUtils.isEmpty(updateId)) {
            // A new post asks before leaving, and only the left button ("放弃") finishes; an edit
            // leaves at once.
            DialogLeftRightBtnConfirm tipsDialog = new DialogLeftRightBtnConfirm(this, getString(R.string.warm_tips), "你还未完善招工信息，确定放弃发布招工信息吗", new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                @Override
                public void clickLeftBtnCallBack() {
                    finish();
                }

                @Override
                public void clickRightBtnCallBack() {
                }
            });
            tipsDialog.setCloseIcon(true);
            tipsDialog.setLeftBtnText("放弃");
            tipsDialog.setRightBtnText("继续完善");
            tipsDialog.setContentColor(com.torlanex.workerimpl.R.color.color_666666);
            tipsDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onFinish(View view) {
        returnTips();
    }

    @Override
    public void onBackPressed() {
        returnTips();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recording is stopped when the screen loses focus so it does not keep capturing in the
        // background.
        mViewBinding.voiceLayout.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The voice widget is released and the EventBus subscriber is removed so the finished
        // activity receives no more location events.
        mViewBinding.voiceLayout.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void interactive() {
        mViewBinding.voiceLayout.setLayoutHeight(DisplayUtils.dp2px(this, 136));
        // The voice guide tip shows until the first record click, which stores false so later
        // visits hide it.
        Boolean showTips = (Boolean) SPUtils.get(getApplicationContext(), "show_voice_guide_layout_keytrue", true);
        if (showTips) {
            mViewBinding.voiceLayout.setOnClickRecordListener(() -> SPUtils.put(getApplicationContext(), "show_voice_guide_layout_keytrue", false));
        }
        mViewBinding.voiceLayout.setTipLayoutVisible(showTips);
        mViewBinding.inputTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a non-empty number changes the code row, which is shown when the number
                // differs from the account's own and hidden when they match.
                if (!TextUtils.isEmpty(AppTextUtils.getText(s.toString()))) {
                    mViewBinding.groupCode.setVisibility(UclientApplication.getTelephone().equals(s.toString()) ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setOnClick(mViewBinding.btnPublish, mViewBinding.txtWorkType, mViewBinding.txtWorkCity, mViewBinding.txtGetCode);
        // Focusing any text field stops voice recording, so typed and dictated input do not
        // overlap.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mViewBinding.voiceLayout.cancel();
                }
            }
        };
        mViewBinding.inputTel.setOnFocusChangeListener(onFocusChangeListener);
        mViewBinding.inputContacts.setOnFocusChangeListener(onFocusChangeListener);
        mViewBinding.inputCode.setOnFocusChangeListener(onFocusChangeListener);
        // The observer is attached before the form is filled, and EventBus registration comes
        // last, after the views hold their initial values.
        subscribeObserver();
        dataObserve();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealChooseCity(CityInfoMode cityInfo) {
        LUtils.i("选择的城市数据回调：", cityInfo);
        if (cityInfo != null) {
            String detailAddress = StrUtil.jointAddress(cityInfo.getProvince_name(), cityInfo.getCity_name(), cityInfo.getHometown_name(), cityInfo.getName());
            mViewBinding.txtWorkCity.setText(detailAddress);
            if (!TextUtils.isEmpty(cityInfo.getHometown_code())) {
                selectCityCodes = cityInfo.getHometown_code();
            } else {
                selectCityCodes = cityInfo.getCity_code();
            }
            Double longitude = cityInfo.getLongitude();
            Double latitude = cityInfo.getLatitude();
            // Both coordinates are required; if either is missing, latLonPoint is reset to null so
            // an old point is not sent with a new address.
            if (longitude != null && latitude != null) {
                latLonPoint = longitude.toString() + "," + latitude.toString();
            } else {
                latLonPoint = null;
            }
        }
    }
}
