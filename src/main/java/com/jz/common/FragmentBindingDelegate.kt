/*
 * Creates a fragment's view binding on first access by calling the binding class's static
 * bind(View) method, then reuses it. It clears the binding when the view lifecycle is destroyed.
 * It may only be read while the fragment has a view, because requireView and viewLifecycleOwner
 * need one.
 */
package com.jz.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Fragment的ViewBinding委托，通过反射调用bind创建，视图销毁时释放
 */
class FragmentBindingDelegate<VB:ViewBinding>(private val clazz:Class<VB>):ReadOnlyProperty<Fragment,VB> {
     private var binding:VB? = null
    private var isInitialized = false
    private val getBinding: VB get() = binding!!

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (!isInitialized){
            // The observer is added once per view, and onDestroy resets the flag so a recreated
            // view gets a fresh binding.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver{
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    binding = null
                    isInitialized = false
                }
            })
            @Suppress("UNCHECKED_CAST")
            binding = clazz.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as VB
            isInitialized = true
        }
        return getBinding
    }
}
