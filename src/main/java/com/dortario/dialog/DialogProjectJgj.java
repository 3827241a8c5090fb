/*
 * Builds a popup for one group member that shows name and phone, with a hint line whose text and
 * visibility depend on whether the member is registered and synced. The constructor copies what it
 * needs from the GroupMemberInfo into fields and then calls initView, which reads those fields. A
 * click on any wired view first dismisses the dialog. Tapping the name opens the member's profile
 * screen for registered members, or shows a short notice for unregistered ones.
 */
package com.dortario.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortario.application.UclientApplication;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.Share;
import com.dortario.constance.GlobalVariable;
import com.dortario.util.CommonMethod;
import com.torlanex.jgj.jianpan.R;
import com.jz.basic.tools.CharSequenceTools;

/**
 * Uses R.style.network_dialog_style; all member data is fixed at construction, so a new instance
 * is needed for a different member.
 */
public class DialogProjectJgj extends Dialog implements View.OnClickListener {

    /**
     * Host activity, used for string lookups in initView and as the caller when navigating to the
     * profile.
     */
    private Activity activity;
    private String classType;
    private String groupId;
    /**
     * Member uid passed to the profile screen under "key_uid".
     */
    private String uid;

    /**
     * Inflates the layout, wires the four clickable views to onClick and fills in name and phone.
     * Relies on activity and isRegister being set beforehand. With isSourceMember false, only
     * isRegister decides the hint; with true, only isSynced decides it.
     */
    public void initView(String name, String tel, boolean isSourceMember, boolean isSynced) {
        setContentView(R.layout.dialog_project_manager_jgj);
        findViewById(R.id.left_btn).setOnClickListener(this);
        findViewById(R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.userName).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        TextView tvHint = findViewById(R.id.tv_hint);
        ((TextView) findViewById(R.id.userName)).setText(name);
        ((TextView) findViewById(R.id.tel)).setText(tel);
        if(!isSourceMember) {
            //未注册用户显示提示
            if(!isRegister){
                tvHint.setVisibility(View.VISIBLE);
                // Highlights every occurrence of the app name inside the unregistered hint in the
                // given color.
                tvHint.setText(CharSequenceTools.tintAllTarget(activity,activity.getString(R.string.text_unregister_team_manager), activity.getString(R.string.app_name), R.color.scaffold_color_333333));
            }else {
                tvHint.setVisibility(View.GONE);
            }
        }else {
            // For source members a hint is shown only while they are not yet synced.
            if(isSynced){
                tvHint.setVisibility(View.GONE);
            }else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(activity.getString(R.string.text_from_people_team_manager));
            }
        }
        // Lets the user close the dialog by tapping outside it or pressing back.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means every branch below runs with the dialog already closed.
        dismiss();
        int id = v.getId();
        if (id == R.id.iv_close) {
            cancel();
        } else if (id == R.id.right_btn) { //邀请加入
            Share share = new Share();
            share.setImgUrl("https://cdn.app.example//media/default_imgs/logo_manage.jpg");// h5图标
            share.setDescribe("项目质量、安全、设备管理更科学更高效，还有大量免费的专项施工资料！");// 描述
            share.setTitle("我在用施工管理神器：建盘APP");// 标题
            share.setUrl("https://invite.app.example//page/open-invite.html?" + "uid=" + UclientApplication.getUid() + "&" + "plat=manage");
        } else if (id == R.id.userName) { //点击打开资料
            //先判断是否注册用户，未注册时提示
            if(isRegister){
                // Request code 1 lets the activity receive the profile screen's result. Class type
                // and group id come from the global current info, not from the classType and
                // groupId fields.
                ARouter.getInstance().build("/mvvm/user/user_profile")
                        .withString("key_uid" , uid)
                        .withString("key_class_type" , GlobalVariable.getCurrentInfo().getClass_type())
                        .withString("key_group_id" , GlobalVariable.getCurrentInfo().getGroup_id())
                        .navigation(activity,1);
            }else {
                CommonMethod.makeNoticeShort(getContext(), "TA还没加入吉工家，没有更多资料了", false);
            }
        }
    }

    /**
     * Fields are assigned before initView runs, because initView reads activity and isRegister.
     */
    public DialogProjectJgj(Activity activity, String classType, String groupId, GroupMemberInfo memberInfo) {
        super(activity, R.style.network_dialog_style);
        this.activity = activity;
        this.classType = classType;
        this.groupId  = groupId;
        this.uid = memberInfo.getUid();
        // getIs_active() == 1 counts as registered; any other value, including 0, counts as
        // unregistered.
        this.isRegister = memberInfo.getIs_active() == 1;

        // Always passes false for isSourceMember, so the hint follows the registration branch, and
        // the synced flag has no visible effect here.
        initView(memberInfo.getReal_name() , memberInfo.getTelephone() , false ,  memberInfo.getSynced() == 1);
    }

    /**
     * Declared below the constructor but has no initializer, so the value set at construction is
     * kept.
     */
    private boolean isRegister;

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
