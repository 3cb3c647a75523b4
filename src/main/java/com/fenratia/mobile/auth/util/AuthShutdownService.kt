/*
 * An unbound service that, on each start request, resets the current session through the injected
 * root component and then stops itself.
 */
package com.fenratia.mobile.auth.util

import android.content.Intent
import android.os.IBinder
import com.fenratia.mobile.auth.AuthenticationRootComponent
import dagger.android.DaggerService
import javax.inject.Inject

class AuthShutdownService : DaggerService() {

    @Inject
    lateinit var component: AuthenticationRootComponent

    /**
     * Binding is not supported, so clients can only start this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        component.service()
            .repository
            .resetCurrentSession()

        // Stops the service only if this is the latest start request, so a newer pending start
        // keeps it alive.
        stopSelf(startId)
        return super.onStartCommand(intent, flags, startId)
    }
}
