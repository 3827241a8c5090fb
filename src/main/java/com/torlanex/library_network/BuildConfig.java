package com.torlanex.library_network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.torlanex.library_network";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "unspecified";
  public static final int VERSION_CODE = 1;
  public static final String HTTP_OR_HTTPS_REQUEST_HEAD = "https://";
  public static final String CDN_DOMAIN = "cdn.example/";
  public static final String API_DOMAIN = "api.example/";
  public static final String API_DOMAIN_NEW = "napi.example/";
  public static final String WEB_DOMAIN = "web.example/";
  public static final String SERVICE = "ws.example/websocket";
  public static final String WEBSOCKET_HEAD = "wss://";
  public static final String wx_app_id = "";
  public static final String wx_app_secret = "";
  public static final String TAOKE_APPKEY = "YOUR_TAOKE_APPKEY";
  public static final boolean IN_JENKINS = false;
}
