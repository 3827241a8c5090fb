/*
 * Persists and reads work types, their parent–child links, company exclusives and the work types
 * attached to each exclusive in a Room/SQLite database. Each insert method sends one batch through
 * a prebuilt insertion adapter inside a transaction and returns the row ids. Each delete method
 * empties a whole table through a reusable shared statement. The read methods map cursor rows
 * column by column back into bean objects, turning the stored tag string and the 0/1 flag back
 * into objects. Three overrides wrap superclass operations in one transaction, and the exclusive
 * query loads its child rows in a second batched query keyed by exclusive id.
 */
package com.torlanex.workerimpl.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlanex.workerimpl.bean.dto.resp.WorkTypeTagDto;
import com.torlanex.workerimpl.bean.po.CompanyExclusivePo;
import com.torlanex.workerimpl.bean.po.CompanyExclusiveWithWorkTypeEntity;
import com.torlanex.workerimpl.bean.po.WorkTypeCrossRef;
import com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo;
import com.torlanex.workerimpl.bean.po.WorkTypePo;
import com.torlanex.workerimpl.database.converter.WorkTypeTagListConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Implements the abstract members of WorkTypeDao with SQL against four tables, and overrides three
 * of its concrete members only to run them inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkTypeDao_Impl extends WorkTypeDao {
  // Every adapter, statement and query below runs against this database. Its transactions nest, so
  // an insert or delete called from within a wrapped superclass method joins the outer transaction
  // instead of committing on its own.
  private final RoomDatabase __db;

  // The insertion adapters are built once in the constructor and reused for every batch. Each one
  // holds its INSERT text and the mapping from one bean to its numbered bind positions.
  private final EntityInsertionAdapter<WorkTypePo> __insertionAdapterOfWorkTypePo;

  private final EntityInsertionAdapter<WorkTypeCrossRef> __insertionAdapterOfWorkTypeCrossRef;

  private final EntityInsertionAdapter<CompanyExclusivePo> __insertionAdapterOfCompanyExclusivePo;

  private final EntityInsertionAdapter<WorkTypeOfCompanyExclusivePo> __insertionAdapterOfWorkTypeOfCompanyExclusivePo;

  // Each shared statement holds one DELETE. acquire hands out a compiled statement, and release
  // must follow so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkTypeCrossRef;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCompanyExclusive;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWorkTypeOfCompanyExclusive;

  // The same converter instance turns tags into a string on insert and back into a list on read,
  // so both directions must agree for a row to round-trip.
  private final WorkTypeTagListConverter __workTypeTagListConverter = new WorkTypeTagListConverter();

  // Only builds the adapters and statements. No SQL runs until a method below uses them, and the
  // database is kept for all later calls.
  public WorkTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkTypePo = new EntityInsertionAdapter<WorkTypePo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a primary or unique key
        // replaces it instead of failing. The ten placeholders map in order to bind positions 1 to
        // 10 below, so adding a column means changing both places.
        return "INSERT OR REPLACE INTO `work_type` (`id`,`level`,`pid`,`sort`,`name`,`pinyin`,`precinct_type`,`link`,`tags`,`filterable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkTypePo value) {
        // The id is bound as a plain long and is never NULL. Each nullable field after it binds
        // SQL NULL when absent, not a default value.
        stmt.bindLong(1, value.getId());
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLevel());
        }
        if (value.getPid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPid());
        }
        if (value.getSort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSort());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getPinying() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPinying());
        }
        if (value.getPrecinctType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrecinctType());
        }
        if (value.getLink() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLink());
        }
        // Tags are stored as one string produced by the converter. If the converter returns null,
        // the column stays NULL.
        final String _tmp;
        _tmp = __workTypeTagListConverter.fromTags(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // Booleans are stored as integers: true binds 1, false binds 0 and null binds NULL. This
        // matches the read side, where any nonzero value becomes true.
        final Integer _tmp_1;
        if (value.getFilterable() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFilterable() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfWorkTypeCrossRef = new EntityInsertionAdapter<WorkTypeCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other tables, OR ABORT makes a conflicting link row throw. That exception
        // skips setTransactionSuccessful, so the enclosing transaction rolls back the whole batch.
        return "INSERT OR ABORT INTO `work_type_cross_ref` (`parent_id`,`child_id`,`sort`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkTypeCrossRef value) {
        // All three link columns are primitive longs, so this row has no NULL case.
        stmt.bindLong(1, value.getParentId());
        stmt.bindLong(2, value.getChildId());
        stmt.bindLong(3, value.getSort());
      }
    };
    this.__insertionAdapterOfCompanyExclusivePo = new EntityInsertionAdapter<CompanyExclusivePo>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as work_type. The five text columns after the id are each
        // nullable.
        return "INSERT OR REPLACE INTO `company_exclusive` (`id`,`name`,`recruitment_image`,`resume_image`,`recruitment_filter`,`resume_filter`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyExclusivePo value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRecruitmentImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecruitmentImage());
        }
        if (value.getResumeImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getResumeImage());
        }
        if (value.getRecruitmentFilter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecruitmentFilter());
        }
        if (value.getResumeFilter() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResumeFilter());
        }
      }
    };
    this.__insertionAdapterOfWorkTypeOfCompanyExclusivePo = new EntityInsertionAdapter<WorkTypeOfCompanyExclusivePo>(__db) {
      @Override
      public String createQuery() {
        // company_exclusive_id, bound at position 2, is the key the relationship loader later uses
        // to group these rows under their exclusive.
        return "INSERT OR REPLACE INTO `work_type_of_company_exclusive` (`id`,`company_exclusive_id`,`poster_big`,`poster_small`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkTypeOfCompanyExclusivePo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCompanyExclusiveId());
        if (value.getPosterBig() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPosterBig());
        }
        if (value.getPosterSmall() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosterSmall());
        }
      }
    };
    // None of the DELETE statements has a WHERE clause, so each clears its whole table. The
    // matching delete method returns the count of removed rows.
    this.__preparedStmtOfDeleteAllWorkType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_type";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWorkTypeCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_type_cross_ref";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCompanyExclusive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM company_exclusive";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWorkTypeOfCompanyExclusive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM work_type_of_company_exclusive";
        return _query;
      }
    };
  }

  @Override
  protected List<Long> insertWorkType(List<WorkTypePo> data) {
    // Guards against running this blocking transaction while a suspending transaction is active;
    // the database reports that case by throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in input order, and an empty input gives an empty
      // list. Success is marked only after the whole batch inserts, so any exception rolls back
      // every row of it.
      List<Long> _result = __insertionAdapterOfWorkTypePo.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<Long> insertWorkTypeCrossRef(List<WorkTypeCrossRef> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorkTypeCrossRef.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<Long> insertCompanyExclusive(List<CompanyExclusivePo> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCompanyExclusivePo.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as the other inserts. Rows with an existing key are replaced, so re-sending a
  // poster row updates it.
  @Override
  protected List<Long> insertWorkTypeOfCompanyExclusive(
      List<WorkTypeOfCompanyExclusivePo> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorkTypeOfCompanyExclusivePo.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Pair<List<WorkTypePo>, List<WorkTypeCrossRef>> queryAllWorkTypeStruct() {
    // Whatever the superclass version does runs inside this one transaction. If it throws, success
    // is never marked and endTransaction rolls back all of its work.
    __db.beginTransaction();
    try {
      Pair<List<WorkTypePo>, List<WorkTypeCrossRef>> _result = WorkTypeDao_Impl.super.queryAllWorkTypeStruct();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Pair<Pair<Integer, Integer>, Pair<List<Long>, List<Long>>> flashWorkTypeStruct(
      List<WorkTypePo> workType, List<WorkTypeCrossRef> workTypeCrossRef) {
    // Any inserts or deletes made by the superclass call nest into this transaction, so they
    // commit together or not at all. An OR ABORT conflict on a link row undoes the whole call.
    __db.beginTransaction();
    try {
      Pair<Pair<Integer, Integer>, Pair<List<Long>, List<Long>>> _result = WorkTypeDao_Impl.super.flashWorkTypeStruct(workType, workTypeCrossRef);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Pair<Pair<Integer, Integer>, Pair<List<Long>, List<Long>>> flashCompanyExclusive(
      List<CompanyExclusivePo> companyExclusives,
      List<WorkTypeOfCompanyExclusivePo> workTypeOfCompanyExclusives) {
    // Same single-transaction wrapper, applied to the company exclusive tables.
    __db.beginTransaction();
    try {
      Pair<Pair<Integer, Integer>, Pair<List<Long>, List<Long>>> _result = WorkTypeDao_Impl.super.flashCompanyExclusive(companyExclusives, workTypeOfCompanyExclusives);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected int deleteAllWorkType() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkType.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is 0 for a table that is
      // already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWorkType.release(_stmt);
    }
  }

  @Override
  protected int deleteAllWorkTypeCrossRef() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, delete, end transaction, release order as deleteAllWorkType, here for the link
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkTypeCrossRef.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWorkTypeCrossRef.release(_stmt);
    }
  }

  @Override
  protected int deleteAllCompanyExclusive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCompanyExclusive.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCompanyExclusive.release(_stmt);
    }
  }

  @Override
  protected int deleteAllWorkTypeOfCompanyExclusive() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWorkTypeOfCompanyExclusive.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWorkTypeOfCompanyExclusive.release(_stmt);
    }
  }

  @Override
  public List<WorkTypePo> queryAllWorkType() {
    // Ascending sort order. SQLite places rows with a NULL sort first, before sort 0.
    final String _sql = "SELECT * FROM work_type ORDER by sort ASC";
    // Pooled query with zero bind arguments. It is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One table is read by one statement, so no transaction is opened here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop. A missing column throws, so any
      // schema rename must be mirrored here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPinying = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final int _cursorIndexOfPrecinctType = CursorUtil.getColumnIndexOrThrow(_cursor, "precinct_type");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfFilterable = CursorUtil.getColumnIndexOrThrow(_cursor, "filterable");
      // The list is sized from the row count so it does not regrow. An empty table gives an empty
      // list, never null.
      final List<WorkTypePo> _result = new ArrayList<WorkTypePo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkTypePo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpLevel;
        // Each nullable column is checked with isNull first, because the primitive getters cannot
        // represent NULL.
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        final Long _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getLong(_cursorIndexOfPid);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPinying;
        if (_cursor.isNull(_cursorIndexOfPinying)) {
          _tmpPinying = null;
        } else {
          _tmpPinying = _cursor.getString(_cursorIndexOfPinying);
        }
        final Integer _tmpPrecinctType;
        if (_cursor.isNull(_cursorIndexOfPrecinctType)) {
          _tmpPrecinctType = null;
        } else {
          _tmpPrecinctType = _cursor.getInt(_cursorIndexOfPrecinctType);
        }
        final Long _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getLong(_cursorIndexOfLink);
        }
        final List<WorkTypeTagDto> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // The raw tag string, possibly null, goes straight to the converter, which decides what a
        // NULL column becomes.
        _tmpTags = __workTypeTagListConverter.toTags(_tmp);
        final Boolean _tmpFilterable;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFilterable)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFilterable);
        }
        // Example: a stored 1 or 2 gives true, 0 gives false, and NULL gives null.
        _tmpFilterable = _tmp_1 == null ? null : _tmp_1 != 0;
        // Arguments are passed by position, so their order must match the WorkTypePo constructor.
        _item = new WorkTypePo(_tmpId,_tmpLevel,_tmpPid,_tmpSort,_tmpName,_tmpPinying,_tmpPrecinctType,_tmpLink,_tmpTags,_tmpFilterable);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WorkTypeCrossRef> queryAllWorkTypeCrossRef() {
    // Link rows are ordered by sort. All three columns are read as primitive longs with no NULL
    // check.
    final String _sql = "SELECT * FROM work_type_cross_ref ORDER BY sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final List<WorkTypeCrossRef> _result = new ArrayList<WorkTypeCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorkTypeCrossRef _item;
        final long _tmpParentId;
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final long _tmpChildId;
        _tmpChildId = _cursor.getLong(_cursorIndexOfChildId);
        final long _tmpSort;
        _tmpSort = _cursor.getLong(_cursorIndexOfSort);
        _item = new WorkTypeCrossRef(_tmpParentId,_tmpChildId,_tmpSort);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CompanyExclusiveWithWorkTypeEntity> queryAllCompanyExclusive() {
    // There is no ORDER BY, so exclusives come back in the order SQLite returns them.
    final String _sql = "SELECT * FROM company_exclusive";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The parent query and the child query in the relationship loader run in one transaction, so
    // both see the same data. The outer finally ends the transaction even if reading fails.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfRecruitmentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "recruitment_image");
        final int _cursorIndexOfResumeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_image");
        final int _cursorIndexOfRecruitmentFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "recruitment_filter");
        final int _cursorIndexOfResumeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "resume_filter");
        final LongSparseArray<ArrayList<WorkTypeOfCompanyExclusivePo>> _collectionWorkTypeOfCompanyExclusiveList = new LongSparseArray<ArrayList<WorkTypeOfCompanyExclusivePo>>();
        // First pass: each distinct non-null id becomes a key with an empty list. A repeated id
        // keeps the list it already has.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (_collectionWorkTypeOfCompanyExclusiveList.get(_tmpKey) == null) {
              _collectionWorkTypeOfCompanyExclusiveList.put(_tmpKey, new ArrayList<WorkTypeOfCompanyExclusivePo>());
            }
          }
        }
        // Rewinds to before the first row so the second loop starts again at row 0.
        _cursor.moveToPosition(-1);
        // Fills the empty lists in place with the child rows whose company_exclusive_id matches
        // each key.
        __fetchRelationshipworkTypeOfCompanyExclusiveAscomTorlanexWorkerimplBeanPoWorkTypeOfCompanyExclusivePo(_collectionWorkTypeOfCompanyExclusiveList);
        final List<CompanyExclusiveWithWorkTypeEntity> _result = new ArrayList<CompanyExclusiveWithWorkTypeEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CompanyExclusiveWithWorkTypeEntity _item;
          final CompanyExclusivePo _tmpCompanyExclusive;
          // Only a row with every column NULL yields a null CompanyExclusivePo. A row with just
          // some NULL columns is still built.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRecruitmentImage) && _cursor.isNull(_cursorIndexOfResumeImage) && _cursor.isNull(_cursorIndexOfRecruitmentFilter) && _cursor.isNull(_cursorIndexOfResumeFilter)) {
            _tmpCompanyExclusive = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRecruitmentImage;
            if (_cursor.isNull(_cursorIndexOfRecruitmentImage)) {
              _tmpRecruitmentImage = null;
            } else {
              _tmpRecruitmentImage = _cursor.getString(_cursorIndexOfRecruitmentImage);
            }
            final String _tmpResumeImage;
            if (_cursor.isNull(_cursorIndexOfResumeImage)) {
              _tmpResumeImage = null;
            } else {
              _tmpResumeImage = _cursor.getString(_cursorIndexOfResumeImage);
            }
            final String _tmpRecruitmentFilter;
            if (_cursor.isNull(_cursorIndexOfRecruitmentFilter)) {
              _tmpRecruitmentFilter = null;
            } else {
              _tmpRecruitmentFilter = _cursor.getString(_cursorIndexOfRecruitmentFilter);
            }
            final String _tmpResumeFilter;
            if (_cursor.isNull(_cursorIndexOfResumeFilter)) {
              _tmpResumeFilter = null;
            } else {
              _tmpResumeFilter = _cursor.getString(_cursorIndexOfResumeFilter);
            }
            _tmpCompanyExclusive = new CompanyExclusivePo(_tmpId,_tmpName,_tmpRecruitmentImage,_tmpResumeImage,_tmpRecruitmentFilter,_tmpResumeFilter);
          }
          // A row with a NULL id has no key in the map and gets a fresh empty list, so the
          // entity's child list is never null.
          ArrayList<WorkTypeOfCompanyExclusivePo> _tmpWorkTypeOfCompanyExclusiveList = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // Rows that share an id receive the same list instance from the map.
            _tmpWorkTypeOfCompanyExclusiveList = _collectionWorkTypeOfCompanyExclusiveList.get(_tmpKey_1);
          }
          if (_tmpWorkTypeOfCompanyExclusiveList == null) {
            _tmpWorkTypeOfCompanyExclusiveList = new ArrayList<WorkTypeOfCompanyExclusivePo>();
          }
          _item = new CompanyExclusiveWithWorkTypeEntity(_tmpCompanyExclusive,_tmpWorkTypeOfCompanyExclusiveList);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the only converter this class uses is created by its own field, so none has to
  // be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the work_type_of_company_exclusive rows whose
  // company_exclusive_id equals that list's key. The lists are changed in place and nothing is
  // returned.
  private void __fetchRelationshipworkTypeOfCompanyExclusiveAscomTorlanexWorkerimplBeanPoWorkTypeOfCompanyExclusivePo(
      final LongSparseArray<ArrayList<WorkTypeOfCompanyExclusivePo>> _map) {
    // No ids means no query, and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // When there are more keys than one statement can bind, the map is split into chunks of
    // exactly that limit plus a remainder, and each chunk is loaded by a recursive call. Example:
    // with a limit of N and 2N+5 keys, three queries run with N, N and 5 placeholders. The chunks
    // hold the same list objects, so rows added there land in the caller's lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<WorkTypeOfCompanyExclusivePo>> _tmpInnerMap = new LongSparseArray<ArrayList<WorkTypeOfCompanyExclusivePo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipworkTypeOfCompanyExclusiveAscomTorlanexWorkerimplBeanPoWorkTypeOfCompanyExclusivePo(_tmpInnerMap);
          // A fresh map starts the next chunk; the finished one has already been queried.
          _tmpInnerMap = new LongSparseArray<ArrayList<WorkTypeOfCompanyExclusivePo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Keys left over that did not fill a whole chunk are loaded here.
      if (_tmpIndex > 0) {
        __fetchRelationshipworkTypeOfCompanyExclusiveAscomTorlanexWorkerimplBeanPoWorkTypeOfCompanyExclusivePo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`company_exclusive_id`,`poster_big`,`poster_small` FROM `work_type_of_company_exclusive` WHERE `company_exclusive_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated. For example, keys 5 and 7 give IN (?,?),
    // which is bound below as 5 then 7.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind positions are 1-based and follow the map's key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looks up the key column by name. If it is absent, the method returns and leaves every list
      // empty instead of throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "company_exclusive_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT lists these four columns in exactly this
      // order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCompanyExclusiveId = 1;
      final int _cursorIndexOfPosterBig = 2;
      final int _cursorIndexOfPosterSmall = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // A child row with a NULL key cannot be matched to any exclusive, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<WorkTypeOfCompanyExclusivePo> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key is not in this map add nothing. Each matching row is appended in cursor
        // order.
        if (_tmpRelation != null) {
          final WorkTypeOfCompanyExclusivePo _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpCompanyExclusiveId;
          _tmpCompanyExclusiveId = _cursor.getLong(_cursorIndexOfCompanyExclusiveId);
          final String _tmpPosterBig;
          if (_cursor.isNull(_cursorIndexOfPosterBig)) {
            _tmpPosterBig = null;
          } else {
            _tmpPosterBig = _cursor.getString(_cursorIndexOfPosterBig);
          }
          final String _tmpPosterSmall;
          if (_cursor.isNull(_cursorIndexOfPosterSmall)) {
            _tmpPosterSmall = null;
          } else {
            _tmpPosterSmall = _cursor.getString(_cursorIndexOfPosterSmall);
          }
          _item_1 = new WorkTypeOfCompanyExclusivePo(_tmpId,_tmpCompanyExclusiveId,_tmpPosterBig,_tmpPosterSmall);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
