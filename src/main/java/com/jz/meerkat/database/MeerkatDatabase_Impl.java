/*
 * Supplies what Room needs to open the tracker database: an open helper whose delegate creates,
 * drops and validates the event and extra tables, an invalidation tracker over those tables, and
 * lazily built DAO implementations. Room calls createOpenHelper and createInvalidationTracker
 * while it initializes the database, and the delegate's callbacks then run as SQLite creates,
 * upgrades or opens the file. The schema version 1, the identity hash and the table definitions
 * here must agree with each other, because RoomOpenHelper checks the stored hash and the table
 * shapes on open.
 */
package com.jz.meerkat.database;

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

import com.jz.meerkat.database.dao.EventDao;
import com.jz.meerkat.database.dao.EventDao_Impl;
import com.jz.meerkat.database.dao.EventFullDao;
import com.jz.meerkat.database.dao.EventFullDao_Impl;
import com.jz.meerkat.database.dao.ExtraDao;
import com.jz.meerkat.database.dao.ExtraDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room 2.6.1 form of the database implementation, written by hand (room-compiler does not run in
 * this build; the DAO implementations next to it are checked in).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MeerkatDatabase_Impl extends MeerkatDatabase {
  // Each DAO field is volatile and is filled at most once, by its getter's double-checked lock on
  // this.
  private volatile EventDao _eventDao;

  private volatile EventFullDao _eventFullDao;

  private volatile ExtraDao _extraDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches the version in the @Database annotation, and the two trailing
    // hash arguments are what RoomOpenHelper compares with the row in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match onValidateSchema exactly, or the open
        // fails validation. AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event` TEXT, `event_timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `create_timestamp` INTEGER NOT NULL, `extra` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `extra` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_id` INTEGER, `key` TEXT, `value` TEXT)");
        // Indexes extra.event_id so that looking up the extras of one event avoids a full table
        // scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extra_event_id` ON `extra` (`event_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity so that a later open can tell whether the file was made for
        // this schema. INSERT OR REPLACE keeps a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dde69a53097dd401af6a8e227d0ae561')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration and drops both data tables, so every stored event and
        // extra is lost before the tables are created again.
        db.execSQL("DROP TABLE IF EXISTS `event`");
        db.execSQL("DROP TABLE IF EXISTS `extra`");
        // Builder callbacks are told after the drop; MeerkatDatabase.getInstance registers none.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before any callback runs, so callbacks
        // act on an initialized database.
        mDatabase = db;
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
        // Drops the FTS sync triggers before a migration; with no FTS tables declared, there are
        // none to find.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of event and compares it with what TableInfo.read finds in the
        // file. The Column arguments are name, type, not-null, primary key position, default and
        // origin, so id is the first primary key column and is nullable.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(7);
        _columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("event_timestamp", new TableInfo.Column("event_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("create_timestamp", new TableInfo.Column("create_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "event");
        // A mismatch returns a failed result that carries both descriptions, so the open fails
        // rather than using a table of the wrong shape.
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(com.jz.meerkat.model.po.EventPo).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsExtra = new HashMap<String, TableInfo.Column>(4);
        _columnsExtra.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtra.put("event_id", new TableInfo.Column("event_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtra.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtra.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExtra = new HashSet<TableInfo.Index>(1);
        // The expected index must match the one createAllTables makes: same name, not unique, on
        // event_id ascending.
        _indicesExtra.add(new TableInfo.Index("index_extra_event_id", false, Arrays.asList("event_id"), Arrays.asList("ASC")));
        final TableInfo _infoExtra = new TableInfo("extra", _columnsExtra, _foreignKeysExtra, _indicesExtra);
        final TableInfo _existingExtra = TableInfo.read(db, "extra");
        if (!_infoExtra.equals(_existingExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "extra(com.jz.meerkat.model.po.ExtraPo).\n"
                  + " Expected:\n" + _infoExtra + "\n"
                  + " Found:\n" + _existingExtra);
        }
        // Reached only when both event and extra match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dde69a53097dd401af6a8e227d0ae561", "dde69a53097dd401af6a8e227d0ae561");
    // Builds the helper from the configured factory under the configured file name, so the file
    // name comes from the builder in MeerkatDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes to both tables; there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event","extra");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `extra`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete throws. It checkpoints the write-ahead log, then runs VACUUM to
      // shrink the file, but only outside a transaction, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the type converters its implementation reports needing.
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventFullDao.class, EventFullDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDao.class, ExtraDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections come back
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EventDao eventDao() {
    // The unlocked read serves the common case, and the second check under the lock stops two
    // threads from each building a DAO.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public EventFullDao eventFullDao() {
    // Same double-checked creation as eventDao.
    if (_eventFullDao != null) {
      return _eventFullDao;
    } else {
      synchronized(this) {
        if(_eventFullDao == null) {
          _eventFullDao = new EventFullDao_Impl(this);
        }
        return _eventFullDao;
      }
    }
  }

  @Override
  public ExtraDao extraDao() {
    // Same double-checked creation as eventDao.
    if (_extraDao != null) {
      return _extraDao;
    } else {
      synchronized(this) {
        if(_extraDao == null) {
          _extraDao = new ExtraDao_Impl(this);
        }
        return _extraDao;
      }
    }
  }
}
