/*
 * Runtime-retained field annotation that carries a key string and an optional flag, which defaults
 * to false.
 */
package com.fenratia.mobile.terms.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectExtra(val optional: Boolean = false, val value: String)
