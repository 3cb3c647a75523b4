/*
 * Answers every PerformanceMonitor query with an empty result: the database size is zero, send,
 * clear and report each hand back a new Job, and every load completes asynchronously on the IO
 * dispatcher with an empty list. Nothing is stored between calls, so they need no order.
 */
package com.fenratia.thinkorswim.performance

import android.content.Context
import com.fenvetro.tdmobile.android.app.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class PerformanceMonitorImpl(appContext: Context, configuration: Configuration) : PerformanceMonitor {
    
    override val databaseSize: Long get() {
        return 0L
    }
    
    /**
     * A fresh Job() stays active until its holder completes or cancels it.
     */
    override fun sendDatabase() : Job = Job()
    
    override fun clearDatabase() : Job = Job()
    
    /**
     * Arguments are ignored; each call builds its own unparented scope.
     */
    override fun loadByDuration(
        fromTime: Long,
        toTime: Long,
        isAsc: Boolean,
        limit: Int
    ): Deferred<List<Event.Ping>> = CoroutineScope(Dispatchers.IO).async { emptyList() }
    
    override fun loadPingEvents(
        fromTime: Long,
        toTime: Long
    ): Deferred<List<Event.Ping>> = CoroutineScope(Dispatchers.IO).async { emptyList() }
    
    override fun loadAuthVerifyEvent(): Deferred<List<Event.AuthVerify>> = CoroutineScope(Dispatchers.IO).async { emptyList() }
    
    override fun loadLoginEvent(): Deferred<List<Event.Login>> = CoroutineScope(Dispatchers.IO).async { emptyList() }
    
    override fun loadLogoutEvent(): Deferred<List<Event.Logout>> = CoroutineScope(Dispatchers.IO).async { emptyList() }
    
    override fun loadDeviceEvent(): Deferred<List<Event.Device>> = CoroutineScope(Dispatchers.IO).async { emptyList() }
    
    override fun report(event: Event) : Job = Job()
}
