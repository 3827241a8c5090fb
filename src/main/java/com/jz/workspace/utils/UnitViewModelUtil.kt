/*
 * Declares an empty singleton object with no members.
 */
package com.jz.workspace.utils

object UnitViewModelUtil
