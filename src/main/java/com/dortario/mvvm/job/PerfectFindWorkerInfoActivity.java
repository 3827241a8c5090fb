/*
 * Collects a job seeker's profile (name, role, work types, expected cities, and either a skill
 * level or a team size), validates it and publishes it through CompleteFindJobViewModel.
 * interactive() wires the clicks, registers a login receiver, attaches the ViewModel observers and
 * then runs dataObserve(). dataObserve() pre-fills the form from intent extras, the cached
 * location or a passed WorkUserInfo. The dialogs and the role switch write the selections into
 * shared fields as comma-joined code strings beside " | "-joined display text. onClick() checks
 * those fields in checkPublishParameter() and sends them to requestPublishWorker().
 */
package com.dortario.mvvm.job;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortario.application.UclientApplication;
import com.dortario.common.CityInfoMode;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.mvvm.job.viewmodel.CompleteFindJobViewModel;
import com.dortario.util.ActionStartUtils;
import com.dortario.util.AppPermissionDialogUtil;
import com.dortario.util.KeyBoardUtils;
import com.dortario.work.bean.SortFilterBean;
import com.dortario.work.bean.WorkUserInfo;
import com.dortario.work.dialog.DialogSelectCity;
import com.dortario.work.dialog.DialogSelectWorkType;
import com.dortario.work.dialog.DialogSingleSelect;
import com.dortario.work.utils.UserStatusUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.torlanex.jgj.corporate.databinding.PefrectWorkInfoBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.activity.BaseActivityOfViewModel;
import com.torlanex.library.base.utils.AppTextUtils;
import com.torlanex.library.base.utils.CommonMethod;
import com.torlanex.library.base.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PerfectFindWorkerInfoActivity extends BaseActivityOfViewModel<CompleteFindJobViewModel, PefrectWorkInfoBinding> implements View.OnClickListener {

    /**
     * Comma-joined city codes, for example "110100,310100"; null or empty means no city is chosen,
     * and publishing is blocked.
     */
    private String selectCityCodes;

    /**
     * Comma-joined work type codes that mirror the " | "-joined names in txtWorkType; null or
     * empty blocks publishing.
     */
    private String selectWorkTypeIds;
    /**
     * Skill level code chosen in the level popup; 0 means none, which checkPublishParameter
     * rejects for role 1.
     */
    private int selectWorkLevel;
    /**
     * Role code 1, 2 or 3, which selects the labels and inputs in initRolerLayout and the publish
     * arguments; initRolerLayout turns 0 into 1.
     */
    private int selectRoler;
    /**
     * Role options, built lazily on the first showRolerDialog call and reused after that.
     */
    private ArrayList<SortFilterBean> rolerList;
    /**
     * Profile passed in as the "BEAN" extra; initRolerLayout reads its saved level, scale and team
     * size when the role changes.
     */
    private WorkUserInfo mWorkUserInfo;
    /**
     * Created on first use and reused, so only its defaults are refreshed each time it opens.
     */
    private DialogSelectWorkType workTypeDialog;
    private DialogSelectCity cityDialog;

    @Override
    protected void subscribeObserver() {
        // Emits after requestWorkLevel(), which only the txt_work_level click triggers; each
        // non-empty emission builds a fresh popup, while a null or empty list shows nothing.
        mViewModel.getWorkLevelData().observe(this, sortFilterBeans -> {
            if (sortFilterBeans != null && !sortFilterBeans.isEmpty()) {
                // The current selectWorkLevel is passed in so the popup can mark the existing
                // choice; picking an item stores its code and shows its name.
                PopupWindow popupWindow = new DialogSingleSelect(this, sortFilterBeans, "选择熟练度", selectWorkLevel, o -> {
                    SortFilterBean sortFilterBean = (SortFilterBean) o;
                    if (sortFilterBean != null) {
                        selectWorkLevel = sortFilterBean.getCode();
                        mViewBinding.txtWorkLevel.setText(sortFilterBean.getName());
                    }
                });
                View decorView = getWindow().getDecorView();
                popupWindow.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Each popup is reported to VdsAgent with the same arguments as the real
                // showAtLocation call.
                VdsAgent.showAtLocation(popupWindow, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // A non-null publish response ends the screen with result 297. It broadcasts
        // "broad_perfect_info", opens the card screen and clears the cached draft. The cache key
        // is built with the current uid and "false" appended, as PublishWorkerOrJobActivity saves it.
        mViewModel.getData().observe(this, baseNetNewBean -> {
            if (baseNetNewBean != null) {
                setResult(297);
                finish();
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("broad_perfect_info"));
                ActionStartUtils.actionStartToMyCard(this);
                SPUtils.put(getApplicationContext(), "cacheRecruitTypeDetail" + UclientApplication.getUid() + false, "", "find_worker_cache");
            }
        });
    }

    @Override
    protected void dataObserve() {
        // Prefill runs in a fixed order: cities from the "array" extra or the cached location,
        // then work types from "array1", then the bean. This lets a non-empty bean list overwrite
        // both earlier values.
        Intent intent = getIntent();
        WorkUserInfo bean = (WorkUserInfo) intent.getSerializableExtra("BEAN");
        ArrayList<KeyWord> array = (ArrayList<KeyWord>) intent.getSerializableExtra("array");
        ArrayList<KeyWord> array1 = (ArrayList<KeyWord>) intent.getSerializableExtra("array1");
        if (array != null && !array.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder1 = new StringBuilder();
            int index = 0;
            for (KeyWord tag : array) {
                // The first item is appended bare and later ones get a separator, so for cities
                // A(1) and B(2) the text is "A | B" and the codes are "1,2".
                stringBuilder.append(index == 0 ? tag.getName() : " | " + tag.getName());
                stringBuilder1.append(index == 0 ? tag.getCode() : "," + tag.getCode());
                index++;
            }
            selectCityCodes = stringBuilder1.toString();
            mViewBinding.txtWorkCity.setText(stringBuilder.toString());
        } else {
            // With no city extra, the cached location city is used, but only when both its name
            // and its code are non-empty.
            String cityName = SPUtils.get(getApplicationContext(), "loc_city_name", "", "jlongg").toString();
            String cityCode = SPUtils.get(getApplicationContext(), "adcode", "", "jlongg").toString();
            if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(cityCode)) {
                selectCityCodes = cityCode;
                mViewBinding.txtWorkCity.setText(cityName);
            }
        }
        if (array1 != null && !array1.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder1 = new StringBuilder();
            int index = 0;
            for (KeyWord tag : array1) {
                stringBuilder.append(index == 0 ? tag.getName() : " | " + tag.getName());
                stringBuilder1.append(index == 0 ? tag.getCode() : "," + tag.getCode());
                index++;
            }
            selectWorkTypeIds = stringBuilder1.toString();
            mViewBinding.txtWorkType.setText(stringBuilder.toString());
        }
        if (bean != null) {
            mWorkUserInfo = bean;
            // Names that are empty or contain the fixed marker string are not shown. A verified
            // user (getVerified() > 0) gets a non-focusable name field, so the name can't be
            // edited.
            if (!TextUtils.isEmpty(bean.getReal_name()) && !bean.getReal_name().contains("吉工用户")) {
                mViewBinding.inputName.setText(bean.getReal_name());
                mViewBinding.inputName.setFocusable(bean.getVerified() > 0 ? false : true);
            }
            // Role types other than 1 to 3 leave the label unchanged, but the value is still
            // stored below; initRolerLayout then maps a 0 to 1.
            switch (bean.getRole_type()) {
                case 1:
                    mViewBinding.txtRole.setText(R.string.workers);
                    break;
                case 2:
                    mViewBinding.txtRole.setText(R.string.foremans);
                    break;
                case 3:
                    mViewBinding.txtRole.setText(R.string.commando);
                    break;
            }
            selectRoler = bean.getRole_type();
            List<WorkTypeListBean> workTypeListBeans = bean.getWork_type();
            if (workTypeListBeans != null && !workTypeListBeans.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();
                int index = 0;
                for (WorkTypeListBean workType : workTypeListBeans) {
                    stringBuilder.append(index == 0 ? workType.getName() : " | " + workType.getName());
                    stringBuilder1.append(index == 0 ? workType.getCode() : "," + workType.getCode());
                    index++;
                }
                selectWorkTypeIds = stringBuilder1.toString();
                mViewBinding.txtWorkType.setText(stringBuilder.toString());
            }
            List<CityInfoMode> expect_addr = bean.getExpect_addr();
            if (expect_addr != null && !expect_addr.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder1 = new StringBuilder();
                int index = 0;
                for (CityInfoMode cityInfoBean : expect_addr) {
                    stringBuilder.append(index == 0 ? cityInfoBean.getCity_name() : " | " + cityInfoBean.getCity_name());
                    stringBuilder1.append(index == 0 ? cityInfoBean.getCity_code() : "," + cityInfoBean.getCity_code());
                    index++;
                }
                selectCityCodes = stringBuilder1.toString();
                mViewBinding.txtWorkCity.setText(stringBuilder.toString());
            }
        } else {
            // With no bean, the form defaults to role 1. A logged-in, verified user gets their
            // real name filled in and locked.
            selectRoler = 1;
            mViewBinding.txtRole.setText(R.string.workers);
            if (UclientApplication.isLogin()) {
                int verified = UserStatusUtil.getVerified();
                mViewBinding.inputName.setFocusable(verified > 0 ? false : true);
                if (verified > 0) {
                    mViewBinding.inputName.setText(UclientApplication.getRealName());
                }
            }
        }
        // Runs last, so the role-specific inputs and the saved level or team size match the role
        // decided above.
        initRolerLayout();
    }

    /**
     * Checks each field in form order and shows a notice for the first one that fails. Only when
     * all pass is the result of accessLogin(this, 3) returned, so that call also decides whether
     * publishing goes ahead.
     */
    private boolean checkPublishParameter() {
        String userName = AppTextUtils.getEditText(mViewBinding.inputName);
        // The regex alone requires 2 to 8 characters, all in U+4E00 to U+9FA5, so a Latin or mixed
        // name such as "Li明" fails even though its length is in range.
        if (TextUtils.isEmpty(userName) || userName.length() < 2 || userName.length() > 8 || !Pattern.matches("(([\u4E00-\u9FA5]{2,8}))", userName)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), getString(R.string.name_null), false);
            return false;
        }
        if (TextUtils.isEmpty(selectWorkTypeIds)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请选择你的工种", false);
            return false;
        }
        if (TextUtils.isEmpty(selectCityCodes)) {
            CommonMethod.makeNoticeShort(getApplicationContext(), "请选择你的期望工作地", false);
            return false;
        }
        // Each role needs its own extra field: role 1 needs a level other than 0, and roles 2 and
        // 3 share inputGroupNumber, which must not be empty or exactly "0". Other role values skip
        // this check.
        switch (selectRoler) {
            case 1:
                if (selectWorkLevel == 0) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "请选择你的熟练度", false);
                    return false;
                }
                break;
            case 2:
                String foremanNumber = AppTextUtils.getEditText(mViewBinding.inputGroupNumber);
                if (TextUtils.isEmpty(foremanNumber) || "0".equals(foremanNumber)) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "请输入你的班组人数", false);
                    return false;
                }
                break;
            case 3:
                String number = AppTextUtils.getEditText(mViewBinding.inputGroupNumber);
                if (TextUtils.isEmpty(number) || "0".equals(number)) {
                    CommonMethod.makeNoticeShort(getApplicationContext(), "请输入你的队伍人数", false);
                    return false;
                }
                break;
        }
        return AppPermissionDialogUtil.accessLogin(this, 3);
    }


    /**
     * Rebuilds the work type text and codes from a dialog result. An item whose code is 0 falls
     * back to its class_id, so [{A, code 0, class_id 7}, {B, code 12}] gives "A | B" and "7,12".
     */
    private void initWorkTypeString(List<WorkTypeListBean> workTypes) {
        if (workTypes != null && !workTypes.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder1 = new StringBuilder();
            int index = 0;
            for (WorkTypeListBean workType : workTypes) {
                int code;
                if (workType.getCode() == 0) {
                    code = workType.getClass_id();
                } else {
                    code = workType.getCode();
                }
                stringBuilder.append(index == 0 ? workType.getName() : " | " + workType.getName());
                stringBuilder1.append(index == 0 ? code : "," + code);
                index++;
            }
            mViewBinding.txtWorkType.setText(stringBuilder.toString());
            selectWorkTypeIds = stringBuilder1.toString();
        } else {
            mViewBinding.txtWorkType.setText("");
            selectWorkTypeIds = null;
        }
    }

    /**
     * Unlike initWorkTypeString, an empty or null list leaves the previous city text and codes
     * unchanged; showCityDialog clears them itself in that case.
     */
    private void initCityString(List<CityInfoMode> cityList) {
        if (cityList != null && !cityList.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder1 = new StringBuilder();
            int index = 0;
            for (CityInfoMode cityInfoBean : cityList) {
                stringBuilder.append(index == 0 ? cityInfoBean.getCity_name() : " | " + cityInfoBean.getCity_name());
                stringBuilder1.append(index == 0 ? cityInfoBean.getCity_code() : "," + cityInfoBean.getCity_code());
                index++;
            }
            mViewBinding.txtWorkCity.setText(stringBuilder.toString());
            selectCityCodes = stringBuilder1.toString();
        }
    }


    /**
     * The dialog's selection callback is fixed when it is first created, and later opens only
     * reset its default codes and names from the current fields.
     */
    private void showWorkTypeDialog() {
        if (workTypeDialog == null) {
            workTypeDialog = new DialogSelectWorkType(this, true, 3, o -> {
                // A non-list result is ignored, and an empty list clears the selection.
                if (o instanceof List<?>) {
                    List<WorkTypeListBean> workTypes = (List<WorkTypeListBean>) o;
                    if (workTypes.size() > 0) {
                        initWorkTypeString(workTypes);
                    } else {
                        mViewBinding.txtWorkType.setText("");
                        selectWorkTypeIds = null;
                    }
                }

            });
        }
        // selected names are shown joined with " | ", split them back for the dialog's defaults
        workTypeDialog.setDefaultCodes(!TextUtils.isEmpty(selectWorkTypeIds) ? selectWorkTypeIds.split(",") : null,
                !TextUtils.isEmpty(mViewBinding.txtWorkType.getText().toString()) ? mViewBinding.txtWorkType.getText().toString().split(" \\|\\ ") : null, 3);
        // Called on every open, after the defaults are set and before the dialog is shown.
        workTypeDialog.setAlpha(true);
        View decorView = getWindow().getDecorView();
        workTypeDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation(workTypeDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Built once and reused, like the work type dialog, but its callback dismisses the dialog
     * before applying the result.
     */
    private void showCityDialog() {
        if (cityDialog == null) {
            cityDialog = new DialogSelectCity(PerfectFindWorkerInfoActivity.this, true, 2, false, false, false, null, o -> {
                cityDialog.dismiss();
                if (o instanceof List<?>) {
                    List<CityInfoMode> cityList = (List<CityInfoMode>) o;
                    if (cityList.size() > 0) {
                        initCityString(cityList);
                    } else {
                        mViewBinding.txtWorkCity.setText("");
                        selectCityCodes = null;
                    }
                }

            });
        }
        // Only codes are passed as defaults here; a null is passed when no city is selected.
        cityDialog.setDefaultCodes(!TextUtils.isEmpty(selectCityCodes) ? selectCityCodes.split(",") : null, 2);
        cityDialog.setAlpha(true);
        View decorView = getWindow().getDecorView();
        cityDialog.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation(cityDialog, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Both inputs lose the keyboard before any action, so a popup that opens next isn't
        // covered by it.
        VdsAgent.onClick(this, v);
        KeyBoardUtils.closeKeyboard(mViewBinding.inputGroupNumber, getApplicationContext());
        KeyBoardUtils.closeKeyboard(mViewBinding.inputName, getApplicationContext());
        switch (v.getId()) {
            case R.id.btn_publish:
                // Only the value that belongs to the current role is sent: level for 1, team size
                // for 2, group size for 3. The other two are null, and the "STRING" extra is
                // passed through unchanged.
                if (checkPublishParameter()) {
                    mViewModel.requestPublishWorker(AppTextUtils.getEditText(mViewBinding.inputName), selectRoler + "",
                            selectWorkTypeIds, selectCityCodes, getIntent().getStringExtra("STRING"),
                            selectRoler == 1 ? selectWorkLevel + "" : null,
                            selectRoler == 2 ? AppTextUtils.getEditText(mViewBinding.inputGroupNumber) : null,
                            selectRoler == 3 ? AppTextUtils.getEditText(mViewBinding.inputGroupNumber) : null);
                }
                break;
            case R.id.txt_role:
                showRolerDialog();
                break;
            case R.id.txt_work_type:
                showWorkTypeDialog();
                break;
            case R.id.txt_work_city:
                showCityDialog();
                break;
            case R.id.txt_work_level:
                // The level popup appears later, from the getWorkLevelData observer, not here.
                mViewModel.requestWorkLevel();
                break;
        }
    }

    /**
     * On the first call the option list is built and the method calls itself once; the list is
     * then non-empty, so the second pass shows the popup.
     */
    private void showRolerDialog() {
        if (rolerList != null && rolerList.size() > 0) {
            PopupWindow popupWindow = new DialogSingleSelect(this, rolerList, "选择身份", selectRoler, o -> {
                if (o != null) {
                    SortFilterBean sortFilterBean = (SortFilterBean) o;
                    // Picking the current role again returns early, so the team size already typed
                    // and the level are not reset by initRolerLayout.
                    if (sortFilterBean.getCode() == selectRoler) {
                        return;
                    }
                    selectRoler = sortFilterBean.getCode();
                    mViewBinding.txtRole.setText(sortFilterBean.getName());
                    initRolerLayout();
                }
            });
            View decorView = getWindow().getDecorView();
            popupWindow.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            VdsAgent.showAtLocation(popupWindow, decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            ArrayList<SortFilterBean> list = new ArrayList<>();
            // The selected flags reflect the role at the moment the list is first built and are
            // not updated later. The popup itself gets the current selectRoler.
            list.add(new SortFilterBean(getApplicationContext().getString(R.string.workers), selectRoler != 0 && selectRoler == 1, 1));
            list.add(new SortFilterBean(getApplicationContext().getString(R.string.foremans), selectRoler != 0 && selectRoler == 2, 2));
            list.add(new SortFilterBean(getApplicationContext().getString(R.string.commando), selectRoler != 0 && selectRoler == 3, 3));
            rolerList = list;
            showRolerDialog();
        }
    }

    /**
     * Switches the fourth row between the level picker (role 1) and the shared number input (roles
     * 2 and 3), and refills them from mWorkUserInfo when one was passed in.
     */
    private void initRolerLayout() {
        // 0 is treated as role 1, which keeps selectRoler consistent with the default workers
        // label.
        if (selectRoler == 0) {
            selectRoler = 1;
        }
        switch (selectRoler) {
            case 1:
                mViewBinding.txtRolerTips4.setText("熟练度");
                mViewBinding.inputGroupNumber.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.inputGroupNumber, View.GONE);
                mViewBinding.inputGroupNumberUnit.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.inputGroupNumberUnit, View.GONE);
                mViewBinding.txtWorkLevel.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.txtWorkLevel, View.VISIBLE);
                // Without a saved profile level, the current selectWorkLevel and its text are
                // kept; the early return also skips the break, to the same effect.
                if (mWorkUserInfo == null || mWorkUserInfo.getWork_level() == null)
                    return;
                mViewBinding.txtWorkLevel.setText(mWorkUserInfo.getWork_level().getName());
                // Each switch back to role 1 restores the saved level, overwriting any level
                // picked earlier in this session.
                selectWorkLevel = mWorkUserInfo.getWork_level().getCode();

                break;
            case 2:
                mViewBinding.txtRolerTips4.setText("班组人数");
                mViewBinding.inputGroupNumber.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.inputGroupNumber, View.VISIBLE);
                mViewBinding.inputGroupNumberUnit.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.inputGroupNumberUnit, View.VISIBLE);
                mViewBinding.inputGroupNumber.setHint("请输入班组人数");
                mViewBinding.txtWorkLevel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.txtWorkLevel, View.GONE);
                if (mWorkUserInfo != null) {
                    // A saved scale of 0 shows an empty field rather than "0", which
                    // checkPublishParameter would reject anyway.
                    mViewBinding.inputGroupNumber.setText(mWorkUserInfo.getScale() != 0 ? (mWorkUserInfo.getScale() + "") : "");
                }
                break;
            case 3:
                mViewBinding.txtRolerTips4.setText("队伍人数");
                mViewBinding.inputGroupNumber.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.inputGroupNumber, View.VISIBLE);
                mViewBinding.inputGroupNumberUnit.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mViewBinding.inputGroupNumberUnit, View.VISIBLE);
                mViewBinding.inputGroupNumber.setHint("请输入队伍人数");
                mViewBinding.txtWorkLevel.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mViewBinding.txtWorkLevel, View.GONE);
                if (mWorkUserInfo != null) {
                    // Both team roles share one input. Without a saved profile, any number typed
                    // for one role stays in the field after switching to the other.
                    mViewBinding.inputGroupNumber.setText(mWorkUserInfo.getCommando_person() != 0 ? (mWorkUserInfo.getCommando_person() + "") : "");
                }
                break;
        }


    }

    /**
     * Listens for "POST_LOGIN_SUCCESS" so the name field can be refreshed once a login finishes
     * while this screen is open.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("POST_LOGIN_SUCCESS");
        receiver = new MessageBroadcast();
        registerLocal(receiver, filter);
    }

    @Override
    protected void interactive() {
        // Order matters: the receiver and observers are attached before dataObserve() fills the
        // form, so responses and login events from then on reach this screen.
        setTextTitleOld(R.string.perfect_info);
        setOnClick(findViewById(R.id.btn_publish), mViewBinding.txtRole, mViewBinding.txtWorkType, mViewBinding.txtWorkLevel, mViewBinding.txtWorkCity);
        registerReceiver();
        subscribeObserver();
        dataObserve();
    }

    /**
     * Re-applies the verified-name rule after a login, matching what dataObserve does for a user
     * who is already logged in.
     */
    class MessageBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if ("POST_LOGIN_SUCCESS".equals(intent.getAction())) {
                // isAuth is true when the user is not verified; the name then stays editable and
                // is not overwritten, while a verified user gets the real name filled in and
                // locked.
                boolean isAuth = UserStatusUtil.getVerified() <= 0;
                mViewBinding.inputName.setFocusable(isAuth);
                if (!isAuth) {
                    mViewBinding.inputName.setText(UclientApplication.getRealName());
                }
            }
        }
    }
}
