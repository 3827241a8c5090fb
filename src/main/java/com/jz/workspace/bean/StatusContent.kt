/*
 * Singleton Status subtype with no data, so every reference is the same instance.
 */
package com.jz.workspace.bean

object StatusContent: Status()
