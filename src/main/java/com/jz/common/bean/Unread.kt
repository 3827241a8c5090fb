package com.jz.common.bean

/**
 * 审批未读数量（审批中/审批通知）；目前没有读取其中的字段
 */
class Unread
