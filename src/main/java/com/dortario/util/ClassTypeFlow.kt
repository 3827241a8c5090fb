package com.dortario.util

import com.dortario.constance.GlobalVariable
import kotlinx.coroutines.flow.FlowCollector

/**
 * 创建有关类型的flow
 *
 * @param requestClassType 传参
 * @return 发送类型的flow代码块
 */
fun classTypeFlow(requestClassType: String?): suspend FlowCollector<String>.() -> Unit = {
    emit(requestClassType ?: GlobalVariable.getClassType() ?: "")
}
