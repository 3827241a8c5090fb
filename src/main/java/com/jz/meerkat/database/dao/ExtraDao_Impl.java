/*
 * Writes extra key/value rows into the `extra` table and removes them by owning event id, on the
 * given RoomDatabase. Both insert methods bind each ExtraPo through one shared insertion adapter
 * inside a transaction. deleteByEventId compiles a statement sized to the number of ids. Every
 * public operation first asserts that the caller is not inside a suspending transaction.
 */
package com.jz.meerkat.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jz.meerkat.model.po.ExtraPo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ExtraDao_Impl implements ExtraDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ExtraPo> __insertionAdapterOfExtraPo;

  public ExtraDao_Impl(RoomDatabase db) {
    this.db = db;
    // Built once per DAO and reused by both insert overloads; INSERT OR REPLACE overwrites a row
    // whose id already exists, while a null id binds NULL and lets SQLite assign one.
    this.__insertionAdapterOfExtraPo = new EntityInsertionAdapter<ExtraPo>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `extra` (`id`,`event_id`,`key`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExtraPo value) {
        // Placeholders are numbered from 1 in column order id, event_id, key, value, and each null
        // field is bound as SQL NULL instead of being unboxed.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.eventId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.eventId);
        }
        if (value.key == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
      }
    };
  }

  @Override
  public long insert(final ExtraPo extraPo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExtraPo.insertAndReturnId(extraPo);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public long[] insert(final ExtraPo... extraPos) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfExtraPo.insertAndReturnIdsArray(extraPos);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteByEventId(final long... ids) {
    db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM extra WHERE event_id IN (");
    // One placeholder per id: for ids {5, 9} the SQL becomes DELETE FROM extra WHERE event_id IN
    // (?,?), with 5 and 9 bound at positions 1 and 2, and the result is the number of rows
    // removed.
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    String _sql = _stringBuilder.toString();
    SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
