/*
 * Serializable pair of a city name and a string of selected city codes.
 */
package com.torlanex.workerimpl.bean.bean

import java.io.Serializable

data class KeyWordBean(val cityName: String?, val selectCityCodes: String?) : Serializable
