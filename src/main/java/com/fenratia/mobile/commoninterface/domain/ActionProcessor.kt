/*
 * Marks an RxJava transformer that maps request streams to feedback.
 */
package com.fenratia.mobile.commoninterface.domain

import io.reactivex.ObservableTransformer

fun interface ActionProcessor<Request, Feedback> : ObservableTransformer<Request, Feedback>
