/*
 * Fetches the advertising id on the io scheduler with exponential retry. It publishes the id
 * through a subject that replays its latest value, so subscribers see the empty placeholder first
 * and then the id.
 */
package com.fenvetro.tdmobile.analytics.clickstream

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.utils.RxUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.fenratia.thinkorswim.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@AppScope
class AdvertisingManager @Inject constructor(
    private val application: TDApplication,
    private val rxUtils: RxUtils,
) {

    private val idSubject = BehaviorSubject.createDefault<String>("")
    val advertisingIdObservable: Observable<String>
        get() {
            // start() checks again under its lock, so concurrent readers still launch only one
            // fetch.
            if (subscription == null) {
                start()
            }

            return idSubject
        }

    private var subscription: Disposable? = null

    /**
     * The client call is deferred until something subscribes.
     */
    fun fetchId(): Single<String> {
        Log.d(LOG_TAG, "fetchId()")
        return Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(application).id }
    }

    @Synchronized
    fun start() {
        if (subscription == null) {
            // Once the retries run out, only a log line is written. The subject keeps its last
            // value, and because subscription stays set, start() never retries.
            subscription = rxUtils.addExponentialRetry(fetchId(), MAX_RETRIES)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Log.d(LOG_TAG, "advertising id fetch success: $it")
                    idSubject.onNext(it)
                }, {
                    Log.d(LOG_TAG, "advertising id fetch fail after max retries, error: $it")
                })
        }
    }

    companion object {
        const val LOG_TAG = "AdvertisingManager"

        // A blank string stands for a not yet known advertising id
        const val unknownId = ""

        const val MAX_RETRIES = 50
    }
}
