/*
 * Pairs each of three rules with a switch that defaults to true and a nullable detail object,
 * which has no default and so must always be passed.
 */
package com.jz.workspace.ui.businessrules.bean

data class BusinessRuleSettingsBean(
    val age_limit_switch: Boolean = true,
    val age_limit: AgeLimit?,
    val enter_multi_project_switch: Boolean = true,
    val enter_multi_project: EnterMultiProject?,
    val blacklist_worker_enter_limit_switch: Boolean = true,
    val blacklist_worker_enter_limit: BlacklistWorkerEnterLimit?
)
