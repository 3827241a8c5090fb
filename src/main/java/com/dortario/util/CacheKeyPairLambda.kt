/*
 * Writes the given group id and class type into two shared reference cells, then returns both
 * values unchanged as a pair.
 */
package com.dortario.util

import kotlin.jvm.internal.Ref

class CacheKeyPairLambda(private val groupId: Ref.ObjectRef<String?>,private val classType: Ref.ObjectRef<String?>){

    suspend operator fun invoke(groupId: String?, classType: String?): Pair<String?, String?> {
        this.groupId.element = groupId
        this.classType.element = classType

        return groupId to classType
    }
}
