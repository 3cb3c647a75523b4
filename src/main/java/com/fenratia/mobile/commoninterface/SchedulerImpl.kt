package com.fenratia.mobile.commoninterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The standard schedulers: Rx io for background work, the Android main thread for ui.
 */
object SchedulerImpl : Scheduler {
    override fun io(): io.reactivex.Scheduler = Schedulers.io()

    override fun ui(): io.reactivex.Scheduler = AndroidSchedulers.mainThread()
}
