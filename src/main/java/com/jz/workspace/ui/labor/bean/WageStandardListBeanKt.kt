/*
 * Turns a list of wage templates into two Chinese summary strings. Each string starts as "无" and
 * stays that way unless a template with the matching accounts type is found. When several
 * templates share an accounts type, the later one overwrites the earlier.
 */
@file:JvmName("WageStandardListBeanKt")

package com.jz.workspace.ui.labor.bean

/**
 * Builds the wage descriptions for accounts type 1 (first) and accounts type 5 (second).
 */
fun List<Tpl>?.getWages(): Pair<String, String> {
    var hrWageDes = "无"
    var hrAllDes = "无"
    this?.forEach {
        // Missing or unparseable amounts count as zero. For example, "300.0" becomes 300.0f and is
        // shown as "300" once ".0" is stripped, while "300.5" is shown unchanged.
        val workMoneyPropToWorkday = (it.work_money_to_workday?.toFloatOrNull() ?: 0.0f)

        val workMoneyPropToWorkdayDes = if (workMoneyPropToWorkday > 0)
            "，${
                workMoneyPropToWorkday
                    .toString().removeSuffix(".0")
            }元1个工"
        else
            ""

        val propToDes = if (it.overtime_type == 1) "小时算1个工" else "元/小时"

        val leftDes = if (it.overtime_type == 1) "按工天算，" else "按小时算，"

        // Overtime type 1 reads hours per workday, and any other type reads hourly money, so
        // leftDes and propToDes label the same number to match.
        val accountTypeRight =
            if (it.overtime_type == 1) (it.overtime_hours_to_workday?.toFloat() ?: 0.0f) else (it.overtime_hour_money
                ?.toFloatOrNull() ?: 0.0f)

        val accountTypeRightDes = accountTypeRight.toString().removeSuffix(".0")

        if (it.accounts_type == 1) {
            // The summary falls back to "无" only when both the workday amount and the overtime
            // figure are zero.
            hrAllDes =
                if (workMoneyPropToWorkday == 0.0f && accountTypeRight == 0.0f) {
                    "无"
                } else
                    "上班：${it.work_hours_to_workday}小时算1个工${workMoneyPropToWorkdayDes}/加班：${leftDes}${accountTypeRightDes}${propToDes}"
        }
        if (it.accounts_type == 5) {
            hrWageDes =
                if (workMoneyPropToWorkday == 0.0f && accountTypeRight == 0.0f) {
                    "无"
                } else
                    "上班：${it.work_hours_to_workday}小时算1个工${workMoneyPropToWorkdayDes}/加班：${leftDes}${accountTypeRightDes}${propToDes}"
        }
    }
    return hrAllDes to hrWageDes
}
