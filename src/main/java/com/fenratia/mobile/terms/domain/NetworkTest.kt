/*
 * Reports network connectivity for an activity, either once as a boolean or continuously through a
 * NetworkListener. The listener path registers a default-network callback, and the nested Network
 * class turns its capability changes and losses into onChange calls. That callback is removed when
 * the owning lifecycle is destroyed. The one-shot check reads the mobile and Wi-Fi network states.
 */
package com.fenratia.mobile.terms.domain

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NetworkTest {

    companion object {
        fun isConnected(activity: Activity, listener: NetworkListener) {
            isConnectedNew(activity, listener);
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun isConnectedNew(activity: Activity, listener: NetworkListener) {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback is unregistered when the activity is destroyed, so it stops reporting to
            // the listener and no longer holds it.
            val callback = Network(listener)
            // If the activity is not a LifecycleOwner, no observer is added and the callback stays
            // registered.
            cm.registerDefaultNetworkCallback(callback);
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    cm.unregisterNetworkCallback(callback)
                }
            })
        }

        /**
         * Returns true when the mobile or Wi-Fi network is connected or connecting. A null network
         * info never matches, so a device with neither returns false.
         */
        fun isConnected(activity: Activity): Boolean {
            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTING) {
                return true;
            }
            if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTING ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED) {
                return true;
            }
            return false
        }
    }

    class Network(private val listener: NetworkListener): ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: android.net.Network, networkCapabilities: NetworkCapabilities) {
            // This runs on every capability change of the default network, so the listener may
            // receive the same value repeatedly.
            val hasInternetCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            listener.onChange(hasInternetCapability);
        }

        override fun onLost(network: android.net.Network) {
            listener.onChange(false);
        }
    }

}
