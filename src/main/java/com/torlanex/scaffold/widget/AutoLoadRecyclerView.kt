/*
 * Pauses Glide image requests while the list is dragged or settling, and resumes them once
 * scrolling goes idle. The scroll listener is added once, in init. Both branches act only when the
 * view's context is a LifecycleOwner in the RESUMED state. Any other context, or a host that is
 * not resumed, leaves Glide's request state unchanged.
 */
package com.torlanex.scaffold.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * 该RecyclerView监听滚动事件，并且配合Glide图像加载框架，在滚动时暂停图像加载功能，结束滚动时进行唤醒请求
 */
class AutoLoadRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0)
    :RecyclerView(context,attrs,defStyleAttr){

    init {
        this.addOnScrollListener(object:OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This is null when the context is not a LifecycleOwner, and null then fails both
                // RESUMED checks below.
                val lifecycle = getLifecycleOwner()?.lifecycle?.currentState
                when(newState){
                    SCROLL_STATE_IDLE->{//滚动结束时唤醒请求
                        //需要判断当前的Activity是否存活及结束
                        if(lifecycle != Lifecycle.State.RESUMED)
                            // This return exits onScrollStateChanged itself, not just the when
                            // branch.
                            return
                        Glide.with(context).resumeRequests()
                    }
                    SCROLL_STATE_SETTLING,SCROLL_STATE_DRAGGING->{//滚动时暂停请求
                        if(lifecycle != Lifecycle.State.RESUMED)
                            return
                        Glide.with(context).pauseRequests()
                    }
                }
            }
        })
    }

    private fun getLifecycleOwner():LifecycleOwner?{
        // A wrapping context that is not itself a LifecycleOwner gives null, since no unwrapping
        // is done.
        return context as? LifecycleOwner
    }
}
