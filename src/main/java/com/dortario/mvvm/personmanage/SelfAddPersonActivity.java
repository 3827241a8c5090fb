/*
 * A form for adding a company member by hand, or for editing one passed in through the
 * "manage_person" extra. init fills and locks the fields for a member with a phone number;
 * otherwise it leaves them editable and adds a watcher that looks up a user once the number field
 * holds 11 characters. Roles come from a bottom-sheet dialog fed by authorityListLiveData, the
 * department from DepartmentSelectActivity's result, and the position from PositionItemSelector.
 * Those picks live in role_ids, department_id, defaultItem and selectPositionId until commitPerson
 * checks the input and calls saveAddPerson. On success the activity posts EventBus refresh events,
 * sets result 5 and finishes.
 */
package com.dortario.mvvm.personmanage;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dortario.common.ManagerMemberInfo;
import com.dortario.common.UserInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.dortario.mvvm.department.DepartmentSelectActivity;
import com.dortario.mvvm.personmanage.bean.GroupNumbersBean;
import com.dortario.mvvm.personmanage.dialog.PositionItemSelector;
import com.dortario.mvvm.personmanage.viewmodel.SelfAddPersonViewModel;
import com.dortario.mvvm.projectset.beans.AuthorityListResult;
import com.dortario.util.CommonMethod;
import com.dortario.util.GroupHttpRequest;
import com.dortario.util.common.CompanyAuthInfoUtil;
import com.dortario.util.request.CommonHttpRequest;
import com.dialog.bottom.SimpleSelectionBottomSheetDialog;
import com.torlanex.jgj.corporate.databinding.ActivitySelfAddPersonBinding;
import com.torlanex.jgj.jianpan.R;
import com.torlanex.library.base.utils.StrUtil;
import com.torlanex.library.core.base.BaseActivity;
import com.jz.common.bean.BaseEventBusBean;
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils;
import com.lidroid.xutils.exception.HttpException;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelfAddPersonActivity extends BaseActivity<ActivitySelfAddPersonBinding, SelfAddPersonViewModel> {
    /**
     * Members to save. It gets one entry from a prefilled member that has a phone, or from the
     * lookup result at commit. The phone watcher clears it on every edit.
     */
    private List<GroupNumbersBean> list = new ArrayList<>();
    private ManagerMemberInfo managerMemberInfo;
    /**
     * Result of the latest phone lookup; null until a lookup for the current number succeeds.
     */
    private UserInfo info;
    /**
     * Uid of the member being edited; empty for a new member, which commitPerson sends as null.
     */
    private String uId;
    //新加部门列表
    private int REQUEST_DEPARTMENT = 100;
    /**
     * Stays "" unless a nonzero department id is prefilled or the department picker returns one.
     */
    private String department_id = "";
    /**
     * 已存在的成员手机号集合
     */
    private String havePhone;
    /**
     * From the "is_person_manage" extra; picks which of two refresh events the success observer
     * posts.
     */
    private boolean isPersonManage;
    /**
     * Reused as the default selection each time the role dialog opens, and joined into the role id
     * string at save.
     */
    private List<AuthorityListResult.AuthorityRoleInfo> role_ids; //保存角色集合
    /**
     * Built once, on the first role list delivered; later deliveries only reset its default
     * selection before showing it again.
     */
    private SimpleSelectionBottomSheetDialog<AuthorityListResult.AuthorityRoleInfo> selectAuthorityDialog;
    private ItemOfProjectDto defaultItem;
    /**
     * 0 until a position is chosen, -1 after it is cleared, otherwise the chosen position's id.
     */
    private int selectPositionId;
    /**
     * Subscription from PositionItemSelector.select; disposed before each new selector, at commit
     * and in onDestroy.
     */
    private CompositeDisposable itemSelectDisposable;

    @Override
    protected void preActive() {
        init();
    }

    @Override
    protected void subscribeObserver() {
        // If the member-limit check reports the company is full, the screen stays open; otherwise
        // it broadcasts the refresh events and closes with result code 5.
        mViewModel.success.observe(this, o -> {
            if (CompanyAuthInfoUtil.isMemberReachMax(SelfAddPersonActivity.this, o, false)) {
                return;
            }
            EventBus.getDefault().post(new BaseEventBusBean("refresh_company_authority_manage"));
            EventBus.getDefault().post(new BaseEventBusBean("company_member_manage"));
            if (isPersonManage) {
                EventBus.getDefault().post(new BaseEventBusBean("company_add_person_manage"));
            } else {
                EventBus.getDefault().post(new BaseEventBusBean("company_person_manage"));
            }
            setResult(5);
            finish();
        });
        // Fires after a tap on group_linear requests the role list, so the dialog opens once per
        // delivered list.
        mViewModel.authorityListLiveData.observe(this, authorityRoleInfoList -> {
            if (selectAuthorityDialog == null) {
                selectAuthorityDialog = new SimpleSelectionBottomSheetDialog.Builder<AuthorityListResult.AuthorityRoleInfo>()
                        .setOptions(authorityRoleInfoList)
                        .setLeftText("关闭")
                        .setRightText("确定")
                        .setOnLeftClickListener((simpleSelectionBottomSheetDialog -> simpleSelectionBottomSheetDialog.dismiss()))
                        .setMultipleSelectionEnable(true)
                        .setOnRightClickListener((simpleSelectionBottomSheetDialog -> {
                            // setSelectAuthority ignores an empty selection, so confirming with
                            // nothing ticked keeps the previous roles.
                            List<AuthorityListResult.AuthorityRoleInfo> selected = simpleSelectionBottomSheetDialog.getSelected();
                            setSelectAuthority(selected);
                            simpleSelectionBottomSheetDialog.dismiss();
                        }))
                        .setTitle(getString(R.string.self_add_person_hint))
                        .build();
            }
            selectAuthorityDialog.setDefaultSelected(role_ids);
            selectAuthorityDialog.show(getSupportFragmentManager(), "Authority_type");
        });
        // Answer to the getCompanyAuthInfo request made in dataObserve; reveals and fills the
        // member-limit text.
        mViewModel.authInfoLD.observe(this, authInfoDto -> {
            mViewBinding.tvMemberLimit.setVisibility(View.VISIBLE);
            String showMemberLimitString = DepartSelectImgUtils.getShowMemberLimitString(authInfoDto);
            mViewBinding.tvMemberLimit.setText(showMemberLimitString);
        });
    }

    /**
     * Joins role names with "|". For example, roles named A and B show as "A|B". A null or empty
     * list leaves both role_ids and the field unchanged.
     */
    private void setSelectAuthority(List<AuthorityListResult.AuthorityRoleInfo> data) {
        if (data != null && !data.isEmpty()) {
            role_ids = data;
            StringBuilder roles = new StringBuilder();
            for (AuthorityListResult.AuthorityRoleInfo info : data) {
                if (roles.length() > 0) {
                    roles.append("|");
                }
                roles.append(info.getRole_name());
            }
            mViewBinding.inputGroupNextEtt.setText(roles.toString());
        }
    }

    @Override
    protected void dataObserve() {
        // Asks for the company's member-limit info for the current group; the result reaches
        // authInfoLD.
        mViewModel.getCompanyAuthInfo("company", GlobalVariable.getGroupId());
    }

    private void init() {
        mViewBinding.personManageHead.returnText.setText("返回");
        mViewBinding.redBtn.setText("保存");
        // Starts empty, so a save with no roles chosen sends an empty role id string.
        role_ids = new ArrayList<>();
        // Phone numbers already in the company, checked at commit.
        havePhone = getIntent().getStringExtra("have_phone");
        isPersonManage = getIntent().getBooleanExtra("is_person_manage", false);
        setOnClick(mViewBinding.redBtn,mViewBinding.departmentLinear,mViewBinding.llPosition
                ,mViewBinding.groupLinear, mViewBinding.ivClearPosition);
        // A non-null member means editing and prefilling; null means a blank add form.
        managerMemberInfo = (ManagerMemberInfo) getIntent().getSerializableExtra("manage_person");
        if (managerMemberInfo != null) {   //修改已有成员时，回填信息
            mViewBinding.inputNameEtt.setText(managerMemberInfo.getReal_name());
            mViewBinding.inputPhoneEtt.setText(managerMemberInfo.getTelephone());
            // A member without a phone is handled like a new one: the fields stay editable, the
            // lookup watcher is attached, and list stays empty, so saving needs a successful
            // lookup.
            if (TextUtils.isEmpty(managerMemberInfo.getTelephone())) {
                mViewBinding.inputPhoneEtt.setFocusable(true);
                mViewBinding.inputPhoneEtt.setClickable(true);
                mViewBinding.inputNameEtt.setFocusable(true);
                mViewBinding.inputNameEtt.setClickable(true);
                mViewBinding.personManageHead.title.setText("手动添加成员");
                setInputPhoneEtt();
            } else {  //有手机号，设置为不可编辑
                mViewBinding.personManageHead.title.setText("修改成员信息");
                mViewBinding.inputPhoneEtt.setFocusable(false);
                mViewBinding.inputPhoneEtt.setClickable(false);
                mViewBinding.inputNameEtt.setFocusable(false);
                mViewBinding.inputNameEtt.setClickable(false);
                GroupNumbersBean bean = new GroupNumbersBean();
                bean.setTelephone(mViewBinding.inputPhoneEtt.getText().toString());
                bean.setUid(managerMemberInfo.getUid());
                list.add(bean);
            }
            uId = managerMemberInfo.getUid();
            try {
                // A zero department id leaves department_id as "".
                if (managerMemberInfo.getDepartmentId() != 0) {
                    department_id = String.valueOf(managerMemberInfo.getDepartmentId());
                }
            } catch (Exception ignored) {
            }
            mViewBinding.inputDepartmentEtt.setText(managerMemberInfo.getDepartmentName());
            if (managerMemberInfo.getRoles() != null) {
                setSelectAuthority(managerMemberInfo.getRoles());
            }
            // Prefills the position so the selector opens with it chosen and the clear icon shows.
            if (managerMemberInfo.getPosition_info() != null) {
                defaultItem = managerMemberInfo.getPosition_info();
                mViewBinding.ivClearPosition.setVisibility(defaultItem == null ? View.GONE : View.VISIBLE);
                selectPositionId = managerMemberInfo.getPosition_info().id;
                mViewBinding.tvPosition.setText(managerMemberInfo.getPosition_info().name);
            }
        } else {
            // Blank add form: both fields editable and the phone lookup active.
            mViewBinding.personManageHead.title.setText("手动添加成员");//新添
            mViewBinding.inputPhoneEtt.setFocusable(true);
            mViewBinding.inputPhoneEtt.setClickable(true);
            mViewBinding.inputNameEtt.setFocusable(true);
            mViewBinding.inputNameEtt.setClickable(true);
            setInputPhoneEtt();
        }

    }

    /**
     * Attached only when the phone field is editable, so locked members never trigger lookups.
     */
    private void setInputPhoneEtt() {
        mViewBinding.inputPhoneEtt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lookup fires whenever an edit leaves exactly 11 characters. Any edit drops the
                // earlier result. A successful result for the current number is kept in info for
                // the save and fills in the name.
                info = null;
                list.clear();
                // Only a length of exactly 11 triggers a lookup; any other length just leaves info
                // and list cleared.
                if (s.length() == 11) {
                    final String phone = s.toString();
                    GroupHttpRequest.useTelGetUserInfo(SelfAddPersonActivity.this, phone, 0, new CommonHttpRequest.CommonRequestCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            // Drops stale replies. If the number was typed and then one digit
                            // changed before the reply came, the reply for the old number is
                            // ignored.
                            if (!phone.equals(mViewBinding.inputPhoneEtt.getText().toString())) {
                                return;
                            }
                            info = (UserInfo) data;
                            if (info != null && !TextUtils.isEmpty(info.getReal_name())) {
                                mViewBinding.inputNameEtt.setText(info.getReal_name());
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {

                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.department_linear:
                // The picked department comes back in onActivityResult under REQUEST_DEPARTMENT.
                DepartmentSelectActivity.start(this, REQUEST_DEPARTMENT);
                break;
            case R.id.group_linear:
                // Only requests the role list; the dialog opens when authorityListLiveData
                // delivers it.
                mViewModel.getAuthorityGroupList(GlobalVariable.getClassType(), GlobalVariable.getGroupId());
                break;
            case R.id.red_btn:
                commitPerson();
                break;
            case R.id.ll_position:
                showChoosePositionDialog();
                break;
            case R.id.iv_clear_position:
                // Clearing goes through updatePosition(null), which sets selectPositionId to -1.
                updatePosition(null);
                break;

        }
    }

    private void showChoosePositionDialog() {
        // Ends any earlier selector subscription before a new one starts.
        if (itemSelectDisposable != null) itemSelectDisposable.dispose();
        itemSelectDisposable = new PositionItemSelector(SelfAddPersonActivity.this, getSupportFragmentManager(),
                GlobalVariable.getClassType(), GlobalVariable.getGroupId())
                .select(defaultItem, new PositionItemSelector.OnEventListener() {
                    @Override
                    public void onItemSelected(PositionItemSelector selector, ItemOfProjectDto selected) {
                        updatePosition(selected);
                        selector.clearUi();
                    }

                    @Override
                    public void onItemInserted(PositionItemSelector selector, ItemOfProjectDto selected) {
                        updatePosition(selected);
                        selector.clearUi();
                    }

                    // Edits or deletions only matter when they touch the position now shown,
                    // matched by id. An edit refreshes its name, and a deletion clears it.
                    @Override
                    public void onItemChanged(PositionItemSelector selector, ItemOfProjectDto item) {
                        if (defaultItem != null && item != null && defaultItem.id == item.id) {
                            updatePosition(item);
                        }
                    }

                    @Override
                    public void onItemDeleted(PositionItemSelector selector, ItemOfProjectDto item) {
                        if (defaultItem != null && item != null && defaultItem.id == item.id) {
                            updatePosition(null);
                        }
                    }
                });
    }

    /**
     * A null item hides the clear icon, sets the id to -1 and shows the hint; otherwise the item's
     * id and name are stored and displayed.
     */
    private void updatePosition(ItemOfProjectDto selected) {
        defaultItem = selected;
        mViewBinding.ivClearPosition.setVisibility(defaultItem == null ? View.GONE : View.VISIBLE);

        if (defaultItem == null) {
            selectPositionId = -1;
            mViewBinding.tvPosition.setText("");
            mViewBinding.tvPosition.setHint(getString(R.string.choose_position_hint));
        } else {
            selectPositionId = selected.id;
            mViewBinding.tvPosition.setText(defaultItem.name);
        }
    }

    private void setPosition(int selectId, String selectName) {
        selectPositionId = selectId;
        if (selectPositionId != 0) {
            defaultItem = new ItemOfProjectDto();
            defaultItem.id = selectPositionId;
        }
        mViewBinding.tvPosition.setText(selectName);
    }

    /**
     * 添加人逻辑
     * <p>
     * 1、判断姓名是否为空，如果为空，提示：请输入姓名
     * 2、判断手机是否为空，如果为空，提示：请输入电话号码
     * 3、判断手机号码是否正确，如果不正确：提示：输入正确的手机号码
     * 4、判断里面是否已存在当前添加的人员手机号，如果存在，提示：该用户已存在
     */
    private void commitPerson() {
        // Closes any open position selector before saving.
        if (itemSelectDisposable != null) itemSelectDisposable.dispose();
        if (TextUtils.isEmpty(mViewBinding.inputNameEtt.getText().toString())) {
            CommonMethod.makeNoticeShort(SelfAddPersonActivity.this, "请输入姓名", false);
            return;
        }
        if (TextUtils.isEmpty(mViewBinding.inputPhoneEtt.getText().toString())) {
            CommonMethod.makeNoticeShort(SelfAddPersonActivity.this, "请输入电话号码", false);
            return;
        }
        if (!StrUtil.isMobileNum(mViewBinding.inputPhoneEtt.getText().toString())) {
            CommonMethod.makeNoticeShort(SelfAddPersonActivity.this, getString(R.string.input_sure_mobile), false);
            return;
        }
        // Matches when the typed number appears anywhere inside the havePhone string.
        if (!TextUtils.isEmpty(havePhone) && havePhone.contains(mViewBinding.inputPhoneEtt.getText().toString())) {
            CommonMethod.makeNoticeShort(SelfAddPersonActivity.this, "该用户已存在", false);
            return;
        }
        // Saving needs either a lookup result or the bean prefilled for a member with a phone.
        if (info == null && list.isEmpty()) {
            CommonMethod.makeNoticeShort(SelfAddPersonActivity.this, "未获取到该用户信息", false);
            return;
        }
        //如果当前添加的人  存在
        if (info != null) {
            if (TextUtils.isEmpty(info.getTelephone())) {
                info.setTelephone(mViewBinding.inputPhoneEtt.getText().toString());
            }
            GroupNumbersBean bean = new GroupNumbersBean();
            bean.setReal_name(info.getReal_name());
            bean.setTelephone(info.getTelephone());
            bean.setUid(info.getUid());
            list.clear();
            list.add(bean);
        }
        if (list != null) {
            // The typed name overrides every bean's name, so an edit to the name field wins over
            // the looked-up name.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setReal_name(mViewBinding.inputNameEtt.getText().toString());
            }
        }
        // Role ids are joined with commas: ids 3 and 7 give "3,7"; no roles give "".
        StringBuilder roleIds = new StringBuilder();
        if (role_ids != null) {
            for (AuthorityListResult.AuthorityRoleInfo value : role_ids) {
                if (roleIds.length() > 0) {
                    roleIds.append(",");
                }
                roleIds.append(value.getId());
            }
        }
        // Position 0 is sent as null; any other id is sent as its string, so a cleared position
        // goes as "-1".
        mViewModel.saveAddPerson(GlobalVariable.getGroupId(), GlobalVariable.getClassType(), list,
                "0", "", TextUtils.isEmpty(uId) ? null : uId,
                roleIds.toString(),
                department_id, selectPositionId == 0 ? null : String.valueOf(selectPositionId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the department request with returned data is handled; the "BEAN" extra supplies the
        // department name and id.
        if (requestCode == REQUEST_DEPARTMENT && data != null) {
            CompanyMemberBean bean = (CompanyMemberBean) data.getSerializableExtra("BEAN");
            if (bean != null) {
                mViewBinding.inputDepartmentEtt.setText(bean.getDepartment_name());
                department_id = String.valueOf(bean.getDepartment_id());
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the position selector subscription with the screen.
        if (itemSelectDisposable != null) itemSelectDisposable.dispose();
    }
}
