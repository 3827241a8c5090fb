/*
 * Fixed client-type, OS and server values grouped under NetAgent.
 */
package com.jz.common.constance

object AppConstance {
    object NetAgent {
        const val CLIENT_TYPE = "manage"
        const val OS = "A"

        const val FOR_SERVER = "2"
    }

}
