/*
 * Pairs a Location with its Now conditions and the last update time.
 */
package com.dortario.weather.bean.seniverse;

public class Results {
    public Location location;
    public Now now;

    /**
     * 数据更新时间（该城市的本地时间）
     */
    public String last_update;
}
