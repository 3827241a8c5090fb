/*
 * A callback that receives two StandardInformation selections, a first and a second.
 */
package com.dortario.listener;

import com.dortario.common.StandardInformation;

public interface GetStandardListener{
    void getSelectObject(StandardInformation ewoList, StandardInformation secondList);
}
