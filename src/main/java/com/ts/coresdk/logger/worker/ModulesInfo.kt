package com.ts.coresdk.logger.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ts.coresdk.controllers.TSDataSyncServerController

/**
 * Worker that sends the buffered log entries of the modules named in its input data (key
 * [KEY_MODULES_INFO]); it is scheduled with a network constraint by the log sync controller.
 */
class ModulesInfo(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val names = inputData.getStringArray(KEY_MODULES_INFO) ?: return Result.success()
        TSDataSyncServerController.sendPendingData(KEY_MODULES_INFO, names)
        return Result.success()
    }

    companion object {
        const val KEY_MODULES_INFO = "modulesInfo"
    }
}
