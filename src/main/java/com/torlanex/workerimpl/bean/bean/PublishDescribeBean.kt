package com.torlanex.workerimpl.bean.bean

/**
 * 描述:上次编辑/修改招工的
 */
data class PublishDescribeBean(val describe: String?)
