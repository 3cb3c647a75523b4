/*
 * Queues one-time background jobs through WorkManager, and each job runs only while a network
 * connection is available.
 */
package com.ts.coresdk.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker

object WorkScheduler {

    /**
     * Built once and shared by every request, since the constraint never changes.
     */
    private val networkConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun <T : Worker> enqueueWork(context: Context, workerClass: Class<T>, inputData: Data?) {
        val builder = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(networkConstraints)

        // Input data is optional; without it the worker receives empty input.
        inputData?.let {
            builder.setInputData(it)
        }

        val request = builder.build()
        WorkManager.getInstance(context.applicationContext).enqueue(request)
    }
}
