/*
 * Observes the "permission-change" data bus channel and refreshes permissions over HTTP for each
 * config it receives. When the config carries an eid, permissions are fetched for that eid, and
 * again with the pid when pid is set.
 */
package com.dortario.util

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dortario.constance.GlobalVariable
import com.jz.basic.databus.DataBus
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.repo.JudgeCallServiceRepository
import com.jz.mqtt.JGJMqttConfig

object MqttCommonMessageUtils {
     @JvmStatic
     fun initMqtt(){
         DataBus.instance().with<JGJMqttConfig?>("permission-change").observeForeverIn(object :Observer<JGJMqttConfig?>{
             override fun onChanged(it: JGJMqttConfig?) {
                 if (it != null && !TextUtils.isEmpty(it.eid)) {
                     JudgeCallServiceRepository.getPermissionsHttp(it.eid, "").subscribe()
                     if (!TextUtils.isEmpty(it.pid))
                         JudgeCallServiceRepository.getPermissionsHttp(it.eid, it.pid).subscribe()
                 } else {
                     // Without a config or eid, the eid is first looked up from the global group
                     // ID and class type; the second, group-scoped fetch happens only when class
                     // type is "team".
                     val classType =GlobalVariable.getClassType()
                     val groupId = GlobalVariable.getGroupId()
                     CommonCallServiceRepository.getEidForApi(groupId, classType)
                         .map {
                             JudgeCallServiceRepository.getPermissionsHttp(it, "").subscribe()
                             if (TextUtils.equals(classType, "team"))
                                 JudgeCallServiceRepository.getPermissionsHttp(it, groupId).subscribe()
                         }.subscribe()
                 }
             }

         })
    }
}
