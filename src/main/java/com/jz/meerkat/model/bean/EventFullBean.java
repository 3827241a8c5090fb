/*
 * Loads an event row together with every extra row whose event_id matches that event's id,
 * collected into a set.
 */
package com.jz.meerkat.model.bean;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.jz.meerkat.model.po.EventPo;
import com.jz.meerkat.model.po.ExtraPo;

import java.util.Set;

public class EventFullBean {


    @Embedded
    public EventPo mEventPo;

    @Relation(parentColumn = EventPo.COLUMN_ID, entityColumn = ExtraPo.COLUMN_EVENT_ID, entity = ExtraPo.class)
    public Set<ExtraPo> mExtraPos;

}
