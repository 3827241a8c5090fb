package com.jz.common.bean

/**
 * 广告位信息；目前没有读取其中的字段
 */
class BaiduAdBean
