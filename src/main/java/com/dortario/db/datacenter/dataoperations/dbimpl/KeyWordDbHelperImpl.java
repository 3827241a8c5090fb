/*
 * Replaces and reads the stored keyword list through the shared greenDAO session. initialize
 * builds one helper and clears the session cache on every call. insert empties the table, then
 * writes the whole list in one transaction. loadList has a blocking form and a callback form. The
 * callback form runs its query on a new greenDAO async session and reports the result or failure
 * to the listener on the main thread.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.KeyWordHelper;
import com.dortario.db.datacenter.dataoperations.dbinterface.OnDbOperationListener;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.greendao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;

public class KeyWordDbHelperImpl implements KeyWordHelper {
    private DaoSession daoSession;
    private static KeyWordDbHelperImpl accountTempUidDbHelper;

    private KeyWordDbHelperImpl() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    public static KeyWordDbHelperImpl initialize() {
        if (accountTempUidDbHelper == null) {
            synchronized (KeyWordDbHelperImpl.class) {
                if (accountTempUidDbHelper == null) {
                    accountTempUidDbHelper = new KeyWordDbHelperImpl();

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
     * Starts a fresh async session for each call and registers a listener that greenDAO invokes on
     * the main thread when the operation ends. The session sits in a one-element array because the
     * anonymous listener can only capture effectively final locals, yet it must still clear the
     * reference afterwards.
     */
    private <T> AsyncSession setOnDbOperationListener(OnDbOperationListener<T> onDbOperationListener) {
        AsyncSession[] asyncSession = {daoSession.startAsyncSession()};
        asyncSession[0].setListenerMainThread(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                if (operation.isCompletedSucessfully()) {
                    log("异步操作" + operation.getType().toString() + getStringLog(operation.getParameter()) + "完成,回调主线程。共耗时" + operation.getDuration() + "ms");
                    if (onDbOperationListener != null) {
                        // Unchecked cast: it relies on T matching the operation's result, which
                        // for queryList is a List of entities.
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
    public void insert(List<KeyWord> keyWordList) {
        // deleteAll and insertInTx are separate steps. If the insert throws, the table has already
        // been emptied; an empty list leaves the table empty.
        daoSession.getKeyWordDao().deleteAll();
        daoSession.getKeyWordDao().insertInTx(keyWordList);
    }

    @Override
    public void loadList(OnDbOperationListener<List<KeyWord>> onDbOperationListener) {
        // Returns at once, and the rows reach the listener later on the main thread.
        setOnDbOperationListener(onDbOperationListener).queryList(daoSession.getKeyWordDao().queryBuilder().build());
    }

    @Override
    public List<KeyWord> loadList() {
        // Blocking read on the calling thread with no uid filter, so rows for all users are
        // returned.
        return daoSession.getKeyWordDao().queryBuilder().build().list();
    }

    static void log(String msg) {
    }
}
