package com.fenratia.mobile.commonmars.v2.dsl

/**
 * DSL marker of the MARS v2 builders: inside a builder block only that builder's functions are
 * reachable without an explicit receiver, so an inner block cannot call an outer builder by
 * mistake.
 */
@DslMarker
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPEALIAS,
)
annotation class MarsBuilderDsl
