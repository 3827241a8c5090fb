/*
 * Keeps one shared, process-wide state for picking company members from a department tree, and
 * lets every screen of the picker read and change it. saveCompanyMemberResult has to run first: it
 * stores the tree, flattens it into allMemberList and seeds the selection from the given uids. The
 * select and cancel methods then set isSelect on the shared UserBean and DepartmentBean objects
 * and keep selectedList in step, with the integer type choosing which members qualify. The object
 * also keeps a stack of open picker activities and a matching flowList, and cuts both back to the
 * same position when the user steps back.
 */
package com.jz.workspace.ui.organizationalstructure.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.jz.common.toastCommon
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.ui.organizationalstructure.bean.CompanyMemberBean
import com.jz.workspace.ui.organizationalstructure.bean.DepartmentBean
import com.jz.workspace.ui.organizationalstructure.bean.UserBean

object CompanyMemberUtil {

    /**
     * Set only by saveCompanyMemberResult, and never cleared by clearData; getDepartmentData uses
     * it with !!, so calling that before a save throws.
     */
    var companyMember: CompanyMemberBean? = null
        private set
    /**
     * Number of members whose role_type is neither 2 nor 3, and number with is_active == 1. Only
     * saveCompanyMemberResult increases them, and only clearData sets them back to zero.
     */
    var excludeCreatorAdmin = 0
        private set
    var excludeUnregister = 0
        private set
    /**
     * Flat list made from the tree. Its entries are the same objects as in the tree, so setting
     * isSelect here also changes it in companyMember.
     */
    var allMemberList: MutableList<UserBean> = ArrayList()
        private set
    /**
     * Returned by reference from getSelectedList, so callers see every later change and can make
     * changes of their own.
     */
    private val selectedList: ArrayList<UserBean> = ArrayList()
    /**
     * Kept in index step with activityList, and both are cut at the same position by
     * removeDepartmentFlowData; clearData sets it to null.
     */
    private var flowList: ArrayList<CompanyMemberBean>? = ArrayList()
    private val activityList = ArrayList<Activity>()
    private var roleSelectedList: ArrayList<UserBean>? = ArrayList()

    /**
     * Creates the list again if the field is null, so callers always get a non-null list.
     */
    fun getRoleSelectedList(): ArrayList<UserBean> {
        if (roleSelectedList == null) {
            roleSelectedList = ArrayList()
        }
        return roleSelectedList!!
    }

    /**
     * Does not reset companyMember or roleSelectedList. Because flowList becomes null,
     * removeDepartmentFlowData throws until flowList is set again.
     */
    fun clearData() {
        allMemberList.clear()
        selectedList.clear()
        flowList?.let {
            it.clear()
            flowList = null
        }
        activityList.clear()
        excludeCreatorAdmin = 0
        excludeUnregister = 0
    }

    /**
     * The select and cancel methods all work on the state built here, so this must run before
     * them. Excluded members are marked first and selected members second, so a uid in both lists
     * ends up selected but not clickable.
     */
    fun saveCompanyMemberResult(
        data: CompanyMemberBean,
        uidList: List<String>?,
        excludeUser: List<String>?,
    ) {
        // Only the old selection is reset here; the two counters keep their values.
        selectedList.clear()
        companyMember = data
        allMemberList = getAllCompanyMember()
        if (!excludeUser.isNullOrEmpty()) {
            for (s in excludeUser) {
                for (bean in allMemberList) {
                    // Uids are compared as strings. A uid that occurs at several places in the
                    // tree marks every copy.
                    if (s == bean.uid.toString()) {
                        bean.isClickable = false
                    }
                }
            }
        }
        if (!uidList.isNullOrEmpty()) {
            for (s in uidList) {
                for (bean in allMemberList) {
                    if (s == bean.uid.toString()) {
                        bean.isSelect = true
                        // One add per matching entry, so a member listed under two departments
                        // goes into selectedList twice.
                        selectedList.add(bean)
                    }
                }
            }
        }
        for (bean in allMemberList) {
            if (bean.role_type != 2 && bean.role_type != 3) {
                excludeCreatorAdmin++
            }
            if (bean.is_active == 1) {
                excludeUnregister++
            }
        }
    }

    /**
     * Same as the three-argument form with type 0 and no uids: it drops the unregistered members
     * and clears isSelect on the rest.
     */
    fun excludeNoRegister(memberList: List<UserBean>): List<UserBean> {
        return excludeNoRegister(memberList, 0, null)
    }

