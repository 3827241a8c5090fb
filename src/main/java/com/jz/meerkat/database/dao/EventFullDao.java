/*
 * Declares reads of pending event rows that each come back with their related extra rows, using
 * the same filters as EventDao's pending queries.
 */
package com.jz.meerkat.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.jz.meerkat.model.bean.EventFullBean;

import java.util.List;

@Dao
public interface EventFullDao {

    @Transaction
    @Query("SELECT * FROM event WHERE (status = -1 OR status = -2) AND id = :id")
    List<EventFullBean> queryPendingEventFullById(long id);

    @Transaction
    @Query("SELECT * FROM event WHERE status = -1 OR (status = -2 AND update_timestamp <= :timestampMax) ORDER BY create_timestamp DESC LIMIT :limitSize")
    List<EventFullBean> queryPendingEventFull(int limitSize, long timestampMax);

}
