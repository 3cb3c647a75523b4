package com.fenratia.mobile.auth.domain.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.fenratia.mobile.auth.AuthenticationRootComponent

import dagger.android.DaggerService

import javax.inject.Inject

/**
 * Service to inject the root component into.
 *
 * Finishes the configuration session and logs out of the SDK when the app's task is removed.
 */
class AuthConfigSessionResetService : DaggerService() {

  /**
   * Populated by DaggerService's injection before any lifecycle callback below, so uses here never
   * see it uninitialized.
   */
  @Inject lateinit var rootComponent: AuthenticationRootComponent

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onStartCommand(intent, flags, startId)

    // Not restarted after the system kills it; it exists only to observe task removal.
    return Service.START_NOT_STICKY
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)

    // Session is finished before the SDK logout so repository state is closed while the SDK is
    // still signed in.
    rootComponent.service().repository.finishConfigurationSession()
    rootComponent.authentication().transmitSdk().logout()

    stopSelf()
  }
}
