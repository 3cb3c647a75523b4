package com.fenvetro.tdmobile.dagger.scopes

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier annotation for Introspect
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IntrospectNetworkScope
