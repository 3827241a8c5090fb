package com.dortario.util

interface FormCacheOperation<T> {
    /**
     * 获取当前活动输入表单数据
     * @return 表单数据T
     */
    fun saveCache(): T

    /**
     * 获取缓存并恢复数据
     * @param cache 缓存表单数据类实例
     */
    fun getCache(cache: T?)

    /**
     * 当前活动模块键
     * @return 模块键
     */
    fun moduleKey(): String

    /**
     * 是否正在发布中
     * @return true表示正在发布，否则false
     */
    fun isPublish(): Boolean

    /**
     * 是否编辑状态
     * @return 默认为false 表示非编辑状态
     */
    fun isEdit(): Boolean {
        // Implementations that don't override this always report a non-edit state.
        return false
    }
}
