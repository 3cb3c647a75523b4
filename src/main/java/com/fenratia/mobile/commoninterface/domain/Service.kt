/*
 * Exposes, through state(), an RxJava transformer from actions to results.
 */
package com.fenratia.mobile.commoninterface.domain

import io.reactivex.ObservableTransformer

fun interface Service<Action, Result> {
    fun state(): ObservableTransformer<Action, Result>
}
