/*
 * Default page size of 20 for paged requests.
 */
package com.jz.common.constance

object ParameterConstance {

    const val PAGE_SIZE = 20
}
