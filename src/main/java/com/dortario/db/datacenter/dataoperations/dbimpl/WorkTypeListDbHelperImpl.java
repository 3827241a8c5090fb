/*
 * Stores and reads two greenDAO tables through one shared session: the work-type catalogue
 * (WorkTypeListBean) and MyWorkTypeBean records. Catalogue rows form a tree through pid, with pid
 * 0 as the top level, and the catalogue queries set a level on the returned entities in memory
 * only. MyWorkTypeBean rows are grouped by type: types 1 to 3 replace one another for the same
 * pid, as do types 4 and 5; types 2 and 5 are flagged through isDelete rather than removed; and
 * types 3 and 5 are capped at five active rows. Only queryWorkTypeData runs through an
 * AsyncSession and reports back on the main thread, while every other call runs on the caller's
 * thread. Callers get the instance through initialize, which also clears the session cache.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.OnDbOperationListener;
import com.dortario.db.datacenter.dataoperations.dbinterface.WorkTypeDbHelper;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.db.datacenter.greendao.DaoSession;
import com.dortario.db.datacenter.greendao.MyWorkTypeBeanDao;
import com.dortario.db.datacenter.greendao.WorkTypeListBeanDao;
import com.dortario.work.bean.MyWorkTypeBean;
import com.torlanex.library.base.utils.LUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * @desc: 工种数据库处理
 */
public class WorkTypeListDbHelperImpl implements WorkTypeDbHelper {

    /**
     * Lazily created instance that initialize hands to every caller.
     */
    private static WorkTypeListDbHelperImpl workTypeInfoDbHelper=null;

    /**
     * Session taken from the application once, in the constructor; every query and write in this
     * class goes through it.
     */
    private DaoSession daoSession;

    private WorkTypeListDbHelperImpl() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    /**
     * Double-checked creation: the outer null check skips locking once the instance exists, and
     * the inner check stops two threads that both passed the outer check from each building one.
     */
    public static WorkTypeListDbHelperImpl initialize() {
        if (workTypeInfoDbHelper == null) {
            synchronized (WorkTypeInfoDbHelperIml.class) {
                if (workTypeInfoDbHelper == null) {
                    workTypeInfoDbHelper = new WorkTypeListDbHelperImpl();
                }
                log("初始化,addressDbHelper" + workTypeInfoDbHelper.hashCode());
            }
        }
        // Runs on every call, not only the first: clearing the session's identity cache makes
        // later reads load entities from the database again instead of reusing objects held in
        // memory.
        DaoSession daoSession = workTypeInfoDbHelper.daoSession;
        if (daoSession != null) {
            daoSession.clear();
        }
        return workTypeInfoDbHelper;
    }

