/*
 * Entry point of the DSL: it creates a fresh builder, runs the initializer on it (which must call
 * process and catch), then returns the built processor.
 */
@file:JvmName("MarsServiceActionProcessorBuilderKt")

package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2

@MarsBuilderDsl
fun <
        SERVICE_ACTION: MarsV2.ServiceAction,
        SERVICE_RESULT: MarsV2.ServiceResult
        >
MarsActionProcessor(
    initializer: MarsServiceActionProcessorBuilder<SERVICE_ACTION, SERVICE_RESULT>.() -> Unit
) : MarsV2.ActionProcessor<SERVICE_ACTION, SERVICE_RESULT>
        = MarsServiceActionProcessorBuilder<SERVICE_ACTION, SERVICE_RESULT>()
        .apply(initializer)
        .build()
