/*
 * Holds the context of one approval node screen: the group id, group name and class type, plus the
 * approval process bean being edited. initIntentData fills these from an Intent, falling back to
 * GlobalVariable for any text extra that is missing or empty. The static helpers work without an
 * instance: they pack launch arguments into a Bundle and build fixed choice lists for the approval
 * way and the director level. The director level labels all come from
 * getDirectorLevelList(String), which the int overload and the five-entry list both reuse.
 */
package com.dortario.mvvm.payment_request.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dortario.constance.GlobalVariable;
import com.dortario.mvvm.payment_request.bean.ApprovalProcessDetailBean;
import com.dortario.mvvm.payment_request.bean.ApprovalWayBean;
import com.dortario.mvvm.payment_request.bean.DirectorLevelBean;
import com.torlanex.library.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ApprovalNodeViewModel extends BaseViewModel {

    private String groupId;             // 项目ID
    private String classType;           // 班组类型
    private String groupName;           //设置项目名称
    private ApprovalProcessDetailBean.ApprovalProcessListBean detailBean;    // 当前审批流程Bean

    public ApprovalNodeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Packs the launch arguments under the keys "groupId", "classType", "bean_object" and
     * "isShowDel". The bean goes through putSerializable, so it travels by serialization and the
     * receiver gets a separate object. No group name is included.
     */
    public static Bundle createBundle(String groupId, String classType, ApprovalProcessDetailBean.ApprovalProcessListBean detailBean,
                                      boolean isShowDel) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("classType", classType);
        bundle.putSerializable("bean_object", detailBean);
        bundle.putBoolean("isShowDel", isShowDel);
        return bundle;
    }

    /**
     * 获取审批方式列表
     */
    public static List<ApprovalWayBean> getApprovalWayList() {
        List<ApprovalWayBean> roleBeanList = new ArrayList<>();
        roleBeanList.add(new ApprovalWayBean(1, "依次审批", true));
        roleBeanList.add(new ApprovalWayBean(2, "会签 (需所有人审批)", false));
        roleBeanList.add(new ApprovalWayBean(3, "或签 (其中一人审批)", false));
        return roleBeanList;
    }

    /**
     * 主管层级默认列表
     */
    public static List<DirectorLevelBean> getDirectorLevelList() {
        List<DirectorLevelBean> directorBeanList = new ArrayList<>();
        directorBeanList.add(new DirectorLevelBean(1, getDirectorLevelList(1)));
        directorBeanList.add(new DirectorLevelBean(2, getDirectorLevelList(2)));
        directorBeanList.add(new DirectorLevelBean(3, getDirectorLevelList(3)));
        directorBeanList.add(new DirectorLevelBean(4, getDirectorLevelList(4)));
        directorBeanList.add(new DirectorLevelBean(5, getDirectorLevelList(5)));
        return directorBeanList;
    }

    /**
     * Converts the number to text so that numeric and text levels share one labelling rule.
     */
    public static String getDirectorLevelList(int positionLevel) {
        return getDirectorLevelList(String.valueOf(positionLevel));

    }

    /**
     * A null or empty level gives the generic "主管", and "1" gives "直接主管". Any other text is
     * inserted as it stands, so "3" gives "第3级主管" and a non-numeric value is not rejected.
     */
    public static String getDirectorLevelList(String positionLevel) {
        String directorName;
        if (TextUtils.isEmpty(positionLevel)) {
            directorName = "主管";
        } else if (TextUtils.equals(positionLevel, "1")) {
            directorName = "直接主管";
        } else {
            directorName = "第" + positionLevel + "级主管";
        }
        return directorName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The literal is the receiver, so a null classType returns false rather than throwing.
     */
    public boolean isCompany(){
        return "company".equals(classType);
    }

    public ApprovalProcessDetailBean.ApprovalProcessListBean getDetailBean() {
        return detailBean;
    }

    public void setDetailBean(ApprovalProcessDetailBean.ApprovalProcessListBean detailBean) {
        this.detailBean = detailBean;
    }

    /**
     * The intent must be non-null. Each empty or missing text extra is replaced from
     * GlobalVariable. The bean read from "bean" has no fallback and may be null.
     */
    public void initIntentData(Intent intent) {
        // 做非空判断
        String intentGroupId = intent.getStringExtra("groupId");
        String groupName = intent.getStringExtra("groupName");
        String intentClassType = intent.getStringExtra("classType");
        ApprovalProcessDetailBean.ApprovalProcessListBean detailBean = (ApprovalProcessDetailBean.ApprovalProcessListBean) intent.getSerializableExtra("bean");
        // 设置项目ID
        String groups = TextUtils.isEmpty(intentGroupId) ? GlobalVariable.getGroupId() : intentGroupId;
        String groupsName = TextUtils.isEmpty(groupName) ? GlobalVariable.getGroupName() : groupName;
        // 设置类型
        String classTypes = TextUtils.isEmpty(intentClassType) ? GlobalVariable.getClassType() : intentClassType;
        setClassType(classTypes);
        setGroupId(groups);
        setGroupName(groupsName);
        setDetailBean(detailBean);
    }

    /**
     * Nothing is subscribed here. The view model only holds the values set above.
     */
    @Override
    protected void subscribeEvent() {

    }
}
