/*
 * Holds one contract file entry: its ossName, name and size, all nullable and serializable.
 */
package com.jz.workspace.ui.labor.bean

import java.io.Serializable

data class ContractUrlBean(var ossName: String? = null,
                           var name: String? = null,
                           var size: Long? = null
) : Serializable
