package com.fenratia.mobile.commonmars.v2.dsl

/**
 * This annotation is required to use API that is still experimental.
 *
 * @param reason the developer reason this API is experimental.
 */
@Retention(value = AnnotationRetention.BINARY)
@RequiresOptIn(
    "This MARS API is experimental, it could be changed or removed soon.",
    level = RequiresOptIn.Level.ERROR,
)
/**
 * Opt-in is enforced at error level, so callers of annotated declarations must opt in or
 * compilation fails.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.TYPEALIAS,
)
public annotation class MarsExperiment(val reason: String)
