/*
 * Holds a shared string constant, register_id, for use as a key.
 */
package com.jz.common.utils

object CommonConstance {

    const val COMMON_REGISTER_ID = "register_id"
}
