/*
 * A callback that receives two project names, the source one and the promoter's.
 */
package com.dortario.listener;

public interface MergerProNameListener {
    void mergeName(String sourcePro,String promoteUserPro);
}
