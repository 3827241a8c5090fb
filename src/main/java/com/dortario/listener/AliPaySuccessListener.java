/*
 * A callback with one argument-free method for a successful payment.
 */
package com.dortario.listener;

public interface AliPaySuccessListener {
	void paySuccess();
}
