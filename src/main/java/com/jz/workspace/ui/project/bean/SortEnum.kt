/*
 * Defines two plain sort directions, ascending and descending, for sorted lists.
 */
package com.jz.workspace.ui.project.bean

enum class SortEnum {
    ASC,DESC;
}
