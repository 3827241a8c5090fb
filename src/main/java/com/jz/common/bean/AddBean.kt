package com.jz.common.bean

/**
 * 图片宫格中的“添加”按钮占位项
 */
class AddBean
