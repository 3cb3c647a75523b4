package com.fenratia.mobile.commoninterface.dependency

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector

/**
 * Registry through which feature modules hand their injector builders to the host app. The host
 * wraps its own injector with [decorateAndroidInjector]; classes registered here are then injected
 * by the module's builder, all others by the host's injector.
 */
object AppInjector {
    private val activityBuilders =
        mutableMapOf<Class<out Activity>, (HostAppComponent) -> AndroidInjector.Builder<out Activity>>()
    private val fragmentBuilders =
        mutableMapOf<Class<out Fragment>, (HostAppComponent) -> AndroidInjector.Builder<out Fragment>>()
    private val serviceBuilders =
        mutableMapOf<Class<out Service>, (HostAppComponent) -> AndroidInjector.Builder<out Service>>()
    private val broadcastReceiverBuilders =
        mutableMapOf<Class<out BroadcastReceiver>, (HostAppComponent) -> AndroidInjector.Builder<out BroadcastReceiver>>()

    /**
     * The application given to the last init call, or null before the first one.
     */
    var application: Application? = null
        private set

    /**
     * Starts a new registration round: earlier registrations are dropped, so modules must register
     * again after this call (the host re-initialises its modules right after it).
     */
    fun init(application: Application) {
        this.application = application
        activityBuilders.clear()
        fragmentBuilders.clear()
        serviceBuilders.clear()
        broadcastReceiverBuilders.clear()
    }

    /**
     * A later registration for the same class replaces the earlier one.
     */
    fun registerActivityBuilder(
        activityClass: Class<out Activity>,
        builder: (HostAppComponent) -> AndroidInjector.Builder<out Activity>
    ) {
        activityBuilders[activityClass] = builder
    }

    fun registerFragmentBuilder(
        fragmentClass: Class<out Fragment>,
        builder: (HostAppComponent) -> AndroidInjector.Builder<out Fragment>
    ) {
        fragmentBuilders[fragmentClass] = builder
    }

    fun registerServiceBuilder(
        serviceClass: Class<out Service>,
        builder: (HostAppComponent) -> AndroidInjector.Builder<out Service>
    ) {
        serviceBuilders[serviceClass] = builder
    }

    fun registerBroadcastReceiverBuilder(
        receiverClass: Class<out BroadcastReceiver>,
        builder: (HostAppComponent) -> AndroidInjector.Builder<out BroadcastReceiver>
    ) {
        broadcastReceiverBuilders[receiverClass] = builder
    }

    /**
     * Wraps the host's injector. The maps are read at injection time, so builders registered after
     * this call are still used.
     */
    fun decorateAndroidInjector(
        androidInjector: AndroidInjector<Any>,
        applicationComponent: HostAppComponent
    ): AndroidInjector<Any> =
        InstantAppsAndroidInjector(
            applicationComponent,
            activityBuilders,
            fragmentBuilders,
            serviceBuilders,
            broadcastReceiverBuilders,
            androidInjector
        )
}
