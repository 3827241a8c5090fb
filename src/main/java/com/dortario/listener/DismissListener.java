/*
 * A callback with one argument-free method for a dismiss event.
 */
package com.dortario.listener;

public interface DismissListener {
	void dismiss();
}
