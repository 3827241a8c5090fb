package com.dortario.util

import kotlin.jvm.internal.Ref

/**
 * 创建有关组合数据类型的操作
 *
 * @param groupId 用于存放临时groupId
 * @param classType 用于存放临时classType
 * @return (id,type)，组合类型
 */
fun pairCombiner(
    groupId: Ref.ObjectRef<String>,
    classType: Ref.ObjectRef<String>
): suspend (String, String) -> Pair<String, String> = { id, type ->
    groupId.element = id
    classType.element = type
    Pair(id, type)
}
