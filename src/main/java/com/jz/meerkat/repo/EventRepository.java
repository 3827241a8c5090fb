/*
 * Moves tracked events from local storage to the server. Events are inserted in STATUS_NEW. A
 * flush or threshold check queries a batch and marks it STATUS_DIRTY while holding
 * QUERY_MARK_LOCK, then hands it to the shared thread pool, where uploadEvent makes sure a token
 * exists and uploadEventWithToken reports it. A successful report deletes the batch, while a
 * failed token request, a failed response or an exception marks it STATUS_FILED.
 */
package com.jz.meerkat.repo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jz.meerkat.Meerkat;
import com.jz.meerkat.Shout;
import com.jz.meerkat.TokenManager;
import com.jz.meerkat.database.MeerkatDatabase;
import com.jz.meerkat.model.dto.AuthRespDto;
import com.jz.meerkat.model.dto.BaseRespDto;
import com.jz.meerkat.model.po.EventPo;
import com.jz.meerkat.network.ApiService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventRepository {


    /**
     * Both locks are static string constants, so every EventRepository instance synchronizes on
     * the same two monitors: one serializes token requests, the other the query-and-mark steps.
     */
    public static final String TOKEN_REQUEST_LOCK = "token_request_lock";
    public static final String QUERY_MARK_LOCK = "query_mark_lock";


    /**
     * Store a new event with its extras serialized as JSON
     */
    public long insertEventToDatabase(String event, Map<String, ?> extra) {
        MeerkatDatabase meerkatDatabase = MeerkatDatabase.getInstance(Meerkat.getApplication());
        EventPo EventPo = com.jz.meerkat.model.po.EventPo.create(event, System.currentTimeMillis());
        // Extras are stored as one JSON string, e.g. {"k":"v"}, which EventReqDto parses back when
        // reporting.
        EventPo.extra = new Gson().toJson(extra);
        return meerkatDatabase.eventDao().insert(EventPo);
    }


    /**
     * query pending EventPo by the indicated {@code id}
     */
    private List<EventPo> queryPendingEventFullById(long id) {
        return MeerkatDatabase.getInstance(Meerkat.getApplication()).eventDao().queryPendingEventById(id);
    }

    /**
     * query pending EventPo
     *
     * @param limit max count
     */
    private List<EventPo> queryPendingEventFull(int limit) {
        // 3600 * 1000 = 3,600,000 ms, so with the clock at 5,000,000 the DAO receives 1,400,000
        // along with the batch limit.
        long oneHourBefore = System.currentTimeMillis() - 3600 * 1000;
        return MeerkatDatabase.getInstance(Meerkat.getApplication()).eventDao().queryPendingEvent(limit, oneHourBefore);
    }


    /**
     * query pending events and mark them dirty under the query lock
     *
     * @param limit max count
     */
    private List<EventPo> queryPendingEventAndMarkToDirty_Atom(int limit) {
        // Holding the lock across both the query and the marking keeps any other caller of this
        // lock from running its own query in between.
        synchronized (QUERY_MARK_LOCK) {
            List<EventPo> eventPos = queryPendingEventFull(limit);
            markEventStatus(eventPos, EventPo.STATUS_DIRTY);
            return eventPos;
        }
    }


    /**
     * mark the event upload status
     *
     * @param eventPos
     * @param status   {@link EventPo.Status}
     */
    private void markEventStatus(List<EventPo> eventPos, @EventPo.Status int status) {
        if (eventPos == null || eventPos.isEmpty()) return;
        for (EventPo eventPo : eventPos) {
            if (eventPo == null) continue;
            // Status and update time change in memory first, then the whole list is written back
            // in one DAO call.
            eventPo.status = status;
            eventPo.updateTimeStamp = System.currentTimeMillis();
        }
        MeerkatDatabase.getInstance(Meerkat.getApplication()).eventDao().updateEvent(eventPos);
    }


    private int deleteEvent(long... eventIds) {
        return MeerkatDatabase.getInstance(Meerkat.getApplication()).eventDao().deleteEvent(eventIds);
    }

    private int deleteEvent(List<EventPo> eventPos) {
        List<Long> deleteIdList = new ArrayList<>();
        if (eventPos != null) {
            for (EventPo EventPo : eventPos) {
                if (EventPo == null) continue;
                deleteIdList.add(EventPo.id);
            }
            // Null or empty input deletes nothing and returns 0 without touching the database.
            if (!deleteIdList.isEmpty()) {
                long[] eventIds = new long[deleteIdList.size()];
                for (int i = 0; i < deleteIdList.size(); i++) {
                    eventIds[i] = deleteIdList.get(i);
                }
                return deleteEvent(eventIds);
            }
        }
        return 0;
    }


    /**
     * Upload event list to server
     *
     * @param eventPos
     */
    private void uploadEvent(List<EventPo> eventPos) {
        // The upload switch is checked before anything else, so a disabled upload leaves the batch
        // in whatever status the caller set.
        if (!Meerkat.isEnabledUpload()) {
            Shout.i("Upload rejected, because Meerkat#getEnabledUpload() is false");
            return;
        }
        if (eventPos == null || eventPos.isEmpty()) return;
        if (TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
            synchronized (TOKEN_REQUEST_LOCK) {
                if (TextUtils.isEmpty(TokenManager.getInstance().getToken())) {//再判断一次从而避免重复请求token
                    // On token failure the batch is marked STATUS_FILED and not reported; on
                    // success the token and its expire value are saved before any waiting thread
                    // re-checks.
                    AuthRespDto authRespDto = new AuthRepository().requestToken();
                    if (authRespDto != null && authRespDto.success() && authRespDto.data != null) {
                        TokenManager.getInstance().saveToken(authRespDto.data.token, authRespDto.data.expire);
                    } else {
                        markEventStatus(eventPos, EventPo.STATUS_FILED);
                        return;
                    }
                }
            }
        }
        uploadEventWithToken(eventPos);
    }


    /**
     * upload event list to server,
     * delete them from database on success, otherwise mark them as failed
     *
     * @param eventPos
     */
    private void uploadEventWithToken(List<EventPo> eventPos) {
        try {
            BaseRespDto baseRespDto = ApiService.report(eventPos);
            // A null response or one whose success() is false counts as a failure, the same as a
            // thrown exception.
            if (baseRespDto != null && baseRespDto.success()) {
                deleteEvent(eventPos);
                Shout.i(String.format("upload %s event success", eventPos.size()));
            } else {
                markEventStatus(eventPos, EventPo.STATUS_FILED);
                Shout.w(String.format("upload %s event fail.", eventPos.size()));
            }
        } catch (Exception e) {
            markEventStatus(eventPos, EventPo.STATUS_FILED);
            Shout.w(String.format("upload %s event exception.", eventPos.size()));
            e.printStackTrace();
        }

    }


    /**
     * mark the pending event dirty under the query lock
     * and upload it to server in thread pools
     *
     * @param id
     */
    public void flushSingle(long id) {
        List<EventPo> eventPos = null;
        synchronized (QUERY_MARK_LOCK) {//保证查询和标记更新状态是在同一事务流程
            eventPos = queryPendingEventFullById(id);
            markEventStatus(eventPos, EventPo.STATUS_DIRTY);

        }
        final List<EventPo> finalMarkedEventPos = eventPos;

        // The upload task runs even for an empty result, and uploadEvent then returns without a
        // request.
        Meerkat.getsThreadPools().execute(() -> uploadEvent(finalMarkedEventPos));

    }

    /**
     * flush all the event in database
     */
    public void flushAll() {

        // Each batch of at most 20 is marked STATUS_DIRTY before the next query and uploaded on
        // its own pool task; the loop stops only when a query returns null or an empty list.
        int limit = 20;
        List<EventPo> eventPos = queryPendingEventAndMarkToDirty_Atom(limit);
        while (eventPos != null && !eventPos.isEmpty()) {
            Shout.i(String.format("%s event(s) upload pending...", eventPos.size()));
            final List<EventPo> finalMarkedEventPos = eventPos;
            Meerkat.getsThreadPools().execute(() -> uploadEvent(finalMarkedEventPos));
            //Retrieve & mark the event status
            eventPos = queryPendingEventAndMarkToDirty_Atom(limit);
        }

    }

    /**
     * upload the pending events once their count reaches the threshold
     */
    public void checkPendingCount() {
        synchronized (QUERY_MARK_LOCK) {
            int limit = 20;
            // With limit 20, a result of 19 rows leaves everything untouched, and only a result of
            // 20 or more is marked STATUS_DIRTY and uploaded.
            List<EventPo> eventPos = queryPendingEventFull(limit);
            if (eventPos != null && eventPos.size() >= limit) {
                Shout.i("check pending count, reach the threshold.");
                markEventStatus(eventPos, EventPo.STATUS_DIRTY);
                // eventPos is never reassigned, so the lambda can capture it directly.
                Meerkat.getsThreadPools().execute(() -> uploadEvent(eventPos));
            }
        }

    }
}
