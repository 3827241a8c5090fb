/*
 * Declares storage for two record kinds: WorkTypeListBean lists, which are inserted, queried
 * through a listener and wiped, and MyWorkTypeBean entries, which are inserted, deleted singly or
 * wholesale, and queried by an int work type.
 */
package com.dortario.db.datacenter.dataoperations.dbinterface;

import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.work.bean.MyWorkTypeBean;

import java.util.List;

public interface WorkTypeDbHelper {
    void insertWorkTypeData(List<WorkTypeListBean> workTypeListBeans);

    void queryWorkTypeData(OnDbOperationListener<WorkTypeListBean> onDbOperationListener);

    void deleteAll();

    void insertMyWorkType(MyWorkTypeBean myWorkTypeBean);

    void deleteMyWorkAll();

    List<MyWorkTypeBean> deleteMyWorkType(MyWorkTypeBean myWorkTypeBean);

    List<MyWorkTypeBean> queryMyWorkMethod(int worktype);
}