    fun excludeNoRegister(
        memberList: List<UserBean>,
        type: Int,
        uidList: List<String>?,
    ): List<UserBean> {
        // Shallow copy, so removing items leaves the caller's list alone, but the isSelect changes
        // still reach the shared beans.
        val list = ArrayList(memberList)
        // Walks backwards so removeAt(i) only shifts items that have already been visited.
        var i = list.size - 1
        while (i >= 0) {
            val bean = list[i]
            // Order of checks: inactive members are always dropped, type 7 also drops role_type 2,
            // and everyone else first has isSelect cleared and then set again if the uid is in
            // uidList.
            if (bean.is_active == 0) {
                list.removeAt(i)
            } else if (type == 7
                && bean.role_type == 2
            ) {
                list.removeAt(i)
            } else {
                bean.isSelect = false
                if (!uidList.isNullOrEmpty()) {
                    val find = uidList.find { it == bean.uid.toString() }
                    if (find != null) {
                        bean.isSelect = true
                        // Type 14 removes the members that are already chosen. Example: [A
                        // inactive, B active uid 5] with type 14 and uidList ["5"] gives an empty
                        // list, and B.isSelect is left true.
                        if (type == 14) {
                            list.removeAt(i)
                        }
                    }
                }
            }
            i--
        }
        return list
    }

    fun getSelectedList(): ArrayList<UserBean> {
        return selectedList
    }

    /**
     * Replaces the whole selection. Which members qualify depends on type: 1 leaves out role_type
     * 2 and 3, 12 leaves out phones found in existTelephone, 13 also applies isRegister, 2 and 16
     * apply only isRegister, and every other type takes everyone.
     */
    fun setAllChooseForCompany(type: Int, isRegister: Boolean, existTelephone: String) {
        selectedList.clear()
        for (bean in allMemberList) {
            if (type == 1) {
                if (bean.role_type != 2 && bean.role_type != 3) {
                    bean.isSelect = true
                    selectedList.add(bean)
                }
            } else if (type == 12) {
                if (!TextUtils.isEmpty(existTelephone)) {
                    // Substring test on one joined string. For example, existTelephone
                    // "13800001111,13900002222" leaves out the member whose telephone is
                    // "13800001111".
                    if (!existTelephone.contains(bean.telephone)) {
                        bean.isSelect = true
                        selectedList.add(bean)
                    }
                } else {
                    bean.isSelect = true
                    selectedList.add(bean)
                }
            } else if (type == 13) {
                if (!TextUtils.isEmpty(existTelephone)) {
                    if (!existTelephone.contains(bean.telephone) && (!isRegister || bean.is_active == 1)) {
                        bean.isSelect = true
                        if (!selectedList.contains(bean)) {
                            selectedList.add(bean)
                        }
                    }
                } else {
                    if (isRegister) {
                        if (bean.is_active == 1) {
                            bean.isSelect = true
                            if (!selectedList.contains(bean)) {
                                selectedList.add(bean)
                            }
                        }
                    } else {
                        bean.isSelect = true
                        if (!selectedList.contains(bean)) {
                            selectedList.add(bean)
                        }
                    }
                }
            } else {
                if (type == 2 || type == 16) {
                    if (isRegister) {
                        if (bean.is_active == 1) {
                            bean.isSelect = true
                            selectedList.add(bean)
                        }
                    } else {
                        bean.isSelect = true
                        selectedList.add(bean)
                    }
                } else {
                    bean.isSelect = true
                    selectedList.add(bean)
                }
            }
        }
        // Only the top-level departments get isSelect; nested child departments are left as they
        // are.
        if (companyMember?.list != null) {
            for (bean in companyMember!!.list) {
                bean.isSelect = true
            }
        }
    }

    fun cancelAllChooseForCompany() {
        for (bean in allMemberList) {
            bean.isSelect = false
        }
        selectedList.clear()
        if (companyMember?.list != null) {
            for (bean in companyMember!!.list) {
                bean.isSelect = false
            }
        }
    }

    /**
     * Same steps as cancelAllChooseForCompany.
     */
    fun cancelAllChooseForProject() {
        for (bean in allMemberList) {
            bean.isSelect = false
        }
        selectedList.clear()
        if (companyMember?.list != null) {
            for (bean in companyMember!!.list) {
                bean.isSelect = false
            }
        }
    }

