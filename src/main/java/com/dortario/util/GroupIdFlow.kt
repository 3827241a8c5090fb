package com.dortario.util

import com.dortario.constance.GlobalVariable
import kotlinx.coroutines.flow.FlowCollector

/**
 * 创建有关groupId的flow
 *
 * @return 发送groupId的flow代码块
 */
fun groupIdFlow(requestId: String?): suspend FlowCollector<String>.() -> Unit = {
    emit(requestId ?: GlobalVariable.getGroupId() ?: "")
}
