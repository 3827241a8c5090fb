/*
 * Upserts home-page project group rows, keyed by group id and the current user. initialize builds
 * a single helper on first use and clears the session cache on each call. insertOrUpdate asks
 * exist for a stored row with the same group id and uid. If one is found, it copies that row's
 * primary key onto the incoming entity and updates it; otherwise it inserts a new row.
 */
package com.dortario.db.datacenter.dataoperations.dbimpl;

import android.text.TextUtils;

import com.dortario.application.UclientApplication;
import com.dortario.db.datacenter.dataoperations.dbinterface.HomeProSortDbHelper;
import com.dortario.db.datacenter.entity.HomeProSort;
import com.dortario.db.datacenter.greendao.DaoSession;
import com.dortario.db.datacenter.greendao.HomeProSortDao;

/**
 * 首页项目分组
 */
public class HomeProSortDbHelperImpl implements HomeProSortDbHelper {
    private static HomeProSortDbHelperImpl homeProSortDbHelperImpl;
    private DaoSession daoSession;


    private HomeProSortDbHelperImpl() {
        daoSession = UclientApplication.getInstance().getDaoSession();
    }

    public static HomeProSortDbHelperImpl initialize() {
        if (homeProSortDbHelperImpl == null) {
            synchronized (WorkTypeInfoDbHelperIml.class) {
                if (homeProSortDbHelperImpl == null) {
                    homeProSortDbHelperImpl = new HomeProSortDbHelperImpl();
                }
            }
        }
        if (homeProSortDbHelperImpl.daoSession != null) {
            homeProSortDbHelperImpl.daoSession.clear();
        }
        return homeProSortDbHelperImpl;
    }

    @Override
    public void insertOrUpdate(HomeProSort homeProSort) {
        // A null entity is ignored.
        if (homeProSort == null) return;
        HomeProSort homeProSortExist = exist(homeProSort.getGroup_id());
        if (homeProSortExist != null) {
            // greenDAO's update finds the row by primary key, so copying the stored id is what
            // makes the incoming entity overwrite the existing row.
            homeProSort.setId(homeProSortExist.getId());
            daoSession.getHomeProSortDao().update(homeProSort);
        } else {
            daoSession.getHomeProSortDao().insert(homeProSort);
        }
    }

    @Override
    public HomeProSort exist(String group_id) {
        // A null or empty group id returns null without a query. insertOrUpdate then always
        // inserts such an entity as a new row.
        if (!TextUtils.isEmpty(group_id)) {
            return daoSession.getHomeProSortDao().queryBuilder().where(HomeProSortDao.Properties.Group_id.eq(group_id), HomeProSortDao.Properties.Cuid.eq(UclientApplication.getUid())).limit(1).build().unique();
        }
        return null;
    }


}
