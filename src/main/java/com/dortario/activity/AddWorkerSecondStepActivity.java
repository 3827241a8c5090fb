/*
 * Second step of entering a worker's real-name record. It takes name and ID card data from the
 * launching intent, collects phone, entry date, team, work type and construction unit, and posts
 * them to the server. Depending on the incoming type and uid, it creates a worker, completes
 * verification for an existing user, or edits an existing record. When a uid is present, or a
 * valid phone number is typed, getData fetches stored verification info and prefills and locks
 * fields. The pickers write into approach_time, group_id and selectWorkId, which toastPrompt
 * checks before calling doSubmit or editVerifyInfo.
 */
package com.dortario.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.common.LabourRealNameInfoBean;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.util.KeyBoardUtils;
import com.dortario.util.StrUtil;
import com.dortario.util.Utils;
import com.dortario.util.request.CommonHttpRequest;
import com.dortario.work.dialog.DialogSelectWorkType;
import com.example.library_teach.databinding.ActivityAddWorkerSecondStepBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.lib.network.listener.CommonRequestCallBack;
import com.torlanex.lib.network.request.CommonsHttpRequest;
import com.torlanex.lib.network.util.RequestParamsToken;
import com.torlanex.library.base.bean.LaborGroupInfoBean;
import com.torlanex.library.base.dialog.DatePickerPopWindow;
import com.torlanex.library.base.utils.CommonMethod;
import com.lidroid.xutils.exception.HttpException;
import com.selrivia.bean.TeachSelectWorkerBean;

import java.util.List;

/**
 * @Description: 新建工人
 */

