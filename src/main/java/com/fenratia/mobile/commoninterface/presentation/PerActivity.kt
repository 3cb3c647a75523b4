package com.fenratia.mobile.commoninterface.presentation

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * A scoping annotation to permit activities to be memorized to the lifetime of the activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
