/*
 * Relative API paths, holding only the system base-config path.
 */
package com.jz.common.constance

object HttpRequestConstance {

    const val SYS_BASE_CONFIG = "sys/get-base-config"

}
