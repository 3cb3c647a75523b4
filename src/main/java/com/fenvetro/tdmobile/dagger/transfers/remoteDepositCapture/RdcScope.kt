/*
 * Scope annotation that ties a binding to one instance per RdcHostComponent.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RdcScope
