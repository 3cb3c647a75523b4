package com.fenratia.mobile.commoninterface

/**
 * Rx schedulers for background work (io) and for results shown on screen (ui).
 */
interface Scheduler {
    fun io(): io.reactivex.Scheduler
    fun ui(): io.reactivex.Scheduler
}
