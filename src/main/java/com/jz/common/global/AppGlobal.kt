/*
 * Process-wide holder for the Application, created by activate, which registers lifecycle
 * callbacks that keep a stack of live activities for the top-activity lookups. activate must run
 * before instance is read, since instance throws an Error rather than creating anything.
 * Activities are pushed on creation and dropped on destruction, and the newest entry counts as the
 * top; postMainApp queues work on the main looper.
 */
package com.jz.common.global

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.FragmentActivity

import java.util.Stack

class AppGlobal private constructor(val application: Application) {

    companion object {
        const val TAG = "AppGlobal"

        @Volatile
        var sInstance: AppGlobal? = null

        /**
         * Facade for your Application. Place in Application#onCreate():
         *
         * `AppGlobal.activate(this);`
         */
        @JvmStatic
        fun activate(application: Application) {
            // Calling activate again replaces the instance, and the new one registers a second set
            // of callbacks on the same Application.
            sInstance = AppGlobal(application)
        }

        /**
         * NOTE!!! Call AppGlobal#activate(Application) first. It's a good idea
         * to call it in Application#onCreate().
         */
        @JvmStatic
        val instance: AppGlobal
            get() {
                // The lock only guards a second null read that throws; nothing is created here.
                if (sInstance == null) {
                    synchronized(AppGlobal::class.java) {
                        sInstance
                            ?: throw Error("AppGlobal is no instantiate! Call AppGlobal#activate(Application) first. It's a good idea to call it in Application#onCreate()")
                    }
                }
                return sInstance!!
            }
    }

    var logLevel = 0
    private val handlerMain = Handler(Looper.getMainLooper())
    private val lifecycleCallback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // A nonempty stack plus FLAG_ACTIVITY_BROUGHT_TO_FRONT skips the push; with an empty
            // stack the activity is always recorded.
            if (!store.isEmpty() && (activity.intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                // 被带到前台的Activity，不重复添加
                return
            }
            store.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Records a resumed activity when nothing is tracked, such as one created before the
            // callback was registered.
            if (store.isEmpty()) {
                store.add(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            store.remove(activity)
        }
    }


    var store = Stack<Activity>()

    fun postMainApp(runnable: Runnable) {
        handlerMain.post(runnable)
    }

    /**
     * Prefers the newest FragmentActivity even if plain activities sit above it, then the last
     * entry; lastElement throws on an empty stack, caught here as null.
     */
    val topActivity: Activity?
        get() {
            return try {
                val fs = store.findLast { it is FragmentActivity }
                if (fs is FragmentActivity) {
                    return fs
                }

                return store.lastElement()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * 找到任意一个，不过滤Dialog（可能为空）
     * 有可能拿到的Activity被销毁了，使用时须注意
     */
    fun getAnyTopActivity(): Activity? {
        return try {
            store.lastElement()
        } catch (e: Exception) {
            null
        }
    }

    fun getTopActivity(outActivity: Activity?): Activity? {
        // Keeps outActivity only while it is neither destroyed nor finishing, otherwise falls back
        // to topActivity.
        return if (outActivity == null || outActivity.isDestroyed || outActivity.isFinishing) topActivity else outActivity
    }


    fun hasActivity(clazz: Class<*>): Boolean {
        for (i in 0 until store.size) {
            val element = store[i]
            // Exact class match: a subclass instance does not count.
            if (element.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    init {
        this.application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }
}
