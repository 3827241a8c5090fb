/*
 * Loads a list of FileBean on a background thread and delivers it on the thread that called start.
 * Each start first runs doStart, which creates a handler bound to the caller's looper and calls
 * onPreExecute. A new thread then runs doingWork and posts the result as a Message. The handler
 * passes the list to the private onPostExecute, which clears the queue, drops the handler, calls
 * block and then the overridable hook. Subclasses supply the listing by overriding doingWork.
 */
package com.jz.filemanager.async

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jz.filemanager.content.FileBean
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

/**
 * Description 文件异步获取
 */
@Suppress("UNCHECKED_CAST")
open class FileAsync(private var context: Context, private var block: (List<FileBean>?) -> Unit) {

    /**
     * 定义文件OTHER消息
     */
    private fun getOTHER(): Int {
        // Code for filter-based loads; handleMessage never reads what, so both codes are delivered
        // the same way and serve only for removeMessages.
        return 20
    }

    private fun getLIST(): Int {
        return 21
    }

    /**
     * 上下文softReference
     */
    private val softReference: SoftReference<Context> by lazy {
        SoftReference(context)
    }


    /**
     * 上下文context
     */
    protected fun getContext(): Context? {
        return getSoftReference().get()
    }

    /**
     * 消息处理handler
     */
    private var handler: FileAsyncHandler? = null

    /**
     * hander定义内部类
     */
    private class FileAsyncHandler(fileAsync: FileAsync) : Handler(Looper.myLooper()!!) {

        /**
         * Held weakly so a queued message does not keep FileAsync alive; if it was collected, the
         * result is silently dropped.
         */
        private val weakReference: WeakReference<FileAsync> by lazy {
            /*不直接持有FileAsync对象，改成弱引用类型：WeakReference*/
            WeakReference<FileAsync>(fileAsync)
        }

        override fun handleMessage(msg: Message) {
            val any = msg.obj
            // A non-list obj becomes null here, so block then receives null.
            val fileList = any as? MutableList<FileBean>
            val fileAsync = weakReference.get()
            fileAsync?.onPostExecute(fileList)
        }

    }

    /**
     * 执行预先方法
     */
    protected open fun onPreExecute() {}

    /**
     * 后续执行方法
     */
    protected open fun onPostExecute() {}

    /**
     * 上下文softReference
     */
    @JvmName("softReferenceOf")
    private fun getSoftReference(): SoftReference<Context> {
        return softReference
    }

    /**
     * 处理异步文件加载
     */
    internal fun start(filePath: String) {
        doStart()
        // Runs doingWork off the caller's thread; only the posted message returns to the caller's
        // looper.
        thread {
            val fileBean = doingWork(filePath)
            sendMessage(getLIST(), fileBean)
        }
    }

    /**
     * 按过滤条件加载文件
     */
    fun start(filterArray: Array<String>) {
        doStart()
        thread {
            // 获取文件列表
            val fileBean2 = doingWork(filterArray)
            // 发送消息
            sendMessage(getOTHER(), fileBean2)
        }
    }

    /**
     * 获取文件列表
     */
    internal open fun doingWork(filePath: String): List<FileBean>? {
        // The default yields null, so block receives null unless a subclass overrides this.
        return null
    }

    protected open fun doingWork(filterArray: Array<String>): List<FileBean>? {
        return null
    }

    /**
     * 执行后操作
     */
    private fun onPostExecute(fileBeanList: List<FileBean>?) {
        // 移除handler中的消息
        handler?.removeMessages(getLIST())
        handler?.removeMessages(getOTHER())
        handler?.removeCallbacksAndMessages(null)
        // Cleared so the next start builds a fresh handler on its own calling thread.
        handler = null
        // The callback runs before the onPostExecute hook.
        block.invoke(fileBeanList)
        onPostExecute()
    }

    /**
     * 开始执行
     */
    private fun doStart() {
        if (null == handler)
            // Bound to Looper.myLooper(), so start must run on a thread with a looper such as the
            // main thread, or the !! throws.
            handler = FileAsyncHandler(this)
        onPreExecute()
    }

    /**
     * 发送hander消息
     */
    private fun sendMessage(messageWhat: Int, messageObj: Any?) {
        // Does nothing when handler is null, and the result is then lost.
        handler?.apply {
            val msg = Message.obtain()
            msg.what = messageWhat
            msg.obj = messageObj
            this.sendMessage(msg)
        }
    }

}
