/*
 * Keeps a map of chat user records keyed by uid and uses it to rewrite names and head pictures
 * inside message beans. initializeCache fills the map with every non-null record.
 * onUserInfoCacheChanged adds only records matching this syncer's classType and groupId.
 * syncChatUserInfo then reads the map. All three hold the same lock, so an update never runs
 * partway through a sync. A later record for the same uid replaces the earlier one.
 */
package com.dortario.util

import com.dortario.common.MessageBean
import com.google.gson.Gson
import com.torlanex.messageimpl.bean.po.ChatUserInfoPo
import org.json.JSONObject

class ChatUserInfoSyncer(val classType: String, val groupId: Long) {

    /// 聊天用户信息缓存表，key为UID
    private val mCache: MutableMap<Long, ChatUserInfoPo> = HashMap()
    private val mUserInfoSyncLock = Object()
    private val mGson = Gson()

    /**
     * 对聊天用户信息缓存进行初始化
     */
    fun initializeCache(users: Collection<ChatUserInfoPo>?): Unit = synchronized(mUserInfoSyncLock) {
        users?.filterNotNull()?.forEach { po ->
            mCache[po.uid] = po
        }
    }

    /// 信息缓存变更通知
    fun onUserInfoCacheChanged(users: Collection<ChatUserInfoPo>?): Unit = synchronized(mUserInfoSyncLock) {
        users?.filterNotNull()?.filter { it.classType == classType && it.groupId == groupId }?.forEach { po ->
            mCache[po.uid] = po
        }
    }

    /// 同步列表中的聊天用户信息
    /// 如果缓存的信息为空时，采用列表中携带的值，非空时采用缓存中的值
    fun syncChatUserInfo(beans: List<MessageBean>?): Unit = synchronized(mUserInfoSyncLock) {
        beans?.filterNotNull()?.forEach { bean ->
            // Step 1. 对实体对象信息进行同步
            val userInfo = try {
                // A msg_sender that is null or not a number gives a null userInfo, so the bean
                // keeps its own values.
                bean.msg_sender?.toLong()?.let { mCache[it] }
            } catch (e: Exception) {
                null
            }
            val realName = userInfo?.name
            val headPic = userInfo?.headPic

            val beanUserInfo = bean.user_info
            beanUserInfo?.also {
                // Blank or missing cached values never overwrite the bean's existing fields.
                if (!realName.isNullOrBlank()) {
                    beanUserInfo.full_name = realName
                }
                if (!headPic.isNullOrBlank()) {
                    beanUserInfo.head_pic = headPic
                }
            }

            // Step 2. 对JSON文本进行同步
            val userInfoJson = bean.user_info_json ?: ""
            // A null or malformed JSON string, or a uid that is missing or not a number, throws
            // and is ignored, leaving user_info_json unchanged. The uid here comes from the JSON
            // itself, not from msg_sender.
            try {
                val obj = JSONObject(userInfoJson)
                val uid = obj.getString("uid").toLong()
                val cachedInfo = mCache[uid]
                val cachedName = cachedInfo?.name
                val cachedHeadPic = cachedInfo?.headPic

                if (!cachedName.isNullOrBlank()) {
                    obj.put("real_name", cachedName)
                }
                if (!cachedHeadPic.isNullOrBlank()) {
                    obj.put("head_pic", cachedHeadPic)
                }
                // Writes the JSON back even when nothing was put, which may reformat the text.
                bean.user_info_json = obj.toString()
            } catch (e: Exception) {}
        }
    }
}
