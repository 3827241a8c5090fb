/*
 * Builds a new xUtils HttpUtils on each call, with 30-second socket and connect timeouts and a
 * pool of five request threads.
 */
package com.dortario.util;

public class SingsHttpUtils {

    private SingsHttpUtils(){};


    /**
     * 获取配置了超时时间的HttpUtils实例<br>
     */
    public static synchronized com.lidroid.xutils.HttpUtils getHttp() {
        com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
        http.configSoTimeout(30000);
        http.configTimeout(30000);
        http.configRequestThreadPoolSize(5);
        return http;
    }
}
