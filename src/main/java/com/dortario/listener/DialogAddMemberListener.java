/*
 * Callbacks for adding a name and phone, and for a real-name lookup string.
 */
package com.dortario.listener;

public interface DialogAddMemberListener {
	void add(String name,String phone);
	void accordingTelgetRealName(String str);
}
