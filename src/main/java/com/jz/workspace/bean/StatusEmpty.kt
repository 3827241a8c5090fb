/*
 * Status subtype carrying a nullable message; each construction makes a separate instance.
 */
package com.jz.workspace.bean

class StatusEmpty(val msg: String?): Status()
