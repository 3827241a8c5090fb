/*
 * Implements AppDatabase on Room's open-helper machinery. createOpenHelper wraps a RoomOpenHelper
 * whose delegate creates, drops, validates and opens the five tables, and Room calls these hooks
 * as the SQLite file is created, opened or found at another version. The invalidation tracker
 * watches the same five tables so observers hear of writes, clearAllTables empties them in one
 * transaction, and the two DAO getters create their implementations lazily on this instance. The
 * DDL in createAllTables, the expectations in onValidateSchema, the table list in
 * createInvalidationTracker and the identity hash all describe one schema and must change
 * together.
 */
package com.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torlanex.messageimpl.dao.ChatUserInfoDao;
import com.torlanex.messageimpl.dao.ChatUserInfoDao_Impl;
import com.torlanex.workerimpl.database.dao.WorkTypeDao;
import com.torlanex.workerimpl.database.dao.WorkTypeDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room 2.6.1 form of the database implementation, written by hand (room-compiler does not run in
 * this build; the DAO implementations it hands out are checked in).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created on the first call to workTypeDao. Volatile so the unsynchronised first read in that
  // getter sees a fully built object published by another thread.
  private volatile WorkTypeDao _workTypeDao;

  // Created lazily by chatUSerInfoDao, under the same double-checked scheme as _workTypeDao.
  private volatile ChatUserInfoDao _chatUserInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 must equal the @Database version, since Room compares it with the file's stored
    // version to choose between create, migrate and plain open. The two hash strings passed after
    // the delegate are the identity hash written below and an older hash Room also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the only key and the only NOT NULL column here, which matches the notNull flags
        // expected in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_type` (`id` INTEGER NOT NULL, `level` INTEGER, `pid` INTEGER, `sort` INTEGER, `name` TEXT, `pinyin` TEXT, `precinct_type` INTEGER, `link` INTEGER, `tags` TEXT, `filterable` INTEGER, PRIMARY KEY(`id`))");
        // Non-unique ascending index on pid. Validation expects it under exactly this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_type_pid` ON `work_type` (`pid`)");
        // Composite primary key: a given (parent_id, child_id) pair can exist only once, so a
        // duplicate insert fails unless the DAO uses a conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_type_cross_ref` (`parent_id` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`parent_id`, `child_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `company_exclusive` (`id` INTEGER NOT NULL, `name` TEXT, `recruitment_image` TEXT, `resume_image` TEXT, `recruitment_filter` TEXT, `resume_filter` TEXT, PRIMARY KEY(`id`))");
        // Deleting or renumbering a company_exclusive row deletes or follows with its rows here.
        // This happens only while foreign_keys is ON, which onOpen sets on each opened connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_type_of_company_exclusive` (`id` INTEGER NOT NULL, `company_exclusive_id` INTEGER NOT NULL, `poster_big` TEXT, `poster_small` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`company_exclusive_id`) REFERENCES `company_exclusive`(`id`) ON UPDATE CASCADE ON DELETE CASCADE NOT DEFERRABLE INITIALLY IMMEDIATE)");
        // Indexes the foreign key column so cascades and lookups by company_exclusive_id need not
        // scan the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_work_type_of_company_exclusive_company_exclusive_id` ON `work_type_of_company_exclusive` (`company_exclusive_id`)");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL. A null id on insert takes the
        // next rowid, and ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_user_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `own_id` INTEGER NOT NULL, `class_type` TEXT, `head_pic` TEXT, `is_active` INTEGER NOT NULL, `name` TEXT)");
        // Declared unique here and in onValidateSchema, so removing it in only one place fails
        // validation.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_user_info_id` ON `chat_user_info` (`id`)");
        // Column order matters: SQLite can use the index only for a leading prefix such as
        // group_id or group_id with class_type. Validation also compares this exact order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_user_info_group_id_class_type_uid_own_id` ON `chat_user_info` (`group_id`, `class_type`, `uid`, `own_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the hash stored under id 42 on each open and rejects the file when it matches
        // neither hash given to RoomOpenHelper. INSERT OR REPLACE lets this rerun after a drop
        // without a key conflict.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b095b92d747137938774062c8b55fa36')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is left in place, and createAllTables overwrites its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `work_type`");
        db.execSQL("DROP TABLE IF EXISTS `work_type_cross_ref`");
        db.execSQL("DROP TABLE IF EXISTS `company_exclusive`");
        db.execSQL("DROP TABLE IF EXISTS `work_type_of_company_exclusive`");
        db.execSQL("DROP TABLE IF EXISTS `chat_user_info`");
        // mCallbacks holds the callbacks added on the builder. It is read once into a local and is
        // null when none were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Tells each builder callback that the data was discarded by a destructive migration.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a freshly created file, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that Room's own code using mDatabase already sees this connection while
        // the steps below run.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that feeds invalidation observers, so it is in place before
        // the user callbacks below run.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before a migration. This schema declares no FTS tables,
        // so onPostMigrate has nothing to recreate.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column takes name, type, notNull, primary-key position (0 means not part of the
        // key), default value and origin. The map capacity of 10 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsWorkType = new HashMap<String, TableInfo.Column>(10);
        _columnsWorkType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("pid", new TableInfo.Column("pid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("precinct_type", new TableInfo.Column("precinct_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("link", new TableInfo.Column("link", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkType.put("filterable", new TableInfo.Column("filterable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty but still compared: a foreign key found on this table in the file makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkType = new HashSet<TableInfo.Index>(1);
        _indicesWorkType.add(new TableInfo.Index("index_work_type_pid", false, Arrays.asList("pid"), Arrays.asList("ASC")));
        final TableInfo _infoWorkType = new TableInfo("work_type", _columnsWorkType, _foreignKeysWorkType, _indicesWorkType);
        final TableInfo _existingWorkType = TableInfo.read(db, "work_type");
        if (!_infoWorkType.equals(_existingWorkType)) {
          // Returns on the first mismatch, so later tables go unchecked. Room turns a false result
          // into an exception that carries this expected-versus-found text.
          return new RoomOpenHelper.ValidationResult(false, "work_type(com.torlanex.workerimpl.bean.po.WorkTypePo).\n"
                  + " Expected:\n" + _infoWorkType + "\n"
                  + " Found:\n" + _existingWorkType);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkTypeCrossRef = new HashMap<String, TableInfo.Column>(3);
        // Positions 1 and 2 mirror PRIMARY KEY(parent_id, child_id). Swapping them here would fail
        // against a file created from the DDL.
        _columnsWorkTypeCrossRef.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTypeCrossRef.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // sort is NOT NULL but is not part of the key, hence position 0.
        _columnsWorkTypeCrossRef.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkTypeCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkTypeCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkTypeCrossRef = new TableInfo("work_type_cross_ref", _columnsWorkTypeCrossRef, _foreignKeysWorkTypeCrossRef, _indicesWorkTypeCrossRef);
        final TableInfo _existingWorkTypeCrossRef = TableInfo.read(db, "work_type_cross_ref");
        if (!_infoWorkTypeCrossRef.equals(_existingWorkTypeCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "work_type_cross_ref(com.torlanex.workerimpl.bean.po.WorkTypeCrossRef).\n"
                  + " Expected:\n" + _infoWorkTypeCrossRef + "\n"
                  + " Found:\n" + _existingWorkTypeCrossRef);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanyExclusive = new HashMap<String, TableInfo.Column>(6);
        _columnsCompanyExclusive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyExclusive.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyExclusive.put("recruitment_image", new TableInfo.Column("recruitment_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyExclusive.put("resume_image", new TableInfo.Column("resume_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyExclusive.put("recruitment_filter", new TableInfo.Column("recruitment_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyExclusive.put("resume_filter", new TableInfo.Column("resume_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyExclusive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyExclusive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyExclusive = new TableInfo("company_exclusive", _columnsCompanyExclusive, _foreignKeysCompanyExclusive, _indicesCompanyExclusive);
        final TableInfo _existingCompanyExclusive = TableInfo.read(db, "company_exclusive");
        if (!_infoCompanyExclusive.equals(_existingCompanyExclusive)) {
          return new RoomOpenHelper.ValidationResult(false, "company_exclusive(com.torlanex.workerimpl.bean.po.CompanyExclusivePo).\n"
                  + " Expected:\n" + _infoCompanyExclusive + "\n"
                  + " Found:\n" + _existingCompanyExclusive);
        }
        final HashMap<String, TableInfo.Column> _columnsWorkTypeOfCompanyExclusive = new HashMap<String, TableInfo.Column>(4);
        _columnsWorkTypeOfCompanyExclusive.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTypeOfCompanyExclusive.put("company_exclusive_id", new TableInfo.Column("company_exclusive_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTypeOfCompanyExclusive.put("poster_big", new TableInfo.Column("poster_big", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkTypeOfCompanyExclusive.put("poster_small", new TableInfo.Column("poster_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkTypeOfCompanyExclusive = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, ON DELETE, ON UPDATE, the local columns and the
        // referenced columns. Both actions are CASCADE, matching the DDL.
        _foreignKeysWorkTypeOfCompanyExclusive.add(new TableInfo.ForeignKey("company_exclusive", "CASCADE", "CASCADE", Arrays.asList("company_exclusive_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWorkTypeOfCompanyExclusive = new HashSet<TableInfo.Index>(1);
        _indicesWorkTypeOfCompanyExclusive.add(new TableInfo.Index("index_work_type_of_company_exclusive_company_exclusive_id", false, Arrays.asList("company_exclusive_id"), Arrays.asList("ASC")));
        final TableInfo _infoWorkTypeOfCompanyExclusive = new TableInfo("work_type_of_company_exclusive", _columnsWorkTypeOfCompanyExclusive, _foreignKeysWorkTypeOfCompanyExclusive, _indicesWorkTypeOfCompanyExclusive);
        final TableInfo _existingWorkTypeOfCompanyExclusive = TableInfo.read(db, "work_type_of_company_exclusive");
        if (!_infoWorkTypeOfCompanyExclusive.equals(_existingWorkTypeOfCompanyExclusive)) {
          return new RoomOpenHelper.ValidationResult(false, "work_type_of_company_exclusive(com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo).\n"
                  + " Expected:\n" + _infoWorkTypeOfCompanyExclusive + "\n"
                  + " Found:\n" + _existingWorkTypeOfCompanyExclusive);
        }
        final HashMap<String, TableInfo.Column> _columnsChatUserInfo = new HashMap<String, TableInfo.Column>(8);
        // notNull is false because the DDL gives id no NOT NULL. Position 1 comes from INTEGER
        // PRIMARY KEY.
        _columnsChatUserInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("own_id", new TableInfo.Column("own_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("class_type", new TableInfo.Column("class_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("head_pic", new TableInfo.Column("head_pic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatUserInfo = new HashSet<TableInfo.Index>(2);
        // true marks the index unique, matching CREATE UNIQUE INDEX.
        _indicesChatUserInfo.add(new TableInfo.Index("index_chat_user_info_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        // One ASC per column, in the same order as the column list.
        _indicesChatUserInfo.add(new TableInfo.Index("index_chat_user_info_group_id_class_type_uid_own_id", false, Arrays.asList("group_id", "class_type", "uid", "own_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoChatUserInfo = new TableInfo("chat_user_info", _columnsChatUserInfo, _foreignKeysChatUserInfo, _indicesChatUserInfo);
        final TableInfo _existingChatUserInfo = TableInfo.read(db, "chat_user_info");
        if (!_infoChatUserInfo.equals(_existingChatUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_user_info(com.torlanex.messageimpl.bean.po.ChatUserInfoPo).\n"
                  + " Expected:\n" + _infoChatUserInfo + "\n"
                  + " Found:\n" + _existingChatUserInfo);
        }
        // All five tables matched the expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b095b92d747137938774062c8b55fa36", "4575acf9f0d040aed7e5c5314126b888");
    // Names the helper after config.name, which is the name given to the builder, and routes open
    // events to _openCallback. config.sqliteOpenHelperFactory supplies the actual SQLite
    // implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables and no views, so both maps are empty. The five names are the
    // tables observers can register for.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "work_type","work_type_cross_ref","company_exclusive","work_type_of_company_exclusive","chat_user_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 the foreign key check is deferred; below that, foreign keys are switched off for
    // the duration instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Set before beginTransaction because SQLite ignores changes to foreign_keys inside a
        // transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Moves the foreign key check to commit, so the order of the deletes below cannot trip a
        // constraint partway through.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Order is free under the deferred or disabled check: by commit, company_exclusive and its
      // dependent rows are both gone.
      _db.execSQL("DELETE FROM `work_type`");
      _db.execSQL("DELETE FROM `work_type_cross_ref`");
      _db.execSQL("DELETE FROM `company_exclusive`");
      _db.execSQL("DELETE FROM `work_type_of_company_exclusive`");
      _db.execSQL("DELETE FROM `chat_user_info`");
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint copies committed pages into the main file before VACUUM compacts it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // one. The rows are deleted either way.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares. Room reads
    // this map when it initialises the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkTypeDao.class, WorkTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatUserInfoDao.class, ChatUserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs are declared, so this set is empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty: a version change has only the destructive fallback set in AppDatabase.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WorkTypeDao workTypeDao() {
    // Fast path without a lock once the DAO exists.
    if (_workTypeDao != null) {
      return _workTypeDao;
    } else {
      // Locks on this database. The second null check stops two threads that both saw null from
      // creating two DAOs.
      synchronized(this) {
        if(_workTypeDao == null) {
          _workTypeDao = new WorkTypeDao_Impl(this);
        }
        return _workTypeDao;
      }
    }
  }

  @Override
  public ChatUserInfoDao chatUSerInfoDao() {
    // Same double-checked creation as workTypeDao, one DAO per database instance.
    if (_chatUserInfoDao != null) {
      return _chatUserInfoDao;
    } else {
      synchronized(this) {
        if(_chatUserInfoDao == null) {
          _chatUserInfoDao = new ChatUserInfoDao_Impl(this);
        }
        return _chatUserInfoDao;
      }
    }
  }
}
