/*
 * Process-wide subject that backs the deprecated events property in ClickstreamAnalyticsImpl.
 */
package com.fenvetro.tdmobile.analytics.clickstream

import com.fenratia.mobile.commoninterface.TelemetryReading
import io.reactivex.subjects.PublishSubject

val logEventDispatcher: PublishSubject<TelemetryReading> = PublishSubject.create()
