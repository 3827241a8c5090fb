/*
 * Watches for an internet-capable Wi-Fi or cellular network and runs the supplied block whenever
 * the system reports one as available; losses are only logged. Construction registers the callback
 * with the application-level connectivity service, so `destroy` must be called to unregister it
 * when the listener is no longer wanted. `hasNetwork` is a separate query of the currently active
 * network and does not depend on the callback having fired.
 */
package com.jz.mqtt

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.jz.basic.log.LogProxy

class JGJNetworkListener(val context: Context, blockChangeNetwork: () -> Unit) {

    /**
     * Registered in init and unregistered in destroy, so the same object must be passed to both
     * calls.
     */
    private val back = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // 网络可用的回调
            super.onAvailable(network)
            LogProxy.instance().d("JGJNetworkListener", "网络可用")
            // The system can report each matching network separately, for example Wi-Fi and
            // cellular, so this block may run more than once per connection change.
            blockChangeNetwork.invoke()
        }

        override fun onLost(network: Network) {
            // 当框架的网络严重中断或正常故障结束时调用
            super.onLost(network)
            LogProxy.instance().d("JGJNetworkListener", "当框架的网络严重中断或正常故障结束时调用")
        }
    }

    private var connectivityManager: ConnectivityManager? = null

    //判断是否有网络
    fun hasNetwork(): Boolean {
        // API 23 and above only checks that an active network exists; older versions ask whether
        // its info is available. A null manager makes both branches return false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager?.activeNetwork != null
        } else {
            connectivityManager?.activeNetworkInfo?.isAvailable == true
        }
    }

    init {
        // Uses the application context so the service is not tied to the lifetime of a
        // shorter-lived context.
        connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network matches if it has the internet capability and either of the two transports,
        // since listed transport types are alternatives.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)//WIFI网络
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)//蜂窝网络
            .build()
        connectivityManager?.registerNetworkCallback(request, back)
    }


    //销毁
    fun destroy() {
        connectivityManager?.unregisterNetworkCallback(back)
    }

}
