/*
 * Stores track records in the greenDAO GaoDeTrack table, with reads scoped to the current user id.
 * On the first initialize, the helper saves the context and session in static fields, and every
 * call clears the session cache. insert calls exits, which calls loadById. A record whose trace id
 * and terminal id already exist for the current user is therefore skipped instead of inserted
 * twice.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import android.content.Context;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.GdTrackDbHelper;
import com.dortario.db.datacenter.entity.GaoDeTrack;
import com.dortario.db.datacenter.greendao.DaoSession;
import com.dortario.db.datacenter.greendao.GaoDeTrackDao;

import java.util.List;

/**
 * <p>
 * 高德轨迹数据库帮助类
 * </p>
 */
public class GdDBHelperImp implements GdTrackDbHelper {
    private static Context context;
    private static GdDBHelperImp dbHelper;
    private static DaoSession daoSession;

    private GdDBHelperImp() {
    }

    public static GdDBHelperImp initialize() {
        if (dbHelper == null) {
            synchronized (CommonDbHelperImpl.class) {
                dbHelper = new GdDBHelperImp();
                context = UclientApplication.getInstance();
                daoSession = UclientApplication.getInstance().getDaoSession();
                log("初始化,dbHelper" + dbHelper.hashCode());
            }
        }
        if (daoSession != null)
            daoSession.clear();
        return dbHelper;
    }

    @Override

    public void insert(GaoDeTrack track) {
        log("正在执行插入操作:");
        // Holding the GaoDeTrack class lock across the existence check and the insert keeps two
        // callers inside this method from both seeing no row and both inserting the same trace and
        // terminal pair.
        synchronized (GaoDeTrack.class) {
            // A null track is ignored, and nothing is inserted for it.
            if (track != null && !exits(track.getTrace_id(), track.getTerminal_id())) {
                daoSession.getGaoDeTrackDao().insert(track);
            }
            log("结束插入执行操作:" + context.getClass().getName());
        }
    }

    @Override
    public void deleteAll() {
        // Removes rows for every user, unlike the reads, which filter by the current uid.
        daoSession.getGaoDeTrackDao().deleteAll();
    }

    @Override
    public void update(GaoDeTrack track) {
        if (track != null) {
            daoSession.getGaoDeTrackDao().update(track);
        }
    }

    @Override
    public List<GaoDeTrack> loadList() {
        // Returns only rows whose Cuid equals UclientApplication.getUid(), on the calling thread.
        return daoSession.getGaoDeTrackDao().queryBuilder().where(GaoDeTrackDao.Properties.Cuid.eq(UclientApplication.getUid())).build().forCurrentThread().list();
    }

    @Override
    public GaoDeTrack loadById(long traceId, long terminalId) {
        // A trace id of 0 counts as no record, so exits returns false for it and insert then
        // always adds such a track.
        if (traceId == 0) return null;
        // All three conditions must match. limit(1) keeps unique() from failing if duplicate rows
        // share the same keys.
        return daoSession.getGaoDeTrackDao().queryBuilder().where(GaoDeTrackDao.Properties.Trace_id.eq(traceId), GaoDeTrackDao.Properties.Terminal_id.eq(terminalId), GaoDeTrackDao.Properties.Cuid.eq(UclientApplication.getUid())).limit(1).build().forCurrentThread().unique();
    }

    @Override
    public boolean exits(long traceId, long terminalId) {
        return loadById(traceId, terminalId) != null;
    }


    static void log(String msg) {
    }
}
