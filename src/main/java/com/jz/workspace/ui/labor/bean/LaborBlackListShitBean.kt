/*
 * Holds identity and comment lists, each starting with one default child entry rather than empty.
 */
package com.jz.workspace.ui.labor.bean

data class LaborBlackListShitBean(val identity: MutableList<LaborListShitChildBean> = mutableListOf(LaborListShitChildBean.createDefault()),
                                  val comment: MutableList<LaborListShitChildBean> = mutableListOf(LaborListShitChildBean.createDefault()))
