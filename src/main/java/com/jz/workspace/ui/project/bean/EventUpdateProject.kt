/*
 * Carries a group id and class type together as one immutable value.
 */
package com.jz.workspace.ui.project.bean

data class EventUpdateProject(val groupId: String,val classType: String)
