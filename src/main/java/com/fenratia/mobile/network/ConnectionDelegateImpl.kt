package com.fenratia.mobile.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.subjects.BehaviorSubject

/**
 * An implementation of the [ConnectivityDelegate] interface that provides the current connection state and
 * notifies observers of any changes to it, using the system [ConnectivityManager].
 *
 * @param applicationContext The application context.
 * @property connectedSubject A [BehaviorSubject] that keeps track of the connectivity state. Initially, it is set to true.
 */
@Deprecated("Refer MOBILE-75877 for details")
class ConnectionDelegateImpl(private val applicationContext: Context) : ConnectivityDelegate {

    /**
     * The subject starts at true, so subscribers see "connected" before any real signal arrives.
     */
    override val connected: BehaviorSubject<Boolean>
        get() = connectedSubject

    private val connectedSubject = BehaviorSubject.createDefault(true)

    /** Registers a default network callback, falling back to a broadcast receiver when not permitted. */
    init {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // The default-network callback can throw SecurityException on some devices, for
            // example without network-state permission; that case falls back to the legacy
            // broadcast.
            cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Availability alone is not trusted; the network must also report isConnected.
                    connectedSubject.onNext(cm.getNetworkInfo(network)?.isConnected == true)
                }

                override fun onUnavailable() {
                    connectedSubject.onNext(false)
                }

                override fun onLost(network: Network) {
                    connectedSubject.onNext(false)
                }
            })
        } catch (e: SecurityException) {
            // The fallback publishes the current state right away, because broadcasts only report
            // later changes.
            registerConnectivityReceiver(cm = cm)
        }
    }
    
    /**
     * Updates the current state of network connection and also notifies via [connectedSubject].
     */
    private fun updateConnectionState(cm: ConnectivityManager) {
        // With no active network the state becomes false.
        connectedSubject.onNext(cm.activeNetworkInfo?.isConnected ?: false)
    }

    /**
     * Initializes and registers a [BroadcastReceiver] for the connectivity change
     * configured through the [IntentFilter], and updates the connectivity state.
     *
     * @param cm The [ConnectivityManager] used for managing network operations.
     */
    private fun registerConnectivityReceiver(cm: ConnectivityManager) {
        updateConnectionState(cm = cm)
        // The receiver is registered on the application context and never unregistered, so it
        // lives as long as the process.
        applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                updateConnectionState(cm = cm)
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
