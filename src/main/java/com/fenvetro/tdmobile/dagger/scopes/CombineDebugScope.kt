/*
 * Declares CombineDebugScope, a Dagger scope annotation that is kept at runtime.
 */
package com.fenvetro.tdmobile.dagger.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CombineDebugScope
