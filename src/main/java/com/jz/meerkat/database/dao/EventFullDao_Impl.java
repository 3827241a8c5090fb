/*
 * Reads pending event rows and attaches the extra rows of each, returning a list of EventFullBean
 * objects. Each query method walks its cursor twice inside one transaction: the first pass
 * collects the distinct non-null ids into a LongSparseArray of empty sets, the private fetch
 * method fills those sets from the extra table with one IN query per batch, and the second pass
 * builds an EventPo per row and pairs it with the set stored under its id. The sets are shared by
 * reference between the map and the beans, so filling the map is what fills the results.
 */
package com.jz.meerkat.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.jz.meerkat.model.bean.EventFullBean;
import com.jz.meerkat.model.po.EventPo;
import com.jz.meerkat.model.po.ExtraPo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventFullDao_Impl implements EventFullDao {
  // Database handle used for both the event query and the extra lookup.
  private final RoomDatabase __db;

  public EventFullDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<EventFullBean> queryPendingEventFullById(final long id) {
    final String _sql = "SELECT * FROM event WHERE (status = -1 OR status = -2) AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The transaction spans both the event read and the extra read, so both see the same database
    // state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
        final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
        final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        // Keyed by event id; each value starts empty and is later filled with the extra rows of
        // that event.
        final LongSparseArray<HashSet<ExtraPo>> _collectionextraPos = new LongSparseArray<HashSet<ExtraPo>>();
        while (_cursor.moveToNext()) {
          // A row with a NULL id gets no key here and is given a fresh empty set in the second
          // pass.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // A repeated id reuses the existing set, so the extra query binds each id only once.
            HashSet<ExtraPo> _item = _collectionextraPos.get(_tmpKey);
            if (_item == null) {
              _item = new HashSet<ExtraPo>();
              _collectionextraPos.put(_tmpKey, _item);
            }
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // one; without this the second pass would read nothing.
        _cursor.moveToPosition(-1);
        // Must run between the two passes, because the beans take references to these sets and
        // this call is what fills them.
        __fetchRelationshipextraAscomJzMeerkatModelPoExtraPo(_collectionextraPos);
        final List<EventFullBean> _result = new ArrayList<EventFullBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventPo _tmpEventPo;
          // Only a row whose seven columns are all NULL gives a null mEventPo; otherwise every
          // column is copied.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfEventTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfCreateTimestamp) && _cursor.isNull(_cursorIndexOfExtra)) {
            _tmpEventPo = null;
          } else {
            _tmpEventPo = new EventPo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEventPo.id = null;
            } else {
              _tmpEventPo.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEventPo.event = null;
            } else {
              _tmpEventPo.event = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEventPo.eventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
            _tmpEventPo.status = _cursor.getInt(_cursorIndexOfStatus);
            _tmpEventPo.updateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpEventPo.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpEventPo.extra = null;
            } else {
              _tmpEventPo.extra = _cursor.getString(_cursorIndexOfExtra);
            }
          }
          final HashSet<ExtraPo> _tmpExtraPosCollection;
          final long _tmpKey_1;
          // Looks up the set filled for this id; a NULL id or a missing key falls back to a new
          // empty set, so mExtraPos is never null.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpExtraPosCollection = _collectionextraPos.get(_tmpKey_1);
          } else {
            _tmpExtraPosCollection = null;
          }
          final HashSet<ExtraPo> _tmpExtraPos;
          if (_tmpExtraPosCollection == null) {
            _tmpExtraPos = new HashSet<ExtraPo>();
          } else {
            _tmpExtraPos = _tmpExtraPosCollection;
          }
          final EventFullBean _item_1;
          _item_1 = new EventFullBean();
          _item_1.mEventPo = _tmpEventPo;
          _item_1.mExtraPos = _tmpExtraPos;
          _result.add(_item_1);
        }
        // Marked successful only after both reads and the mapping finish; an exception skips this
        // line and endTransaction rolls back.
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

  @Override
  public List<EventFullBean> queryPendingEventFull(final int limitSize, final long timestampMax) {
    final String _sql = "SELECT * FROM event WHERE status = -1 OR (status = -2 AND update_timestamp <= ?) ORDER BY create_timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // timestampMax binds to placeholder 1 and limitSize to 2 in SQL order; LIMIT counts event rows
    // only, so it never truncates the extras fetched for them.
    _statement.bindLong(_argIndex, timestampMax);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitSize);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
        final int _cursorIndexOfEventTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_timestamp");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfUpdateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
        final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
        final LongSparseArray<HashSet<ExtraPo>> _collectionextraPos = new LongSparseArray<HashSet<ExtraPo>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            HashSet<ExtraPo> _item = _collectionextraPos.get(_tmpKey);
            if (_item == null) {
              _item = new HashSet<ExtraPo>();
              _collectionextraPos.put(_tmpKey, _item);
            }
          }
        }
        // As in the by-id query, the fetch call has to follow the first pass and come before the
        // second.
        _cursor.moveToPosition(-1);
        __fetchRelationshipextraAscomJzMeerkatModelPoExtraPo(_collectionextraPos);
        final List<EventFullBean> _result = new ArrayList<EventFullBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final EventPo _tmpEventPo;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfEvent) && _cursor.isNull(_cursorIndexOfEventTimestamp) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfUpdateTimeStamp) && _cursor.isNull(_cursorIndexOfCreateTimestamp) && _cursor.isNull(_cursorIndexOfExtra)) {
            _tmpEventPo = null;
          } else {
            _tmpEventPo = new EventPo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpEventPo.id = null;
            } else {
              _tmpEventPo.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEventPo.event = null;
            } else {
              _tmpEventPo.event = _cursor.getString(_cursorIndexOfEvent);
            }
            _tmpEventPo.eventTimestamp = _cursor.getLong(_cursorIndexOfEventTimestamp);
            _tmpEventPo.status = _cursor.getInt(_cursorIndexOfStatus);
            _tmpEventPo.updateTimeStamp = _cursor.getLong(_cursorIndexOfUpdateTimeStamp);
            _tmpEventPo.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpEventPo.extra = null;
            } else {
              _tmpEventPo.extra = _cursor.getString(_cursorIndexOfExtra);
            }
          }
          final HashSet<ExtraPo> _tmpExtraPosCollection;
          final long _tmpKey_1;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpExtraPosCollection = _collectionextraPos.get(_tmpKey_1);
          } else {
            _tmpExtraPosCollection = null;
          }
          final HashSet<ExtraPo> _tmpExtraPos;
          if (_tmpExtraPosCollection == null) {
            _tmpExtraPos = new HashSet<ExtraPo>();
          } else {
            _tmpExtraPos = _tmpExtraPosCollection;
          }
          final EventFullBean _item_1;
          _item_1 = new EventFullBean();
          _item_1.mEventPo = _tmpEventPo;
          _item_1.mExtraPos = _tmpExtraPos;
          _result.add(_item_1);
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

  // No type converters are needed for these columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshipextraAscomJzMeerkatModelPoExtraPo(
      final LongSparseArray<HashSet<ExtraPo>> _map) {
    // An empty map means there are no event ids, so no extra query is run and no empty IN list is
    // built.
    if (_map.isEmpty()) {
      return;
    }
    // Over the bind limit, keys are copied into batches of at most MAX_BIND_PARAMETER_CNT and each
    // batch is fetched recursively; with a limit of 999, 2,500 keys give batches of 999, 999 and
    // 502. The batches hold the caller's own set objects, so filling a batch fills the outer map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in chunks so that no single query exceeds the bind parameter limit
      LongSparseArray<HashSet<ExtraPo>> _tmpInnerMap = new LongSparseArray<HashSet<ExtraPo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full batch never exceeds the limit, so this recursive call goes straight to the
          // single-query path below.
          __fetchRelationshipextraAscomJzMeerkatModelPoExtraPo(_tmpInnerMap);
          // A new map for each batch, so the next keys are not mixed with keys already fetched.
          _tmpInnerMap = new LongSparseArray<HashSet<ExtraPo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled batch; when the key count is an exact multiple of the
      // limit, _tmpIndex was just reset to 0 and nothing is left.
      if (_tmpIndex > 0) {
        __fetchRelationshipextraAscomJzMeerkatModelPoExtraPo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects four fixed columns, so their positions 0 to 3 can be used below without looking them
    // up by name.
    _stringBuilder.append("SELECT `id`,`event_id`,`key`,`value` FROM `extra` WHERE `event_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key; the 0 counts the parameters before the IN list, of which there
    // are none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "event_id");
      // Without an event_id column no row can be matched to an event, so the sets stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventId = 1;
      final int _cursorIndexOfKey = 2;
      final int _cursorIndexOfValue = 3;
      while (_cursor.moveToNext()) {
        // Rows with a NULL event_id, or an event_id that is not among the keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final HashSet<ExtraPo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final ExtraPo _item_1;
            _item_1 = new ExtraPo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item_1.id = null;
            } else {
              _item_1.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _item_1.eventId = null;
            } else {
              _item_1.eventId = _cursor.getLong(_cursorIndexOfEventId);
            }
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _item_1.key = null;
            } else {
              _item_1.key = _cursor.getString(_cursorIndexOfKey);
            }
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _item_1.value = null;
            } else {
              _item_1.value = _cursor.getString(_cursorIndexOfValue);
            }
            // Added to the set shared with the caller; the order of extras within a bean is
            // HashSet order, not query order.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
