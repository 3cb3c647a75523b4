package com.fenratia.mobile.commonmars.v2

/**
 * Marks the public API of the MARS v2 architecture (view models, their flows and the extensions
 * that drive them).
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.TYPEALIAS,
)
annotation class MarsV2Dsl
