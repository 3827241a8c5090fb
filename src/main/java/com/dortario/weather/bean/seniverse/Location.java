/*
 * Describes one place by id, name, country, administrative path, time zone and UTC offset, all as
 * plain strings; Results holds one.
 */
package com.dortario.weather.bean.seniverse;

public class Location {

    /**
     * 地点标识
     */
    public String id;

    /**
     * 当地城市名称
     */
    public String name;

    /**
     * 国家代码
     */
    public String country;

    /**
     * 该地点的归属链，由各级行政单位名称组成，包括城市、省或州名、国家名。
     */
    public String path;

    /**
     * 当地时区
     */
    public String timezone;

    /**
     * 时区偏移（与UTC差距）
     */
    public String timezone_offset;
}
