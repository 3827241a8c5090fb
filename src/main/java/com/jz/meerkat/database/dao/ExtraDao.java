/*
 * Inserts extra rows and deletes every extra row that belongs to the given event ids.
 */
package com.jz.meerkat.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jz.meerkat.model.po.ExtraPo;

@Dao
public interface ExtraDao {

    /**
     * Uses Room's default ABORT strategy, so a clashing insert throws instead of replacing the
     * row.
     */
    @Insert
    long insert(ExtraPo event);

    @Insert
    long[] insert(ExtraPo... events);

    @Query("DELETE FROM extra WHERE event_id IN(:eventIds)")
    int deleteByEventId(long... eventIds);

}
