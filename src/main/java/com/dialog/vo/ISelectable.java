/*
 * Declares a selected flag read by isSelected and a setSelected taking no argument.
 */
package com.dialog.vo;

public interface ISelectable {
	boolean isSelected();
	void setSelected();
}