    /**
     * Adds to the current selection instead of replacing it, and uses contains so a member reached
     * twice is not added twice. Type 2 applies only isRegister here, and type 16 falls into the
     * select-all branch.
     */
    fun setAllChooseForDepartment(
        bean: DepartmentBean,
        type: Int,
        isRegister: Boolean,
        existTelephone: String,
    ) {
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            if (type == 1) {
                if (userBean.role_type != 2 && userBean.role_type != 3) {
                    userBean.isSelect = true
                    if (!selectedList.contains(userBean)) {
                        selectedList.add(userBean)
                    }
                }
            } else if (type == 2) {
                if (isRegister) {
                    if (userBean.is_active == 1) {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                } else {
                    userBean.isSelect = true
                    if (!selectedList.contains(userBean)) {
                        selectedList.add(userBean)
                    }
                }
            } else if (type == 12) {
                if (!TextUtils.isEmpty(existTelephone)) {
                    if (!existTelephone.contains(userBean.telephone)) {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                } else {
                    userBean.isSelect = true
                    if (!selectedList.contains(userBean)) {
                        selectedList.add(userBean)
                    }
                }
            } else if (type == 13) {
                if (!TextUtils.isEmpty(existTelephone)) {
                    if (!existTelephone.contains(userBean.telephone) && (!isRegister || userBean.is_active == 1)) {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                } else {
                    if (isRegister) {
                        if (userBean.is_active == 1) {
                            userBean.isSelect = true
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean)
                            }
                        }
                    } else {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                }
            } else {
                userBean.isSelect = true
                if (!selectedList.contains(userBean)) {
                    selectedList.add(userBean)
                }
            }
        }
        // Marks only the direct child departments; neither the department passed in nor deeper
        // levels get isSelect.
        if (bean.child != null) {
            for (departmentBean in bean.child) {
                departmentBean.isSelect = true
            }
        }
    }

    /**
     * Removes the department's whole subtree from selectedList, including members that were
     * selected from somewhere else.
     */
    fun cancelAllChooseForDepartment(bean: DepartmentBean) {
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            userBean.isSelect = false
            if (selectedList.contains(userBean)) {
                selectedList.remove(userBean)
            }
        }
        if (bean.child != null) {
            for (departmentBean in bean.child) {
                departmentBean.isSelect = false
            }
        }
    }

    /**
     * Depth-first: first the department's own users, then each child's list in order. A user
     * placed in two departments appears twice.
     */
    fun getDepartmentMember(bean: DepartmentBean): List<UserBean> {
        val list = ArrayList<UserBean>()
        if (bean.users != null) {
            list.addAll(bean.users)
        }
        if (bean.child != null) {
            for (departmentBean in bean.child) {
                val departmentMember = getDepartmentMember(departmentBean)
                list.addAll(departmentMember)
            }
        }
        return list
    }

