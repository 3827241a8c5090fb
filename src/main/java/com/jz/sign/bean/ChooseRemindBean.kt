package com.jz.sign.bean

/**
 * @Description:提前提醒选择bean
 */
data class ChooseRemindBean(var timeDescribe: String, var time: Int)
