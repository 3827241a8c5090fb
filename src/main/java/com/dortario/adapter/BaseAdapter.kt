/*
 * Gives BaseQuickAdapter subclasses typed ViewBinding holders: each row is inflated from the
 * binding class given as the second type argument, and the subclass's convert receives the
 * binding.
 */
package com.dortario.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * Layout id 0 is passed because rows come from the binding instead.
 */
abstract class BaseAdapter<T, VB : ViewBinding>(list: List<T>? = null) :
    BaseQuickAdapter<T, BaseCommonViewHolder<VB>>(0, list) {
    // 通过反射调用泛型中 ViewBinding 的 inflate 方法创建布局
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseCommonViewHolder<VB> =
        BaseCommonViewHolder(
            (this.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
                .let {
                    // Reads the direct generic superclass, so a subclass must extend BaseAdapter
                    // directly with concrete types.
                    it as Class<VB>
                    // Calls the static inflate with a null receiver and attachToParent false,
                    // leaving attachment to the RecyclerView.
                    it.getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.java
                    ).invoke(
                        null,
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ) as VB
                })

    override fun convert(holder: BaseCommonViewHolder<VB>, item: T) {
        convert(holder.viewBinding, item)
    }

    abstract fun convert(viewBinding:VB, item: T)
}
