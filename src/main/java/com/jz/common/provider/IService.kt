package com.jz.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 服务级别的标识 接口
 * 用于描述类型
 */
interface IService : IProvider
