/*
 * Converts a stored event into the request shape sent to the server: the event name, its time in
 * whole seconds, and an extra map parsed back from the event's JSON text.
 */
package com.jz.meerkat.model.dto;

import com.google.gson.annotations.SerializedName;
import com.jz.meerkat.model.po.EventPo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReqDto {

    @SerializedName("event")
    public String event;

    @SerializedName("time")
    public long timestamp;

    @SerializedName("extra")
    public Map<String, Object> extra;

    public static EventReqDto createFromEventPo(EventPo pendingEvent) {
        if (pendingEvent == null) {
            return null;
        }
        EventReqDto eventReq = new EventReqDto();
        eventReq.event = pendingEvent.event;
        // Integer division truncates milliseconds to seconds, e.g. 12,345 ms becomes 12.
        eventReq.timestamp = pendingEvent.eventTimestamp / 1000;//目前按秒处理
        eventReq.extra = new HashMap<>();
        // If parsing fails, the entries added before the failure stay in the map and the DTO is
        // still returned.
        try {
            JSONObject jsonObject = new JSONObject(pendingEvent.extra);
            for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = jsonObject.get(key);
                // Only top-level JSON arrays become Lists, e.g. {"a":[1,2]} gives a → [1, 2];
                // array elements and all other values are stored as org.json returned them.
                if (value instanceof JSONArray) {
                    JSONArray valueJsonArray = (JSONArray) value;
                    List<Object> valueList = new ArrayList<>();
                    for (int i = 0; i < valueJsonArray.length(); i++) {
                        valueList.add(valueJsonArray.get(i));
                    }
                    eventReq.extra.put(key, valueList);
                } else {
                    eventReq.extra.put(key, value);
                }
            }
        } catch (Exception e) {
        }
        return eventReq;
    }
}
