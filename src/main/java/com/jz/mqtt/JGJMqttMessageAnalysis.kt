/*
 * Turns an MQTT JSON payload into a DataBus event by reading its "type" field. If the type equals
 * one of the three constants and the topic is the config's topicForEid, it posts to the DataBus
 * channel named by that type. The permission-change channel receives the whole config; the other
 * two receive its eid, or an empty string when eid is null.
 */
package com.jz.mqtt

import android.text.TextUtils
import com.jz.basic.databus.DataBus
import org.json.JSONObject

object JGJMqttMessageAnalysis {
    const val TYPE_CHANGE_PERMISSION = "permission-change"
    const val TYPE_CHANGE_PERMISSION_PHP = "php-permission-change"
    const val TYPE_CHANGE_APPROVAL = "approval-change"

    /**
     * Example: payload {"type":"approval-change"} on a topic equal to config.topicForEid posts
     * config.eid to the approval-change channel; the same payload on any other topic posts
     * nothing.
     */
    fun messageAnalysis(topic: String?, jsonStr: String?, config: JGJMqttConfig?) {
        if (TextUtils.isEmpty(jsonStr)) {
            return
        }
        // Malformed JSON yields null here, so type is null and no branch posts.
        val messageJson = try {
            JSONObject(jsonStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // a missing "type" must not throw out of the MQTT callback
        val type = messageJson?.optString("type")
        //表示eid所有权限变化
        if (type == TYPE_CHANGE_PERMISSION
            && topic == config?.topicForEid
        ) {
            DataBus.instance().with<JGJMqttConfig?>(TYPE_CHANGE_PERMISSION)
                .postData(config)
        } else if (type == TYPE_CHANGE_PERMISSION_PHP
            && topic == config?.topicForEid
        ) {
            DataBus.instance().with<String>(TYPE_CHANGE_PERMISSION_PHP)
                .postData(config?.eid ?: "")
        } else if (type == TYPE_CHANGE_APPROVAL
            && topic == config?.topicForEid
        ) {
            DataBus.instance().with<String>(TYPE_CHANGE_APPROVAL)
                .postData(config?.eid ?: "")
        }
    }
}
