/*
 * Declares one method that returns a name as a CharSequence.
 */
package com.dialog.vo;

public interface INameable {
	CharSequence getName();
}
