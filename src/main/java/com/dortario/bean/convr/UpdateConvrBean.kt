/*
 * Carries two independent flags, one for memory and one for disk invalidation.
 */
package com.dortario.bean.convr

data class UpdateConvrBean (
    val invalidateMemory: Boolean,
    val invalidateDisk: Boolean
)
