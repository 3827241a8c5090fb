/*
 * Maps the JSON key has_qqqxgl onto the int hasCompanyAuth through Gson.
 */
package com.dortario.common;

import com.google.gson.annotations.SerializedName;

public class CompanyAuthInfo {

    @SerializedName("has_qqqxgl")
    public int hasCompanyAuth;

}
