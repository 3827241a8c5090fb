/*
 * Holds one set of current observation values, including time, temperature, wind, humidity,
 * precipitation, pressure, visibility, cloud and dew point, as the field comments describe. Each
 * value, numeric readings included, is kept as a String, so callers must parse it before doing
 * arithmetic. QWeatherBean reaches it through its now field. There is no logic, and any field
 * stays null until something sets it.
 */
package com.dortario.weather.bean.qweather;

public class Now {

    /**
     * 观测时间
     */
    public String obsTime;

    /**
     * 温度，摄氏度，默认单位：摄氏度
     */
    public String temp;

    /**
     * 实时体感温度，摄氏度，默认单位：摄氏度
     */
    public String feelsLike;

    /**
     * 天气状况的图标代码
     */
    public String icon;

    /**
     * 天气状况的文字描述，包括阴晴雨雪等天气状态的描述
     */
    public String text;

    /**
     * 风向360角度
     */
    public String wind360;

    /**
     * 风向
     */
    public String windDir;

    /**
     * 风力等级
     */
    public String windScale;

    /**
     * 风速，公里/小时
     */
    public String windSpeed;

    /**
     * 相对湿度，百分比数值
     */
    public String humidity;

    /**
     * 当前小时累计降水量，默认单位：毫米
     */
    public String precip;

    /**
     * 大气压强，默认单位：百帕
     */
    public String pressure;

    /**
     * 能见度，默认单位：公里
     */
    public String vis;

    /**
     * 云量，百分比数值
     */
    public String cloud;

    /**
     * 露点温度
     */
    public String dew;

}
