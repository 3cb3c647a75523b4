/*
 * Declares an annotation that marks receiver types of one Kotlin DSL.
 */
package com.fenratia.mobile.commonmars.utils

/**
 * Inside nested lambdas, outer receivers tagged with this marker can't be used implicitly.
 */
@DslMarker
annotation class XApiResponseWrapperDsl
