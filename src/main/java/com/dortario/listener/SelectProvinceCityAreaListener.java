/*
 * A callback that receives the chosen province, city and area names.
 */
package com.dortario.listener;

public interface SelectProvinceCityAreaListener {
    void selectedCityResult(String province, String city, String area);
}
