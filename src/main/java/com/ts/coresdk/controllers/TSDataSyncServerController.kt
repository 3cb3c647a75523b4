package com.ts.coresdk.controllers

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSTimer
import com.ts.coresdk.logger.sink.CryptoLogSink
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Buffers items in a [TSDataSource] and hands them to a [TSDataSyncServer]: when the buffer of a
 * module reaches bufferSize items, every bufferInterval milliseconds, or at once on triggerData.
 * A bufferSize or bufferInterval of zero or less turns that trigger off. With a worker info the
 * periodic send is left to that worker, which runs only while the device is online.
 *
 * All work on the source and the server runs on one background thread of the controller, so a
 * source is never used from two threads at a time and callers (such as logging) never wait on
 * storage.
 */
@Keep
class TSDataSyncServerController<T, E>(
    context: Context,
    private val dataSource: TSDataSource<T>,
    private val server: TSDataSyncServer<T, E>,
    private var bufferSize: Int,
    private var bufferInterval: Long,
    private val workerInfo: TSSendDataWorkerInfo<*>?
) {
    private val appContext: Context = context.applicationContext
    private val executor = Executors.newSingleThreadExecutor()
    private val timer = TSTimer()

    /** Modules that have put items in the source, by subsystem name. */
    private val modules = ConcurrentHashMap<String, ITSModuleInfo>()

    /** Set while a scheduled worker has not run yet, so an offline device does not pile up workers. */
    @Volatile
    private var workerScheduled = false

    init {
        workerInfo?.let { controllers[it.dataKey] = this }
        scheduleTimer()
    }

    fun addData(data: Any?, moduleInfo: ITSModuleInfo) {
        submit(moduleInfo) {
            @Suppress("UNCHECKED_CAST")
            dataSource.addData(data as T, moduleInfo)
            sendIfFull(moduleInfo)
        }
    }

    fun addData(dataList: List<Any?>, moduleInfo: ITSModuleInfo) {
        submit(moduleInfo) {
            @Suppress("UNCHECKED_CAST")
            dataSource.addData(dataList as List<T>, moduleInfo)
            sendIfFull(moduleInfo)
        }
    }

    /**
     * Sends the buffered items of the module now, followed by the given items (if any), with the
     * extra value passed to the server.
     */
    fun triggerData(dataList: List<Any?>?, extra: E?, moduleInfo: ITSModuleInfo) {
        submit(moduleInfo) {
            val items = ArrayList<T>()
            if (dataSource.isNotEmpty(moduleInfo)) {
                items.addAll(dataSource.fetchAndRemove(moduleInfo))
            }
            @Suppress("UNCHECKED_CAST")
            dataList?.let { items.addAll(it as List<T>) }
            if (items.isNotEmpty()) {
                server.sendDataToServer(items, extra, moduleInfo)
            }
        }
    }

    fun changeParameters(bufferSize: Int, bufferInterval: Long, moduleInfo: ITSModuleInfo) {
        submit(moduleInfo) {
            this.bufferSize = bufferSize
            this.bufferInterval = bufferInterval
            scheduleTimer()
            sendIfFull(moduleInfo)
        }
    }

    private fun sendIfFull(moduleInfo: ITSModuleInfo) {
        if (bufferSize > 0 && dataSource.size(moduleInfo) >= bufferSize) {
            send(moduleInfo)
        }
    }

    private fun send(moduleInfo: ITSModuleInfo) {
        val items = dataSource.fetchAndRemove(moduleInfo)
        if (items.isNotEmpty()) {
            server.sendDataToServer(items, null, moduleInfo)
        }
    }

    private fun scheduleTimer() {
        if (bufferInterval <= 0) {
            timer.cancel()
            return
        }
        timer.scheduleTask(bufferInterval, object : TSTimer.ITSTimerTask {
            override fun doTask() {
                executor.execute {
                    try {
                        sendPeriodically()
                    } catch (t: Throwable) {
                        TSLog.e(appContext, CryptoLogSink, "periodic data sync failed", t)
                    }
                }
            }
        })
    }

    /**
     * Runs on the controller's thread: hands the modules that have buffered items to the worker,
     * or sends them directly when there is no worker or it cannot be scheduled.
     */
    private fun sendPeriodically() {
        if (workerScheduled) return
        val pending = modules.values.filter { dataSource.isNotEmpty(it) }
        if (pending.isEmpty()) return
        val names = pending.map { it.subSystemName() }.toTypedArray()
        if (workerInfo?.let { info -> runCatching { info.schedule(appContext, names) }.isSuccess } == true) {
            workerScheduled = true
        } else {
            pending.forEach { send(it) }
        }
    }

    /** Sends the buffered items of each named module that has items in the source. */
    fun sendModules(subSystemNames: Array<String>) {
        workerScheduled = false
        subSystemNames.mapNotNull { modules[it] }.forEach { moduleInfo ->
            submit(moduleInfo) {
                if (dataSource.isNotEmpty(moduleInfo)) {
                    send(moduleInfo)
                }
            }
        }
    }

    private fun submit(moduleInfo: ITSModuleInfo, block: () -> Unit) {
        modules[moduleInfo.subSystemName()] = moduleInfo
        executor.execute {
            try {
                block()
            } catch (t: Throwable) {
                // Reported under the crypto sink, whose logger is off, so a failure while storing
                // log entries does not produce new log entries.
                TSLog.e(appContext, CryptoLogSink, "data sync failed for ${moduleInfo.subSystemName()}", t)
            }
        }
    }

    companion object {
        /** Controllers that send through a worker, by the worker's data key. */
        private val controllers = ConcurrentHashMap<String, TSDataSyncServerController<*, *>>()

        /**
         * Called by the worker: sends the buffered items of the named modules through the
         * controller registered under dataKey in this process.
         */
        @JvmStatic
        fun sendPendingData(dataKey: String, subSystemNames: Array<String>) {
            controllers[dataKey]?.sendModules(subSystemNames)
        }
    }
}
