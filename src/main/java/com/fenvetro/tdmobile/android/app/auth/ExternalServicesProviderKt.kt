/*
 * Extension lookups on an ExternalServicesResponseTO. Each one gets the entry for a service type
 * with getService and returns one of its fields, or null when that type has no entry. getProperty
 * builds on getProperties to read one named property.
 */
@file:JvmName("ExternalServicesProviderKt")

package com.fenvetro.tdmobile.android.app.auth

import com.fenvetro.mobtr.api.TransferObject
import com.fenvetro.mobtr.api.struct.MapTO
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO

fun ExternalServicesResponseTO.getUrl(type: ExternalServiceTypeEnum): String? {
    return getService(type)?.baseUrl
}

fun ExternalServicesResponseTO.getLogin(type: ExternalServiceTypeEnum): String? {
    return getService(type)?.login
}

fun ExternalServicesResponseTO.getPassword(type: ExternalServiceTypeEnum): String? {
    return getService(type)?.password
}

fun ExternalServicesResponseTO.getProperties(type: ExternalServiceTypeEnum): MapTO<String, TransferObject>? {
    return getService(type)?.properties as MapTO<String, TransferObject>?
}

fun ExternalServicesResponseTO.getProperty(type: ExternalServiceTypeEnum, propertyName: String): TransferObject? {
    // Returns null if the service, its properties or the named key is missing.
    return getProperties(type)?.get(propertyName)
}
