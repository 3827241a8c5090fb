/*
 * Keeps one lazily created JGJMqttManager and a Bundle that can be reused between calls.
 * startTopicEidService writes eid, pid, uid and token into that Bundle and passes it to
 * onStartCommand. stopTopicService calls onDestroy and empties the kept Bundle but leaves the
 * manager in place.
 */
package com.jz.mqtt

import android.app.Application
import android.os.Bundle

object JGJMqttHelper {

    private var jgjMqttManager: JGJMqttManager? = null

    private var intentReuse: Bundle? = null

    /**
     * @param application 上下文
     * @param topicForEid 企业ID
     * @param uid 用户ID
     * @param tokenGo TOKEN
     * @param pid 项目ID
     */
    @JvmStatic
    fun startTopicEidService(
        application: Application, topicForEid: String, uid: String, tokenGo: String,pid:String? = null) {
        if (jgjMqttManager == null) {
            jgjMqttManager = JGJMqttManager()
        }
        try {
            // Clears and refills the kept Bundle when there is one; otherwise starts a new one.
            val intent = (intentReuse?.apply { this.clear() } ?: Bundle()).apply {
                putString(JGJMqttConfig.KEY_EID, topicForEid)
                putString(JGJMqttConfig.KEY_PID, pid)
                putString(JGJMqttConfig.KEY_UID, uid)
                putString(JGJMqttConfig.KEY_TOKEN, tokenGo)
            }
            // The Bundle is kept for reuse only when onStartCommand does not return true.
            if (jgjMqttManager?.onStartCommand(application, intent) != true) {
                intentReuse = intent
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed start drops the kept Bundle, so the next call builds a fresh one.
            intentReuse = null
        }
    }

    @JvmStatic
    fun stopTopicService(application: Application) {
        jgjMqttManager?.onDestroy()
        intentReuse?.clear()
    }

}
