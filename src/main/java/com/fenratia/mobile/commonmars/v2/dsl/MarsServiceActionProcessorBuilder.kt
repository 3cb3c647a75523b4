/*
 * Turns a DSL block into an action processor that maps each service action to a flow of service
 * results. The initializer stores a processing block through process and an error mapper through
 * catch. build wraps them so that each action starts a cold flow running the processing block, and
 * any exception it throws becomes one final result emitted by the catch mapper. The call and
 * xApiCall helpers convert network responses into Kotlin Result values, and buildServiceResult
 * folds those into a service result.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.commonmars.utils.JfkResponseWrapper
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.network.XApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@MarsBuilderDsl
class MarsServiceActionProcessorBuilder <
        SERVICE_ACTION : MarsV2.ServiceAction,
        SERVICE_RESULT : MarsV2.ServiceResult
        > {

        // Set only through process and read when a built processor's flow is collected, so it must
        // be assigned before then or collection fails.
        internal lateinit var _block: suspend FlowCollector<SERVICE_RESULT>.(action: SERVICE_ACTION) -> Unit

        // Set only through catch and read lazily, at the moment the processing block throws.
        internal lateinit var _catchBlock: (Throwable) -> SERVICE_RESULT
        // Extension functions for adding logic to our flowing builder block ---------------------------------------------
        @MarsBuilderDsl
        fun <DATA, SERVICE_RESULT : MarsV2.ServiceResult> Result<DATA>.buildServiceResult(
                failure: (Throwable) -> SERVICE_RESULT,
                success: (data: DATA) -> SERVICE_RESULT
        ) : SERVICE_RESULT =
                when(val e = this.exceptionOrNull()) {
                        // exceptionOrNull returned null, so this is a success and getOrThrow
                        // cannot throw here.
                        null -> success(this.getOrThrow())
                        else -> failure(e)
                }

        // Suspends until the deferred completes, then folds its Result; if the deferred's block
        // itself threw, await rethrows that exception instead of passing it to failure.
        @MarsBuilderDsl
        suspend fun <DATA, SERVICE_RESULT : MarsV2.ServiceResult> Deferred<Result<DATA>>.buildServiceResult(
                failure: (Throwable) -> SERVICE_RESULT,
                success: (data: DATA) -> SERVICE_RESULT
        ) = this.await().buildServiceResult(failure, success)

        // Builder -------------------------------------------------------------------------------------------------------

        private fun buildFlow(
                builder: MarsServiceActionProcessorBuilder<SERVICE_ACTION, SERVICE_RESULT>,
                serviceAction: SERVICE_ACTION
        ) = flow { builder._block(this, serviceAction) }
                .catch{ emit(builder._catchBlock(it)) }

        // The block runs in a new scope with its own SupervisorJob and no dispatcher, so it uses
        // Dispatchers.Default and is not a child of the collecting coroutine; cancelling the flow
        // does not cancel it.
        @MarsBuilderDsl
        fun <T : Any> FlowCollector<SERVICE_RESULT>.async(block: suspend CoroutineScope.() -> T)
                = CoroutineScope(SupervisorJob()).async {
                block()
        }

        // The builder itself is captured, so _block and _catchBlock are read on each collection
        // rather than copied here.
        @MarsBuilderDsl
        internal fun build() : MarsV2.ActionProcessor<SERVICE_ACTION, SERVICE_RESULT>
                = MarsV2.ActionProcessor{ buildFlow(this, it)}

        // Network call helper functions ----------------------------------------------------------------------------------

        @MarsBuilderDsl
        suspend fun <T : Any, E : Any> FlowCollector<SERVICE_RESULT>.call(networkCallBlock: suspend () -> SuspendNetwork.Result<out T, out E>)
                = networkCallBlock()
                .let { response ->
                        call(response)
                }

        // Any Data response becomes a success holding its payload, and any Error becomes a failure
        // holding its cause, without looking at error subtypes.
        @MarsBuilderDsl
        fun <T : Any, E : Any> FlowCollector<SERVICE_RESULT>.call(response: SuspendNetwork.Result<out T, out E>)
                = when(response){
                        is SuspendNetwork.Result.Data -> {
                                Result.success(response.result)
                        }
                        is SuspendNetwork.Result.Error -> {
                                Result.failure(response.cause)
                        }
                }

        // Catch/Process helper blocks ---------------------------------------------------------------------------------------
        @MarsBuilderDsl
        fun MarsServiceActionProcessorBuilder<SERVICE_ACTION, SERVICE_RESULT>.catch(catchBlock: (Throwable) -> SERVICE_RESULT) {
                // Calling catch again replaces the earlier mapper, so only the last one is used.
                this._catchBlock = catchBlock
        }

        // The plain two-argument lambda is stored as the receiver-style function type of _block,
        // with the collector passed as the first argument.
        @MarsBuilderDsl
        fun MarsServiceActionProcessorBuilder<SERVICE_ACTION, SERVICE_RESULT>.process(
                processBlock: suspend (FlowCollector<SERVICE_RESULT>, SERVICE_ACTION) -> Unit
        ) {
                this._block = processBlock
        }

        // The suspending form runs the network call first, then applies the same mapping as the
        // non-suspending xApiCall below.
        @MarsBuilderDsl
        suspend fun <T: Any> FlowCollector<SERVICE_RESULT>.xApiCall(networkCallBlock: suspend () -> SuspendNetwork.Result<JfkResponseWrapper<T>, JfkErrorBody>): Result<T> {
                return networkCallBlock()
                        .let {response ->
                                xApiCall(response)
                        }
        }

        @MarsBuilderDsl
        fun <T: Any> FlowCollector<SERVICE_RESULT>.xApiCall(response: SuspendNetwork.Result<JfkResponseWrapper<T>, JfkErrorBody>): Result<T>
                = when(response){
                        is SuspendNetwork.Result.Data -> {
                                // A successful HTTP response whose wrapper holds null data still
                                // yields a failure, an XApiException carrying only a message.
                                response.result.data?.let { data: T ->
                                        Result.success(data)
                                } ?: Result.failure(XApiException(
                                                message ="Received 200 but data was null",
                                        )
                                )

                        }
                        is SuspendNetwork.Result.Error.Http -> if(response.httpErrorBody.isNotNull()) {
                                // An HTTP error with a parsed body keeps the status code and the
                                // body's error lists, using empty ones when they are null; a null
                                // cause message becomes the text "null".
                                Result.failure(
                                        XApiException(
                                                        code = response.httpCode,
                                                        message = response.cause.message.toString(),
                                                        errors =    response
                                                                .httpErrorBody
                                                                ?.errors
                                                                .orEmpty(),
                                                        validationErrors = response
                                                                .httpErrorBody
                                                                ?.validationErrors
                                                                 .orEmpty()
                                                )
                                )

                        } else Result.failure(response.cause)
                        is SuspendNetwork.Result.Error.General -> Result.failure(response.cause)
                }
}
