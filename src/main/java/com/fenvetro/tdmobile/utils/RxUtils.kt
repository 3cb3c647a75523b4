/*
 * Wraps a Single<String> so that each error resubscribes it after a delay, up to maxRetries times.
 * Each error is zipped with a counter from 1 to maxRetries, and a timer that fires after the
 * chosen delay triggers the resubscription.
 */
package com.fenvetro.tdmobile.utils

import com.fenratia.thinkorswim.Log
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class RxUtils {
    companion object {
        const val LOG_TAG = "RxUtils"
    }

    fun addLinearRetry(single: Single<String>, delaySeconds: Long, maxRetries: Int): Single<String> {
        // Once the range is used up the zip completes, so errors after maxRetries retries are not
        // retried.
        val retryHandlerFunction = { fs: Flowable<Throwable> ->
            fs.zipWith(Flowable.range(1, maxRetries), BiFunction<Throwable, Int, Int>({ err, retryCount ->
                Log.d(LOG_TAG, "error $err")
                retryCount
                }))
                    .flatMap { retryCount ->
                        val d = delaySeconds.toLong()
                        Log.d(LOG_TAG, "retry $retryCount")
                        Flowable.timer(d, TimeUnit.SECONDS)
                    }

        }
        return single
                .retryWhen(retryHandlerFunction)
    }

    fun addExponentialRetry(single: Single<String>, maxRetries: Int): Single<String> {
        val retryHandlerFunction = { fs: Flowable<Throwable> ->
            fs.zipWith(Flowable.range(1, maxRetries), BiFunction<Throwable, Int, Int>({ err, retryCount ->
                Log.d(LOG_TAG, "error $err")
                retryCount
            }))
                .flatMap { retryCount ->
                    val d = retryCount.toDouble().pow(2).toLong()
                    // The delay is the retry count squared, in seconds: 1, 4 and 9 for the first
                    // three retries.
                    Log.d(LOG_TAG, "retry $retryCount with delay $d")
                    Flowable.timer(d, TimeUnit.SECONDS)
                }

        }
        return single
            .retryWhen(retryHandlerFunction)
    }
}
