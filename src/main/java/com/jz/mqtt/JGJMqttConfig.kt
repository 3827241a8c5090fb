/*
 * Builds MQTT connection values from a Bundle of string extras: a "jgb-" user name from the uid,
 * the token as password, and an enterprise topic, with eid and pid turned into empty strings when
 * absent. The device id comes from DataStoreProxy, or is a random UUID when nothing is stored yet.
 */
package com.jz.mqtt

import android.os.Bundle
import android.text.TextUtils
import com.jz.basic.datastore.DataStoreProxy
import java.util.UUID

class JGJMqttConfig(val bundle: Bundle?) {

    companion object {

        private const val KEY_SP = "jgb-app-device-id"

        const val KEY_EID = "jgb-enterprise-eid"
        const val KEY_PID = "jgb-enterprise-eid-pid"
        const val KEY_TOKEN = "jgb-token"
        const val KEY_UID = "jgb-uid"
        const val KEY_TOPIC = "jgb-topic"

        fun getDeviceId(): String {
            return "jgb-app-" + getSpDeviceId()
        }

        private fun getSpDeviceId(): String {
            var deviceId = DataStoreProxy.instance().getValue(KEY_SP,"")
            if (deviceId.isNullOrEmpty()) {
                deviceId = UUID.randomUUID().toString()
            }
            // Writes the id back on every call, whether it was read or just generated.
            DataStoreProxy.instance().putValue(KEY_SP, deviceId)
            return deviceId
        }
    }

    val userName: String get() {
        // A missing uid still yields "jgb-", never an empty name.
        return "jgb-" + (bundle?.getString(KEY_UID) ?: "")
    }

    val password: String get() {
        return (bundle?.getString(KEY_TOKEN) ?: "")
    }

    /**
     * For eid "88" this gives "jgb/enterprise/88"; an empty eid gives "" rather than a bare
     * prefix.
     */
    val topicForEid: String get() {
        val eid = this.eid
        if (TextUtils.isEmpty(eid)) {
            return ""
        }
        return "jgb/enterprise/$eid"
    }

    val eid: String get() {
        val eid = (bundle?.getString(KEY_EID) ?: "")
        if (TextUtils.isEmpty(eid)) {
            return ""
        }
        return eid
    }

    val pid: String get() {
        val pid = (bundle?.getString(KEY_PID) ?: "")
        // A pid of "0" counts as no project, so "0" returns "" while "12" returns "12".
        if (TextUtils.isEmpty(pid) || TextUtils.equals("0",pid)) {
            return ""
        }
        return pid
    }
}
