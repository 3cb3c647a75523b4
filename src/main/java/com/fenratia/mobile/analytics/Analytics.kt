/*
 * Global PublishSubject of telemetry readings; subscribers receive only events emitted after they
 * subscribe.
 */
package com.fenratia.mobile.analytics

import com.fenratia.mobile.commoninterface.TelemetryReading
import io.reactivex.subjects.PublishSubject

val logEventDispatcher = PublishSubject.create<TelemetryReading>()
