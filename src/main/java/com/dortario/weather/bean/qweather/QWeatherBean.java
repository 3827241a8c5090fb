/*
 * Groups a status code, update time, link, current conditions in Now and source details in Refer,
 * with no logic.
 */
package com.dortario.weather.bean.qweather;

public class QWeatherBean {

    /**
     * 该字段是当前API的最近更新时间，或者你可以理解为当前天气的绑定时间，
     *
     * 注意：该字段不代表实时的精确时间，
     *
     * 请勿与obsTime字段混淆
     */
    public String updateTime;

    public String fxLink;

    /**
     * 状态码
     */
    public String code;

    /**
     * 实况天气数据
     */
    public Now now;


    public Refer refer;

}
