/*
 * Declares storage operations for GaoDeTrack rows, where a single row is addressed by the pair of
 * trace id and terminal id.
 */
package com.dortario.db.datacenter.dataoperations.dbinterface;

import com.dortario.db.datacenter.entity.GaoDeTrack;

import java.util.List;

public interface GdTrackDbHelper {
    void insert(GaoDeTrack gaoDeTrack);

    boolean exits(long traceId,long terminalId);
    GaoDeTrack loadById(long traceId,long terminalId);
    void update(GaoDeTrack gaoDeTrack);
    List<GaoDeTrack> loadList();
    void deleteAll();
}
