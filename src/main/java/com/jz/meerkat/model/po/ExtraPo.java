/*
 * Room entity for the extra table: one key/value string pair linked to an event through event_id,
 * which is indexed for lookups and deletes by event.
 */
package com.jz.meerkat.model.po;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = ExtraPo.TAB_NAME, indices = {
        @Index(value = ExtraPo.COLUMN_EVENT_ID)})
public class ExtraPo {

    public static final String TAB_NAME = "extra";

    //COLUMN NAME
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_EVENT_ID = "event_id";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_VALUE = "value";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    public Long id;

    @ColumnInfo(name = COLUMN_EVENT_ID)
    public Long eventId;

    @ColumnInfo(name = COLUMN_KEY)
    public String key;

    @ColumnInfo(name = COLUMN_VALUE)
    public String value;


    // The id is left null so that the insert assigns it, and the long eventId is boxed into the
    // Long field.
    public static ExtraPo create(long eventId, String key, String value) {
        ExtraPo extraPo = new ExtraPo();
        extraPo.eventId = eventId;
        extraPo.key = key;
        extraPo.value = value;
        return extraPo;
    }

}
