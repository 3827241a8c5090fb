/*
 * Top-level holder whose only field is the list of Results entries.
 */
package com.dortario.weather.bean.seniverse;

import java.util.List;

public class SWeatherBean {

    public List<Results> results;
}
