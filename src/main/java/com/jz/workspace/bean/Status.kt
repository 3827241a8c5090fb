/*
 * Sealed base type that StatusContent and StatusEmpty extend, so when expressions can match them.
 */
package com.jz.workspace.bean

sealed class Status
