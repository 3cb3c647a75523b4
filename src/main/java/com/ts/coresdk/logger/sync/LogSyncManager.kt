/*
 * Process-wide owner of the log sync controller. It pairs LogDataSource storage with
 * TSLogServerProvider, and it hands each queued record or flush request to that controller.
 * TSLogger reaches it only through getOrCreate.
 */
package com.ts.coresdk.logger.sync

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.controllers.TSDataSyncServerController
import com.ts.coresdk.controllers.TSSendDataWorkerInfo
import com.ts.coresdk.logger.worker.ModulesInfo
import com.ts.coresdk.logger.db.LogDataSource
import com.ts.coresdk.logger.db.TSLogEntity
import com.ts.coresdk.logger.network.TSLogServerProvider

class LogSyncManager(context: Context) {

    private val syncController = TSDataSyncServerController(
        context,
        LogDataSource(context),
        TSLogServerProvider(context),
        100,
        15_000L,
        TSSendDataWorkerInfo(ModulesInfo::class.java, "modulesInfo")
    )

    fun enqueue(info: ITSModuleInfo, log: TSLogEntity) {
        syncController.addData(log, info)
    }

    fun flush(info: ITSModuleInfo) {
        syncController.triggerData(null, null, info)
    }

    companion object {
        @Volatile
        private var instance: LogSyncManager? = null

        // [PERFORMANCE] Check duplo evita o lock sincronizado nas N-1 chamadas subsequentes.
        @JvmStatic
        fun getOrCreate(context: Context): LogSyncManager =
            instance ?: synchronized(this) {
                // The manager keeps the application context, so no activity or service context is
                // retained. Only the context passed on the first call is used, and later ones are
                // ignored.
                instance ?: LogSyncManager(context.applicationContext).also {
                    instance = it
                }
            }
    }
}
