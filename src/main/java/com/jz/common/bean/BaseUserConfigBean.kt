package com.jz.common.bean

/**
 * 个人设置
 */
data class BaseUserConfigBean(
    //首页拼图活动开关
    var index_puzzle_activity: Int = 1,
    //拍照水印开关
    var photo_watermark: Int = 1,
    //开启后可查询公司示例项目
    var example_project: Int = 0,
    //拍照位置开关
    var photo_local: Int = 1,
    //开启后可查看合创展示
    var cooperate_show: Int = 1,
    //开启后可查看动态
    var activity_show: Int = 1,
)
