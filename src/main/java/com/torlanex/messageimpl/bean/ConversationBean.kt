/*
 * Holds one conversation's type, group or peer ID, and an optional display name and avatar.
 */
package com.torlanex.messageimpl.bean

class ConversationBean(

    /**
     * 会话类型
     */
    val classType: String,

    /**
     * 群ID，单聊时是单聊用户ID
     */
    val groupId: Long,

    /**
     * 会话名称，在没有名称的情况下则是群名，用户名
     */
    val conversationName: String?,

    /**
     * 会话头像，在没有头像的情况下则是用户或群头像
     */
    val conversationAvatar: String?,
)
