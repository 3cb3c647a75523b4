/*
 * Watches the Screenshots subfolder of the public Pictures and DCIM directories and turns each
 * file created there into a screenshot interaction event tagged with the activity's class name.
 * startListening creates one FileObserver per existing folder and stores it in a shared list.
 * stopListening stops and clears every stored observer, so the two calls should be paired to avoid
 * leaving watchers running.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.FileObserver

import com.obridex.accountprotection.collection.core.Collector
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import java.io.File

class ScreenshotObserver {
    /**
     * Every observer started by startListening is kept here so stopListening can stop it.
     */
    private val observers = mutableListOf<FileObserver>()
    companion object {

        // Public directories that may contain a Screenshots folder
        private val screenshotDirs = listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        )
    }
    fun startListening(activity: Activity, callback: Collector.CollectorCallback) {
        try {
            TSLog.d(
                activity.applicationContext, TSModuleInfoRiskIDImp,
                "startScreenshotObserverIfEnabled: screenshot observer - enabled",
            )

            screenshotDirs.forEach { rootDir ->
                val screenshotsDir = File(rootDir, "Screenshots")
                // Missing folders are skipped; with neither present no observer is created and no
                // events are reported.
                if (screenshotsDir.exists()) {
                    // Only CREATE events are requested; path is the new file's name relative to
                    // the watched folder and may be null.
                    val observer = object : FileObserver(screenshotsDir, CREATE) {
                        override fun onEvent(event: Int, path: String?) {
                            // onEvent runs on the observer's background thread, so the callback is
                            // invoked off the main thread.
                            if (event and CREATE != 0) {
                                val time = System.currentTimeMillis()
                                TSLog.d(
                                    activity.applicationContext, TSModuleInfoRiskIDImp,
                                    "Screenshot was taken: $path"
                                )
                                val screenshotEvent = InteractionCollector.ScreenshotEvent(
                                    "interaction",
                                    "screenshot",
                                    time,
                                    activity.localClassName,
                                    path
                                )
                                callback.addToCollectionResult(
                                    screenshotEvent
                                )

                            }
                        }
                    }
                    observer.startWatching()
                    observers.add(observer)
                }
            }

        } catch (t: Throwable) {
            // Observers started before a failure remain in the list and are still stopped by
            // stopListening.
            TSLog.e(
                activity.applicationContext, TSModuleInfoRiskIDImp,
                "startScreenshotObserverIfEnabled: screenshot observer - failed to start"
                , t
            )
        }
    }

    fun stopListening(context: Context) {
        TSLog.d(
            context,
            TSModuleInfoRiskIDImp,
            "stopScreenshotObserver: screenshot observer - disabled",
        )

        observers.forEach { it.stopWatching() }
        // Clearing lets a later startListening build a fresh set without reusing stopped
        // observers.
        observers.clear()
    }

}
