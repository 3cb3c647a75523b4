/*
 * Scope annotation: bindings marked with it are created once per component instance that carries
 * it.
 */
package com.fenratia.mobile.module.transfers.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransfersScope
