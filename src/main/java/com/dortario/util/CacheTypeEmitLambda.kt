/*
 * Emits the given type, falling back to the global class type, then to an empty string.
 */
package com.dortario.util

import com.dortario.constance.GlobalVariable
import kotlinx.coroutines.flow.FlowCollector

class CacheTypeEmitLambda(private val type: String?){
    suspend fun emitType(collector: FlowCollector<String?>) {
        collector.emit(type ?: GlobalVariable.getClassType() ?: "")
    }
}
