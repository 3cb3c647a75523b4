package com.fenratia.thinkorswim

import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthCodeProvider
import com.fenvetro.tdmobile.android.net.TransportService
import com.fenvetro.tosmobile.model.CreateAuthCodeLO

/**
 * Helpers for live objects that must not outlive a connection.
 */
object LiveObjectUtil {
    /**
     * Drops the auth-code live object and the provider bound to it, so that the next session
     * creates a new one and never hands out an auth code issued in the session being stopped.
     * Called by the transport service before it stops its sessions.
     */
    @Suppress("UNUSED_PARAMETER")
    fun removeAuthCodeLiveObjects(application: TDApplication, transportService: TransportService) {
        LiveObjectRegistry.defaultRegistry().unregister(CreateAuthCodeLO.ID)
        application.providersCache?.providers?.remove(AuthCodeProvider::class.java)
    }
}
