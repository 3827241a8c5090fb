/*
 * Gives callers one static getter per database helper class. Each getter calls that class's static
 * initialize() and returns its result, so callers reach every helper through this one class.
 */
package com.dortario.db.datacenter.dataoperations;

import com.dortario.db.datacenter.dataoperations.dbimpl.CommonDbHelperImpl;
import com.dortario.db.datacenter.dataoperations.dbimpl.HomeProSortDbHelperImpl;
import com.dortario.db.datacenter.dataoperations.dbimpl.KeyWordDbHelperImpl;
import com.dortario.db.datacenter.dataoperations.dbimpl.PublishRecruitAuditingDbHelperImpl;
import com.dortario.db.datacenter.dataoperations.dbimpl.SearchKeyWordDbHelper;
import com.dortario.db.datacenter.dataoperations.dbimpl.SensitiveWordInfoDbHelperIml;
import com.dortario.db.datacenter.dataoperations.dbimpl.WorkTypeListDbHelperImpl;

/**
 * Hands out the database helpers of the greenDAO database, one shared instance each.
 */
public class DBFactory {

    /**
     * Private, so the class is only used through its static getters.
     */
    private DBFactory() {
    }

    /**
     * Every getter below works the same way. Whether repeated calls return the same object depends
     * on each helper's initialize(), not on this class.
     */
    public static CommonDbHelperImpl getDbHelper() {
        return CommonDbHelperImpl.initialize();
    }

    public static HomeProSortDbHelperImpl getHomeProSortDbHelperImpl() {
        return HomeProSortDbHelperImpl.initialize();
    }

    public static KeyWordDbHelperImpl getKeyWordDbHelperImpl() {
        return KeyWordDbHelperImpl.initialize();
    }

    public static PublishRecruitAuditingDbHelperImpl getPublishRecruitDBHelper() {
        return PublishRecruitAuditingDbHelperImpl.initialize();
    }

    public static SearchKeyWordDbHelper getSearchKeyWordDbHelper() {
        return SearchKeyWordDbHelper.initialize();
    }

    public static SensitiveWordInfoDbHelperIml getSensitiveWordInfodDbHelperImpl() {
        return SensitiveWordInfoDbHelperIml.initialize();
    }

    public static WorkTypeListDbHelperImpl getWorkTypeListDbHelperImpl() {
        return WorkTypeListDbHelperImpl.initialize();
    }
}
