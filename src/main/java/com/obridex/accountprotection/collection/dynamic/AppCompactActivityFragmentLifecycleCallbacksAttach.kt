/*
 * Reports each fragment attach from the AndroidX support fragment manager as a navigation event,
 * mirroring the platform variant but with no API-level limit and with non-null arguments.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.obridex.accountprotection.collection.core.Collector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

class AppCompactActivityFragmentLifecycleCallbacksAttach(var collectorCallback: Collector.CollectorCallback) :
    FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            super.onFragmentAttached(fm, fragment, context)

            // The time is taken at attach, before logging, so the event reflects when the fragment
            // was attached.
            val currentTime: Long = System.currentTimeMillis()
            val fragmentClassName: String = fragment.javaClass.simpleName
            val packageName: String = context.applicationContext.packageName

            TSLog.d(
                context, TSModuleInfoRiskIDImp,
                "Fragment is Attached, Fragment Name: $fragmentClassName"
            )

            // collectorCallback is non-null, so this call is never skipped; the type and name
            // strings match the platform variant, so both fragment kinds are reported alike.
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
