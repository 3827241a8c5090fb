/*
 * Two argument-free callbacks, one for the delete click and one for the edit click.
 */
package com.dortario.listener;

public interface EditorSyncPersonListener {
	void SynchMoreDeleteClick();
	void SynchMoreEditClick();
}
