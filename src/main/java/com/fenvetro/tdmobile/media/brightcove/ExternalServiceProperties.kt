package com.fenvetro.tdmobile.media.brightcove

import com.fenvetro.mobtr.api.TransferObject
import com.fenvetro.mobtr.api.struct.MapTO
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTO

/**
 * Reads the service property [name] as a [T]; a missing property or one of another type gives null.
 */
internal inline fun <reified T : TransferObject> ExternalServiceTO.getProperty(name: String): T? =
        properties?.getProperty<T>(name)

/**
 * Reads the entry keyed by [key] as a [T]; a missing key or a value of another type gives null.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : TransferObject> MapTO<*, *>.getProperty(key: String): T? =
        (this as MapTO<String, TransferObject>).get(key) as? T
