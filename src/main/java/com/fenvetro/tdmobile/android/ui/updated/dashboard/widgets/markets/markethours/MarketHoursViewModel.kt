/*
 * Exposes a text countdown to the next market open or close, driven by login state. Auth events
 * attach or detach a ticking liveData. Each tick fetches the current time range through the
 * repository, keeping it cached until stale, and emits a localized "until open" or "until close"
 * string. Logout and login errors clear the text to an empty string.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthEvent
import com.fenvetro.tdmobile.android.app.auth.AuthEventLiveData
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.TimeRangeResponse
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours.domain.isStale
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MarketHoursViewModel(
    application: Application,
    private val timeRangesRepository: TimeRangesRepository
) : MvvmViewModel(app = (application as TDApplication)) {

    private val authEvents = AuthEventLiveData(tdApplication.authenticationManager)
    /**
     * A zero timeout cancels the loop as soon as no observer is active. The block restarts when
     * one becomes active again.
     */
    private val timerLiveData: LiveData<String> = liveData(Dispatchers.IO, 0L) {
        while(currentCoroutineContext().isActive) {
            handleTimerTick(this)
        }
    }
    val marketHoursLiveData: LiveData<String> = buildMarketHoursLiveData()
    private var currentTimeRange: TimeRangeResponse? = null

    private fun buildMarketHoursLiveData(): MediatorLiveData<String> {
        return MediatorLiveData<String>().apply {
            // LOGIN and RESTORE_LOGIN start the countdown. LOGOUT and LOGIN_ERROR stop it and
            // blank the text. Other events leave it unchanged.
            addSource(authEvents) {
                when (it) {
                    AuthEvent.LOGIN, AuthEvent.RESTORE_LOGIN -> {
                        attachTimerLiveData(this)
                    }
                    AuthEvent.LOGOUT, AuthEvent.LOGIN_ERROR -> {
                        detachTimerLiveData(this)
                        value = ""
                    }
                    else -> {}
                }
            }
            // Covers a session that is already authenticated when the view model is built, so the
            // timer does not wait for an auth event.
            if (tdApplication.authenticationManager.isAuthenticated) {
                attachTimerLiveData(this)
            }
        }
    }

    private fun attachTimerLiveData(mediatorLiveData: MediatorLiveData<String>) {
        // MediatorLiveData rejects adding the same source again with a different observer, so the
        // old registration is removed first. This keeps repeated login events from throwing.
        detachTimerLiveData(mediatorLiveData)
        mediatorLiveData.addSource(timerLiveData) {
            mediatorLiveData.value = timerLiveData.value
        }
    }

    private fun detachTimerLiveData(mediatorLiveData: MediatorLiveData<String>) {
        mediatorLiveData.removeSource(timerLiveData)
    }

    /**
     * Each call does one iteration of the loop. On success it emits at most once and waits
     * TIMER_TICK_DELAY. On error it emits an empty string and backs off for ERROR_REQUEST_DELAY
     * before the next fetch attempt.
     */
    private suspend fun handleTimerTick(scope: LiveDataScope<String>) {
        val now = Calendar.getInstance().time
        val timeRangeResponse = getCurrentTimeRange(now)
        if(timeRangeResponse.isError) {
            scope.emit("")
            delay(ERROR_REQUEST_DELAY)
        } else {
            // A successful response with no range emits nothing, but the one-second delay still
            // applies.
            timeRangeResponse.timeRange?.also {
                val currentTime = Calendar.getInstance().time
                // A range still ahead counts down to its start as "until open". Otherwise it
                // counts down to its end as "until close".
                if (it.isAfter(currentTime)) {
                    scope.emit(formatMarketPeriod(currentTime, it.startTime, true))
                } else {
                    scope.emit(formatMarketPeriod(currentTime, it.endTime, false))
                }
            }
            delay(TIMER_TICK_DELAY)
        }
    }

    private suspend fun getCurrentTimeRange(dateNow: Date): TimeRangeResponse {
        // Reuses the cached response until isStale reports it stale for dateNow, then asks the
        // repository for the next valid range. An error response is cached the same way.
        if(currentTimeRange.isStale(dateNow)) {
            currentTimeRange = timeRangesRepository.getNextValidTimeRange(dateNow)
        }
        return currentTimeRange!!
    }

    private fun formatMarketPeriod(from: Date, to: Date, opening: Boolean): String {
        // The singular label comes from day_cc and the plural from days_until_open. The result is
        // then wrapped in the open or close template chosen by the opening flag.
        val period = formatPeriodBetween(from, to, getDayLabel(), getDaysUntilOpenLabel())
        return if(opening) {
            formatUntilOpen(period)
        } else {
            formatUntilClose(period)
        }
    }

    private fun getDayLabel(): String {
        return getString(R.string.day_cc)
    }

    private fun getDaysUntilOpenLabel(): String {
        return getString(R.string.days_until_open)
    }

    private fun formatUntilOpen(period: String): String {
        return getString(R.string.until_open, period)
    }

    private fun formatUntilClose(period: String): String {
        return getString(R.string.until_close, period)
    }

    companion object {
        /**
         * One-second refresh while ranges load, and a one-minute retry wait after an error
         * response.
         */
        const val TIMER_TICK_DELAY = 1000L
        const val ERROR_REQUEST_DELAY =  60 * 1000L
    }
}
