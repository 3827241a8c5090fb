/*
 * Runs a form for publishing a new recruitment post or editing an existing one. The form takes
 * free-text details in a voice-input box, one or more work types, a location, and a contact name,
 * phone number and optional SMS code. initData fills the fields from intent extras, stored
 * location preferences or a saved per-user draft, and subscribeObserver reacts to the view model's
 * LiveData for loaded details, publish results and work types. Clicking publish validates the
 * fields, checks login, then calls publishRecruitment. A chosen city arrives as an EventBus event,
 * and chosen work types come back through an activity-result launcher. Leaving with unsent text
 * offers to keep it as a draft.
 */
package com.dortario.mvvm.job;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.dataoperations.DBFactory;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.PublishRecruitAuditing;
import com.dortario.dialog.common.DialogLeftRightBtnConfirm;
import com.dortario.mvvm.BaseActivityOfViewModelNew;
import com.dortario.mvvm.job.viewmodel.CompleteFindJobViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.AppTextUtils;
import com.dortario.util.CommonMethod;
import com.dortario.util.GetCodeUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.SPUtils;
import com.dortario.util.Utils;
import com.dortario.util.job.PublishRecruitTools;
import com.dortario.widget.RegisterTimerTextView;
import com.dortario.work.dialog.DialogSelectWorkType;
import com.torlanex.jgj.corporate.databinding.PefrectRecruitInfoNewBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.LUtils;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.base.utils.StringUtil;
import com.torlanex.workerimpl.bean.bean.WorkTypeBean;
import com.torlanex.workerimpl.components.UniversalSelectionProcessor;
import com.torlanex.workerimpl.components.WorkTypeFilterForPublishRecruitment;
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PerfectFindJobInfoNewActivity extends BaseActivityOfViewModelNew<PefrectRecruitInfoNewBinding, CompleteFindJobViewModel> implements View.OnClickListener {

    /**
     * Per-user draft key. This screen builds it with the current uid in recruitCacheKey(), which
     * appends "true"; every read, save and clear uses the "find_worker_cache" file, so all of them
     * must keep that same suffix and file.
     */
    public static final String CACHE_RECRUITTYPE_DETAIL = "cacheRecruitTypeDetail" + UclientApplication.getUid();
    private boolean firstCheckClip = true;
    /**
     * Set to true in initData; when true, checkPublishParameterValidate also checks the contact
     * name, the phone number and, if shown, the SMS code.
     */
    private boolean showTelLinkManCodeLayout;
    private String content;
    private ArrayList<KeyWord> inputCityList = new ArrayList<>();
    private ArrayList<KeyWord> inputWorkTypeList = new ArrayList<>();

    /**
     * Area code sent with the post. It comes from the intent's "BEAN" KeyWord, from stored
     * location preferences, or from dealChooseCity; while it is empty, publishing is refused.
     */
    private String selectCityCodes;
    private int selectWorkCityLevel = 3;//默认乡镇级别，按已有的地址信息重新更改
    private String latLonPoint;//定位经纬度
    /**
     * A non-empty value puts the screen in edit mode: it changes the title, the source of the
     * initial text, and the detail fetch in subscribeObserver.
     */
    private String updateId;
    private boolean isStick;//是否是预招工
    private DialogSelectWorkType workTypeDialog;
    private String clipStr;
    /**
     * Shared by the selector launcher (which replaces the list), the workTypes observer (which
     * appends to it), validation, the selector's preselected ids and the publish call.
     */
    private List<WorkTypeBean> selectedWorkTypes = new ArrayList<>();

    /**
     * A cancelled result, or one with no "selected_result" list, leaves the current selection
     * untouched. Only a non-null list replaces it, and the names are then shown joined by spaces.
     */
    private ActivityResultLauncher<Intent> mWorkTypeSelectorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        //点击完成时
        if (result != null && result.getData() != null) {
            ArrayList<WorkTypeBean> inputWorkTypes = result.getData().getParcelableArrayListExtra("selected_result");
            if (inputWorkTypes != null) {
                selectedWorkTypes.clear();
                selectedWorkTypes.addAll(result.getData().getParcelableArrayListExtra("selected_result"));
                mViewBinding.txtWorkType.setText(StringUtil.joinToString(selectedWorkTypes, " ", WorkTypeBean::getName));
            }
        }
    });

    @Override
    protected void initChildViewBind() {

    }

    @Override
    protected void initView() {

        mViewBinding.inputTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(AppTextUtils.getText(s.toString()))) {
                    // The SMS code group is hidden when the typed number equals the account's
                    // phone and shown for any other number. Text that AppTextUtils.getText reduces
                    // to empty leaves the visibility as it was.
                    mViewBinding.groupCode.setVisibility(UclientApplication.getTelephone().equals(s.toString()) ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focusing any of the three plain inputs cancels the voice layout's current action, so
        // voice input and typing don't run at the same time.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                mViewBinding.voiceLayout.cancel();
            }
        };
        mViewBinding.voiceLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mViewBinding.inputTel.getText().toString()) && !TextUtils.isEmpty(mViewBinding.txtCity.getText().toString()) && !TextUtils.isEmpty(mViewBinding.txtWorkType.getText().toString())) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mViewBinding.inputTel.setOnFocusChangeListener(onFocusChangeListener);
        mViewBinding.inputContacts.setOnFocusChangeListener(onFocusChangeListener);
        mViewBinding.inputCode.setOnFocusChangeListener(onFocusChangeListener);

        // Needed for dealChooseCity to receive city events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The guide tip shows until the first record click, which writes false to this same key so
        // the tip stays hidden on later visits.
        boolean isShowTipLayout = (boolean) SPUtils.get("show_voice_guide_layout_keytrue", true);
        if (isShowTipLayout) {
            mViewBinding.voiceLayout.setOnClickRecordListener(() -> SPUtils.put(getApplicationContext(), "show_voice_guide_layout_keytrue", false));
        }

        mViewBinding.voiceLayout.setTipLayoutVisible(isShowTipLayout);
        Intent intent = getIntent();
        // Only the location point of the "BEAN" keyword is used here; its name and code are read
        // further down.
        KeyWord mainLaborWork = (KeyWord) intent.getSerializableExtra("BEAN");
        if (mainLaborWork != null) {
            latLonPoint = mainLaborWork.getLatLonPoint();
        }
        KeyWord offLaborWorker = (KeyWord) intent.getSerializableExtra("BEAN1");
        String tel = intent.getStringExtra("TELEPHONE");
        String name = intent.getStringExtra("NICKNAME");
        /*
          更新数据
         */
        updateId = intent.getStringExtra("id");
        isStick = intent.getBooleanExtra("is_stick", false);
        // In edit mode the text comes from the "STRING" extra, and a saved draft is ignored. New
        // posts restore the draft when one exists.
        if (!TextUtils.isEmpty(updateId)) {
            setTextTitle(R.string.update_recruit);
            String editContent = intent.getStringExtra("STRING");
            mViewBinding.voiceLayout.getEditText().setText(editContent);
        } else {
            setTextTitle(isStick ? R.string.publish_pre_recruit : R.string.publish_recruit);
            String cacheContent = getRecruitCacheContent();
            if (!TextUtils.isEmpty(cacheContent)) {
                mViewBinding.voiceLayout.getEditText().setText(cacheContent);
            }
        }
        if (mainLaborWork != null && !TextUtils.isEmpty(mainLaborWork.getName())) {
            mViewBinding.txtCity.setText(mainLaborWork.getName().trim());
            selectCityCodes = mainLaborWork.getCode();
            // The level is the count of space-separated parts of the name. For example, "ProvA
            // CityB TownC" gives 3.
            selectWorkCityLevel = (mainLaborWork.getName()).trim().split(" ").length;
        } else {
            // Without a keyword city, the location falls back to values stored in the "jlongg"
            // preferences file.
            String province = SPUtils.get(getApplicationContext(), "province", "", "jlongg").toString();
            String locCityName = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            String locationHomeName = SPUtils.get(getApplicationContext(), "location_home_name", "", "jlongg").toString();
            String locationHomeCode = SPUtils.get(getApplicationContext(), "location_home_code", "", "jlongg").toString();
            String lat = SPUtils.get(getApplicationContext(), "lat", "", "jlongg").toString();
            String lng = SPUtils.get(getApplicationContext(), "lng", "", "jlongg").toString();
            // Stored as "longitude,latitude", the same order dealChooseCity uses. If both values
            // are empty, the result is just ",".
            latLonPoint = lng + "," + lat;
            // With no stored home code, the "adcode" value is used and the level drops to 2.
            if (TextUtils.isEmpty(locationHomeCode)) {
                locationHomeCode = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
                selectWorkCityLevel = 2;
            }
            // Only the outer spaces are trimmed, so an empty middle part leaves a double space
            // inside the shown name.
            mViewBinding.txtCity.setText(String.format(getString(R.string.str_formate), (province + " " + locCityName + " " + locationHomeName)).trim());
            selectCityCodes = locationHomeCode;
        }
        mViewBinding.inputTel.setText(tel);
        showTelLinkManCodeLayout = true;
        if (TextUtils.isEmpty(name)) {
            name = UclientApplication.getRealName();
        }
        // A missing name falls back to the account's real name. Any name containing the fixed
        // marker text is replaced by an empty field, so the user must type a real name, while an
        // empty or null name is set as is.
        mViewBinding.inputContacts.setText((TextUtils.isEmpty(name) || !name.contains("吉工用户")) ? name : "");
    }

    @Override
    protected void setViewOnClick() {
        setOnClick(mViewBinding.btnPublish, mViewBinding.txtWorkType, mViewBinding.txtCity, mViewBinding.txtGetCode);
    }

    @Override
    protected void subscribeObserver() {
        // Details are fetched only for a real id, meaning not empty and not "0". They return
        // through bundleIntent, which merges them into the intent and runs initData again, so
        // initData must stay safe to call twice; it overwrites the fields rather than adding to
        // them.
        if (!(TextUtils.isEmpty(updateId) || TextUtils.equals(updateId, "0"))) {
            mViewModel.getWorkInfoDetail(updateId, this);
        }
        //更新之后的界面数据刷新
        mViewModel.bundleIntent.observe(this, bundle -> {
            getIntent().putExtras(bundle);
            initData();
        });

        // After this publish result, the draft is cleared, the recruitment-list route opens, and
        // this screen closes.
        mViewModel.publishRecruitmentLD.observe(this, root -> {
            SPUtils.put(getApplicationContext(), recruitCacheKey(), "", "find_worker_cache");
            ARouter.getInstance().build("/worker/recruitment-list").navigation(this);
            finish();
        });

        // A non-null result is recorded in the database as a post awaiting review, with its pid,
        // the current time and the uid. A timer is then scheduled with the censor time converted
        // from seconds to milliseconds (30 becomes 30000).
        mViewModel.getPublishRecruitData().observe(this, data -> {
            if (data != null) {
                // Pre-recruit posts also open the record route with request code 1 and store the
                // pid as "uid_pid", for example "42_900".
                if (isStick) {
                    ARouter.getInstance().build("/precise/record")
                            .navigation(this, 1);
                    Utils.putPrecisePid(getApplicationContext(), UclientApplication.getUid() + "_" + data.getWork_info().getPid());
                }
                PublishRecruitAuditing recruitAuditing = new PublishRecruitAuditing();
                recruitAuditing.setPid(data.getWork_info().getPid());
                recruitAuditing.setTime(System.currentTimeMillis());
                recruitAuditing.setUid(UclientApplication.getUid());
                DBFactory.getPublishRecruitDBHelper().insert(recruitAuditing);//记录需要审核的招工信息
                PublishRecruitTools.delayPublishTimer(recruitAuditing, data.getCensor_time() * 1000);
                Intent intent = getIntent();
                intent.putExtra("BEAN", data);
                intent.putExtra("select_city_code", data.getWork_info().getCity_code());
                intent.putExtra("select_city_name", data.getWork_info().getCity_code_name());
                intent.putExtra("select_work_type_code", data.getWork_info().getWork_type());
                intent.putExtra("select_work_type_name", data.getWork_info().getWork_type_name());
                // The result code tells the caller which kind was published: 311 for a pre-recruit
                // post, 320 otherwise. The intent carries the returned data plus its city and
                // work-type codes and names.
                setResult(isStick ? 311 : 320, intent);
                finish();
                SPUtils.put(getApplicationContext(), recruitCacheKey(), "", "find_worker_cache");
            }
        });

        // Loaded work types are appended to any current selection, not swapped in, and the whole
        // list is then shown again.
        mViewModel.workTypes.observe(this, data -> {
            selectedWorkTypes.addAll(data);
            mViewBinding.txtWorkType.setText(StringUtil.joinToString(selectedWorkTypes, " ", WorkTypeBean::getName));
        });
    }

    /**
     * Returns the first 11-digit run that starts with 13 to 19, found anywhere in the text. For
     * example, "call 13812345678 now" gives "13812345678". Null, empty or unmatched input gives
     * "".
     */
    public static String checkNum(String contents) {
        if (contents == null || contents.length() == 0) {
            return "";
        }
        String regex = "((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(contents);
        StringBuilder stringBuilder = new StringBuilder(11);
        if (matcher.find()) {
            return matcher.group();
        }
        return stringBuilder.toString();
    }

    /**
     * Reads the uid on every call, and the string join adds "true". For example, uid 42 gives
     * "cacheRecruitTypeDetail42true".
     */
    private static String recruitCacheKey() {
        return "cacheRecruitTypeDetail" + UclientApplication.getUid() + true;
    }

    private String getRecruitCacheContent() {
        return SPUtils.get(getApplicationContext(), recruitCacheKey(), "", "find_worker_cache").toString();
    }

    private String getContent() {
        return mViewBinding.voiceLayout.getEditText().getText().toString();
    }

    /**
     * Checks run in a fixed order. The first failure shows a short toast and returns false, so
     * only one message appears per attempt.
     */
    private boolean checkPublishParameterValidate() {
        if (TextUtils.isEmpty(AppTextUtils.getEditText(mViewBinding.voiceLayout.getEditText()))) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.publish_recruit_validate), false);
            return false;
        }
        String content = getContent();
        if (TextUtils.isEmpty(content)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "输入内容不符合条件，请重新填写招工详情", false);
            return false;
        } else {
            mViewBinding.voiceLayout.getEditText().setText(content);
        }
        if (selectedWorkTypes.isEmpty()) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.select_worktype), false);
            return false;
        }
        if (TextUtils.isEmpty(selectCityCodes)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.select_pro_location), false);
            return false;
        }
        if (showTelLinkManCodeLayout) {
            String inputName = AppTextUtils.getEditText(mViewBinding.inputContacts);
            if (TextUtils.isEmpty(inputName)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), "请输入联系人姓名", false);
                return false;
            } else {
                // The name must be 2 to 8 characters, all in the CJK range U+4E00 to U+9FA5. For
                // example, "Li" fails because it has Latin letters. Empty and invalid names get
                // the same message.
                if (inputName.length() < 2 || inputName.length() > 8 || !Pattern.matches("(([\u4E00-\u9FA5]{2,8}))", inputName)) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "请输入联系人姓名", false);
                    return false;
                }
            }
            String inputTel = AppTextUtils.getEditText(mViewBinding.inputTel);
            if (TextUtils.isEmpty(inputTel) || !StrUtil.isMobileNum(inputTel)) {
                CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.input_sure_mobile), false);
                return false;
            }
            // The code is required only while the code group is visible, which the phone watcher
            // sets whenever the number differs from the account phone.
            if (mViewBinding.groupCode.getVisibility() == View.VISIBLE) {
                String inputCode = AppTextUtils.getEditText(mViewBinding.inputCode);
                if (TextUtils.isEmpty(inputCode)) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "请输入手机验证码", false);
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 显示工种类型
     */
    private void showWorkTypeDialog() {
        // Opens the work-type selector with the current selection preselected by id. The
        // enhanced-search flag and the recruitment filter are passed as well.
        Intent intent = new Intent(this, WorkTypeSelectorActivity.class);
        intent.putExtra("selection_process",  new UniversalSelectionProcessor(
                true, 3, 8
        ));
        long[] selectedIds = new long[selectedWorkTypes.size()];
        for (int i = 0; i < selectedWorkTypes.size(); i++) {
            selectedIds[i] = selectedWorkTypes.get(i).getId();
        }
        intent.putExtra("selected_init", selectedIds);
        intent.putExtra("enhanced_search", true);
        intent.putExtra("work_type_filter", new WorkTypeFilterForPublishRecruitment());
        mWorkTypeSelectorLauncher.launch(intent);
    }

    @Override
    public void onClick(View view) {

        // Every click first closes the keyboard on the three inputs and cancels voice input, then
        // dispatches on the view id.
        KeyBoardUtils.closeKeyboard(mViewBinding.inputContacts, getApplicationContext());
        KeyBoardUtils.closeKeyboard(mViewBinding.inputTel, getApplicationContext());
        KeyBoardUtils.closeKeyboard(mViewBinding.inputCode, getApplicationContext());
        mViewBinding.voiceLayout.cancel();
        switch (view.getId()) {
            case R.id.btn_publish:
                if (checkPublishParameterValidate()) {
                    // If accessLogin returns false, nothing is sent.
                    if (!AppPermissionDialogUtil.accessLogin(PerfectFindJobInfoNewActivity.this, 2)) {
                        return;
                    }
                    String selectCityName = null;
                    if (!TextUtils.isEmpty(mViewBinding.txtCity.getText().toString())) {
                        // Only the last space-separated part of the shown city is sent as the
                        // name. For example, "ProvA CityB TownC" sends "TownC".
                        String[] cityNames = mViewBinding.txtCity.getText().toString().split(" ");
                        if (cityNames.length != 0) {
                            selectCityName = cityNames[cityNames.length - 1];
                        }
                    }
                    mViewModel.publishRecruitment(AppTextUtils.getEditText(mViewBinding.inputTel),
                            selectCityCodes, selectedWorkTypes,
                            AppTextUtils.getEditText(mViewBinding.inputContacts),
                            AppTextUtils.getEditText(mViewBinding.inputCode),
                            getContent(), updateId, selectCityName, latLonPoint, this);
                }
                break;

            case R.id.txt_work_type://选择招工的工种
                showWorkTypeDialog();
                break;

            case R.id.txt_city:
                //选择城市
                KeyWord keyWord = new KeyWord();
                keyWord.setName(mViewBinding.txtCity.getText().toString());
                keyWord.setCode(selectCityCodes);

                ActionStartUtils.actionStartChooseProjectAddressActivity(this, keyWord);
                break;
            case R.id.txt_get_code:
                // Ignores rapid repeat taps so that only one code request goes out.
                if (StrUtil.isFastDoubleClick())//防止重复点击
                    return;
                String teleNum = AppTextUtils.getEditText(mViewBinding.inputTel);
                if (StrUtil.isNull(teleNum)) {
                    CommonMethod.makeNoticeShort(PerfectFindJobInfoNewActivity.this, getString(R.string.input_mobile), false);
                } else if (!StrUtil.isMobileNum(teleNum)) {
                    CommonMethod.makeNoticeShort(PerfectFindJobInfoNewActivity.this, getString(R.string.input_sure_mobile), false);
                } else {
                    // The button stays disabled while the request runs. On failure it is enabled
                    // again; on success a 60-second countdown, ticking every 1000 ms, takes over
                    // the button.
                    mViewBinding.txtGetCode.setClickable(false);
                    GetCodeUtil.getCode(PerfectFindJobInfoNewActivity.this, teleNum, "7", new GetCodeUtil.NetRequestListener() {

                        @Override
                        public void onSuccess() {
                            RegisterTimerTextView timer = new RegisterTimerTextView(60000, 1000, mViewBinding.txtGetCode, getResources(), getString(R.string.get_unsubscibe_code));
                            timer.start();
                            mViewBinding.inputCode.requestFocus();
                            KeyBoardUtils.openKeybord(mViewBinding.inputCode, getApplicationContext());
                        }

                        @Override
                        public void onFailure() {
                            mViewBinding.txtGetCode.setClickable(true);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish(View view) {
        // The page closes only when the details box is empty; otherwise isEmptyEdit shows its
        // dialog and the page stays open.
        if (isEmptyEdit()) {
            super.onFinish(view);
        }
    }

    @Override
    public void onBackPressed() {
        // Back works the same way as onFinish: the default action runs only for an empty details
        // box.
        if (isEmptyEdit()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Voice input stops whenever the screen leaves the foreground.
        mViewBinding.voiceLayout.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.voiceLayout.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealChooseCity(CityInfoMode cityInfo) {
        LUtils.i("选择的城市数据回调：", cityInfo);
        if (cityInfo != null) {
            //选择城市
            String selectCity = StrUtil.jointAddress(cityInfo.getProvince_name(), cityInfo.getCity_name(), cityInfo.getHometown_name(), cityInfo.getName());
            mViewBinding.txtCity.setText(selectCity);
            if (!TextUtils.isEmpty(cityInfo.getHometown_code())) {
                selectCityCodes = cityInfo.getHometown_code();
            } else {
                selectCityCodes = cityInfo.getCity_code();
            }
            Double longitude = cityInfo.getLongitude();
            Double latitude = cityInfo.getLatitude();
            // The point is set only when both coordinates are present; otherwise it is cleared to
            // null.
            if (longitude != null && latitude != null) {
                latLonPoint = longitude.toString() + "," + latitude.toString();
            } else {
                latLonPoint = null;
            }

        }
    }

    /**
     * Returns true when the details box is empty. Otherwise it shows a dialog and returns false,
     * so the caller does not close the page.
     */
    private boolean isEmptyEdit() {
        boolean isEmptyEdit = AppTextUtils.checkInputIsEmpty(mViewBinding.voiceLayout.getEditText());
        if (!isEmptyEdit) {
            DialogLeftRightBtnConfirm dialogLeftRightBtnConfirm = new DialogLeftRightBtnConfirm(this, getString(R.string.warm_tips),
                    "已为你保留当前编辑的招工内容再次发布时，可继续编辑",
                    new DialogLeftRightBtnConfirm.LeftRightBtnListener() {
                        @Override
                        public void clickLeftBtnCallBack() {
                            // The "leave" button saves the current text as this user's draft
                            // before closing. The "continue" button only dismisses the dialog.
                            saveRecruitCacheContent(mViewBinding.voiceLayout.getEditText().getText().toString());
                            finish();
                        }

                        @Override
                        public void clickRightBtnCallBack() {
                        }
                    });
            dialogLeftRightBtnConfirm.setCloseIcon(true);
            dialogLeftRightBtnConfirm.setLeftBtnText("确认离开");
            dialogLeftRightBtnConfirm.setRightBtnText("继续发布");
            dialogLeftRightBtnConfirm.setContentColor(com.torlanex.workerimpl.R.color.color_666666);
            dialogLeftRightBtnConfirm.show();
        }
        return isEmptyEdit;
    }

    private void saveRecruitCacheContent(String cacheContent) {
        SPUtils.put(getApplicationContext(), recruitCacheKey(), cacheContent, "find_worker_cache");
    }
}
