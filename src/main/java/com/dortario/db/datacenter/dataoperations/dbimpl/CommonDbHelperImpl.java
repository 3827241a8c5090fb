/*
 * Keeps one per-install device identifier in the database through the application's greenDAO
 * session. A single helper is built on the first call to initialize. Every call to initialize, not
 * only the first, clears the session's identity cache, so later queries read rows from the
 * database instead of cached entities. initAppUniqDeviceId creates the id only when no row exists,
 * and getAppUniqDeviceId reads it back.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.entity.DeviceId;
import com.dortario.db.datacenter.greendao.DaoSession;

import java.util.UUID;

/**
 * 非实体相关数据库操作帮助类
 */
public class CommonDbHelperImpl{
    private final DaoSession daoSession;
    private static CommonDbHelperImpl dbHelper;

    private CommonDbHelperImpl() {
        daoSession= UclientApplication.getInstance().getDaoSession();
    }

    public static CommonDbHelperImpl initialize(){
        // Double-checked creation: the outer test skips the lock once the helper exists, and the
        // inner test stops two threads that both saw null from each building one.
        if(dbHelper==null){
            synchronized (CommonDbHelperImpl.class){
                if(dbHelper==null)
                    dbHelper=new CommonDbHelperImpl();
            }
        }
        if(dbHelper.daoSession!=null)dbHelper.daoSession.clear();
        return dbHelper;
    }

    /**
     * 如不存在：则将随机生成的UUID插入到数据库中
     */
    public void initAppUniqDeviceId() {
        // Only the first stored row matters here; limit(1) with unique() yields that row, or null
        // when the table is empty.
        DeviceId deviceId = daoSession.getDeviceIdDao().queryBuilder().limit(1).build().forCurrentThread().unique();
        if (deviceId == null) {
            deviceId = new DeviceId();
            String uniId = UUID.randomUUID().toString();
            deviceId.setUni_device_id(uniId);
            daoSession.getDeviceIdDao().insert(deviceId);

            // The application copy is set only when a new id is generated here; when a row already
            // exists, this method leaves the application value alone.
            UclientApplication.getInstance().setAppDeviceId(deviceId.getUni_device_id());
        }
    }

    public String getAppUniqDeviceId() {
        DeviceId deviceId = daoSession.getDeviceIdDao().queryBuilder().limit(1).build().forCurrentThread().unique();
        // Returns an empty string, not null, when no id row exists yet, for example before
        // initAppUniqDeviceId has run.
        if (deviceId!=null)return deviceId.getUni_device_id();
        else return "";
    }

}
