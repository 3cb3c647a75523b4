package com.ts.coresdk.controllers

import android.content.Context
import androidx.annotation.Keep
import androidx.work.Data
import androidx.work.Worker
import com.ts.coresdk.work.WorkScheduler

/**
 * Names the worker a controller schedules to send its buffered items once the device is online,
 * and the input data key under which the worker gets the subsystem names of the modules to send.
 */
@Keep
class TSSendDataWorkerInfo<W : Worker>(val workerClass: Class<W>, val dataKey: String) {

    fun schedule(context: Context, subSystemNames: Array<String>) {
        val inputData = Data.Builder().putStringArray(dataKey, subSystemNames).build()
        WorkScheduler.enqueueWork(context, workerClass, inputData)
    }
}
