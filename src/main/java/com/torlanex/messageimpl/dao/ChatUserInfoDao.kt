/*
 * Reads and writes chat_user_info rows for an owner, group and uid through Room. Both update
 * methods run as one transaction each. They look up the stored rows, skip any incoming row equal
 * to a stored one, delete the old rows for what is left, then insert. Each reports what it
 * actually wrote.
 */
package com.torlanex.messageimpl.dao

import android.util.Pair
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torlanex.messageimpl.bean.po.ChatUserInfoPo

@Dao
abstract class ChatUserInfoDao {

    /**
     * Fetches the stored rows of the given uids for one ownId and groupId pair during the batch update.
     */
    @Query("select * from chat_user_info where own_id=:ownId and group_id=:groupId and uid in (:uids)")
    protected abstract fun queryChatUserInfo(ownId: Long,groupId:Long,uids: List<Long>): List<ChatUserInfoPo>?

    /**
     * 查询自身在某群，某人的信息
     */
    @Query("select * from chat_user_info where own_id=:ownId and group_id=:groupId and uid=:uid")
    abstract fun queryChatUserInfo(ownId: Long, groupId: Long, uid: Long): List<ChatUserInfoPo>?

    /**
     * 查询某会话类型下 某个能唯一标识会话标识符的人的信息
     */
    @Query("select * from chat_user_info where own_id=:ownId and class_type=:classType and group_id=:groupId")
    abstract fun queryChatUserInfo(ownId: Long, classType: String, groupId: Long): List<ChatUserInfoPo>?

    /**
     * 查询自身在某群，某人的信息
     */
    @Query("select * from chat_user_info where own_id=:ownId and class_type=:classType and group_id=:groupId and uid = :uid")
    abstract fun queryChatUserInfo(ownId: Long, classType: String, groupId: Long, uid: Long): List<ChatUserInfoPo>?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrReplace(chatUserInfoPo: ChatUserInfoPo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrReplace(chatUserInfoPos: Collection<ChatUserInfoPo>): List<Long>

    @Query("delete from chat_user_info where own_id=:ownId and group_id=:groupId and uid=:uid")
    abstract fun delete(ownId: Long, groupId: Long,uid:Long): Int

    @Query("delete from chat_user_info where id=:id")
    abstract fun delete(id: Long): Int

    /**
     * 更新或插入用户信息表数据
     */
    @Transaction
    open fun update(chatUserInfoPo: ChatUserInfoPo): Boolean {
        // Equality is ChatUserInfoPo's equals. If an incoming row matches any stored row for this
        // owner, group and uid, nothing is written and false is returned.
        val oldUserInfoPo = queryChatUserInfo(chatUserInfoPo.ownId, chatUserInfoPo.groupId,chatUserInfoPo.uid)
        return if (oldUserInfoPo.isNullOrEmpty() || !oldUserInfoPo.contains(chatUserInfoPo)) {
            // Clears every stored row for this owner, group and uid first, so that after the
            // insert only the new row remains for them.
            delete(chatUserInfoPo.ownId, chatUserInfoPo.groupId, chatUserInfoPo.uid)
            insertOrReplace(chatUserInfoPo)
            true
        } else false
    }

    /**
     * 批量更新或插入用户信息表数据
     */
    @Transaction
    open fun update(chatUserInfoPos: Collection<ChatUserInfoPo>?): Set<ChatUserInfoPo> {
        // Runs one query per (ownId, groupId) group for its uids and drops incoming rows equal to
        // any fetched row. For example, with A unchanged and B edited, the query returns stored A
        // and old B, so only B is left. Null input leaves this null.
        val needInsertOrUpdate = chatUserInfoPos
            ?.filterNotNull()
            ?.run {
                // 按 ownId 和 groupId 分组，减少数据库查询
                groupBy { Pair(it.ownId, it.groupId) }.flatMap { entry ->
                    queryChatUserInfo(entry.key.first, entry.key.second, entry.value.map { it.uid }).orEmpty()
                }.let { this - it.toSet() }
            }

        if (!needInsertOrUpdate.isNullOrEmpty()) {
            needInsertOrUpdate.forEach { delete(it.ownId, it.groupId, it.uid) }
            insertOrReplace(needInsertOrUpdate)
        }
        // Returns the rows written, with duplicates merged. It is empty when the input was null or
        // every row was unchanged.
        return needInsertOrUpdate?.toSet() ?: emptySet()
    }

}
