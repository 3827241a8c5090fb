/*
 * Keeps records of recruit posts under review. It inserts single records, lists the current user's
 * records asynchronously, and deletes records by a comma-separated pid string. initialize builds
 * one helper and clears the session cache on every call. loadList runs a uid-filtered query on a
 * new async session, whose listener reports back on the main thread. deleteByPids passes the pid
 * string through splitPids, then runs one DELETE with every pid bound as an argument.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.OnDbOperationListener;
import com.dortario.db.datacenter.dataoperations.dbinterface.PublishRecruitAuditingHelper;
import com.dortario.db.datacenter.entity.PublishRecruitAuditing;
import com.dortario.db.datacenter.greendao.DaoSession;
import com.dortario.db.datacenter.greendao.PublishRecruitAuditingDao;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class PublishRecruitAuditingDbHelperImpl implements PublishRecruitAuditingHelper {
    private DaoSession daoSession;
    private static PublishRecruitAuditingDbHelperImpl accountTempUidDbHelper;

    private PublishRecruitAuditingDbHelperImpl() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    public static PublishRecruitAuditingDbHelperImpl initialize() {
        if (accountTempUidDbHelper == null) {
            synchronized (PublishRecruitAuditingDbHelperImpl.class) {
                if (accountTempUidDbHelper == null) {
                    accountTempUidDbHelper = new PublishRecruitAuditingDbHelperImpl();

                }
                log("初始化,addressDbHelper" + accountTempUidDbHelper.hashCode());
            }
        }
        if (accountTempUidDbHelper.daoSession != null) {
            accountTempUidDbHelper.daoSession.clear();
        }
        return accountTempUidDbHelper;
    }

    /**
     * Starts a new async session for each call, with a main-thread listener that forwards success
     * with the cast result, or failure, to the caller's listener. A one-element array holds the
     * session so that the anonymous class can null it after completion.
     */
    private <T> AsyncSession setOnDbOperationListener(OnDbOperationListener<T> onDbOperationListener) {
        AsyncSession[] asyncSession = {daoSession.startAsyncSession()};
        asyncSession[0].setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                if (operation.isCompletedSucessfully()) {
                    log("异步操作" + operation.getType().toString() + getStringLog(operation.getParameter()) + "完成,回调主线程。共耗时" + operation.getDuration() + "ms");
                    if (onDbOperationListener != null) {
                        // Unchecked cast: it assumes T matches the operation result, a List of
                        // entities for queryList.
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

    @Override
    public void insert(PublishRecruitAuditing publishRecruitAuditing) {
        // insertInTx wraps this single-entity insert in its own transaction.
        daoSession.getPublishRecruitAuditingDao().insertInTx(publishRecruitAuditing);
    }

    @Override
    public void loadList(OnDbOperationListener<List<PublishRecruitAuditing>> onDbOperationListener) {
        // Only rows whose Uid equals the current user id are returned, delivered later on the main
        // thread.
        setOnDbOperationListener(onDbOperationListener)
                .queryList(daoSession.getPublishRecruitAuditingDao().queryBuilder().where(PublishRecruitAuditingDao.Properties.Uid.eq(UclientApplication.getUid())).build());
    }

    @Override
    public boolean deleteByPids(String pids) {
        // Stays false if splitting or the SQL throws. The exception is printed and reported to the
        // caller only through this result.
        boolean isDeleteSuccess = false;
        try {
            Object[] pidArgs = splitPids(pids);
            // Builds one placeholder per pid, so three pids give "?,?,?". Each pid is then bound
            // as an argument rather than written into the SQL text.
            StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < pidArgs.length; i++) {
                if (i > 0) {
                    placeholders.append(",");
                }
                placeholders.append("?");
            }
            daoSession.getPublishRecruitAuditingDao().getDatabase().execSQL("delete from publishrecruitauditing where pid" + " in(" + placeholders + ")", pidArgs);
            // Reached only when execSQL returns normally, whether or not any row matched.
            isDeleteSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDeleteSuccess;
    }

    private static Object[] splitPids(String pids) {
        // Null, empty or whitespace-only input yields no arguments.
        if (pids == null || pids.trim().isEmpty()) {
            return new Object[0];
        }
        // Example: "'a1', b2" splits into "'a1'" and " b2", which become "a1" and "b2". "a,,b"
        // yields an empty-string argument in the middle.
        String[] parts = pids.split(",");
        Object[] args = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            // Only a matching pair of surrounding single quotes is removed. A lone "'" has length
            // 1 and is kept as it is.
            if (part.length() >= 2 && part.startsWith("'") && part.endsWith("'")) {
                part = part.substring(1, part.length() - 1);
            }
            args[i] = part;
        }
        return args;
    }

    static void log(String msg) {
    }
}
