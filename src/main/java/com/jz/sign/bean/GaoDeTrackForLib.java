package com.jz.sign.bean;

/**
 * One map-service track to query: service, terminal and track ids and the time window (seconds,
 * as text).
 */
public class GaoDeTrackForLib extends com.torlanex.library.signin.client.bean.GaoDeTrackForLib {
}
