package com.torlanex.workerimpl.database

import android.content.Context

import com.torlanex.workerimpl.database.dao.WorkTypeDao
import com.jz.common.provider.IService

/****
 * @Describe 提供一些公共的Dao
 *
 */
interface DaoOfWorkProvider : IService {
    /***
     * 获取工种的Dao
     */
    fun getWorkTypeDao(context: Context? = null): WorkTypeDao
}
