@file:JvmName("ClickstreamAnalyticsImplKt")

package com.fenratia.thinkorswim.analytics.clickstream

import com.fenratia.mobile.commoninterface.TelemetryReading
import io.reactivex.subjects.PublishSubject

// coverage:ignore-file

// Global
val logEventDispatcher : PublishSubject<TelemetryReading> = PublishSubject.create()
