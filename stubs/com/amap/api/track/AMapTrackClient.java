// Stand-in for the AMap Track (Falcon) SDK (not served here): AMapTrackClient as the app calls it.
// There is no track service here: every request is answered, on the main thread, with a failure
// that says the service is unavailable, and tracking never starts.
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.model.AddTerminalRequest;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

public class AMapTrackClient {

    /** Error code and message of every answer: the track service can not be reached. */
    public static final int SERVICE_UNAVAILABLE = -1;
    public static final String SERVICE_UNAVAILABLE_MSG = "track service unavailable";
    /** Lifecycle status given to start/stop callbacks: the service could not be bound. */
    public static final int STATUS_BIND_SERVICE_FAILED = 2002;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public AMapTrackClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setInterval(int gatherInterval, int packInterval) {
    }

    public void setTrackId(long trackId) {
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        MAIN.post(() -> listener.onQueryTerminalCallback(
                new QueryTerminalResponse(SERVICE_UNAVAILABLE, SERVICE_UNAVAILABLE_MSG)));
    }

    public void addTerminal(AddTerminalRequest request, OnTrackListener listener) {
        MAIN.post(() -> listener.onCreateTerminalCallback(
                new AddTerminalResponse(SERVICE_UNAVAILABLE, SERVICE_UNAVAILABLE_MSG)));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        MAIN.post(() -> listener.onAddTrackCallback(
                new AddTrackResponse(SERVICE_UNAVAILABLE, SERVICE_UNAVAILABLE_MSG)));
    }

    public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
        MAIN.post(() -> listener.onQueryTrackCallback(
                new QueryTrackResponse(SERVICE_UNAVAILABLE, SERVICE_UNAVAILABLE_MSG)));
    }

    public void startTrack(TrackParam param, OnTrackLifecycleListener listener) {
        MAIN.post(() -> listener.onStartTrackCallback(STATUS_BIND_SERVICE_FAILED, SERVICE_UNAVAILABLE_MSG));
    }

    public void stopTrack(TrackParam param, OnTrackLifecycleListener listener) {
        MAIN.post(() -> listener.onStopTrackCallback(STATUS_BIND_SERVICE_FAILED, SERVICE_UNAVAILABLE_MSG));
    }

    public void startGather(OnTrackLifecycleListener listener) {
        MAIN.post(() -> listener.onStartGatherCallback(STATUS_BIND_SERVICE_FAILED, SERVICE_UNAVAILABLE_MSG));
    }
}
