/*
 * Caches each company's list of team ids on two levels: an in-memory map and a JSON string stored
 * in DataStoreProxy under "<companyId>_teams". getCompanyTeam checks memory first and then disk.
 * Only when request is true does it call the group-list service and write the result back to both
 * levels. putCompanyTeam and putCompanyTeamSingle update only the memory map, which is a plain
 * HashMap with no locking.
 */
package com.jz.common.manager

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.BuglyUtils

object CompanyTeamIdManager {
    /**
     * Keys may be null. A key mapped to null looks the same to getCompanyTeam as a missing key.
     */
    private val mapCompanyTeam: HashMap<String?, MutableList<String>?> = HashMap()

    @JvmStatic
    fun getCompanyTeam(companyId: String?, request: Boolean? = false): List<String>? {
        try {
            val cacheList = mapCompanyTeam[companyId]
            if (cacheList == null) {
                // Example: companyId "42" gives the key "42_teams", and a null id gives
                // "null_teams".
                val cacheKey = companyId + "_teams"
                val listStr: String? =
                        DataStoreProxy.instance().getValue<String>(cacheKey, "", "work_message_company")
                var listTeams: MutableList<String>? = null
                val gson = Gson()
                if (!TextUtils.isEmpty(listStr)) {
                    listTeams = gson.fromJson(listStr, object : TypeToken<MutableList<String>?>() {}.type)
                }
                // The disk value is returned without being copied into the memory map, so each
                // call without request reads and parses it again until something fills the map.
                if (request == true) {
                    // The service hands back its list as a return value, so this method waits for
                    // that call to finish.
                    val groupTeams = CommonCallServiceRepository.getGroupListSync(companyId)?.toMutableList()
                    // 接口未返回数据时沿用本地缓存
                    if (groupTeams.isNullOrEmpty() && !listTeams.isNullOrEmpty()) {
                        return listTeams
                    }
                    // An empty server result is stored only when the disk cache was also empty; it
                    // then replaces the cached list on disk and in memory.
                    DataStoreProxy.instance().putValueSync(cacheKey, gson.toJson(groupTeams), "work_message_company")
                    putCompanyTeam(companyId, groupTeams)
                    return groupTeams
                } else {
                    return listTeams
                }
            } else {
                return cacheList
            }

        } catch (e: Exception) {
            // Any failure in parsing, storage or the service call is reported through BuglyUtils
            // and turned into null.
            e.printStackTrace()
            BuglyUtils.postCachedException(e)
            return null
        }
    }


    @JvmStatic
    fun putCompanyTeam(companyId: String?, listTeam: MutableList<String>?) {
        mapCompanyTeam[companyId] = listTeam
    }


    /**
     * 单独添加进mapCompanyTeam
     */
    @JvmStatic
    fun putCompanyTeamSingle(companyId: String?, teamId: String?) {
        if (teamId == null)
            return
        // If no list is cached for the company, add is skipped and the key ends up mapped to null,
        // so the team id is not recorded.
        var list = mapCompanyTeam[companyId]
        list?.add(teamId)
        mapCompanyTeam[companyId] = list
    }
}
