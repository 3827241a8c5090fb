/*
 * An interface with no methods; implementing it adds no behavior.
 */
package com.dortario.listener;

public interface ConnectionSocketListener {
}
