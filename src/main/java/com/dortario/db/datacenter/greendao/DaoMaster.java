/*
 * Sets up the greenDAO schema at version 390 for nine entity tables. Building a DaoMaster around
 * one Database registers a DaoConfig per DAO class, and newSession hands that shared config map to
 * a DaoSession, which clones it. The static helpers create or drop every table. OpenHelper runs
 * the create path when a database is first made, and DevOpenHelper answers any version upgrade by
 * dropping and recreating the tables, which loses their rows.
 */
package com.dortario.db.datacenter.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Changing this makes an existing database go through onUpgrade on its next open; under
     * DevOpenHelper that wipes every table.
     */
    public static final int SCHEMA_VERSION = 390;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true the statements skip tables already present, so this can run
        // against a partly built database.
        DeviceIdDao.createTable(db, ifNotExists);
        GaoDeTrackDao.createTable(db, ifNotExists);
        HomeProSortDao.createTable(db, ifNotExists);
        KeyWordDao.createTable(db, ifNotExists);
        PublishRecruitAuditingDao.createTable(db, ifNotExists);
        SensitiveWordInfoBeanDao.createTable(db, ifNotExists);
        WorkTypeListBeanDao.createTable(db, ifNotExists);
        MyWorkTypeBeanDao.createTable(db, ifNotExists);      // 我的工种
        SearchKeyWordDao.createTable(db, ifNotExists);      //搜索历史
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true an absent table is skipped instead of raising an SQL error.
        DeviceIdDao.dropTable(db, ifExists);
        GaoDeTrackDao.dropTable(db, ifExists);
        HomeProSortDao.dropTable(db, ifExists);
        KeyWordDao.dropTable(db, ifExists);
        PublishRecruitAuditingDao.dropTable(db, ifExists);
        SensitiveWordInfoBeanDao.dropTable(db, ifExists);
        WorkTypeListBeanDao.dropTable(db, ifExists);
        MyWorkTypeBeanDao.dropTable(db, ifExists);
        SearchKeyWordDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before returning.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every class registered here is looked up again in DaoSession; a lookup of an
        // unregistered class returns null there, and its clone call throws.
        registerDaoClass(DeviceIdDao.class);
        registerDaoClass(GaoDeTrackDao.class);
        registerDaoClass(HomeProSortDao.class);
        registerDaoClass(KeyWordDao.class);
        registerDaoClass(PublishRecruitAuditingDao.class);
        registerDaoClass(SensitiveWordInfoBeanDao.class);
        registerDaoClass(WorkTypeListBeanDao.class);
        registerDaoClass(MyWorkTypeBeanDao.class);
        registerDaoClass(SearchKeyWordDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches entities by key, so loading one row twice in a session yields
        // the same object until clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION lets the platform helper compare it with the stored version
            // and pick onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because onCreate only runs on a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drop comes before create, so every table ends up empty in its current shape;
            // ifExists tolerates tables that an older schema never had.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
