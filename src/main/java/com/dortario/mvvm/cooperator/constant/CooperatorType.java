/*
 * Integer codes for cooperator types; the list request treats any value not above zero, such as
 * -1, as no type filter.
 */
package com.dortario.mvvm.cooperator.constant;

public class CooperatorType {

    public static final int COOPERATOR_PROVIDER = 1;//供货商
    public static final int COOPERATOR_OWNER = 7;//所有方
    public static final int COOPERATOR_SIGNER = -1;
    public static final int COOPERATOR_ALL = -1;//全部
}
