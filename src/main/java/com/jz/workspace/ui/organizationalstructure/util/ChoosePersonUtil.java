/*
 * Collects UserBean entries from a company's member tree into a caller-supplied list, either only
 * the selected ones or all of them. Each public entry point first appends the company's users
 * without a department, then walks every top-level department depth-first, adding a department's
 * own users before those of its child departments. The two all-users walks do the same work under
 * different names. Results are appended, never cleared or de-duplicated, so a user listed under
 * several departments appears once per listing.
 */
package com.jz.workspace.ui.organizationalstructure.util;

import com.jz.workspace.ui.organizationalstructure.bean.CompanyMemberBean;
import com.jz.workspace.ui.organizationalstructure.bean.DepartmentBean;
import com.jz.workspace.ui.organizationalstructure.bean.UserBean;

import java.util.List;

public class ChoosePersonUtil {
    /**
     * getNo_department_users and getList are iterated without a null check, so both must be
     * non-null; resultList must be mutable.
     */
    public static void getChoosePersonList(CompanyMemberBean companyMemberBean, List<UserBean> resultList) {
        List<UserBean> userBeanList = companyMemberBean.getNo_department_users();
        for (UserBean userBean : userBeanList) {
            if (userBean.isSelect()) {
                resultList.add(userBean);
            }
        }
        List<DepartmentBean> list = companyMemberBean.getList();
        for (DepartmentBean departmentBean : list) {
            setUserSelect(departmentBean, resultList);
        }

    }

    /**
     * Recursive, with depth equal to the department nesting; a null users or child list is
     * skipped. Example: department A with selected u1 and child B with selected u2 yields [u1,
     * u2].
     */
    public static void setUserSelect(DepartmentBean departmentBean, List<UserBean> resultList) {
        if (departmentBean.getUsers() != null) {
            List<UserBean> departmentMemberBeans = departmentBean.getUsers();
            for (UserBean departmentMemberBean : departmentMemberBeans) {
                if (departmentMemberBean.isSelect()) {
                    resultList.add(departmentMemberBean);
                }
            }
        }
        if (departmentBean.getChild() != null) {
            List<DepartmentBean> departmentBeans = departmentBean.getChild();
            for (DepartmentBean bean : departmentBeans) {
                setUserSelect(bean, resultList);
            }
        }
    }


    /**
     * 获取所有人员
     */
    public static void getAllUserBeanList(CompanyMemberBean companyMemberBean, List<UserBean> resultList) {
        // Adds every user whatever isSelect holds, starting with users outside any department.
        List<UserBean> userBeanList = companyMemberBean.getNo_department_users();
        for (UserBean userBean : userBeanList) {
            resultList.add(userBean);
        }
        List<DepartmentBean> list = companyMemberBean.getList();
        for (DepartmentBean departmentBean : list) {
            setAllUserSelect(departmentBean, resultList);
        }

    }

    /**
     * Same traversal as setUserSelect but without the isSelect filter; it reads no selection flags
     * and changes none.
     */
    public static void setAllUserSelect(DepartmentBean departmentBean, List<UserBean> resultList) {
        if (departmentBean.getUsers() != null) {
            List<UserBean> departmentMemberBeans = departmentBean.getUsers();
            for (UserBean departmentMemberBean : departmentMemberBeans) {
                resultList.add(departmentMemberBean);
            }
        }
        if (departmentBean.getChild() != null) {
            List<DepartmentBean> departmentBeans = departmentBean.getChild();
            for (DepartmentBean bean : departmentBeans) {
                setAllUserSelect(bean, resultList);
            }
        }
    }


    /**
     * 获取所有人员用于搜索
     */
    public static void setSearchUserBeanList(CompanyMemberBean companyMemberBean, List<UserBean> resultList) {
        // Gives the same result as getAllUserBeanList for the same input.
        List<UserBean> userBeanList = companyMemberBean.getNo_department_users();
        for (UserBean userBean : userBeanList) {
            resultList.add(userBean);
        }
        List<DepartmentBean> list = companyMemberBean.getList();
        for (DepartmentBean departmentBean : list) {
            setSearchUserSelect(departmentBean, resultList);
        }

    }

    /**
     * Users of a department come before those of its children, so list order follows the tree's
     * depth-first order.
     */
    public static void setSearchUserSelect(DepartmentBean departmentBean, List<UserBean> resultList) {
        if (departmentBean.getUsers() != null) {
            List<UserBean> departmentMemberBeans = departmentBean.getUsers();
            for (UserBean departmentMemberBean : departmentMemberBeans) {
                resultList.add(departmentMemberBean);
            }
        }
        if (departmentBean.getChild() != null) {
            List<DepartmentBean> departmentBeans = departmentBean.getChild();
            for (DepartmentBean bean : departmentBeans) {
                setSearchUserSelect(bean, resultList);
            }
        }
    }

}
