/*
 * A callback that receives a length when a user is removed.
 */
package com.dortario.listener;

public interface DeleteUserListener {
	void remove(int len);
}
