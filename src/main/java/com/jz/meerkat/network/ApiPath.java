/*
 * Relative server paths for the token request and the event report endpoints.
 */
package com.jz.meerkat.network;

public interface ApiPath {

    String AUTH = "analytic/client/access/token";
    String REPORT = "analytic/client/report/event";
}