public class AddWorkerSecondStepActivity extends com.torlanex.library.base.activity.BaseActivity implements View.OnClickListener {
    /**
     * Generated binding for the layout; set in onCreate before initView runs, so every view access
     * below depends on that order.
     */
    private ActivityAddWorkerSecondStepBinding viewBinding;
    private TeachSelectWorkerBean.GroupMemberListBean groupMemberListBean;
    /**
     * group_id holds a single id when chosen in the team picker, or a comma-joined list of ids
     * when filled from getData; it is sent as is in either case.
     */
    private String group_id, pro_id, telephone, uid;
    //type:3修改实名信息
    private String type, real_name, idcard_front, idcard_back, idcard, approach_time, builder_name, selectWorkId, selectWorkName;
    /**
     * Gate for the phone-number lookup. It starts false and flips on each text change, so a lookup
     * fires only when the change before it left the flag true.
     */
    private boolean canGetData;
    //进场时间
    private int enterYear, enterMonth, enterDay;
    //进场时间选择器
    private DatePickerPopWindow enterDatePicker;
    private DialogSelectWorkType workTypeDialog;//工作类型
    /**
     * Last team returned by the team picker; only its name and id are copied out into txtTeam and
     * group_id.
     */
    private LaborGroupInfoBean laborGroupInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before initView, which reads and wires
        // its views.
        viewBinding = ActivityAddWorkerSecondStepBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
    }

    private void initView() {
        // The second argument is passed as false; its effect is not visible here.
        setNavigationInfo(this, false);

        // All five views route to this activity's onClick, which tells them apart by id.
        setOnClick(viewBinding.layoutTime, viewBinding.layoutTeam, viewBinding.layoutWorkType,
                viewBinding.txtFinish, viewBinding.txtContinueAdd);

        // Every string read here may be null when the key is absent; uid and pro_id are later sent
        // as request parameters.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            real_name = bundle.getString("real_name");
            idcard_front = bundle.getString("idcard_front");
            idcard_back = bundle.getString("idcard_back");
            idcard = bundle.getString("idcard");
            uid = bundle.getString("uid");
            pro_id = bundle.getString("pro_id");
            groupMemberListBean = (TeachSelectWorkerBean.GroupMemberListBean) bundle.getSerializable("STRING");
        }
        // Edit mode keeps the entry-time row from opening the picker and hides the continue-adding
        // button, leaving only the finish action.
        if (type.equals("3")){
            setTextTitle(R.string.modify_real_name);
            viewBinding.layoutTime.setOnClickListener(null);
            viewBinding.txtContinueAdd.setVisibility(View.GONE);
        }else {
            // A non-empty uid means an existing user is being verified rather than a new worker
            // added. In that case the continue-adding button is hidden as well.
            if (!TextUtils.isEmpty(uid)){
                setTextTitle(R.string.real_name_second_step_title);
                viewBinding.txtContinueAdd.setVisibility(View.GONE);
            }else {
                setTextTitle(R.string.add_worker_second_step_title);
            }
        }

        viewBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = s.toString();
                // A lookup only happens for new workers (empty uid). Example: typing digits one at
                // a time, each incomplete number fails isMobileNum and sets canGetData true. The
                // keystroke that completes a valid number then finds the flag true, stores
                // telephone, clears the flag and calls getData.
                if (TextUtils.isEmpty(uid) && StrUtil.isMobileNum(phoneNumber) && canGetData) {
                    telephone = viewBinding.etPhone.getText().toString();
                    // Clearing before getData matters because getData may call setText on etPhone,
                    // which re-enters this watcher. That re-entry then only sets the flag back to
                    // true instead of starting another request.
                    canGetData = false;
                    getData();
                } else {
                    canGetData = true;
                }
            }
        });
        // For an existing user, stored data is fetched at once, keyed by uid, without waiting for
        // phone input.
        if (!TextUtils.isEmpty(uid)){
            getData();
        }
        // Marks the entry-time and work-type titles as required, matching the checks in
        // toastPrompt.
        Utils.setRequiredForTextTitle(viewBinding.txtTimeTitle);
        Utils.setRequiredForTextTitle(viewBinding.txtWorkTypeTitle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_time) {
            KeyBoardUtils.closeKeyboard(this);
            selectEnterTime();
        } else if (v.getId() == R.id.layout_team) {
            // Opens the team selection screen with the current project and group. Its result is
            // matched in onActivityResult by result code 290, not by this request code 5.
            ARouter.getInstance().build("/teach/select/work/team")
                    .withString("pro_id", pro_id)
                    .withString("group_id", group_id)
                    .navigation(this, 5);
        } else if (v.getId() == com.torlanex.workerimpl.R.id.layout_work_type) {
            showWorkTypeDialog();
        } else if (v.getId() == R.id.txt_finish || v.getId() == R.id.txt_continue_add) {
            // Both buttons share validation; the clicked id is passed through so doSubmit can set
            // a different result code for each.
            toastPrompt(v.getId());
        }
    }


    /**
     * 选择进场时间*/
    private void selectEnterTime() {
        // The picker is built once and reused. Later openings call showSelectedDate on the
        // existing instance before show.
        if (enterDatePicker == null) {
            enterDatePicker = new DatePickerPopWindow(this,
                    false, false, false, new DatePickerPopWindow.OnSelectDateListener() {
                @Override
                public void onSelectDate(String enterYearStr, int enterYear, String enterMonthStr, int enterMonth, String enterDayStr, int enterDay, String strDate) {
                    AddWorkerSecondStepActivity.this.enterYear = enterYear;
                    AddWorkerSecondStepActivity.this.enterMonth = enterMonth;
                    AddWorkerSecondStepActivity.this.enterDay = enterDay;
                    // The label uses the 年/月/日 form, while approach_time, which is what gets
                    // submitted, uses hyphens between year, month and day.
                    String date = enterYearStr + "年" + enterMonthStr + "月" + enterDayStr + "日";
                    viewBinding.txtEnterTime.setTextColor(Color.parseColor("#000000"));
                    viewBinding.txtEnterTime.setText(date);
                    approach_time = enterYearStr + "-" + enterMonthStr + "-" + enterDayStr;
                }

            });
        } else {
            enterDatePicker.showSelectedDate();
        }
        enterDatePicker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 288 carries a work type id and name as extras. The label changes only when a
        // name is present, but selectWorkId is overwritten either way.
        if (resultCode == 288) {
            if (data != null) {
                selectWorkId = data.getStringExtra("selectWorkId");
                selectWorkName = data.getStringExtra("selectWorkName");
                if (!TextUtils.isEmpty(selectWorkName)) {
                    viewBinding.txtWorkType.setTextColor(Color.parseColor("#000000"));
                    viewBinding.txtWorkType.setText(selectWorkName);
                }
            }
        } else if (resultCode == 290) {
            laborGroupInfoBean = (LaborGroupInfoBean) data.getSerializableExtra("select_work_team");
            if (laborGroupInfoBean != null) {
                viewBinding.txtTeam.setTextColor(Color.parseColor("#000000"));
                viewBinding.txtTeam.setText(laborGroupInfoBean.getGroup_name());
                group_id = String.valueOf(laborGroupInfoBean.getGroup_id());
                // When verifying an existing user, a chosen team locks the team row so it cannot
                // be changed again.
                if (!TextUtils.isEmpty(laborGroupInfoBean.getGroup_name())&&!TextUtils.isEmpty(uid)){
                    viewBinding.layoutTeam.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * 提示*/
    private void toastPrompt(int viewId) {
        // Checks run in a fixed order: phone present, phone valid, entry time, team, work type.
        // Only the first failure is shown, and nothing is sent until all of them pass.
        if (TextUtils.isEmpty(viewBinding.etPhone.getText().toString())) {
            CommonMethod.makeNoticeLong(this, "请填写电话号码", false);
        } else if (!StrUtil.isMobileNum(viewBinding.etPhone.getText().toString())) {
            CommonMethod.makeNoticeLong(this, "请填写正确的电话号码", false);
        } else if (TextUtils.isEmpty(approach_time)) {
            CommonMethod.makeNoticeLong(this, "请填写进场时间", false);
        }else if (TextUtils.isEmpty(group_id)){
            CommonMethod.makeNoticeLong(this, "请填写所属班组", false);
        }else if (TextUtils.isEmpty(selectWorkId)){
            CommonMethod.makeNoticeLong(this, "请填写工人工种", false);
        } else {
            // Phone and construction unit are read from the inputs at submit time, so they reflect
            // the latest edits even if getData filled them earlier.
            telephone = viewBinding.etPhone.getText().toString();
            builder_name = viewBinding.etConstructionUnit.getText().toString();
            if (type.equals("3")){
                editVerifyInfo();
            }else {
                doSubmit(viewId);
            }
        }
    }

    private void doSubmit(int viewId) {
        org.xutils.http.RequestParams params = RequestParamsToken.getExpandRequestParams(this,
                "https://api.worksite.example/edu/verify-operate");
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("type", type);
        // The construction unit is optional and is left out of the body when empty. The other
        // fields are always added.
        if (!TextUtils.isEmpty(builder_name)) {
            params.addBodyParameter("builder_name", builder_name);
        }
        params.addBodyParameter("approach_time", approach_time);
        params.addBodyParameter("work_type", selectWorkId);
        params.addBodyParameter("idcard_front", idcard_front);
        params.addBodyParameter("idcard_back", idcard_back);
        params.addBodyParameter("idcard", String.valueOf(idcard));
        params.addBodyParameter("telephone", telephone);
        params.addBodyParameter("real_name", String.valueOf(real_name));
        // Type "1" identifies the person by uid; any other type sends group_id, which may be a
        // comma-joined list from getData.
        if (type.equals("1")){
            params.addBodyParameter("uid", String.valueOf(uid));
        }else {
            params.addBodyParameter("group_id", String.valueOf(group_id));
        }
        CommonsHttpRequest.commonRequest(this, Object.class, true, params,
                true, new CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        // An existing user ends with result 289 and an update_labour_verify
                        // broadcast. A new worker gets 291 for finish or 295 for continue-adding,
                        // plus a refresh_teach_select_worker broadcast, so the caller can tell
                        // which button was used.
                        if (!TextUtils.isEmpty(uid)){
                            CommonMethod.makeNoticeLong(AddWorkerSecondStepActivity.this, "实名认证成功", true);
                            LocalBroadcastManager.getInstance(AddWorkerSecondStepActivity.this)
                                    .sendBroadcast(new Intent("update_labour_verify"));
                            setResult(289);
                        }else {
                            CommonMethod.makeNoticeLong(AddWorkerSecondStepActivity.this, "工人添加成功", true);
                            if (viewId == R.id.txt_finish) {
                                setResult(291);
                            } else if (viewId == R.id.txt_continue_add) {
                                setResult(295);
                            }
                            LocalBroadcastManager.getInstance(AddWorkerSecondStepActivity.this)
                                    .sendBroadcast(new Intent("refresh_teach_select_worker"));
                        }
                        // finish runs on both success branches, after the result code is set.
                        finish();
                    }

                    @Override
                    public void onFailure(String errorNo) {

                    }
                });
    }

    private void showWorkTypeDialog() {
        if (workTypeDialog == null) {
            // The dialog is created once. Its callback closes it and, only for a WorkTypeListBean,
            // stores the class_id as a string in selectWorkId along with the name.
            workTypeDialog = new DialogSelectWorkType(this, false, 3, object -> {
                workTypeDialog.dismiss();
                if (object instanceof WorkTypeListBean) {
                    WorkTypeListBean workTypeListBean = (WorkTypeListBean) object;
                    viewBinding.txtWorkType.setTextColor(Color.parseColor("#000000"));
                    viewBinding.txtWorkType.setText(workTypeListBean.getName());
                    selectWorkId = workTypeListBean.getClass_id() + "";
                    selectWorkName = workTypeListBean.getName();
                }
            });
        }
        // The current selectWorkId is passed in each time before showing, so the dialog is given
        // the existing choice as its default.
        workTypeDialog.setDefaultCodes(selectWorkId, 3);
        workTypeDialog.setAlpha(true);
        workTypeDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void getData(){
        com.lidroid.xutils.http.RequestParams params = com.dortario.util.RequestParamsToken.getExpandRequestParams(this);
        // uid takes priority over telephone as the lookup key; pro_id is always sent.
        if (!TextUtils.isEmpty(uid)) {
            params.addBodyParameter("uid", uid);
        } else {
            params.addBodyParameter("telephone", telephone);
        }
        params.addBodyParameter("pro_id", pro_id);
        CommonHttpRequest.commonRequest(this, "https://api.worksite.example/edu/get-user-verify-info", LabourRealNameInfoBean.class, CommonHttpRequest.OBJECT,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        LabourRealNameInfoBean labourRealNameInfoBean = (LabourRealNameInfoBean) object;
                        if (labourRealNameInfoBean != null) {
                            // Each field is copied only when the server value is non-empty, so
                            // existing local values are kept otherwise.
                            if (!TextUtils.isEmpty(labourRealNameInfoBean.getTelephone())) {
                                viewBinding.etPhone.setText(labourRealNameInfoBean.getTelephone());
                                telephone = labourRealNameInfoBean.getTelephone();
                            }
                            if (!TextUtils.isEmpty(labourRealNameInfoBean.getIdcard())) {
                                idcard = labourRealNameInfoBean.getIdcard();
                            }
                            List<LabourRealNameInfoBean.GroupListBean> list = labourRealNameInfoBean.getGroup_list();
                            if (list != null && !list.isEmpty()) {
                                StringBuffer stringBuffer = new StringBuffer();
                                StringBuffer groupBuffer = new StringBuffer();
                                // Names are joined with "、" and ids with ",", with no separator
                                // after the last item. Example: groups A (id 7) and B (id 9) give
                                // "A、B" and "7,9".
                                for (int i = 0; i < list.size(); i++) {
                                    LabourRealNameInfoBean.GroupListBean groupListBean = list.get(i);
                                    if (i == list.size() - 1) {
                                        stringBuffer.append(groupListBean.getGroup_name());
                                        groupBuffer.append(groupListBean.getGroup_id());
                                    } else {
                                        stringBuffer.append(groupListBean.getGroup_name() + "、");
                                        groupBuffer.append(groupListBean.getGroup_id() + ",");
                                    }
                                }
                                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                                    viewBinding.txtTeam.setText(stringBuffer.toString());
                                    // Once groups come from the server, the team row is locked and
                                    // its arrow hidden, so the user cannot pick a different team.
                                    viewBinding.layoutTeam.setOnClickListener(null);
                                    viewBinding.imgTeam.setVisibility(View.GONE);
                                    group_id = groupBuffer.toString();
                                }
                            } else {
                                // With no groups returned, the team is cleared and the row is made
                                // clickable again. This undoes a lock left by an earlier lookup
                                // for a different phone number.
                                viewBinding.txtTeam.setText("");
                                viewBinding.layoutTeam.setOnClickListener(AddWorkerSecondStepActivity.this);
                                group_id = "";
                            }

                            // Only for an existing user whose record has a phone number: the phone
                            // input is disabled, and the stored construction unit, entry time and
                            // work type are prefilled.
                            if (!TextUtils.isEmpty(uid)&&!TextUtils.isEmpty(labourRealNameInfoBean.getTelephone())) {
                                viewBinding.etPhone.setEnabled(false);
                                if (!TextUtils.isEmpty(labourRealNameInfoBean.getBuilder_name())){
                                    viewBinding.etConstructionUnit.setText(labourRealNameInfoBean.getBuilder_name());
                                    builder_name = labourRealNameInfoBean.getBuilder_name();
                                }
                                if (!TextUtils.isEmpty(labourRealNameInfoBean.getApproach_time())){
                                    viewBinding.txtEnterTime.setTextColor(Color.parseColor("#000000"));
                                    approach_time = labourRealNameInfoBean.getApproach_time();
                                    StringBuffer sb = new StringBuffer();
                                    // Splits approach_time by position: characters 0–3 are the
                                    // year, 5–6 the month, and 8 onward the day. This assumes the
                                    // same hyphenated layout that selectEnterTime produces.
                                    sb.append(approach_time.substring(0, 4))
                                            .append("年")
                                            .append(approach_time.substring(5, 7))
                                            .append("月")
                                            .append(approach_time.substring(8))
                                            .append("日");
                                    viewBinding.txtEnterTime.setText(sb.toString());
                                }
                                if (!TextUtils.isEmpty(labourRealNameInfoBean.getWork_type_name())){
                                    viewBinding.txtWorkType.setTextColor(Color.parseColor("#000000"));
                                    viewBinding.txtWorkType.setText(labourRealNameInfoBean.getWork_type_name());
                                    // The display uses work_type_name while selectWorkId takes
                                    // work_type, so the id that is submitted comes from the server
                                    // record.
                                    selectWorkId = labourRealNameInfoBean.getWork_type();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {

                    }
                });
    }


    private void editVerifyInfo() {
        // Editing sends only uid, project, construction unit, entry time and work type. Phone, ID
        // card data and team are not part of this request.
        com.lidroid.xutils.http.RequestParams params = com.dortario.util.RequestParamsToken.getExpandRequestParams(this);
        params.addBodyParameter("uid", uid);
        params.addBodyParameter("pro_id", pro_id);
        params.addBodyParameter("builder_name", builder_name);
        params.addBodyParameter("approach_time", approach_time);
        params.addBodyParameter("work_type", selectWorkId);

        // The response is parsed in LIST mode and its content is ignored; success only shows a
        // notice and closes the screen, without setting a result code.
        CommonHttpRequest.commonRequest(this, "https://api.worksite.example/edu/edit-user-verify-info", Object.class, CommonHttpRequest.LIST,
                params, true, new CommonHttpRequest.CommonRequestCallBack() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonMethod.makeNoticeLong(AddWorkerSecondStepActivity.this, "修改成功", true);
                        finish();
                    }

                    @Override
                    public void onFailure(HttpException exception, String msg) {
                    }
                });
    }

}
