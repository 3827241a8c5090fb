/*
 * Implements EventDao on a RoomDatabase by binding EventPo fields to SQLite statements and reading
 * rows back into new EventPo objects. The constructor builds two reusable adapters, one for INSERT
 * OR REPLACE and one for UPDATE OR ABORT keyed on id, and the insert and update methods run them
 * inside a transaction on the shared database. The two reads bind their arguments to a pooled
 * query, map each cursor row by column name, and release the cursor and query in finally blocks.
 * Status updates and deletes build their SQL at call time because the length of the id list
 * varies.
 */
package com.jz.meerkat.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.meerkat.model.po.EventPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  // Shared database handle; each method first checks for a suspending transaction and then opens
  // its own transaction or query on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventPo> __insertionAdapterOfEventPo;

  private final EntityDeletionOrUpdateAdapter<EventPo> __updateAdapterOfEventPo;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this SQL fixes the bind indexes: id is 1, event 2, event_timestamp 3,
    // status 4, update_timestamp 5, create_timestamp 6 and extra 7.
    this.__insertionAdapterOfEventPo = new EntityInsertionAdapter<EventPo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event` (`id`,`event`,`event_timestamp`,`status`,`update_timestamp`,`create_timestamp`,`extra`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPo value) {
        // The Long and String fields may be null and are then bound as SQL NULL, while the long
        // and int fields are always bound as numbers.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.event == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.event);
        }
        stmt.bindLong(3, value.eventTimestamp);
        stmt.bindLong(4, value.status);
        stmt.bindLong(5, value.updateTimeStamp);
        stmt.bindLong(6, value.createTimestamp);
        if (value.extra == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.extra);
        }
      }
    };
    // Sets the same seven columns as the insert, plus an eighth placeholder for the WHERE clause,
    // which is bound to the entity's own id so the row is found by that id.
    this.__updateAdapterOfEventPo = new EntityDeletionOrUpdateAdapter<EventPo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `event` SET `id` = ?,`event` = ?,`event_timestamp` = ?,`status` = ?,`update_timestamp` = ?,`create_timestamp` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventPo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.event == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.event);
        }
        stmt.bindLong(3, value.eventTimestamp);
        stmt.bindLong(4, value.status);
        stmt.bindLong(5, value.updateTimeStamp);
        stmt.bindLong(6, value.createTimestamp);
        if (value.extra == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.extra);
        }
        // A null id binds NULL here, and id = NULL is never true in SQL, so such an entity updates
        // no row and adds 0 to the count.
        if (value.id == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.id);
        }
      }
    };
  }

  @Override
  public long insert(final EventPo event) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEventPo.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EventPo... events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, so a failure on any element rolls back the whole
      // batch; the array holds one row id per input, in input order.
      long[] _result = __insertionAdapterOfEventPo.insertAndReturnIdsArray(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEvent(final List<EventPo> events) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity and sums the affected rows, so three events
      // where one id matches nothing give 2; an abort on any entity throws and also undoes the
      // earlier updates.
      _total += __updateAdapterOfEventPo.handleMultiple(events);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventPo> queryPendingEventById(final long id) {
    // The status filter means an existing id whose status is neither -1 nor -2 gives an empty
    // list, the same as an unknown id; the list itself is never null.
    final String _sql = "SELECT * FROM event WHERE (status = -1 OR status = -2) AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the column order of SELECT * does not matter, and a
      // missing column throws instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<EventPo> _result = new ArrayList<EventPo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventPo _item;
        _item = new EventPo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _item.event = null;
        } else {
          _item.event = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.eventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.updateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both happen even
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EventPo> queryPendingEvent(final int limitSize, final long timestampMax) {
    // With limitSize 20 and timestampMax 5000, every status -1 row qualifies whatever its time, a
    // status -2 row only if its update_timestamp is at most 5000, and the 20 rows with the newest
    // create_timestamp come back.
    final String _sql = "SELECT * FROM event WHERE status = -1 OR (status = -2 AND update_timestamp <= ?) ORDER BY create_timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are numbered in SQL order, so timestampMax goes to 1 and limitSize to 2, the
    // reverse of the parameter order.
    _statement.bindLong(_argIndex, timestampMax);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_timestamp");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<EventPo> _result = new ArrayList<EventPo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventPo _item;
        _item = new EventPo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _item.event = null;
        } else {
          _item.event = _cursor.getString(_cursorIndexOfEvent);
        }
        _item.eventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.updateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
        _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _item.extra = null;
        } else {
          _item.extra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int updateEventStatus(final int targetStatus, final long... ids) {
    __db.assertNotSuspendingTransaction();
    // The IN list grows with ids.length, so the SQL is built for each call: for ids {4, 7, 9} it
    // becomes UPDATE event SET status = ? WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE event SET status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // targetStatus fills placeholder 1 and the ids fill 2 onward; in the example, 4, 7 and 9 land
    // at 2, 3 and 4.
    _stmt.bindLong(_argIndex, targetStatus);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed; ids that match no row are not counted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEvent(final long... ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Built the same way as the status update, but the ids start at bind index 1 because no
    // parameter comes before the list.
    _stringBuilder.append("DELETE FROM event WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The EventPo columns map only to long, int, Long and String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
