/*
 * Reports each fragment attach from the platform fragment manager as a navigation event to the
 * collector callback, logging the fragment's simple class name first. It is limited to API 26 and
 * above because android.app.FragmentManager.FragmentLifecycleCallbacks only exists from that
 * level, and its parameters arrive nullable.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi

import com.obridex.accountprotection.collection.core.Collector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

@RequiresApi(Build.VERSION_CODES.O)
class ActivityFragmentLifecycleCallbacksAttach(var collectorCallback: Collector.CollectorCallback) :
    FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager?, fragment: Fragment?, context: Context?) {
            super.onFragmentAttached(fm, fragment, context)
            val currentTime = System.currentTimeMillis()
            val fragmentClassName = fragment?.javaClass?.simpleName
            val packageName = context?.applicationContext?.packageName

            context?.let { TSLog.d(it, TSModuleInfoRiskIDImp, "Fragment Attached - Name: $fragmentClassName") }

            // The target joins package and simple class name, e.g. com.example.app plus
            // LoginFragment gives com.example.app.LoginFragment; a null fragment or context puts
            // the text null in that part instead of dropping the event.
            collectorCallback?.addToCollectionResult(
                InteractionCollector.NavigationEvent(
                    "interaction",
                    "fragment_load",
                    currentTime,
                    "$packageName.$fragmentClassName"
                )
            )
        }
}
