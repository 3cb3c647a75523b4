/*
 * Tracks the device's default network through a ConnectivityManager callback and turns its changes
 * into delayed notifications for registered listeners. Capability updates record the last-seen
 * internet capability and the Wi-Fi and cellular transports. Gaining internet, or a transport
 * change on a VPN network, schedules an "available" notice after 500 ms. Losing the network, or
 * losing both transports, posts a "lost" notice at once and cancels any pending "available". When
 * the stats engine reports the default network activated, a "slow" notice is scheduled for 10 s
 * later; it is cancelled on deactivation, on reset or when listening is disabled. All notices run
 * as Runnables on the main-thread handler.
 */
package com.fenvetro.tdmobile.android.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper

import com.fenratia.thinkorswim.Log

import java.util.concurrent.CopyOnWriteArraySet

class NetworkMonitor(context: Context) {
    companion object {
        private val TAG = NetworkMonitor::class.java.simpleName

        // delay in milliseconds before listeners are notified about a slow network
        private const val NETWORK_SLOW_DELAY = 10_000L
        /**
         * Delay in milliseconds before an "available" notice is delivered after a capability
         * change.
         */
        const val NETWORK_AVAILABLE_DELAY = 500L
        const val MAX_REQUEST_DELAY_INTERVAL = 20_000
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Every task is posted here, so listeners are always called on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each task is a single instance, so removeCallbacks can cancel every pending posting of it.
     */
    private val slowTask = NetworkSlowTask()
    private val availableTask = NetworkAvailableTask()
    private val lostTask = NetworkLostTask()

    /**
     * Copy-on-write set: listeners can be added or removed while a task iterates, and duplicates
     * are ignored.
     */
    private val listeners = CopyOnWriteArraySet<NetworkStatusListener>()
    private val statsEngine = NetworkStatsEngine()

    /**
     * Last values seen in onCapabilitiesChanged, compared against the next update to detect
     * transitions.
     */
    private var wifiTransport = false
    private var cellularTransport = false
    private var validated = false

    init {
        statsEngine.addListener(this::onDefaultNetworkState)
    }

    private fun onDefaultNetworkState(activated: Boolean) {
        if (activated) {
            handler.postDelayed(slowTask, NETWORK_SLOW_DELAY)
        } else {
            cancelPendingTasks()
        }
    }

    fun addNetworkListener(listener: NetworkStatusListener) {
        listeners.add(listener)
    }

    private fun cancelPendingTasks() {
        handler.removeCallbacks(slowTask)
        handler.removeCallbacks(availableTask)
        handler.removeCallbacks(lostTask)
    }

    /**
     * The active network counts only if its capabilities include NET_CAPABILITY_INTERNET; no
     * active network or no capabilities gives false.
     */
    private fun hasValidatedNetwork(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        return if (activeNetwork == null)
            false
        else {
            connectivityManager.getNetworkCapabilities(activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        }
    }

    /**
     * Unregistering a callback that was never registered throws, so failures are logged rather
     * than propagated; pending tasks are cancelled either way.
     */
    fun disableNetworkListening() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Log.e(TAG, "disableNetworkListening failed - ${e.message}")
        }
        cancelPendingTasks()
    }

    fun enableNetworkListening() {
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Log.e(TAG, "enableNetworkListening failed - ${e.message}")
        }
    }

    fun getSessionStatsEngine(): SessionStatsEngine = statsEngine

    fun isNetworkAvailable(): Boolean = hasValidatedNetwork()

    fun removeNetworkListener(listener: NetworkStatusListener) {
        if (!listeners.remove(listener)) {
            Log.d(TAG, "Attempt to remove non registered listener: $listener")
        }
    }

    fun reset() {
        statsEngine.reset()
        cancelPendingTasks()
    }

    private inner class NetworkAvailableTask : Runnable {
        override fun run() {
            Log.w(TAG, "Network is available")
            for (listener in listeners) {
                listener.onNetworkStatusChanged(true)
            }
        }
    }

    private inner class NetworkLostTask : Runnable {
        override fun run() {
            Log.w(TAG, "Network is lost")
            for (listener in listeners) {
                listener.onNetworkStatusChanged(false)
            }
        }
    }

    private inner class NetworkSlowTask : Runnable {
        override fun run() {
            Log.w(TAG, "Network is slow")
            for (listener in listeners) {
                listener.onNetworkIsSlow()
            }
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        ///////////////////////////////////////////////////////////////////////////
        // Connectivity & Network Monitor
        ///////////////////////////////////////////////////////////////////////////
        override fun onAvailable(network: Network) {
            Log.w(TAG, "The default network is now: $network")
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            val validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val wifiTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val cellularTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            Log.w(TAG, "The default network changed capabilities: netId $network $networkCapabilities")
            // Example: an update with internet that follows one without it, or the very first
            // update since the field starts false, schedules "available" in 500 ms.
            if (validated && !this@NetworkMonitor.validated) { // plugged in network
                handler.postDelayed(availableTask, NETWORK_AVAILABLE_DELAY)
            } else if (validated && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                // transport changed
                if (this@NetworkMonitor.wifiTransport != wifiTransport || this@NetworkMonitor.cellularTransport != cellularTransport) {
                    // if network became inactive
                    if (!wifiTransport && !cellularTransport) {
                        // Both transports are gone while the VPN still reports internet, so a
                        // pending "available" is dropped and "lost" is reported now.
                        handler.removeCallbacks(availableTask)
                        handler.post(lostTask)
                    } else {
                        handler.postDelayed(availableTask, NETWORK_AVAILABLE_DELAY)
                    }
                }
            }
            // Stored after the comparisons so the next update compares against this one.
            this@NetworkMonitor.wifiTransport = wifiTransport
            this@NetworkMonitor.cellularTransport = cellularTransport
            this@NetworkMonitor.validated = validated
        }

        override fun onLost(network: Network) {
            // Cleared so that the next network gaining internet counts as a fresh connection and
            // schedules "available".
            validated = false
            Log.e(TAG, "The application no longer has a default network. The last default network was $network")
            handler.removeCallbacks(availableTask)
            handler.post(lostTask)
        }
    }
}
