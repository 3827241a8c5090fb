/*
 * A callback that receives a person, a phone and a sub-job id.
 */
package com.dortario.listener;

public interface DialogAddSyncPersonListener {
	void callBack(String person,String phone,String subjob_id);
}
