/*
 * A callback that receives the position of the accepted title entry.
 */
package com.dortario.listener;

public interface DiaLogTitleListener{
	void clickAccess(int position);
}
