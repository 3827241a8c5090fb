package com.torlanex.scaffold

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jz.basic.recyclerview.viewholder.ViewBindingHolder

/**
 * 基于泛型内联创建 ViewBinding
 */
inline fun <reified T : ViewBinding> createViewBindingHolder(parent: ViewGroup) =
    ViewBindingHolder(
        (T::class.java.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(T::class.java, LayoutInflater.from(parent.context), parent, false)) as T
    )
