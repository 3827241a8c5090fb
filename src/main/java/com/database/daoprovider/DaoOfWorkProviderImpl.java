package com.database.daoprovider;

import android.content.Context;

import com.database.AppDatabase;
import com.torlanex.workerimpl.database.DaoOfWorkProvider;
import com.torlanex.workerimpl.database.dao.WorkTypeDao;

/**
 * Hands out the work-type DAO of the app database.
 */
public class DaoOfWorkProviderImpl implements DaoOfWorkProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * A null context falls back to the one init received.
     */
    @Override
    public WorkTypeDao getWorkTypeDao(Context context) {
        return AppDatabase.getInstance(context != null ? context : this.context).workTypeDao();
    }
}
