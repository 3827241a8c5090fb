/*
 * Holds one DAO for each of nine entity types for the life of a session. The constructor clones
 * each DaoConfig from the master's shared map so this session gets its own identity scope. It then
 * builds each DAO on its clone and registers it under its entity class, so AbstractDaoSession's
 * generic methods can find it. Sessions share the underlying Database but not cached entities, and
 * clear empties the caches without touching stored rows.
 */
package com.dortario.db.datacenter.greendao;

import com.dortario.db.datacenter.entity.DeviceId;
import com.dortario.db.datacenter.entity.GaoDeTrack;
import com.dortario.db.datacenter.entity.HomeProSort;
import com.dortario.db.datacenter.entity.KeyWord;
import com.dortario.db.datacenter.entity.PublishRecruitAuditing;
import com.dortario.db.datacenter.entity.SensitiveWordInfoBean;
import com.dortario.db.datacenter.entity.WorkTypeListBean;
import com.dortario.work.bean.MyWorkTypeBean;
import com.dortario.work.bean.SearchKeyWord;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * The DAOs are final and created once in the constructor; each getter returns the same
     * instance for as long as the session lives.
     */
    private final DeviceIdDao deviceIdDao;

    private final GaoDeTrackDao gaoDeTrackDao;

    private final HomeProSortDao homeProSortDao;
     
    private final KeyWordDao keyWordDao;

    private final PublishRecruitAuditingDao publishRecruitAuditingDao;
     
    private final SensitiveWordInfoBeanDao sensitiveWordInfoBeanDao;

    private final WorkTypeListBeanDao workTypeListBeanDao;

    private final MyWorkTypeBeanDao myWorkTypeBeanDao;

    private final SearchKeyWordDao searchKeyWordDao;

    /**
     * Session-local config clones; each holds the identity scope that initIdentityScope sets up
     * and clear empties.
     */
    private final DaoConfig deviceIdDaoConfig;

    private final DaoConfig gaoDeTrackDaoConfig;

    private final DaoConfig homeProSortDaoConfig;

    private final DaoConfig keyWordDaoConfig;

    private final DaoConfig publishRecruitAuditingDaoConfig;

    private final DaoConfig sensitiveWordInfoBeanDaoConfig;

    private final DaoConfig workTypeListBeanDaoConfig;

    private final DaoConfig myWorkTypeBeanDaoConfig;

    private final DaoConfig searchKeyWordDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The parent keeps the Database, so the generic session operations and transactions run on
        // it.
        super(db);

        // The clone comes before initIdentityScope because setting up the shared map entry
        // directly would give every session one common cache. A class missing from the map makes
        // get return null, and clone then throws a NullPointerException.
        deviceIdDaoConfig = daoConfigMap.get(DeviceIdDao.class).clone();
        // The scope type passed in from DaoMaster.newSession decides what kind of entity cache
        // this config gets.
        deviceIdDaoConfig.initIdentityScope(type);

        gaoDeTrackDaoConfig = daoConfigMap.get(GaoDeTrackDao.class).clone();
        gaoDeTrackDaoConfig.initIdentityScope(type);

        homeProSortDaoConfig = daoConfigMap.get(HomeProSortDao.class).clone();
        homeProSortDaoConfig.initIdentityScope(type);

        keyWordDaoConfig = daoConfigMap.get(KeyWordDao.class).clone();
        keyWordDaoConfig.initIdentityScope(type);

        publishRecruitAuditingDaoConfig =
                daoConfigMap.get(PublishRecruitAuditingDao.class).clone();
        publishRecruitAuditingDaoConfig.initIdentityScope(type);

        sensitiveWordInfoBeanDaoConfig=daoConfigMap.get(SensitiveWordInfoBeanDao.class).clone();
        sensitiveWordInfoBeanDaoConfig.initIdentityScope(type);

        workTypeListBeanDaoConfig=daoConfigMap.get(WorkTypeListBeanDao.class).clone();
        workTypeListBeanDaoConfig.initIdentityScope(type);

        myWorkTypeBeanDaoConfig=daoConfigMap.get(MyWorkTypeBeanDao.class).clone();
        myWorkTypeBeanDaoConfig.initIdentityScope(type);

        searchKeyWordDaoConfig=daoConfigMap.get(SearchKeyWordDao.class).clone();
        searchKeyWordDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is initialised; each receives its own cloned
        // config and this session.
        deviceIdDao = new DeviceIdDao(deviceIdDaoConfig, this);
        gaoDeTrackDao = new GaoDeTrackDao(gaoDeTrackDaoConfig, this);
        homeProSortDao = new HomeProSortDao(homeProSortDaoConfig, this);
        keyWordDao = new KeyWordDao(keyWordDaoConfig, this);
        publishRecruitAuditingDao = new PublishRecruitAuditingDao(publishRecruitAuditingDaoConfig, this);

        sensitiveWordInfoBeanDao=new SensitiveWordInfoBeanDao(sensitiveWordInfoBeanDaoConfig,this);

        workTypeListBeanDao=new WorkTypeListBeanDao(workTypeListBeanDaoConfig,this);

        myWorkTypeBeanDao=new MyWorkTypeBeanDao(myWorkTypeBeanDaoConfig,this);

        searchKeyWordDao=new SearchKeyWordDao(searchKeyWordDaoConfig,this);

        // registerDao maps an entity class to its DAO; generic calls such as insert(entity) find
        // the DAO through this map, so an entity type left out here cannot use them.
        registerDao(DeviceId.class, deviceIdDao);
        registerDao(GaoDeTrack.class, gaoDeTrackDao);
        registerDao(HomeProSort.class, homeProSortDao);
        registerDao(KeyWord.class, keyWordDao);
        registerDao(PublishRecruitAuditing.class, publishRecruitAuditingDao);
        registerDao(SensitiveWordInfoBean.class,sensitiveWordInfoBeanDao);
        registerDao(WorkTypeListBean.class,workTypeListBeanDao);
        registerDao(MyWorkTypeBean.class,myWorkTypeBeanDao);
        registerDao(SearchKeyWord.class,searchKeyWordDao);
    }

    /**
     * Empties each identity scope so the next load builds new objects from the database; objects
     * already handed out keep their current values, and no rows change.
     */
    public void clear() {
        deviceIdDaoConfig.clearIdentityScope();
        gaoDeTrackDaoConfig.clearIdentityScope();
        homeProSortDaoConfig.clearIdentityScope();
        keyWordDaoConfig.clearIdentityScope();
        publishRecruitAuditingDaoConfig.clearIdentityScope();
        sensitiveWordInfoBeanDaoConfig.clearIdentityScope();
        workTypeListBeanDaoConfig.clearIdentityScope();
        myWorkTypeBeanDaoConfig.clearIdentityScope();
        searchKeyWordDaoConfig.clearIdentityScope();
    }

    public DeviceIdDao getDeviceIdDao() {
        return deviceIdDao;
    }

    public GaoDeTrackDao getGaoDeTrackDao() {
        return gaoDeTrackDao;
    }

    public HomeProSortDao getHomeProSortDao() {
        return homeProSortDao;
    }

    public KeyWordDao getKeyWordDao() {
        return keyWordDao;
    }

    public PublishRecruitAuditingDao getPublishRecruitAuditingDao() {
        return publishRecruitAuditingDao;
    }

    public SensitiveWordInfoBeanDao getSensitiveWordInfoBeanDao() {
        return sensitiveWordInfoBeanDao;
    }

    public WorkTypeListBeanDao getWorkTypeListBeanDao() {
        return workTypeListBeanDao;
    }

    public MyWorkTypeBeanDao getMyWorkTypeBeanDao() {
        return myWorkTypeBeanDao;
    }

    public SearchKeyWordDao getSearchKeyWordDao(){
        return searchKeyWordDao;
    }
}
