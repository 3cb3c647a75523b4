package com.fenratia.mobile.compose.ui.templates

/**
 * DSL marker of the template builders, so an inner builder block cannot call an outer builder by
 * mistake.
 */
@DslMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.TYPEALIAS)
annotation class SchwabUITemplateDsl
