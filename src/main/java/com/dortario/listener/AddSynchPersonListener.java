/*
 * A callback that receives a person, a phone and a sub-id.
 */
package com.dortario.listener;

public interface AddSynchPersonListener {
        void add(String person,String phone,String subId);
}
