/*
 * A callback interface whose one method receives a real-name string.
 */
package com.dortario.listener;

public interface AccordingTelgetRealNameListener {
	void accordingTelgetRealName(String realName);
}
