/*
 * Finds a coarse region once in the background and publishes it. start runs the service's Single
 * on the io scheduler, wrapped in RxUtils exponential retry with MAX_RETRIES, and then parses the
 * result into a Location. The result goes into a BehaviorSubject that starts at UNKNOWN, so each
 * subscriber first gets the latest value. On success the service is released, and any later start
 * does nothing; on error UNKNOWN is emitted again and the service is kept, so start can run again.
 */
package com.fenvetro.tdmobile.utils.location

import com.fenvetro.tdmobile.utils.RxUtils
import com.fenratia.thinkorswim.Log
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class LocationUtils(
        locationService: LocationService,
        private val rxUtils: RxUtils
) {

    private val locationSubject: BehaviorSubject<Location> = BehaviorSubject.createDefault<Location>(Location.UNKNOWN)

    // Signal that resource can be released and cleared once used
    private var locationService: LocationUtils.LocationService? = locationService

    fun start(): LocationUtils {
        val service = this.locationService
        if (service != null) {
            rxUtils.addExponentialRetry(service.run(), LocationUtils.MAX_RETRIES)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ data ->
                        val location = service.parse(data)
                        Log.d(LOG_TAG, "found $location")
                        locationSubject.onNext(location)
                        releaseResources()
                    }) { e ->
                        Log.d(LOG_TAG, "location error: $e")
                        // Subscribers see a second UNKNOWN here, after the default one.
                        locationSubject.onNext(LocationUtils.Location.UNKNOWN)
                    }
        }
        return this
    }

    val locationObservable : Observable<Location>
        get() = this.locationSubject

    fun releaseResources() {
        Log.d(LOG_TAG, "release resources")
        // Nulling this makes the service != null check in start fail from now on.
        this.locationService = null
    }


    enum class Location {
        USA,
        EU,
        UNKNOWN;

        constructor()
    }

    interface LocationService {
        fun run(): Single<String>

        fun parse(script: String): Location
    }

    companion object {

        const val LOG_TAG = "LocationUtils"
        const val MAX_RETRIES = 20
    }
}
