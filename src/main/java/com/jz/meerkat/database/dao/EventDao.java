/*
 * Declares the Room operations on the event table: inserts that replace on conflict and return row
 * ids, a bulk update, two reads of rows whose status is -1 or -2, and status changes and deletes
 * by id list.
 */
package com.jz.meerkat.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jz.meerkat.model.po.EventPo;

import java.util.List;

@Dao
public interface EventDao {

    /**
     * REPLACE removes a row that clashes on a uniqueness constraint and inserts the new one, so
     * inserting an existing event overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EventPo event);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(EventPo... events);

    @Update
    int updateEvent(List<EventPo> events);

    /**
     * 查询未上传的事件以及未上传的具体事件
     */
    @Query("SELECT * FROM event WHERE (status = -1 OR status = -2) AND id = :id")
    List<EventPo> queryPendingEventById(long id);
    /**
     * 查询未上传的事件以及未上传的具体事件
     */
    @Query("SELECT * FROM event WHERE status = -1 OR (status = -2 AND update_timestamp <= :timestampMax) ORDER BY create_timestamp DESC LIMIT :limitSize")
    List<EventPo> queryPendingEvent(int limitSize, long timestampMax);

    @Query("UPDATE event SET status = :targetStatus WHERE id IN (:ids)")
    int updateEventStatus(int targetStatus, long... ids);

    @Query("DELETE FROM event WHERE id IN (:ids)")
    int deleteEvent(long... ids);

}
