/*
 * Asks an implementer to load a tree and report it through LoadTreeResultListener.
 */
package com.jz.workspace.ui.company.i

interface LoadTreeListener {
   fun loadTree(result:LoadTreeResultListener)
}
