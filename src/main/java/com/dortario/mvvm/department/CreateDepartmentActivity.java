/*
 * Screen for creating or editing a department, chosen by the "BOOLEAN" extra that startCreate or
 * startModify puts on the intent. In edit mode, dataObserve requests the department detail, and
 * the detail observer fills the form and modifyBean. Parent department and leader are picked in
 * separate activities whose results come back through onActivityResult. The add button then sends
 * either a create or an update through the view model, and the shared result LiveData posts
 * EventBus refresh events before finishing with RESULT_OK. preActive must run before dataObserve,
 * because dataObserve uses the titleViewBinding that preActive assigns.
 */
package com.dortario.mvvm.department;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.dortario.common.GroupMemberInfo;
import com.dortario.constance.GlobalVariable;
import com.dortario.dialog.CommentDialog;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.department.viewmodel.CreateDepartmentViewModel;
import com.dortario.util.CommonMethod;
import com.dortario.util.Utils;
import com.torlanex.jgj.corporate.databinding.ActivityCreateDepartmentBinding;
import com.torlanex.jgj.corporate.databinding.NavigationRightTitleBinding;
import com.torlanex.library.core.base.BaseActivity;
import com.torlanex.useri.R;
import com.jz.common.bean.BaseEventBusBean;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class CreateDepartmentActivity extends BaseActivity<ActivityCreateDepartmentBinding, CreateDepartmentViewModel> {
    /**
     * The request codes let onActivityResult tell the parent-department picker's result from the
     * leader picker's.
     */
    private static final int REQUEST_DEPARTMENT = 100;
    private static final int REQUEST_MEMBER = 101;
    private NavigationRightTitleBinding titleViewBinding;
    private boolean isModify;
    /**
     * Currently chosen parent department; null means none is chosen and null is sent as the parent
     * id.
     */
    private CompanyMemberBean department;
    /**
     * Department being edited; it stays null until the detail arrives, and several handlers do
     * nothing while it is null.
     */
    private CompanyMemberBean modifyBean;
    /**
     * Leader chosen for the department; null is sent as a null uid.
     */
    private GroupMemberInfo userInfo;//负责人
    private boolean isPerson;

    /**
     * 新建部门
     */
    public static void startCreate(Activity activity,CompanyMemberBean bean, int code,boolean isPerson){
        Intent intent = new Intent(activity,CreateDepartmentActivity.class);
        intent.putExtra("BOOLEAN",false);
        intent.putExtra("BEAN1",bean);
        intent.putExtra("is_person_manage",isPerson);
        activity.startActivityForResult(intent,code);
    }

    /**
     * 修改部门
     */
    public static void startModify(Activity activity,String departmentId, int code){
        Intent intent = new Intent(activity,CreateDepartmentActivity.class);
        intent.putExtra("BEAN",departmentId);
        intent.putExtra("BOOLEAN",true);
        activity.startActivityForResult(intent,code);
    }

    @Override
    protected void preActive() {
        titleViewBinding = NavigationRightTitleBinding.bind(mViewBinding.getRoot());
        titleViewBinding.tvLeft.setOnClickListener(v -> finish());
        isPerson = getIntent().getBooleanExtra("is_person_manage",false);
        // Save handler: it validates the name, then branches on isModify, which dataObserve sets.
        mViewBinding.llAdd.setOnClickListener(v -> {//创建
            String departmentName = mViewBinding.etDepartment.getText().toString();
            if(TextUtils.isEmpty(departmentName)){
                CommonMethod.makeNoticeShort(CreateDepartmentActivity.this,"请输入部门名称",false);
                return;
            }
            if(isModify){
                // In edit mode, a click before the detail has loaded is silently ignored.
                if (modifyBean == null) {
                    return;
                }
                // Ids are turned into strings by concatenating with "". Absent parent or leader
                // values are passed as null rather than as empty strings.
                mViewModel.uploadDepartment(departmentName,GlobalVariable.getClassType(),department == null ? null : "" + department.getDepartment_id(),
                                            userInfo == null ? null : userInfo.getUid(),GlobalVariable.getGroupId(),""+modifyBean.getDepartment_id());
            }else {
                mViewModel.createDepartment(departmentName,GlobalVariable.getClassType(),department == null ? null : "" + department.getDepartment_id(),
                                            userInfo == null ? null : userInfo.getUid(),GlobalVariable.getGroupId());
            }
        });
        // modifyBean is null in create mode, so the pickers receive null for the department being
        // edited.
        mViewBinding.tvCharge.setOnClickListener(v -> DepartmentMemberActivity.start(CreateDepartmentActivity.this,modifyBean,userInfo,REQUEST_MEMBER));
        mViewBinding.tvParentDepartment.setOnClickListener(v -> DepartmentSelectActivity.start(CreateDepartmentActivity.this, modifyBean, department,REQUEST_DEPARTMENT));
        // Delete handler. In create mode dataObserve removes it again, and it also does nothing
        // while modifyBean is null.
        titleViewBinding.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyBean == null) {
                    return;
                }
                CommentDialog dialog = new CommentDialog.Builder(CreateDepartmentActivity.this)
                        .setSingleButton(false)
                        .setCloseable(true)
                        .setTipsVisibility(false)
                        .setTitleText("温馨提示")
                        .setContentText(Utils.setSelectedFontChangeColor("确定要删除“" + modifyBean.getDepartment_name() + "”吗？", modifyBean.getDepartment_name(), Color.parseColor("#000000")))
                        .setContentGravity(Gravity.CENTER)
                        .setClickDismiss(true)
                        .setLeftText("取消")
                        .setRightText("确定")
                        .setRightButtonTextColor(R.color.scaffold_primary)
                        .build();
                dialog.show();
                dialog.setOnMultipleButtonClickListener(new CommentDialog.OnMultipleButtonClickListener() {
                    @Override
                    public void onLeftButtonClick(View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick(View view) {
                        mViewModel.deleteDepartment(GlobalVariable.getClassType(), GlobalVariable.getGroupId(),modifyBean);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void subscribeObserver() {
        // The same LiveData reports both create and update success, so the handler branches on
        // isModify. Create posts three refresh events, the third depending on isPerson; an update
        // posts only "company_person_manage".
        mViewModel.createDepartmentLiveData.observe(this, result -> {
            if(!isModify){
                CommonMethod.makeNoticeShort(CreateDepartmentActivity.this,"创建成功",true);
                BaseEventBusBean baseEventBusBean = new BaseEventBusBean("refresh_company_authority_manage");
                EventBus.getDefault().post(baseEventBusBean);
                EventBus.getDefault().post(new BaseEventBusBean("company_member_manage"));
                if (isPerson) {
                    EventBus.getDefault().post(new BaseEventBusBean("company_add_person_manage"));
                }else {
                    EventBus.getDefault().post(new BaseEventBusBean("company_person_manage"));
                }
            }else {
                EventBus.getDefault().post(new BaseEventBusBean("company_person_manage"));
                CommonMethod.makeNoticeShort(CreateDepartmentActivity.this,"修改成功",true);

            }
            // Returns the launching intent as data with RESULT_OK, so the caller's
            // onActivityResult gets non-null data.
            setResult(RESULT_OK,getIntent());
            finish();
        });
        mViewModel.detailLiveData.observe(this, bean -> {
            // Seeds the parent selection from the detail's pid, so saving without picking a new
            // parent still sends a parent id.
            department = new CompanyMemberBean(bean.getPid());
            modifyBean = bean;
            userInfo = modifyBean.getLeader_info();
            mViewBinding.etDepartment.setText(modifyBean.getDepartment_name());
            mViewBinding.tvCharge.setText(userInfo == null?"":userInfo.getReal_name());
            mViewBinding.tvParentDepartment.setText(modifyBean.getParent_department_name());
        });
        // Closes the screen if the detail cannot be loaded, since editing has nothing to show.
        mViewModel.detailErrorLiveData.observe(this, bean -> finish());
        // After deletion the screen finishes without calling setResult, so the caller is notified
        // only through the "refresh_delete_department" event.
        mViewModel.deleteDepartmentLiveData.observe(this, bean -> {
            CommonMethod.makeNoticeShort(CreateDepartmentActivity.this,"删除成功",true);
            EventBus.getDefault().post(new BaseEventBusBean("refresh_delete_department"));
            finish();
        });
    }

    @Override
    protected void dataObserve() {
        isModify = getIntent().getBooleanExtra("BOOLEAN", false);
        if(isModify){
            // Edit mode receives only an id under "BEAN"; the full bean arrives later through
            // detailLiveData.
            String departmentId = getIntent().getStringExtra("BEAN");
            titleViewBinding.title.setText("修改部门");
            titleViewBinding.rightTitle.setText(com.torlanex.jgj.jianpan.R.string.delete_department);
            mViewModel.departmentDetail(GlobalVariable.getClassType(),GlobalVariable.getGroupId(),departmentId);
        } else {
            // Create mode may receive a preselected parent under "BEAN1"; it can be null.
            department = (CompanyMemberBean) getIntent().getSerializableExtra("BEAN1");
            mViewBinding.tvParentDepartment.setText(department == null ? null : department.getDepartment_name());
            titleViewBinding.title.setText("新建部门");
            titleViewBinding.rightTitle.setText("");
            titleViewBinding.rightTitle.setOnClickListener(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers, or results without data, leave the current selections untouched.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case REQUEST_DEPARTMENT:
                // The department picker returns its choice under "BEAN", while the leader picker
                // below uses "BEAN1".
                CompanyMemberBean bean = (CompanyMemberBean) data.getSerializableExtra("BEAN");
                // Rejects choosing the edited department as its own parent: editing id 12 and
                // picking 12 shows the notice and keeps the previous parent.
                if(isModify && modifyBean != null && modifyBean.getDepartment_id() == bean.getDepartment_id()){
                    CommonMethod.makeNoticeShort(CreateDepartmentActivity.this,"上级部门不能是当前部门",false);
                    return;
                }
                department = bean;
                mViewBinding.tvParentDepartment.setText(bean.getDepartment_name());
                break;
            case REQUEST_MEMBER:
                // A null leader from the picker clears both the selection and the shown name.
                userInfo = (GroupMemberInfo) data.getSerializableExtra("BEAN1");
                mViewBinding.tvCharge.setText(userInfo == null?null:userInfo.getReal_name());
                break;
        }
    }
}
