/*
 * Keeps one Paho MQTT client connected for the app and subscribed to the topics of every config it
 * has been given. It forwards each incoming message to JGJMqttMessageAnalysis together with the
 * config stored under that message's topic. onStartCommand is the entry point: the first call
 * builds the client, options, reconnection thread and network listener, and later calls either add
 * a topic or switch credentials. Most connection attempts go through doClientConnection, and
 * retries are serialized on the handler thread by reConnection, which network changes,
 * foregrounding, failed connects and lost connections all call. onDestroy tears everything down so
 * that a later start is fresh.
 */
package com.jz.mqtt

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.jz.basic.log.LogProxy
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class JGJMqttManager {

    /**
     * True once initService has built the client; release resets it, so the next onStartCommand
     * builds everything again.
     */
    private var initService: Boolean = false
    /**
     * Most recently applied config; its userName and password are compared with incoming ones to
     * choose between adding a topic and reconnecting.
     */
    private var config: JGJMqttConfig? = null
    /**
     * Maps each config's topicForEid to that config; startSubscribeToTopic subscribes these after
     * every connect, and messageArrived looks configs up here by topic.
     */
    private var configMap: HashMap<String, JGJMqttConfig?>? = null
    /**
     * Delay in milliseconds before retrying when there is no network, a connect fails or the
     * connection is lost; foregrounding and network changes use 1000 instead.
     */
    private val timeReconnection: Long = 15000L
    private var mqttAndroidClient: MqttAndroidClient? = null
    private var mMqttConnectOptions: MqttConnectOptions? = null
    private var networkListener: JGJNetworkListener? = null
    /**
     * Runs reConnectionRunnable on the MQTT_RECONNECTION thread; it stays null until initService,
     * so reConnection does nothing before then.
     */
    internal var handlerWork: Handler? = null
    //mqtt服务器地址；系统属性 app.server.mqtt 指定替代服务器的MQTT地址时连它（每次连接时读取）
    private val serverURI get() = System.getProperty("app.server.mqtt") ?: "ssl://mqtt.example:8883"

    init {
        // The observer is registered from the main looper because lifecycle observers must be
        // added on the main thread.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    // Coming to the foreground schedules a connect check in one second.
                    reConnection(1000L)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    // In the background, pending retries are dropped; later reConnection calls
                    // from the network listener or connectionLost can still post new ones.
                    handlerWork?.removeCallbacks(reConnectionRunnable)
                }
            })
        }
    }

    /**
     * Returns false only when the service is running, the credentials are unchanged and the topic
     * is already stored; every other path applies the new config and returns true.
     */
    fun onStartCommand(context: Application, intent: Bundle?): Boolean {
        //配置是否要改变
        if (initService && configMap?.isNotEmpty() == true) {
            val configNew = JGJMqttConfig(intent)
            if (TextUtils.equals(configNew.userName, config?.userName)
                && TextUtils.equals(configNew.password, config?.password)
            ) {//用户未切换，取消订阅，重新订阅topic
                val containKey = configMap?.containsKey(configNew.topicForEid) ?: false
                if (containKey) {
                    return false//未切换
                } else {
                    config = configNew
                    // A config whose topicForEid is null is stored under the empty key, and
                    // subscribeToTopic later skips it.
                    configMap?.put(config?.topicForEid ?: "", config)
                    addSubscribeEidService(config)
                    return true
                }

            } else {
                //新的用户重新连接
                if (!TextUtils.equals(configNew.userName, config?.userName)) {
                    // Only a new userName drops earlier topics; a password-only change keeps them
                    // and reconnects with all of them.
                    configMap?.clear()//新的用户清空订阅
                }

                config = configNew
                configMap?.put(config?.topicForEid ?: "", config)
                changeUserInfoService()
                return true
            }

        } else {
            // The service is not running yet, or no config is stored: start from a new map holding
            // only this config.
            configMap = HashMap()
            //未启动
            config = JGJMqttConfig(intent);
            configMap?.put(config?.topicForEid ?: "", config)
            initService(context)
        }
        return true
    }

    /**
     *前后台切换账户时，取消订阅，重新订阅topic
     */
    private fun addSubscribeEidService(configNew: JGJMqttConfig?) {
        // When offline, the scheduled reconnect subscribes every stored topic, this one included,
        // once the connect succeeds.
        unsubscribeTopic(configNew?.topicForEid)
        if (mqttAndroidClient?.isConnected == true) {
            subscribeToTopic(configNew?.topicForEid)
        } else {
            reConnection(1000L)//断网 需要重连
        }
    }

    private fun changeUserInfoService() {
        // New credentials go into the shared options, which every later connect reads.
        mMqttConnectOptions?.userName = config?.userName
        mMqttConnectOptions?.password = config?.password?.toCharArray()
        //已经建立连接， 重新连接，周期性校验

        try {
            if (mqttAndroidClient?.isConnected == true) {
                // When connected, the client disconnects first, and
                // reconnectAfterDisconnectListener connects again with the updated options
                // whatever the disconnect outcome.
                mqttAndroidClient?.disconnect(null, reconnectAfterDisconnectListener)
            } else {
                mqttAndroidClient?.connect(mMqttConnectOptions, null, mqttActionListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            d(TAG, "用户资料变更，连接")
            d(TAG, e.toString())
        }
    }

    private fun initService(context: Application) {
        // The topic only gates the first connect: the client id passed to MqttAndroidClient is the
        // device id, and no connect is attempted when the topic is empty.
        val clientId = (config?.topicForEid ?: "")
        mqttAndroidClient =
            MqttAndroidClient(context, serverURI, JGJMqttConfig.getDeviceId()).apply {
                setCallback(mqttCallback) //设置监听订阅消息的回调
            }
        mqttAndroidClient?.setTraceEnabled(false)
        mMqttConnectOptions = MqttConnectOptions().apply {
            // With a clean session the broker keeps no subscriptions, which is why
            // mqttActionListener resubscribes all stored topics after each successful connect.
            isCleanSession = true //设置是否清除缓存
            connectionTimeout = 10 //设置超时时间，单位：秒
            keepAliveInterval = 20 //设置心跳包发送间隔，单位：秒
            userName = config?.userName //设置用户名
            password = config?.password?.toCharArray() //设置密码
        }
        // A dedicated thread keeps reconnect delays and the connects started by
        // reConnectionRunnable off the main thread.
        val handlerThread = HandlerThread("MQTT_RECONNECTION")
        handlerThread.start()
        handlerWork = Handler(handlerThread.getLooper())
        val result = !TextUtils.isEmpty(clientId)
        // Any network change schedules a connect check in one second; the listener exists before
        // the first connect because isConnectIsNormal asks it for network state.
        networkListener = JGJNetworkListener(context){
            d(TAG, "网络变化重新连接监听")
            reConnection(1000L)
        }
        if (result) {
            doClientConnection()
        }

        initService = true
    }

    /**
     * 连接MQTT服务器
     */
    private fun doClientConnection() {
        try {
            // Skips when already connected; when offline, isConnectIsNormal itself schedules the
            // next try, so this method needs no retry of its own.
            if ((mqttAndroidClient?.isConnected != true) && isConnectIsNormal()) {
                mqttAndroidClient?.connect(mMqttConnectOptions, null, mqttActionListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            d(TAG, "doClientConnection，连接")
            d(TAG, e.toString())
        }
    }


    /**
     * 判断网络是否连接
     * @return
     */
    private fun isConnectIsNormal(): Boolean {
        // A null listener counts as no network, which also schedules a retry.
        val connectivity = networkListener?.hasNetwork()
        if (connectivity == true) {
            d(TAG, "有网络")
        } else {
            d(TAG, "没有可用网络")
            reConnection(timeReconnection)
        }
        return connectivity ?: false
    }

    /**
     * A single shared instance lets removeCallbacks cancel exactly the pending attempt.
     */
    internal val reConnectionRunnable = Runnable{
        doClientConnection()
    }

    //当网络断开后需要重连
    internal fun reConnection(timeReconnection: Long) {
        // At most one attempt is pending: each call cancels the previous one and restarts the
        // delay, so calls at 0 ms and 500 ms with 1000 ms run once, at 1500 ms.
        handlerWork?.removeCallbacks(reConnectionRunnable)
        handlerWork?.postDelayed(reConnectionRunnable,timeReconnection)
    }

    /**
     * 取消订阅主题
     *
     * @param topic 主题
     */
    private fun unsubscribeTopic(topic: String?) {
        // Null or empty topics are ignored.
        if (TextUtils.isEmpty(topic)) {
            return
        }
        try {
            mqttAndroidClient?.unsubscribe(topic)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        d(TAG, "取消订阅 topic：")
        d(TAG, topic)
    }

    /**
     * 订阅某个主题
     *
     * @param topic 主题
     */
    fun subscribeToTopic(topic: String?) {
        if (TextUtils.isEmpty(topic)) {
            return
        }
        try {
            // QOS 2 requests exactly-once delivery; only MqttException is caught here.
            mqttAndroidClient?.subscribe(topic, QOS)
        } catch (e: MqttException) {
            e.printStackTrace()
        }
        d(TAG, "订阅 topic：")
        d(TAG, topic)
    }

    /**
     * 订阅所有
     */
    private fun startSubscribeToTopic() {
        // Each stored config's own topic is subscribed, so an entry under the empty key with a
        // null topic is skipped.
        configMap?.keys?.forEach {
            val topic = configMap?.get(it)?.topicForEid
            subscribeToTopic(topic)
        }
    }


    private fun stopSubscribeToTopic() {
        configMap?.keys?.forEach {
            val topic = configMap?.get(it)?.topicForEid
            unsubscribeTopic(topic)
        }

    }

    fun d(tag: String, msg: String?) {
        LogProxy.instance().d(tag, msg)
    }

    /**
     * The network listener and pending retries are stopped and the callback is cleared before
     * disconnecting, so the teardown cannot schedule a new connect.
     */
    private fun release() {
        networkListener?.destroy()
        networkListener = null
        handlerWork?.removeCallbacks(reConnectionRunnable)
        // quitSafely lets messages that are already due run, then ends the reconnection thread.
        handlerWork?.looper?.quitSafely()
        handlerWork = null
        mqttAndroidClient?.setCallback(null)
        mqttAndroidClient?.unregisterResources()
        try {
            mqttAndroidClient?.disconnect() //关闭连接
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            d(TAG, "服务关闭释放disconnect 异常$e")
        }
        mqttAndroidClient = null
        mMqttConnectOptions = null
        config = null
        configMap?.clear();
        configMap = null
        // Reset last so the next onStartCommand takes the first-start path.
        initService = false

    }

    fun onDestroy() {
        d(TAG, "服务关闭释放： ")
        release()
    }

    private val reconnectAfterDisconnectListener: IMqttActionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            // Reconnects with the updated options after either outcome.
            doClientConnection()
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            exception?.printStackTrace()
            doClientConnection()
        }
    }

    private val mqttActionListener: IMqttActionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            d(TAG, "连接成功 topic: ")
            //订阅主题
            startSubscribeToTopic()
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            exception?.printStackTrace()
            d(TAG, "连接失败 ")
            // A failed connect retries after 15 seconds.
            reConnection(timeReconnection)
        }
    }

    //订阅消息的回调
    private val mqttCallback: MqttCallback = object : MqttCallback {
        override fun connectionLost(cause: Throwable?) {
            d(TAG, "连接断开 ")

            // A null cause returns without scheduling anything; only a loss with a cause triggers
            // the 15 second retry.
            if (cause == null) {
                return
            }
            //连接丢失后，一般在这里面进行重连
            reConnection(timeReconnection)
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            // The payload is decoded with the platform default charset; a null message becomes an
            // empty string, which the analysis ignores.
            val s = message?.payload?.let { String(it) } ?: ""
            d(TAG, "收到消息：")
            d(TAG, s)
            d(TAG, "topic")
            d(TAG, topic)
            // A non-null topic that is not in configMap gives a null config, so the analysis posts
            // nothing.
            val config = configMap?.get(topic)
            JGJMqttMessageAnalysis.messageAnalysis(topic,s,config)
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {}
    }

    companion object {
        const val TAG = "JGJMqttManager"
        const val QOS = 2
        const val MQTT_TOPIC_MULTIPLE = true

        const val MQTT_RECONNECTION = "MQTT_RECONNECTION"

    }


}
