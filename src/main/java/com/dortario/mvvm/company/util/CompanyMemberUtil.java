/*
 * Holds one process-wide member-picker session in static fields that every method reads and
 * changes. saveCompanyMemberResult loads a department tree, flattens its members into
 * allMemberList, marks ignored and preselected members, and counts members by role and activation.
 * The select and cancel methods then set each member's selected flag and keep selectedList in step
 * with it, for the whole company, one department subtree or approval roles. flowList records the
 * department path drilled into, and activityList holds the matching stack of screens. Call
 * saveCompanyMemberResult before the selection methods, because several of them use allMemberList
 * and selectedList without a null check.
 */
package com.dortario.mvvm.company.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.company.bean.CompanyMemberBean;
import com.dortario.mvvm.company.bean.CompanyMemberResult;
import com.dortario.mvvm.payment_request.bean.ApprovalRoleBean;
import com.dortario.mvvm.statistics.bean.ProjectListBean;
import com.dortario.util.CommonMethod;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.KtxKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CompanyMemberUtil {

    /**
     * Screens opened during the picker, in the order addActivity was called; finishForPosition
     * treats position i here as paired with flowList entry i.
     */
    private static ArrayList<Activity> activityList = new ArrayList<>();

    /**
     * Company-wide counts filled in by saveCompanyMemberResult; they are only ever increased
     * there, and clearData is the only shown place that sets them back to zero.
     */
    private static int excludeCreatorAdmin;
    private static int excludeUnregister;

    /**
     * Resets the session so the next saveCompanyMemberResult starts from empty lists and zero
     * counters; roleSelectedList and projectFlowList are not touched here.
     */
    public static void clearData() {
        companyMember = null;
        if (allMemberList != null) {
            allMemberList.clear();
            allMemberList = null;
        }
        if (selectedList != null) {
            selectedList.clear();
            selectedList = null;
        }
        if (flowList != null) {
            flowList.clear();
            flowList = null;
        }
        // Only drops the references; the activities themselves are not finished.
        activityList.clear();
        excludeCreatorAdmin = 0;
        excludeUnregister = 0;
    }

    /**
     * The tree last passed to saveCompanyMemberResult; getDepartmentData and the department-flag
     * refresh in the select and cancel methods walk it.
     */
    private static CompanyMemberResult companyMember;
    /**
     * Members currently chosen; the same objects as in allMemberList or the department lists, so a
     * flag set on one is seen through the other.
     */
    private static ArrayList<GroupMemberInfo> selectedList;
    /**
     * Department path for the breadcrumb; entry 0 is always a root entry created with the label
     * "企业" when the list is first built.
     */
    private static ArrayList<CompanyMemberBean> flowList;
    /**
     * Flat list of every member in companyMember, built by the private getAllCompanyMember.
     */
    private static List<GroupMemberInfo> allMemberList;
    /**
     * Unlike the other lists, clearData never sets this to null, so the getter's lazy creation
     * only matters if it is nulled elsewhere.
     */
    private static ArrayList<GroupMemberInfo> roleSelectedList = new ArrayList<>();
    private static ArrayList<ProjectListBean> projectFlowList;

    /**
     * 排除未注册的成员
     *
     * @param list - 成员列表
     * @return GroupMemberInfo
     */
    public static List<GroupMemberInfo> excludeNoRegister(List<GroupMemberInfo> list) {
        return excludeNoRegister(list, 0, null);
    }

    /**
     * Returns a shallow copy of list that keeps only members with is_active other than 0. Mode i =
     * 7 also drops role_type 2, and mode i = 14 also drops any member whose uid is in list2.
     * Members that stay have their selected flag set from list2, and because the copy shares the
     * element objects, the flags change on the caller's members too. Example: uids ["a"], i = 14,
     * members a(active) and b(active) give [b], with a's flag left true.
     */
    public static List<GroupMemberInfo> excludeNoRegister(List<GroupMemberInfo> list, int i, List<String> list2) {
        List<GroupMemberInfo> list3 = new ArrayList<>(list);
        // Walks from the end so that remove(j) shifts only entries already visited.
        for (int j = list3.size() - 1; j >= 0; j--) {
            GroupMemberInfo userBean = list3.get(j);
            if (userBean.getIs_active() == 0) {
                list3.remove(j);
                continue;
            }
            if (i == 7) {
                // 排除创建者
                if (userBean.getRole_type() == 2) {
                    list3.remove(j);
                    continue;
                }
            }
            // Clears the flag first, so a member not found in list2 ends up unselected even if an
            // earlier call had selected it.
            userBean.setSelected(false);
            if (list2 != null && !list2.isEmpty()) {
                for (String s : list2) {
                    if (s.equals(userBean.getUid())) {
                        userBean.setSelected(true);
                        // In mode 14 a matched member is both flagged and removed; the break then
                        // stops the uid scan for this member.
                        if (i == 14) {
                            list3.remove(j);
                        }
                        break;
                    }
                }
            }
        }
        return list3;
    }

    public static CompanyMemberResult getCompanyMember() {
        return companyMember;
    }

    /**
     * Created on first use, so callers such as dealRoleMember and upSelectUser can run before
     * saveCompanyMemberResult.
     */
    public static ArrayList<GroupMemberInfo> getSelectedList() {
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        return selectedList;
    }

    public static ArrayList<GroupMemberInfo> getRoleSelectedList() {
        if (roleSelectedList == null) {
            roleSelectedList = new ArrayList<>();
        }
        return roleSelectedList;
    }


    //获取部门列表流
    public static ArrayList<CompanyMemberBean> getFlowList() {
        // Building the list here adds the root entry, so index 0 of the breadcrumb always exists
        // once this or addDepartmentFlowData has run.
        if (flowList == null) {
            flowList = new ArrayList<>();
            flowList.add(new CompanyMemberBean("企业"));
        }
        return flowList;
    }

    //获取所有成员
    public static List<GroupMemberInfo> getAllMemberList() {
        // Returns an empty list before any result is saved, so callers can iterate it safely.
        if (allMemberList == null) {
            allMemberList = new ArrayList<>();
        }
        return allMemberList;
    }

    //全公司（排除创建者和管理员）
    public static int getExcludeCreatorAdmin() {
        return excludeCreatorAdmin;
    }

    //全公司（排除未注册的人）
    public static int getExcludeUnregister() {
        return excludeUnregister;
    }

    /**
     * 保存传过来的信息
     */
    public static void saveCompanyMemberResult(CompanyMemberResult companyMemberResult, List<String> selectedList, List<String> ignoreList) {
        // The order matters: companyMember must be set before the private getAllCompanyMember
        // runs, because that method reads the field.
        companyMember = companyMemberResult;
        allMemberList = getAllCompanyMember();
        // An existing selectedList is kept, so preselected members are appended to whatever a
        // previous session left unless clearData ran first.
        if (CompanyMemberUtil.selectedList == null) {
            CompanyMemberUtil.selectedList = new ArrayList<>();
        }
        // Matches by uid and only marks members unclickable; they stay in allMemberList and are
        // still counted below.
        if (ignoreList != null && !ignoreList.isEmpty()) {
            for (String uid : ignoreList) {
                for (GroupMemberInfo userBean : allMemberList) {
                    if (uid.equals(userBean.getUid())) {
                        // 设置不可点击
                        userBean.setClickable(false);
                    }
                }
            }
        }
        // Each uid is compared with every member, so a uid repeated in the argument adds the same
        // member to selectedList twice.
        if (selectedList != null && !selectedList.isEmpty()) {
            for (String uid : selectedList) {
                for (GroupMemberInfo userBean : allMemberList) {
                    if (uid.equals(userBean.getUid())) {
                        userBean.setSelected(true);
                        CompanyMemberUtil.selectedList.add(userBean);
                    }
                }
            }
        }
        // Example: members with role_type 2, 1 and 1, where only the first two are active, raise
        // excludeCreatorAdmin by 2 and excludeUnregister by 2.
        for (GroupMemberInfo userBean : allMemberList) {
            if (userBean.getRole_type() != 2 && userBean.getRole_type() != 3) {
                //排除创建者和管理员的全公司数量
                excludeCreatorAdmin++;
            }
            if (userBean.getIs_active() == 1) {
                //排除未注册的全公司数量
                excludeUnregister++;
            }
        }
    }


    /**
     * Rebuilds selectedList from allMemberList according to type. Type 1 skips role_type 2 and 3.
     * Types 2 and 16 skip inactive members when the excludeUnregister argument, which hides the
     * static count of the same name, is true. Types 12 and 13 skip members whose telephone occurs
     * in selectInfo. Any other type takes everyone. Members that are skipped keep whatever
     * selected flag they had before.
     */
    public static void setAllChooseForCompany(int type, boolean excludeUnregister, String selectInfo) {
        //全公司
        selectedList.clear();
        // selectedList was cleared just above and is used without a null check, so
        // saveCompanyMemberResult must have run.
        for (GroupMemberInfo userBean : allMemberList) {
            switch (type) {
                case 1:
                    // 排除创建者和管理员
                    if (userBean.getRole_type() != 2 && userBean.getRole_type() != 3) {
                        userBean.setSelected(true);
                        selectedList.add(userBean);
                    }
                    break;
                case 2:
                case 16:
                    if (excludeUnregister) {
                        if (userBean.getIs_active() == 1) {
                            userBean.setSelected(true);
                            selectedList.add(userBean);
                        }
                    } else {
                        userBean.setSelected(true);
                        selectedList.add(userBean);
                    }
                    break;
                case 12:
                    // 预过滤成员
                    if (TextUtils.isEmpty(selectInfo)) {
                        userBean.setSelected(true);
                        selectedList.add(userBean);
                    } else {
                        // The test is a substring search on one string, e.g. selectInfo
                        // "13800001111,13900002222" skips the member with telephone 13900002222.
                        if (!selectInfo.contains(userBean.getTelephone())) {
                            userBean.setSelected(true);
                            selectedList.add(userBean);
                        }
                    }
                    break;
                // Selects a member only when the telephone is not in selectInfo and, if
                // excludeUnregister is set, is_active is 1; the contains check guards against a
                // member listed twice in allMemberList.
                case 13:
                    // 预过滤成员（选中和未注册）
                    if (!TextUtils.isEmpty(selectInfo) && selectInfo.contains(userBean.getTelephone())) {
                        //已存在
                    } else if (excludeUnregister && userBean.getIs_active() != 1) {
                        //未注册且需要过滤
                    } else {
                        userBean.setSelected(true);
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean);
                        }
                    }
                    break;
                default:
                    userBean.setSelected(true);
                    selectedList.add(userBean);
                    break;
            }
        }
        //刷新部门勾选状态
        if (companyMember != null) {
            // Only the top-level departments are flagged; nested departments keep their own flags.
            List<CompanyMemberBean> list = companyMember.getList();
            if (list != null) {
                for (CompanyMemberBean companyMemberBean : list) {
                    companyMemberBean.setSelected(true);
                }
            }
        }
    }

    /**
     * Clears the flag on every member and empties selectedList, then unflags the top-level
     * departments.
     */
    public static void cancelAllChooseForCompany() {
        for (GroupMemberInfo userBean : allMemberList) {
            userBean.setSelected(false);
        }
        selectedList.clear();
        //刷新部门勾选状态
        if (companyMember != null) {
            List<CompanyMemberBean> list = companyMember.getList();
            if (list != null) {
                for (CompanyMemberBean companyMemberBean : list) {
                    companyMemberBean.setSelected(false);
                }
            }
        }
    }

    //取消全公司选项
    public static void cancelAllChooseForProject() {
        // Does the same reset as cancelAllChooseForCompany, over the same company lists.
        for (GroupMemberInfo userBean : allMemberList) {
            userBean.setSelected(false);
        }
        selectedList.clear();
        //刷新部门勾选状态
        if (companyMember != null) {
            List<CompanyMemberBean> list = companyMember.getList();
            if (list != null) {
                for (CompanyMemberBean companyMemberBean : list) {
                    companyMemberBean.setSelected(false);
                }
            }
        }
    }

    /**
     * Adds the members of one department subtree to selectedList without clearing it, using the
     * same type filters as setAllChooseForCompany. The contains checks prevent duplicates when
     * subtrees overlap with earlier choices. Type 16 has no case of its own here, so it goes to
     * default and selects every member of the subtree.
     */
    public static void setAllChooseForDepartment(CompanyMemberBean companyMemberBean, int type, boolean excludeUnregister, String selectInfo) {
        //单个部门
        for (GroupMemberInfo userBean : getDepartmentMember(companyMemberBean)) {
            switch (type) {
                case 1:
                    // 排除创建者和管理员
                    if (userBean.getRole_type() != 2 && userBean.getRole_type() != 3) {
                        userBean.setSelected(true);
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean);
                        }
                    }
                    break;
                case 12:
                    // 预过滤成员
                    if (TextUtils.isEmpty(selectInfo)) {
                        userBean.setSelected(true);
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean);
                        }
                    } else {
                        if (!selectInfo.contains(userBean.getTelephone())) {
                            userBean.setSelected(true);
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean);
                            }
                        }
                    }
                    break;
                case 13:
                    // 预过滤成员(选中和未注册的)
                    if (!TextUtils.isEmpty(selectInfo) && selectInfo.contains(userBean.getTelephone())) {
                        //已存在
                    } else if (excludeUnregister && userBean.getIs_active() != 1) {
                        //未注册且需要过滤
                    } else {
                        userBean.setSelected(true);
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean);
                        }
                    }
                    break;
                case 2:
                    if (excludeUnregister) {
                        if (userBean.getIs_active() == 1) {
                            userBean.setSelected(true);
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean);
                            }
                        }
                    } else {
                        userBean.setSelected(true);
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean);
                        }
                    }
                    break;
                default:
                    userBean.setSelected(true);
                    if (!selectedList.contains(userBean)) {
                        selectedList.add(userBean);
                    }
                    break;
            }
        }
        //刷新部门勾选状态
        if (companyMemberBean.getChild() != null) {
            // Only the direct children are flagged, not the department itself or deeper levels.
            for (CompanyMemberBean companyMemberBean2 : companyMemberBean.getChild()) {
                companyMemberBean2.setSelected(true);
            }
        }
    }

    /**
     * Unflags every member in the subtree and removes each one from selectedList by equality, then
     * unflags the direct children.
     */
    public static void cancelAllChooseForDepartment(CompanyMemberBean companyMemberBean) {
        //单个部门
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        for (GroupMemberInfo userBean : all) {
            userBean.setSelected(false);
            selectedList.remove(userBean);
        }
        //刷新部门勾选状态
        if (companyMemberBean.getChild() != null) {
            for (CompanyMemberBean companyMemberBean2 : companyMemberBean.getChild()) {
                companyMemberBean2.setSelected(false);
            }
        }
    }

    //获取部门的所有成员
    public static List<GroupMemberInfo> getDepartmentMember(CompanyMemberBean companyMemberBean) {
        // Collects members depth first: the department's own users, then each child's subtree in
        // order. Example: A with users [a] and child B with users [b, c] gives [a, b, c]. No
        // duplicates are removed.
        List<GroupMemberInfo> list = new ArrayList<>();
        if (companyMemberBean.getUsers() != null) {
            list.addAll(companyMemberBean.getUsers());
        }
        if (companyMemberBean.getChild() != null) {
            for (CompanyMemberBean bean : companyMemberBean.getChild()) {
                list.addAll(getDepartmentMember(bean));
            }
        }
        return list;
    }

    //部门所有人员（排除创建者和管理员）
    public static int getDepartmentMemberExcludeCreatorAdmin(CompanyMemberBean companyMemberBean) {
        // Counts members of the subtree whose role_type is neither 2 nor 3; returns 0 for a
        // department with no users or children.
        int num = 0;
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        for (GroupMemberInfo userBean : all) {
            if (userBean.getRole_type() != 2 && userBean.getRole_type() != 3) {
                num++;
            }
        }
        return num;
    }

    //部门所有人员（排除未注册）
    public static int getDepartmentMemberExcludeUnregister(CompanyMemberBean companyMemberBean) {
        int num = 0;
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        for (GroupMemberInfo userBean : all) {
            if (userBean.getIs_active() == 1) {
                num++;
            }
        }
        return num;
    }

    //部门所有人员（排除已选择）
    public static int getDepartmentMemberExcludeSelected(CompanyMemberBean companyMemberBean, String selectUserInfo) {
        // selectUserInfo must not be null; a member counts when its telephone is not a substring
        // of it.
        int num = 0;
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        for (GroupMemberInfo userBean : all) {
            if (!selectUserInfo.contains(userBean.getTelephone())) {
                num++;
            }
        }
        return num;
    }

    // 部门所有人员（排除已选择和未注册的人）
    public static int getDepartmentMemberExcludeSelectedAndUnregister(CompanyMemberBean companyMemberBean, String selectUserInfo) {
        int num = 0;
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        for (GroupMemberInfo userBean : all) {
            if (!selectUserInfo.contains(userBean.getTelephone()) && userBean.getIs_active() == 1) {
                num++;
            }
        }
        return num;
    }

    //全公司所有人员（排除已选择）
    public static int getCompanyMemberExcludeSelected(String selectUserInfo) {
        // Same substring rule as the department version, applied to allMemberList.
        int num = 0;
        for (GroupMemberInfo userBean : allMemberList) {
            if (!selectUserInfo.contains(userBean.getTelephone())) {
                num++;
            }
        }
        return num;
    }

    // 全公司所有人员（排除已选择和未注册的人）
    public static int getCompanyMemberExcludeSelectedAndUnregister(String selectUserInfo) {
        int num = 0;
        for (GroupMemberInfo userBean : allMemberList) {
            if (!selectUserInfo.contains(userBean.getTelephone()) && userBean.getIs_active() == 1) {
                num++;
            }
        }
        return num;
    }

    //部门全选或取消部门全选
    public static void dealDepartmentMember(CompanyMemberBean companyMemberBean, boolean isAllChoose, int dataType, String selectUserInfo, String info, boolean excludeUnregister) {
        // Selects or deselects a department subtree. When selecting, dataType picks the filter.
        // Types 12, 13 and 15 match telephone against selectUserInfo, and type 13 also skips
        // inactive members when excludeUnregister is true. Types 2 and 16 match uid against info.
        // Deselecting always unflags and removes every member of the subtree.
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        if (isAllChoose) {
            for (GroupMemberInfo userBean : all) {
                switch (dataType) {
                    case 1:
                        // 排除创建者和管理员
                        if (userBean.getRole_type() != 2 && userBean.getRole_type() != 3) {
                            userBean.setSelected(true);
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean);
                            }
                        }
                        break;
                    // An empty selectUserInfo means nothing has been chosen before, so every
                    // remaining member is taken.
                    case 12:
                    case 13:
                    case 15:
                        // 预过滤成员
                        if (dataType == 13 && excludeUnregister && userBean.getIs_active() != 1) {
                            break;
                        }
                        if (TextUtils.isEmpty(selectUserInfo)) {
                            userBean.setSelected(true);
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean);
                            }
                        } else {
                            if (!selectUserInfo.contains(userBean.getTelephone())) {
                                userBean.setSelected(true);
                                if (!selectedList.contains(userBean)) {
                                    selectedList.add(userBean);
                                }
                            }
                        }
                        break;
                    // Only type 16 treats an empty info as "take all"; type 2 calls info.contains,
                    // so info must be non-null for type 2.
                    case 2:
                    case 16:
                        // 按uid排除已存在的成员
                        if (dataType == 16 && TextUtils.isEmpty(info)) {
                            userBean.setSelected(true);
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean);
                            }
                        } else if (excludeUnregister) {
                            if (!info.contains(userBean.getUid()) && userBean.getIs_active() == 1) {
                                userBean.setSelected(true);
                                if (!selectedList.contains(userBean)) {
                                    selectedList.add(userBean);
                                }
                            }
                        } else {
                            if (!info.contains(userBean.getUid())) {
                                userBean.setSelected(true);
                                if (!selectedList.contains(userBean)) {
                                    selectedList.add(userBean);
                                }
                            }
                        }
                        break;
                    default:
                        userBean.setSelected(true);
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean);
                        }
                        break;
                }

            }
        } else {
            // Removal uses equality, so it also drops members that were added through another
            // department.
            for (GroupMemberInfo userBean : all) {
                userBean.setSelected(false);
                selectedList.remove(userBean);
            }
        }
    }

    /**
     * 处理审批人员
     *
     * @param roleLists
     * @param approvalRoleBean
     * @param isAllChoose
     */
    public static void dealRoleMember(List<ApprovalRoleBean> roleLists, ApprovalRoleBean approvalRoleBean, boolean isAllChoose) {
        // Rebuilds selectedList from the approval roles. The given role's users first get the
        // isAllChoose flag. Then selected members with no role tag (empty or "0") are kept, and
        // for each role every member that is flagged, or whose role is flagged, is added once if
        // is_active is 1.
        List<GroupMemberInfo> all;
        if (approvalRoleBean != null && approvalRoleBean.getUserList() != null && !approvalRoleBean.getUserList().isEmpty()) {
            all = approvalRoleBean.getUserList();
            for (GroupMemberInfo info : all) {
                info.setSelected(isAllChoose);
            }
        }
        // Collected separately so that selectedList can be replaced in one step at the end.
        List<GroupMemberInfo> list = new ArrayList<>();
        ArrayList<GroupMemberInfo> selectedList = getSelectedList();
        for (GroupMemberInfo userBean : selectedList) {
            // 保留不属于任何角色的已选成员
            if (TextUtils.isEmpty(userBean.getRoleStr()) || TextUtils.equals("0", userBean.getRoleStr())) {
                list.add(userBean);
            }
        }
        // With no roles, the method returns before the rebuild, so selectedList stays as it was
        // and only the flags set above change.
        if (roleLists == null || roleLists.isEmpty()) {
            return;
        }
        for (ApprovalRoleBean approvalRoleBeanTemp : roleLists) {
            all = getRoleMember(approvalRoleBeanTemp);
            if (all.isEmpty()) {
                continue;
            }
            for (GroupMemberInfo userBean : all) {
                // A selected role forces its members on but never turns an already selected member
                // off.
                userBean.setSelected(approvalRoleBeanTemp.isSelected() || userBean.isSelected());
                if (userBean.isSelected() && userBean.getIs_active() == 1) {
                    if (!list.contains(userBean)) {
                        list.add(userBean);
                    }
                }
            }
        }
        // Clearing and refilling keeps the same list object, which getSelectedList hands out to
        // other callers.
        selectedList.clear();
        selectedList.addAll(list);
    }


    //获取角色下所有的成员
    public static List<GroupMemberInfo> getRoleMember(ApprovalRoleBean roleBean) {
        // Returns a new list, so changing it does not change the role's own user list.
        List<GroupMemberInfo> list = new ArrayList<>();
        if (roleBean.getUserList() != null) {
            list.addAll(roleBean.getUserList());
        }
        return list;
    }

    //审批人员列表更新
    public static void upSelectUser(List<ApprovalRoleBean> approvalRoleBeans) {
        // Tags each role's users with the role id and swaps entries in selectedList for the role's
        // own instances, so later flag changes reach both lists. A role is marked fully selected
        // when every one of its users was found in selectedList. Roles are never unmarked here.
        List<GroupMemberInfo> all = new ArrayList<>();
        ArrayList<GroupMemberInfo> selectedList = getSelectedList();
        //角色列表循环
        for (ApprovalRoleBean approvalRoleBean : approvalRoleBeans) {
            List<GroupMemberInfo> userLists = approvalRoleBean.getUserList();
            if (userLists != null && !userLists.isEmpty()) {
                int roleNum = 0;
                all.addAll(userLists);
                for (GroupMemberInfo userBean : userLists) {
                    userBean.setRoleStr(approvalRoleBean.getId());
                    //获取已选列表所在的角色的索引
                    int index = selectedList.indexOf(userBean);
                    // indexOf uses equals, so a user found by equality is replaced by this role's
                    // object at the same position.
                    if (index != -1) {
                        selectedList.set(index, userBean);
                        userBean.setSelected(true);
                        roleNum++;
                    }
                }
                //判断该角色是否全选
                if (roleNum == userLists.size()) {
                    // Example: a role with 3 users, all 3 found in selectedList, gives roleNum 3
                    // and the role is flagged; with 2 found it is left as it was.
                    approvalRoleBean.setSelected(true);
                }
            }
        }
    }

    /**
     * 根据部门ID查找部门
     *
     * @param index 部门ID
     * @return 部门，找不到时为null
     */
    public static CompanyMemberBean getDepartmentData(int index) {
        // Id 0 gives null because getAllDepartmentData treats pid 0 as having no parent. Otherwise
        // it searches the whole tree depth first.
        if (index == 0) {
            return null;
        }
        if (companyMember != null) {
            return getCompanyMemberBean(index, companyMember.getList());
        }
        return null;
    }

    //部门已选择的人数
    public static int getDepartmentSelectedNum(CompanyMemberBean companyMemberBean) {
        // Reads the flags on the subtree's members rather than selectedList, so the count follows
        // whatever flags callers have set.
        int num = 0;
        List<GroupMemberInfo> all = getDepartmentMember(companyMemberBean);
        for (GroupMemberInfo userBean : all) {
            if (userBean.isSelected()) {
                num++;
            }
        }
        return num;
    }

    //获取所有公司成员
    public static List<GroupMemberInfo> getAllCompanyMember(CompanyMemberResult companyMember) {
        // Builds the list from the argument rather than the stored field, and does not pass it
        // through KtxKt.distinct, so a member listed both without a department and in a department
        // appears twice.
        List<GroupMemberInfo> list = new ArrayList<>();
        if (companyMember != null) {
            if (companyMember.getNo_department_users() != null) {
                list.addAll(companyMember.getNo_department_users());
            }
            if (companyMember.getList() != null) {
                for (CompanyMemberBean bean : companyMember.getList()) {
                    list.addAll(getDepartmentMember(bean));
                }
            }
        }
        return list;
    }

    /**
     * The same collection over the stored companyMember, with the result passed through
     * KtxKt.distinct before it becomes allMemberList.
     */
    private static List<GroupMemberInfo> getAllCompanyMember() {
        List<GroupMemberInfo> list = new ArrayList<>();
        if (companyMember != null) {
            if (companyMember.getNo_department_users() != null) {
                list.addAll(companyMember.getNo_department_users());
            }
            if (companyMember.getList() != null) {
                for (CompanyMemberBean bean : companyMember.getList()) {
                    list.addAll(getDepartmentMember(bean));
                }
            }
        }
        return KtxKt.distinct(list);
    }

    private static void removeDuplicate(List<GroupMemberInfo> list) {
        LinkedHashSet<GroupMemberInfo> set = new LinkedHashSet<>(list);
        ArrayList<GroupMemberInfo> listWithoutDuplicates = new ArrayList<>(set);
        //清空list
        list.clear();
        list.addAll(listWithoutDuplicates);
    }

    /**
     * Pre-order search: each department is checked before its children, and the first match stops
     * the search.
     */
    private static CompanyMemberBean getCompanyMemberBean(int index, List<CompanyMemberBean> companyMemberBeanList) {
        CompanyMemberBean companyMemberBeanT = null;
        for (CompanyMemberBean companyMemberBean : companyMemberBeanList) {
            if (companyMemberBean.getDepartment_id() == index) {
                companyMemberBeanT = companyMemberBean;
                break;
            }
            if (companyMemberBean.getChild() != null) {
                companyMemberBeanT = getCompanyMemberBean(index, companyMemberBean.getChild());
                if (companyMemberBeanT != null) {
                    break;
                }
            }
        }
        return companyMemberBeanT;
    }

    //处理部门状态
    public static void changeDepartmentStatus(List<CompanyMemberBean> list) {
        // Uses the first department in list, walks up its parent chain and looks at the top
        // ancestor found. If no member in that ancestor's subtree is selected, every department on
        // the chain is unflagged. Example: department 5 with pid 3, and 3 with pid 0, gives the
        // chain [5, 3], and the members under 3 decide.
        if (list == null || list.size() == 0) {
            return;
        }
        int id = list.get(0).getDepartment_id();
        ArrayList<CompanyMemberBean> departmentDataList = new ArrayList<>();
        getAllDepartmentData(id, departmentDataList);
        if (departmentDataList.size() > 0) {
            // The last entry is the highest ancestor, and its subtree contains every other
            // department on the chain.
            CompanyMemberBean member = departmentDataList.get(departmentDataList.size() - 1);
            List<GroupMemberInfo> list1 = getDepartmentMember(member);
            // 部门中没有任何已选成员时，取消部门及上级部门的选中
            boolean isChoose = false;
            for (GroupMemberInfo userBean : list1) {
                if (userBean.isSelected()) {
                    isChoose = true;
                    break;
                }
            }
            if (!isChoose) {
                for (CompanyMemberBean bean : departmentDataList) {
                    bean.setSelected(false);
                }
            }
        }
    }

    /**
     * Appends the department with this id, then follows pid until pid is 0 or an id is not found,
     * giving a chain ordered from child to root.
     */
    private static void getAllDepartmentData(int index, ArrayList<CompanyMemberBean> departmentDataList) {
        LUtils.i("部门id：" + index);
        CompanyMemberBean departmentData = getDepartmentData(index);
        if (departmentData != null) {
            departmentDataList.add(departmentData);
        }
        if (departmentData == null || departmentData.getPid() == 0) {
            return;
        }
        LUtils.i("部门pid：" + departmentData.getPid());
        getAllDepartmentData(departmentData.getPid(), departmentDataList);
    }

    //添加部门流数据
    public static void addDepartmentFlowData(CompanyMemberBean companyMemberBean) {
        // Creates the root entry first if needed, so the first department added always sits at
        // index 1.
        if (flowList == null) {
            flowList = new ArrayList<>();
            flowList.add(new CompanyMemberBean("企业"));
        }
        flowList.add(companyMemberBean);
    }

    /**
     * Returns a new list holding the project's members, or an empty list when it has none.
     */
    public static List<GroupMemberInfo> getProMember(ProjectListBean bean) {
        List<GroupMemberInfo> list = new ArrayList<>();
        if (bean.getMembers() != null) {
            list.addAll(bean.getMembers());
        }
        return list;
    }

    //移除部门流数据
    public static void removeDepartmentFlowData(int index) {
        // Keeps breadcrumb entries 0 to index, so index 0 returns to the root. The index must be
        // below the size of both flowList and activityList.
        ArrayList<CompanyMemberBean> list = new ArrayList<>();
        ArrayList<CompanyMemberBean> departmentList = flowList;
        for (int i = 0; i <= index; i++) {
            list.add(departmentList.get(i));
        }
        flowList.clear();
        flowList.addAll(list);
        // Closes the screens opened for the removed levels, using the same index as the
        // breadcrumb.
        finishForPosition(index);
    }

    /**
     * Shows a long notice telling the user that an unregistered member cannot be selected.
     */
    public static void showToast(Context context) {
        CommonMethod.makeNoticeLong(context, "该用户还未注册，不能选择", false);
    }

    //Activity管理
    public static void addActivity(Activity activity) {
        // Insertion order matters, because finishForPosition keeps activities by position.
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes in the order added, then clears the list so a later session starts empty.
     */
    public static void finishAll() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    public static void finishAllForSetResult(int resultCode) {
        for (Activity activity : activityList) {
            // The result is set before finish so that it is delivered when each screen closes.
            activity.setResult(resultCode);
            activity.finish();
        }
        activityList.clear();
    }

    private static void finishForPosition(int index) {
        // Finishes the screens above index, starting from the top, then keeps positions 0 to index
        // in their original order.
        for (int i = activityList.size() - 1; i > index; i--) {
            Activity activity = activityList.get(i);
            activity.finish();
        }
        ArrayList<Activity> list = new ArrayList<>();
        for (int i = 0; i <= index; i++) {
            list.add(activityList.get(i));
        }
        activityList.clear();
        activityList.addAll(list);
    }
}
