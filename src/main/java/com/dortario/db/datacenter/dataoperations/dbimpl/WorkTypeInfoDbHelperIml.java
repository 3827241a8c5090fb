/*
 * Holds a single work-type helper bound to the application's greenDAO session. The helper is
 * created on the first initialize, and the session's cache is cleared on each call. It carries the
 * same async-session helper as the other database helpers. That helper starts a greenDAO async
 * session and hands each finished operation's result or failure to a listener on the main thread.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.OnDbOperationListener;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.db.datacenter.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class WorkTypeInfoDbHelperIml {
    private DaoSession daoSession;
    private static WorkTypeInfoDbHelperIml workTypeInfoDbHelper;

    private WorkTypeInfoDbHelperIml() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    /**
     * The outer null test avoids locking after the first call, and the inner test stops two
     * threads from both building a helper. The session clear below runs on every call.
     */
    public static WorkTypeInfoDbHelperIml initialize() {
        if (workTypeInfoDbHelper == null) {
            synchronized (WorkTypeInfoDbHelperIml.class) {
                if (workTypeInfoDbHelper == null) {
                    workTypeInfoDbHelper = new WorkTypeInfoDbHelperIml();

                }
                log("初始化,addressDbHelper" + workTypeInfoDbHelper.hashCode());
            }
        }
        if (workTypeInfoDbHelper.daoSession != null) {
            workTypeInfoDbHelper.daoSession.clear();
        }
        return workTypeInfoDbHelper;
    }

    /**
     * Each call gets its own async session and main-thread listener. The array wrapper exists so
     * that the anonymous listener can set the captured session slot to null.
     */
    private <T> AsyncSession setOnDbOperationListener(OnDbOperationListener<T> onDbOperationListener) {
        AsyncSession[] asyncSession = {daoSession.startAsyncSession()};
        asyncSession[0].setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                if (operation.isCompletedSucessfully()) {
                    log("异步操作" + operation.getType().toString() + getStringLog(operation.getParameter()) + "完成,回调主线程。共耗时" + operation.getDuration() + "ms");
                    if (onDbOperationListener != null) {
                        // Unchecked cast: it relies on T matching the type of the operation's
                        // result.
                        onDbOperationListener.onDbOperationSuccess((T) operation.getResult());
                    }
                } else {
                    if (onDbOperationListener != null) {
                        onDbOperationListener.onDbOperationFailed();
                    }
                }
                // After the callback, the returned reference held by the caller is the only
                // remaining one to this session.
                asyncSession[0] = null;
            }
        });
        return asyncSession[0];
    }

    private String getStringLog(Object parameter) {
        if (parameter != null) {
            parameter.getClass().getSimpleName();
        }
        return "";
    }


    public void insertWorkInfoData(List<WorkTypeListBean> workInfoData) {

    }

    public List<WorkTypeListBean> queryAllWorkTypeInfo() {
        return null;
    }

    static void log(String msg) {
    }
}
