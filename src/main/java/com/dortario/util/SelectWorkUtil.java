/*
 * Builds and reads work-type lists for a two-level picker. It collects ids from WorkTypeListBean
 * lists and, when the user is logged in, creates a level-1 "我的工种" entry with id -10. It also
 * builds that entry's level-2 children from MyWorkTypeBean rows read through
 * WorkTypeListDbHelperImpl, each pointing back to it with pid -10. getParentInfo finds an entry by
 * id in a supplied list. All methods are static and keep no state between calls.
 */
package com.dortario.util;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.work.bean.MyWorkTypeBean;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.di.GsonPointKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectWorkUtil {


    /**
     * 返回选中的工种id集合
     */
    public static Set<Integer> getHashSet(List<WorkTypeListBean> workTypeListBeans, boolean isMyWork) {
        Set tempId = new HashSet<Integer>();
        // A null or empty list gives an empty mutable set, never null.
        if (workTypeListBeans == null || workTypeListBeans.size() == 0)
            return tempId;
        for (WorkTypeListBean bean : workTypeListBeans) {
            // When isMyWork is true, every bean counts whether or not it is selected; otherwise
            // only selected beans count. For ids 3 (selected), 8 (selected) and 5 (unselected),
            // false gives {3} and true gives {3, 5}.
            if (isMyWork || bean.isSelect()) {
                // Id 8 is left out in both modes.
                if (bean.getId() == 8) {
                    continue;//跳过id为8的工种
                }
                tempId.add(bean.getId());
            }
        }
        return tempId;
    }


    /**
     * 返回所有工种id集合
     */
    public static Set<Integer> getHashSet(List<WorkTypeListBean> workTypeListBeans) {
        // Unlike the two-argument overload, this ignores selection and keeps id 8; repeated ids
        // collapse into one entry.
        Set tempId = new HashSet<Integer>();
        if (workTypeListBeans == null || workTypeListBeans.size() == 0)
            return tempId;
        for (WorkTypeListBean bean : workTypeListBeans) {
            tempId.add(bean.getId());
        }
        return tempId;
    }


    /**
     * 初始化我的工种的数据
     */
    public static WorkTypeListBean initMyWorkType() {
        // Returns null when not logged in, so callers must check for null before adding the entry.
        if (!UclientApplication.isLogin())
            return null;
        WorkTypeListBean beanIndex = new WorkTypeListBean();
        beanIndex.setName("我的工种");
        // This -10 is the pid that addSencondMyWorkType gives each child, which links the children
        // to this entry.
        beanIndex.setId(-10);
        beanIndex.setWork_type_level(1);
        GsonPointKt.getGson();
        LUtils.e("我的工种：", beanIndex);
        return beanIndex;
    }


    /**
     * 我的工种下的第二级目录
     */
    public static List<WorkTypeListBean> addSencondMyWorkType(boolean isOther) {
        List<WorkTypeListBean> workMethods = new ArrayList<>();
        List<MyWorkTypeBean> workTypeMetheds = new ArrayList<>();
        // A false isOther reads method groups 1, 2 and 3, and true reads groups 4 and 5; results
        // are joined in that order.
        if (!isOther) {
            workTypeMetheds.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(1));
            workTypeMetheds.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(2));
            workTypeMetheds.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(3));
        } else {
            workTypeMetheds.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(4));
            workTypeMetheds.addAll(WorkTypeListDbHelperImpl.initialize().queryMyWorkMethod(5));
        }
        if (workTypeMetheds.size() > 0) {//存在
            for (MyWorkTypeBean bean : workTypeMetheds) {
                WorkTypeListBean data = new WorkTypeListBean();
                data.setWork_type_level(2);
                // The child's id comes from the row's pid, not from its own id.
                data.setId(bean.getPid());
                data.setName(bean.getName());
                data.setPid(-10);
                workMethods.add(data);
            }
        }
        // When no rows are found, the result is an empty list.
        return workMethods;
    }


    /**
     * 获取父栏目的信息
     */
    public static WorkTypeListBean getParentInfo(List<WorkTypeListBean> allWorkType, int parentId) {
        WorkTypeListBean pidBean = null;
        // The loop never breaks, so if several beans share parentId the last one wins; null is
        // returned when none match.
        for (WorkTypeListBean bean : allWorkType) {
            if (bean.getId() == parentId) {
                pidBean = bean;
            }
        }
        return pidBean;
    }
}
