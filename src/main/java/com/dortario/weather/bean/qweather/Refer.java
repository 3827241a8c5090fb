/*
 * Holds two string lists, sources and license, and QWeatherBean points to it.
 */
package com.dortario.weather.bean.qweather;

import java.util.List;

public class Refer {

    public List<String> sources;
    public List<String> license;
}
