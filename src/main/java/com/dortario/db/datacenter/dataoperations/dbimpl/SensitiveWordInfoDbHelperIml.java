/*
 * Replaces and reads the cached sensitive-word list in the shared greenDAO session. initialize
 * creates one helper on the first call and clears the session cache on every call.
 * insertSensitiveInfoData first loads all stored rows through querySensitiveInfo and deletes them
 * all if any exist. It then inserts the new list in one transaction. querySensitiveInfo reads all
 * rows on the calling thread.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.OnDbOperationListener;
import com.dortario.db.datacenter.entity.SensitiveWordInfoBean;
import com.dortario.db.datacenter.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class SensitiveWordInfoDbHelperIml {
    private DaoSession daoSession;
    private static SensitiveWordInfoDbHelperIml sensitiveWordInfoDbHelperIml;

    private SensitiveWordInfoDbHelperIml() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    /**
     * Double-checked creation under the class lock. The session cache is cleared on every call,
     * not only on the first.
     */
    public static SensitiveWordInfoDbHelperIml initialize() {
        if (sensitiveWordInfoDbHelperIml == null) {
            synchronized (SensitiveWordInfoDbHelperIml.class) {
                if (sensitiveWordInfoDbHelperIml == null) {
                    sensitiveWordInfoDbHelperIml = new SensitiveWordInfoDbHelperIml();

                }
                log("初始化,addressDbHelper" + sensitiveWordInfoDbHelperIml.hashCode());
            }
        }
        if (sensitiveWordInfoDbHelperIml.daoSession != null) {
            sensitiveWordInfoDbHelperIml.daoSession.clear();
        }
        return sensitiveWordInfoDbHelperIml;
    }

    /**
     * Opens a new async session whose listener greenDAO calls on the main thread. The listener
     * forwards the cast result on success, or signals failure, to the given listener when it is
     * not null. The one-element array lets the anonymous listener clear the session reference
     * after completion.
     */
    private <T> AsyncSession setOnDbOperationListener(OnDbOperationListener<T> onDbOperationListener) {
        AsyncSession[] asyncSession = {daoSession.startAsyncSession()};
        asyncSession[0].setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                if (operation.isCompletedSucessfully()) {
                    log("异步操作" + operation.getType().toString() + getStringLog(operation.getParameter()) + "完成,回调主线程。共耗时" + operation.getDuration() + "ms");
                    if (onDbOperationListener != null) {
                        onDbOperationListener.onDbOperationSuccess((T) operation.getResult());
                    }
                } else {
                    if (onDbOperationListener != null) {
                        onDbOperationListener.onDbOperationFailed();
                    }
                }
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

    /**
     * The full load only decides whether to delete. On an empty table deleteAll is skipped, and
     * either way only dataList remains afterwards.
     */
    public void insertSensitiveInfoData(List<SensitiveWordInfoBean> dataList) {
        List<SensitiveWordInfoBean> list = querySensitiveInfo();
        if (list != null && list.size() > 0) {
            daoSession.getSensitiveWordInfoBeanDao().deleteAll();
        }
        // An empty dataList leaves the table empty. The insert runs in one transaction, separate
        // from the delete.
        daoSession.getSensitiveWordInfoBeanDao().insertInTx(dataList);
    }

    public List<SensitiveWordInfoBean> querySensitiveInfo() {
        // Blocking read with no filter, so every stored row is returned.
        return daoSession.getSensitiveWordInfoBeanDao().queryBuilder().build().list();
    }

    static void log(String msg) {
    }
}
