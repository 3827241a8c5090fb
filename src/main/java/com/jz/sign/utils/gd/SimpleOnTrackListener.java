/*
 * Every one of the eight OnTrackListener callbacks has an empty body. A query listener can
 * therefore override only the answer it waits for, and every other answer is dropped without
 * effect.
 */
package com.jz.sign.utils.gd;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;

/**
 * Track query listener that ignores every answer; subclasses override the ones they need.
 */
public class SimpleOnTrackListener implements OnTrackListener {

    /**
     * A terminal lookup answer is ignored unless overridden, so code that must find or create a
     * terminal overrides this one and the create callback below.
     */
    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse addTerminalResponse) {
    }

    @Override
    public void onDistanceCallback(DistanceResponse distanceResponse) {
    }

    @Override
    public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
    }

    @Override
    public void onHistoryTrackCallback(HistoryTrackResponse historyTrackResponse) {
    }

    @Override
    public void onQueryTrackCallback(QueryTrackResponse queryTrackResponse) {
    }

    @Override
    public void onAddTrackCallback(AddTrackResponse addTrackResponse) {
    }

    /**
     * Parameter errors are swallowed here too. A subclass that must react to a bad request has to
     * override this, or its query simply never answers.
     */
    @Override
    public void onParamErrorCallback(ParamErrorResponse paramErrorResponse) {
    }
}
