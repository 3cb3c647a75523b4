/*
 * Dagger scope for bindings shared within one GlanceModuleActivityComponent instance.
 */
package com.fenratia.mobile.module.cobrowse

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GlanceScope