    /**
     * Starts a fresh AsyncSession whose listener runs on the main thread and passes either the
     * operation result, cast unchecked to T, or a failure to the given listener, which may be
     * null. The caller must enqueue an operation on the returned session for anything to happen.
     */
    private <T> AsyncSession setOnDbOperationListener(final OnDbOperationListener<T> onDbOperationListener) {

        // One-element array so the anonymous listener can clear the captured session reference
        // once the operation completes.
        final AsyncSession[] asyncSession = {daoSession.startAsyncSession()};
        asyncSession[0].setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                if (operation.isCompletedSucessfully()) {
                    log("异步操作" + operation.getType().toString() + getStringLog(operation.getParameter()) + "完成,回调主线程。" + "共耗时" + operation.getDuration() + "ms");
                    if (onDbOperationListener != null) {
                        onDbOperationListener.onDbOperationSuccess((T) operation.getResult());
                    }
                } else {
                    if (onDbOperationListener != null) {
                        onDbOperationListener.onDbOperationFailed();
                    }
                }
                //完成后清空
                asyncSession[0] = null;
            }
        });
        return asyncSession[0];
    }

    /**
     * Returns every MyWorkTypeBean row with this pid, whatever its type or delete flag.
     */
    public List<MyWorkTypeBean> queryMyWorkId(int pid) {
        return daoSession.getMyWorkTypeBeanDao().queryBuilder().where(MyWorkTypeBeanDao.Properties.Pid.eq(pid)).list();
    }

    private String getStringLog(Object parameter) {
        if (parameter != null) {
            parameter.getClass().getSimpleName();
        }
        return "";
    }

    @Override
    public void insertWorkTypeData(List<WorkTypeListBean> list) {
        // Replaces the whole catalogue: the old rows are removed first, then the new list is
        // written in one transaction.
        daoSession.getWorkTypeListBeanDao().deleteAll();
        daoSession.getWorkTypeListBeanDao().insertInTx(list);
    }

    /**
     * Before inserting, collects the existing rows for the same pid within the bean's group: a
     * type of 3 or lower looks at types 1, 2 and 3; types 4 and 5 look at 4 and 5; any other type
     * finds nothing and is inserted directly.
     */
    @Override
    public void insertMyWorkType(MyWorkTypeBean myWorkTypeBean) {
        //方法、home、班组  相互覆盖   工种 checkBox(只支持5条 旧数据覆盖)
        List<MyWorkTypeBean> data=new ArrayList<>();
        if (myWorkTypeBean.getType() <= 3){
            data.addAll( daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(1),MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())))
                    .list());
            data.addAll(daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(2),MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())))
                    .list());
            data.addAll(daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(3),MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())))
                    .list());
        }else if (myWorkTypeBean.getType() ==4||myWorkTypeBean.getType() ==5){
            data.addAll( daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(4),MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())))
                    .list());
            data.addAll(daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(5),MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())))
                    .list());
        }
        // With several matches, only a new type 1 or 4 bean acts. Each active match triggers
        // deleteMyWorkType, which clears every active row of that match's type and pid, and the
        // bean is inserted once, only if at least one row was cleared.
        if(data.size() > 0){//有重复
            if (data.size()>1){//存在多条
                boolean replace = false;
                for (MyWorkTypeBean myWorkType : data) {
                    if (myWorkTypeBean.getType() == 1||myWorkTypeBean.getType()==4){
                        if (!myWorkType.getIsDelete()){// 未删除
                            deleteMyWorkType(myWorkType); // 删除的
                            replace = true;
                        }
                    }
                }
                if (replace){
                    daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);   //新数据
                }
            }else {//只有一条
                // With a single match the action depends on the new type. Example: pid 7 has one
                // active type-3 row and a type-2 bean arrives; the type-2 branch deletes that row
                // and inserts the bean. That branch deletes directly, so an existing type-2 row is
                // removed outright here instead of being flagged as deleteMyWorkType would do.
                for (MyWorkTypeBean myWorkType : data) {
                    if (myWorkTypeBean.getType() == 3){
                        if (myWorkType.getType()==3){
                            deleteMyWorkType(myWorkType); // 删除的
                            daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);   //新数据
                        }
                    }else if (myWorkTypeBean.getType() == 2){
                        if (!myWorkType.getIsDelete() && myWorkType.getType()!= 1){
                            daoSession.getMyWorkTypeBeanDao().delete(myWorkType);
                            daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);   //新数据
                        }
                    } else if (myWorkTypeBean.getType() == 5){//班组 方法数据
                        if (!myWorkType.getIsDelete() && myWorkType.getType() != 4){
                            deleteMyWorkType(myWorkType); // 删除的
                            daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);   //新数据
                        }
                    }else if (myWorkTypeBean.getType() == 1 || myWorkTypeBean.getType() == 4){ //工种
                        if (!myWorkType.getIsDelete()){
                            deleteMyWorkType(myWorkType); // 删除的
                        }
                        daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);   //新数据
                    }
                }
            }
        }else {//无重复
            // With no match in the group, types 3 and 5 are capped at five active rows. The cap
            // counts active rows of that type across all pids, because queryMyWorkMethod filters
            // only on type and the delete flag.
            if (myWorkTypeBean.getType()==3){ //最多5条  旧数据覆盖
                List<MyWorkTypeBean> myWorkTypeBeans = queryMyWorkMethod(3);
                if (myWorkTypeBeans !=null && myWorkTypeBeans.size() >= 5){//删除时间最久的那条数据
                    // The oldest row by time is picked, and deleteMyWorkType then clears every
                    // active row that shares its type and pid, so more than one row can go.
                    deleteMyWorkType(chooseOldData(myWorkTypeBeans)) ;
                    daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);
                }else {
                    daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);
                }
            }else if (myWorkTypeBean.getType() == 5){//班组 5条旧数据覆盖
                List<MyWorkTypeBean> myWorkTypeBeans = queryMyWorkMethod(5);
                if (myWorkTypeBeans !=null && myWorkTypeBeans.size() >= 5){//最多5条
                    deleteMyWorkType(chooseOldData(myWorkTypeBeans));
                    daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);//最新
                }else {
                    daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);
                }
            }else {
                daoSession.getMyWorkTypeBeanDao().insert(myWorkTypeBean);
            }
        }
    }

    /**
     * Returns the entry with the smallest time, and on a tie keeps the one found first. Example:
     * times 30, 10, 10 give the entry at index 1. The list must not be empty, since index 0 is
     * read before the loop.
     */
    private MyWorkTypeBean chooseOldData(List<MyWorkTypeBean> myWorkTypeBeans) {
        MyWorkTypeBean oldData = myWorkTypeBeans.get(0);
        for (int i = 0; i < myWorkTypeBeans.size(); i++) {
            if (oldData.getTime() > myWorkTypeBeans.get(i).getTime()){
                oldData = myWorkTypeBeans.get(i);
            }
        }
        return oldData;
    }

    /**
     * Searches the children of each top-level type for id and returns that parent's id. It returns
     * 0 when no child matches, so a top-level id itself also yields 0.
     */
    public int queryParentWorkType(int id) {
        List<WorkTypeListBean> workTypeListBeans1 = queryFirstWorkType();
        for (WorkTypeListBean bean : workTypeListBeans1) {
            List<WorkTypeListBean> list2 = bean.getList();
            for (WorkTypeListBean bean1 : list2) {
                if (id == bean1.getId()) {
                    return bean.getId();
                }
            }
        }
        return 0;
    }

    /**
     * Acts on every row that shares the bean's type and pid, not only on the bean's own row.
     * Active rows of type 2 or 5 are flagged and updated, other active rows are removed, and rows
     * already flagged stay as they are. It returns the whole table afterwards.
     */
    @Override
    public List<MyWorkTypeBean> deleteMyWorkType(MyWorkTypeBean myWorkTypeBean) {
        List<MyWorkTypeBean> list = daoSession.getMyWorkTypeBeanDao().queryBuilder().where(MyWorkTypeBeanDao.Properties.Type.eq(myWorkTypeBean.getType()), MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())).list();
        if (list !=null && list.size()>0){
            for (MyWorkTypeBean iter : list) {
                if (!iter.getIsDelete()){
                    //类型2、5只标记删除，其余直接删除
                    if (iter.getType() ==2 ) {
                        iter.setIsDelete(true);
                        daoSession.getMyWorkTypeBeanDao().update(iter);
                    }else if (iter.getType()==5) {
                        iter.setIsDelete(true);
                        daoSession.getMyWorkTypeBeanDao().update(iter);
                    }else {
                        daoSession.getMyWorkTypeBeanDao().delete(iter);
                    }
                }
            }
        }
        return daoSession.getMyWorkTypeBeanDao().loadAll();
    }

    /**
     * Deletes every row with the bean's type and pid, flagged or not, and returns the removed
     * rows.
     */
    public List<MyWorkTypeBean> deleteMyWork(MyWorkTypeBean myWorkTypeBean) {
        List<MyWorkTypeBean> list = daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                .and(MyWorkTypeBeanDao.Properties.Type.eq(myWorkTypeBean.getType()), MyWorkTypeBeanDao.Properties.Pid.eq(myWorkTypeBean.getPid())))
                .list();
        for (MyWorkTypeBean iter : list) {
            daoSession.getMyWorkTypeBeanDao().delete(iter);
        }
        return list;
    }

    /**
     * Any type other than 2 targets type 5. Only active rows are selected, and they are removed
     * outright rather than flagged; the returned list holds them.
     */
    public List<MyWorkTypeBean> deleteType2(int type) {
        List<MyWorkTypeBean> myWorkTypeBeans;
        if (type==2){
            myWorkTypeBeans = daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(2),MyWorkTypeBeanDao.Properties.IsDelete.eq(false)))
                    .list();
        }else {
            myWorkTypeBeans = daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                    .and(MyWorkTypeBeanDao.Properties.Type.eq(5),MyWorkTypeBeanDao.Properties.IsDelete.eq(false)))
                    .list();
        }
        for (MyWorkTypeBean iter : myWorkTypeBeans) {
            daoSession.getMyWorkTypeBeanDao().delete(iter);
        }
        return myWorkTypeBeans;
    }

    /**
     * Active rows of the given type across every pid.
     */
    @Override
    public List<MyWorkTypeBean> queryMyWorkMethod(int type) {
        List<MyWorkTypeBean> list = daoSession.getMyWorkTypeBeanDao().queryBuilder().where(daoSession.getMyWorkTypeBeanDao().queryBuilder()
                .and(MyWorkTypeBeanDao.Properties.Type.eq(type), MyWorkTypeBeanDao.Properties.IsDelete.eq(false)))
                .list();
        return list;
    }


    /**
     * The result reaches the caller through the listener on the main thread, not as a return
     * value.
     */
    @Override
    public void queryWorkTypeData(OnDbOperationListener<WorkTypeListBean> onDbOperationListener) {
        // The query is limited to one row, so queryUnique returns the first stored entry.
        setOnDbOperationListener(onDbOperationListener).queryUnique(daoSession.getWorkTypeListBeanDao().queryBuilder().limit(1).build());
    }

    /**
     * Matches the id column against the string through a raw SQL condition. The level is set only
     * on the returned object and is not saved. Returns null for a null id or when no row matches.
     */
    public WorkTypeListBean queryWorkTypeById(String id, int level) {
        if (id == null) {
            return null;
        }
        WorkTypeListBean unique = daoSession.getWorkTypeListBeanDao().queryBuilder()
                .where(new WhereCondition.StringCondition("id = ?", id)).limit(1).build().
                        unique();
        if(unique!=null){
            unique.setWork_type_level(level);
        }
        return unique;
    }

    /**
     * Top-level types are the rows with pid 0; each one is given level 1 in memory.
     */
    public List<WorkTypeListBean> queryFirstWorkType() {
        List<WorkTypeListBean> list = daoSession.getWorkTypeListBeanDao().queryBuilder()
                .where(WorkTypeListBeanDao.Properties.Pid.eq(0)).build().list();
        if (list != null && !list.isEmpty()) {
            WorkTypeListBean x;
            for (WorkTypeListBean typeListBean : list) {
                x = typeListBean;
                x.setWork_type_level(1);
            }
        }
        return list;
    }

    /**
     * Direct children of id, each tagged in memory with the level the caller passes.
     */
    public List<WorkTypeListBean> queryChildWorkType(int id, int level) {
        List<WorkTypeListBean> list = daoSession.getWorkTypeListBeanDao().queryBuilder()
                .where(WorkTypeListBeanDao.Properties.Pid.eq(id)).build().list();
        if (list != null && !list.isEmpty()) {
            for (WorkTypeListBean typeListBean : list) {
                typeListBean.setWork_type_level(level);
            }
        }
        return list;
    }

    /**
     * Clears only the catalogue table; deleteMyWorkAll below clears the MyWorkTypeBean rows.
     */
    @Override
    public void deleteAll() {
        daoSession.getWorkTypeListBeanDao().deleteAll();
    }

    @Override
    public void deleteMyWorkAll() {
        daoSession.getMyWorkTypeBeanDao().deleteAll();
    }

    /**    level==3 时按 Class_id 查询，否则按 Id 查询
     * 查询所属工种
     */

    public WorkTypeListBean queryThiredWorkType(int id, int level) {
        LUtils.i("查询的工种id:" + id);
        // The query is bound to the calling thread through forCurrentThread, and limit(1) keeps
        // unique from failing when several rows match; unique returns null when none does.
        return daoSession.getWorkTypeListBeanDao().queryBuilder().where(
                level==3?WorkTypeListBeanDao.Properties.Class_id.eq(id):WorkTypeListBeanDao.Properties.Id.eq(id)).
                limit(1).build().forCurrentThread().unique();
    }


    static void log(String message) {
    }
}
