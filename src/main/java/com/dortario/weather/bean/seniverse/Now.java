/*
 * Holds current weather text, its code and the temperature, all as strings.
 */
package com.dortario.weather.bean.seniverse;

public class Now {
    /**
     * 天气现象文字
     */
    public String text;

    /**
     * 天气现象代码
     */
    public String code;

    /**
     * 气温
     */
    public String temperature;
}
