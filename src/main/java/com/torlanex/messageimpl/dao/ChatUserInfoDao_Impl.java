/*
 * Runs every read and write on the chat_user_info table against one RoomDatabase. Writes open a
 * transaction, mark it successful only after the statement returns, and end it in finally, so an
 * exception rolls the change back. Reads bind their arguments into a pooled query, walk the
 * cursor, copy each row into a new ChatUserInfoPo, then close the cursor and return the query to
 * its pool. Inserts use INSERT OR REPLACE, so a row whose id already exists is overwritten rather
 * than rejected. Both update overloads run the superclass's logic inside one transaction.
 */
package com.torlanex.messageimpl.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlanex.messageimpl.bean.po.ChatUserInfoPo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatUserInfoDao_Impl extends ChatUserInfoDao {
  // The database that every statement, query and transaction in this class goes through.
  private final RoomDatabase __db;

  // Holds the compiled insert statement and binds one entity's fields into it per row.
  private final EntityInsertionAdapter<ChatUserInfoPo> __insertionAdapterOfChatUserInfoPo;

  // A reusable delete-by-id statement; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChatUserInfoDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserInfoPo = new EntityInsertionAdapter<ChatUserInfoPo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a primary-key or unique-index conflict SQLite deletes the old row and inserts this
        // one, so re-saving a row with a known id replaces all its columns.
        return "INSERT OR REPLACE INTO `chat_user_info` (`id`,`uid`,`group_id`,`own_id`,`class_type`,`head_pic`,`is_active`,`name`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, ChatUserInfoPo entity) {
        // A null id binds NULL, letting SQLite assign the next row id; a set id targets that exact
        // row.
        if (entity.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.uid);
        stmt.bindLong(3, entity.groupId);
        stmt.bindLong(4, entity.ownId);
        if (entity.classType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.classType);
        }
        if (entity.headPic == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.headPic);
        }
        // The read path maps any nonzero value back to true, so 1 and 0 round-trip exactly.
        final int _tmp = entity.isActive ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (entity.name == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.name);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM chat_user_info WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertOrReplace(final ChatUserInfoPo chatUserInfoPo) {
    // Room's guard against calling this blocking write from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row now stored, either the one SQLite assigned or the id that
      // was supplied.
      final long _result = __insertionAdapterOfChatUserInfoPo.insertAndReturnId(chatUserInfoPo);
      // Must come before endTransaction; if the insert throws, this line is skipped and the
      // finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrReplace(final Collection<? extends ChatUserInfoPo> chatUserInfoPoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole collection, so a failure on any element undoes them all.
      // The ids come back in iteration order, one per element, and an empty collection yields an
      // empty list.
      final List<Long> _result = __insertionAdapterOfChatUserInfoPo.insertAndReturnIdsList(chatUserInfoPoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean update(final ChatUserInfoPo chatUserInfoPo) {
    __db.beginTransaction();
    try {
      // The transaction opened here makes every write the superclass performs commit or roll back
      // together.
      boolean _result = super.update(chatUserInfoPo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Set<ChatUserInfoPo> update(final Collection<? extends ChatUserInfoPo> chatUserInfoPoList) {
    __db.beginTransaction();
    try {
      // Same pattern as the single-row update: all rows the superclass writes commit as one unit
      // or not at all.
      Set<ChatUserInfoPo> _result = super.update(chatUserInfoPoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared statement when it is free and a fresh one otherwise; the
    // finally block returns it after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed: 1 when the id exists, 0 when it does not, and never
      // more because id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ChatUserInfoPo> queryChatUserInfo(final long own_id, final long group_id,
      final long uid) {
    // Runs outside any transaction. The three columns are indexed but not unique, so several rows
    // can match; no match gives an empty list.
    final String _sql = "SELECT * FROM chat_user_info WHERE own_id = ? AND group_id = ? AND uid = ?";
    // Borrows a query from Room's pool sized for three arguments; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, own_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, group_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, so the order SELECT * returns them in does not matter; a
      // missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "own_id");
      final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the cursor's row count so the list never grows while filling.
      final List<ChatUserInfoPo> _result = new ArrayList<ChatUserInfoPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUserInfoPo _item;
        _item = new ChatUserInfoPo();
        // Checks for NULL first because getLong would read NULL as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.ownId = _cursor.getLong(_cursorIndexOfOwnId);
        if (_cursor.isNull(_cursorIndexOfClassType)) {
          _item.classType = null;
        } else {
          _item.classType = _cursor.getString(_cursorIndexOfClassType);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPic)) {
          _item.headPic = null;
        } else {
          _item.headPic = _cursor.getString(_cursorIndexOfHeadPic);
        }
        final int _tmp;
        // Any nonzero integer counts as active.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.isActive = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per requested uid. For example, three ids give "uid IN (?,?,?)" and
  // five arguments: own_id at 1, group_id at 2 and the ids at 3, 4 and 5.
  @Override
  protected List<ChatUserInfoPo> queryChatUserInfo(final long own_id, final long group_id,
      final List<Long> nameIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM chat_user_info WHERE own_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND group_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND uid IN (");
    final int _inputSize = nameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The two fixed arguments plus one per uid; the pooled query must be sized to this count.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, own_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, group_id);
    _argIndex = 3;
    for (Long _item : nameIds) {
      // A null element binds NULL, which equals no uid in SQL, so it contributes no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "own_id");
      final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Rows come back in the order SQLite returns them, not in the order of nameIds.
      final List<ChatUserInfoPo> _result = new ArrayList<ChatUserInfoPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUserInfoPo _item_1;
        _item_1 = new ChatUserInfoPo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item_1.id = null;
        } else {
          _item_1.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.uid = _cursor.getLong(_cursorIndexOfUid);
        _item_1.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item_1.ownId = _cursor.getLong(_cursorIndexOfOwnId);
        if (_cursor.isNull(_cursorIndexOfClassType)) {
          _item_1.classType = null;
        } else {
          _item_1.classType = _cursor.getString(_cursorIndexOfClassType);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPic)) {
          _item_1.headPic = null;
        } else {
          _item_1.headPic = _cursor.getString(_cursorIndexOfHeadPic);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item_1.isActive = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_1.name = null;
        } else {
          _item_1.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatUserInfoPo> queryChatUserInfo(final long own_id, final String class_type,
      final long group_id) {
    // A null class_type binds NULL, and class_type = NULL is never true, so the result is then
    // always empty.
    final String _sql = "SELECT * FROM chat_user_info WHERE own_id = ? AND class_type = ? AND group_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, own_id);
    _argIndex = 2;
    // Strings need an explicit null branch because bindString does not accept null.
    if (class_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_type);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, group_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "own_id");
      final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<ChatUserInfoPo> _result = new ArrayList<ChatUserInfoPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUserInfoPo _item;
        _item = new ChatUserInfoPo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.ownId = _cursor.getLong(_cursorIndexOfOwnId);
        if (_cursor.isNull(_cursorIndexOfClassType)) {
          _item.classType = null;
        } else {
          _item.classType = _cursor.getString(_cursorIndexOfClassType);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPic)) {
          _item.headPic = null;
        } else {
          _item.headPic = _cursor.getString(_cursorIndexOfHeadPic);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.isActive = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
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
  public List<ChatUserInfoPo> queryChatUserInfo(final long own_id, final String class_type,
      final long group_id, final long uid) {
    // Narrows the three-column lookup by uid as well; the same null class_type rule applies, so a
    // null type returns no rows.
    final String _sql = "SELECT * FROM chat_user_info WHERE own_id = ? AND class_type = ? AND group_id = ? AND uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, own_id);
    _argIndex = 2;
    if (class_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_type);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, group_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfOwnId = CursorUtil.getColumnIndexOrThrow(_cursor, "own_id");
      final int _cursorIndexOfClassType = CursorUtil.getColumnIndexOrThrow(_cursor, "class_type");
      final int _cursorIndexOfHeadPic = CursorUtil.getColumnIndexOrThrow(_cursor, "head_pic");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<ChatUserInfoPo> _result = new ArrayList<ChatUserInfoPo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUserInfoPo _item;
        _item = new ChatUserInfoPo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getLong(_cursorIndexOfId);
        }
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.ownId = _cursor.getLong(_cursorIndexOfOwnId);
        if (_cursor.isNull(_cursorIndexOfClassType)) {
          _item.classType = null;
        } else {
          _item.classType = _cursor.getString(_cursorIndexOfClassType);
        }
        if (_cursor.isNull(_cursorIndexOfHeadPic)) {
          _item.headPic = null;
        } else {
          _item.headPic = _cursor.getString(_cursorIndexOfHeadPic);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _item.isActive = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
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
  public int delete(final long own_id, final long group_id, final long uid) {
    // Compiles a new statement on each call instead of sharing one, and may remove several rows
    // because the three columns are not unique.
    final String _sql = "DELETE FROM chat_user_info WHERE own_id = ? AND group_id = ? AND uid = ?";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, own_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, group_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows, which is 0 when nothing matched.
      final int _result = _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a long, Long, String or boolean,
  // so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
