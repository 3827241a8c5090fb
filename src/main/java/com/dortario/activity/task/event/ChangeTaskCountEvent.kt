/*
 * Pairs a list index with an optional count, both read-only.
 */
package com.dortario.activity.task.event

data class ChangeTaskCountEvent constructor(val index: Int, val count: Int?)
