/*
 * Room entity for the event table: one row per tracked event, holding its name, the time it
 * happened, its extras as a JSON string, an upload status, and create and update times. create()
 * builds a new row in STATUS_NEW, and the repository later moves rows to the other statuses.
 */
package com.jz.meerkat.model.po;

import androidx.annotation.IntDef;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Entity(tableName = EventPo.TAB_NAME)
public class EventPo {

    public static final String TAB_NAME = "event";

    //COLUMN NAME
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_CREATE_TIMESTAMP = "create_timestamp";
    public static final String COLUMN_UPDATE_TIMESTAMP = "update_timestamp";
    public static final String COLUMN_EVENT = "event";
    public static final String COLUMN_EVENT_TIMESTAMP = "event_timestamp";
    public static final String COLUMN_EXTRA = "extra";


    /**
     * Allowed status values, checked at compile time through the Status annotation below; create()
     * starts every row at STATUS_NEW, and EventRepository sets STATUS_DIRTY and STATUS_FILED.
     */
    public static final int STATUS_FILED = -2;
    public static final int STATUS_NEW = -1;
    public static final int STATUS_CLEAR = 0;
    public static final int STATUS_DIRTY = 1;

    /**
     * Stays null until the row is inserted, so SQLite assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    public Long id;

    @Status
    @ColumnInfo(name = COLUMN_STATUS)
    public int status;

    @ColumnInfo(name = COLUMN_CREATE_TIMESTAMP)
    public long createTimestamp;

    @ColumnInfo(name = COLUMN_UPDATE_TIMESTAMP)
    public long updateTimeStamp;

    @ColumnInfo(name = COLUMN_EVENT)
    public String event;

    @ColumnInfo(name = COLUMN_EVENT_TIMESTAMP)
    public long eventTimestamp;

    @ColumnInfo(name = COLUMN_EXTRA)
    public String extra;


    public static EventPo create(String eventName, long eventTimestamp) {
        EventPo po = new EventPo();
        po.event = eventName;
        po.eventTimestamp = eventTimestamp;
        po.status = EventPo.STATUS_NEW;
        // Both bookkeeping times take the same wall-clock value, independent of the eventTimestamp
        // argument.
        po.createTimestamp = po.updateTimeStamp = System.currentTimeMillis();
        return po;
    }


    @IntDef({STATUS_FILED, STATUS_NEW, STATUS_CLEAR, STATUS_DIRTY})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface Status {
    }
}