    /**
     * Same filter as the type 1 selection, applied to the whole subtree.
     */
    fun getDepartmentMemberExcludeCreatorAdmin(bean: DepartmentBean): Int {
        var count = 0
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            if (userBean.role_type != 2 && userBean.role_type != 3) {
                count++
            }
        }
        return count
    }

    fun getDepartmentMemberExcludeUnregister(bean: DepartmentBean): Int {
        var count = 0
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            if (userBean.is_active == 1) {
                count++
            }
        }
        return count
    }

    /**
     * Uses the same substring test on existTelephone as the selection methods, so each count
     * matches the members those methods would pick.
     */
    fun getDepartmentMemberExcludeSelected(bean: DepartmentBean, existTelephone: String): Int {
        var count = 0
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            if (!existTelephone.contains(userBean.telephone)) {
                count++
            }
        }
        return count
    }

    fun getDepartmentMemberExcludeSelectedAndUnregister(
        bean: DepartmentBean,
        existTelephone: String,
    ): Int {
        var count = 0
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            if (!existTelephone.contains(userBean.telephone) && userBean.is_active == 1) {
                count++
            }
        }
        return count
    }

    fun getCompanyMemberExcludeSelected(existTelephone: String): Int {
        var count = 0
        for (userBean in allMemberList) {
            if (!existTelephone.contains(userBean.telephone)) {
                count++
            }
        }
        return count
    }

    fun getCompanyMemberExcludeSelectedAndUnregister(existTelephone: String): Int {
        var count = 0
        for (userBean in allMemberList) {
            if (!existTelephone.contains(userBean.telephone) && userBean.is_active == 1) {
                count++
            }
        }
        return count
    }

    /**
     * isSelected false removes the whole subtree. When true, types 12, 13 and 15 apply only the
     * phone filter, with no registration check even for 13, while 2 and 16 also look at
     * excludeUserIds.
     */
    fun dealDepartmentMember(
        bean: DepartmentBean,
        isSelected: Boolean,
        type: Int,
        existTelephone: String,
        excludeUserIds: String,
        isRegister: Boolean,
    ) {
        val departmentMember = getDepartmentMember(bean)
        if (isSelected) {
            for (userBean in departmentMember) {
                if (type == 1) {
                    if (userBean.role_type != 2 && userBean.role_type != 3) {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                } else if (type == 12
                    || type == 13 || type == 15
                ) {
                    if (!TextUtils.isEmpty(existTelephone)) {
                        if (!existTelephone.contains(userBean.telephone)) {
                            userBean.isSelect = true
                            if (!selectedList.contains(userBean)) {
                                selectedList.add(userBean)
                            }
                        }
                    } else {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                } else {
                    if (type == 2 || type == 16) {
                        // Substring test on the id string. With excludeUserIds "12,34", uid 12 is
                        // skipped, and the rest also need is_active == 1 when isRegister is set.
                        if (!TextUtils.isEmpty(excludeUserIds)) {
                            if (isRegister) {
                                if (!excludeUserIds.contains(
                                        userBean.uid.toString()
                                    ) && userBean.is_active == 1
                                ) {
                                    userBean.isSelect = true
                                    if (!selectedList.contains(userBean)) {
                                        selectedList.add(userBean)
                                    }
                                }
                            } else {
                                if (!excludeUserIds.contains(userBean.uid.toString())) {
                                    userBean.isSelect = true
                                    if (!selectedList.contains(userBean)) {
                                        selectedList.add(userBean)
                                    }
                                }
                            }
                        } else {
                            // With no excluded ids only type 2 honours the registration filter
                            if (isRegister && type == 2) {
                                if (userBean.is_active == 1) {
                                    userBean.isSelect = true
                                    if (!selectedList.contains(userBean)) {
                                        selectedList.add(userBean)
                                    }
                                }
                            } else {
                                userBean.isSelect = true
                                if (!selectedList.contains(userBean)) {
                                    selectedList.add(userBean)
                                }
                            }
                        }
                    } else {
                        userBean.isSelect = true
                        if (!selectedList.contains(userBean)) {
                            selectedList.add(userBean)
                        }
                    }
                }
            }
        } else {
            for (userBean in departmentMember) {
                userBean.isSelect = false
                if (selectedList.contains(userBean)) {
                    selectedList.remove(userBean)
                }
            }
        }
    }

    /**
     * Id 0 means no department and returns null. Any other id needs companyMember to be set.
     */
    fun getDepartmentData(id: Int): DepartmentBean? {
        return if (id == 0) {
            null
        } else {
            getCompanyMemberBean(id, companyMember!!.list)
        }
    }

    /**
     * Counts every selected entry in the subtree, so a member listed twice is counted twice.
     */
    fun getDepartmentSelectedNum(bean: DepartmentBean): Int {
        var num = 0
        val departmentMember = getDepartmentMember(bean)
        for (userBean in departmentMember) {
            if (userBean.isSelect) {
                num++
            }
        }
        return num
    }

    /**
     * Works on the tree passed in and leaves the stored state alone. Members without a department
     * come first, then each department's subtree in order.
     */
    fun getAllCompanyMember(companyMember: CompanyMemberBean?): List<UserBean> {
        val list = ArrayList<UserBean>()
        if (companyMember != null) {
            if (companyMember.no_department_users != null) {
                list.addAll(companyMember.no_department_users)
            }
            if (companyMember.list != null) {
                for (bean in companyMember.list) {
                    val departmentMember = getDepartmentMember(bean)
                    list.addAll(departmentMember)
                }
            }
        }
        return list
    }

    private fun getAllCompanyMember(): MutableList<UserBean> {
        val list = ArrayList<UserBean>()
        if (companyMember != null) {
            // Null entries are skipped here but not in the public overload.
            companyMember!!.no_department_users
                ?.let { list.addAll(it.filterNotNull()) }
            if (companyMember!!.list != null) {
                for (bean in companyMember!!.list) {
                    val departmentMember = getDepartmentMember(bean)
                    list.addAll(departmentMember)
                }
            }
        }
        return list
    }

    /**
     * Depth-first search that stops at the first department whose id matches; returns null if no
     * level has it.
     */
    private fun getCompanyMemberBean(
        id: Int, list: List<DepartmentBean>,
    ): DepartmentBean? {
        var data: DepartmentBean? = null
        for (DepartmentBean in list) {
            if (DepartmentBean.department_id == id) {
                data = DepartmentBean
                break
            } else {
                if (DepartmentBean.child != null) {
                    data = getCompanyMemberBean(id, DepartmentBean.child)
                    if (data != null) {
                        break
                    }
                }
            }
        }
        return data
    }

    /**
     * Only the first department in the list is checked. The chain from it up through its parents
     * is built, and if nobody under the topmost one is selected, every department in the chain is
     * deselected.
     */
    fun changeDepartmentStatus(departments: List<DepartmentBean>?) {
        if (departments.isNullOrEmpty()) return
        val departmentId = departments[0].department_id
        val list = ArrayList<DepartmentBean>()
        getAllDepartmentData(departmentId, list)
        if (list.size > 0) {
            // The last entry is the highest ancestor found. For ids 30→20→10 with pid 0 at 10, the
            // list is [30, 20, 10], and the check covers 10's whole subtree.
            val departmentBean = list[list.size - 1]
            val userBeans = getDepartmentMember(departmentBean)
            var result: Boolean = false
            for (userBean in userBeans) {
                if (userBean.isSelect) {
                    result = true
                    break
                }
            }
            if (!result) {
                for (department in list) {
                    department.isSelect = false
                }
            }
        }
    }

    /**
     * Follows pid upwards until it reaches 0 or an id that cannot be found, adding each department
     * on the way, so the list runs from child to ancestor.
     */
    private fun getAllDepartmentData(departmentId: Int, list: ArrayList<DepartmentBean>) {
        LogPrintUtils.d("CompanyMemberUtil", "部门id：" + departmentId)
        val departmentData = getDepartmentData(departmentId)
        if (departmentData != null) {
            list.add(departmentData)
        }
        if (departmentData != null && departmentData.pid != 0) {
            LogPrintUtils.d("CompanyMemberUtil", "部门pid：" + departmentData.pid)
            getAllDepartmentData(departmentData.pid, list)
        }
    }

    /**
     * Keeps the entries at indices 0 through position. flowList must be non-null and hold more
     * than position entries, or the !! or the index access throws.
     */
    fun removeDepartmentFlowData(position: Int) {
        val beanList = ArrayList<CompanyMemberBean>()
        var i = 0
        while (i <= position) {
            beanList.add(flowList!![i])
            ++i
        }
        flowList!!.clear()
        flowList!!.addAll(beanList)
        // Closes the screens above position so the screen stack matches the shortened flow.
        finishForPosition(position)
    }

    fun showToast(context: Context?) {
        if (context != null) {
            context.toastCommon("该用户还未注册，不能选择", false)
        }
    }

    /**
     * Does not check for duplicates; removeActivity removes the first matching entry.
     */
    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    fun removeActivity(activity: Activity) {
        if (activityList.contains(activity)) {
            activityList.remove(activity)
        }
    }

    fun finishAll() {
        for (activity in activityList) {
            activity.finish()
        }
        activityList.clear()
    }

    /**
     * setResult comes before finish so that each activity returns resultCode to its caller.
     */
    fun finishAllForSetResult(resultCode: Int) {
        for (activity in activityList) {
            activity.setResult(resultCode)
            activity.finish()
        }
        activityList.clear()
    }

    /**
     * Finishes from the top down to position + 1, then keeps entries 0 through position. With five
     * activities and position 1, indices 4, 3 and 2 are finished and 0 and 1 stay.
     */
    private fun finishForPosition(position: Int) {
        run {
            var i: Int = activityList.size - 1
            while (i >= position + 1) {
                val activity = activityList[i]
                activity.finish()
                --i
            }
        }
        // This local list has the same name as the field, so the field is referred to as
        // this.activityList below.
        val activityList = ArrayList<Activity>()
        var i = 0
        while (i <= position) {
            activityList.add(this.activityList[i])
            ++i
        }
        this.activityList.clear()
        this.activityList.addAll(activityList)
    }
}
