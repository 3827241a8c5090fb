/*
 * Holds a weather description and a temperature, both set by the constructor.
 */
package com.dortario.weather.bean;

public class WeatherBean {

    public String text;
    public String temp;

    public WeatherBean(String text, String temp) {
        this.text = text;
        this.temp = temp;
    }
}
