/*
 * Turns each service action into a network call and maps its result into a service model through
 * the callbacks passed to the constructor. apply flatMaps every upstream action through
 * processAction, which logs the action, calls onNetworkCall and maps each NetworkResult with
 * resolveResult. Both the per-action stream and the merged stream go through the observe
 * extension, with component and onErrorReturn. For Data, resolveResult tries the data, then the
 * validation error, then the Jfk error, and falls back to onErrorReturn. For Error, it calls
 * onNetworkError, and it logs whichever model is chosen.
 */
package com.fenratia.mobile.commonmars

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.commonmars.utils.JfkError
import com.fenratia.mobile.commonmars.utils.JfkResponseWrapper
import com.fenratia.mobile.commonmars.utils.JfkValidationError
import com.fenratia.mobile.commonmars.utils.observe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import timber.log.Timber

public open class NetworkActionProcessor<SERVICE_ACTION, SERVICE_MODEL, RESPONSE>(
    private val component: HostAppComponentScheduler,
    onErrorReturn: (Throwable) -> SERVICE_MODEL,
    onNetworkCall: (SERVICE_ACTION) -> Observable<NetworkResult<JfkResponseWrapper<RESPONSE>>>,
    onDataSuccess: (RESPONSE) -> SERVICE_MODEL,
    onValidationError: (JfkValidationError) -> SERVICE_MODEL,
    onJfkError: (JfkError) -> SERVICE_MODEL,
    onNetworkError: (ServiceError) -> SERVICE_MODEL
) : ActionProcessor<SERVICE_ACTION, SERVICE_MODEL> {

    /**
     * The constructor callbacks are kept as public properties because the generic helpers below
     * read them through the processor argument, not through this.
     */
    public val onNetworkCall: (SERVICE_ACTION) -> Observable<NetworkResult<JfkResponseWrapper<RESPONSE>>> = onNetworkCall
    public val onDataSuccess: (RESPONSE) -> SERVICE_MODEL = onDataSuccess
    public val onValidationError: (JfkValidationError) -> SERVICE_MODEL = onValidationError
    public val onJfkError: (JfkError) -> SERVICE_MODEL = onJfkError
    public val onNetworkError: (ServiceError) -> SERVICE_MODEL = onNetworkError
    public val onErrorReturn: (Throwable) -> SERVICE_MODEL = onErrorReturn

    /**
     * @suppress
     */
    public override fun apply(upstream: Observable<SERVICE_ACTION>): ObservableSource<SERVICE_MODEL> {
        // flatMap runs the network streams of several actions at once, so models from different
        // actions may arrive interleaved rather than in action order.
        return upstream
            .flatMap { action: SERVICE_ACTION ->
                processAction(this, action)
            }.observe(component, onErrorReturn)
    }

    /**
     * Declares its own type parameters, which shadow the class ones, and always receives this as
     * processor.
     */
    private fun <SERVICE_ACTION : Any?, SERVICE_MODEL : Any?, RESPONSE : Any?> processAction(
        processor: NetworkActionProcessor<SERVICE_ACTION, SERVICE_MODEL, RESPONSE>,
        action: SERVICE_ACTION
    ): ObservableSource<SERVICE_MODEL> {
        // action!! throws a NullPointerException for a null action while this message is built,
        // before onNetworkCall is invoked.
        Timber.tag("[MARS]").d(
            """
        |@actionProcessor -> ${processor::class.simpleName}
        |process action   -> ${action!!::class.simpleName} # ${action.hashCode()}
        |                  : $action
        |                   
       """.trimMargin()
        )
        // Each result emitted by the call's Observable is mapped on its own, so one action may
        // produce several service models.
        return processor.onNetworkCall(action)
            .map { networkResult: NetworkResult<JfkResponseWrapper<RESPONSE>> ->
                resolveResult(processor, action, networkResult)
            }
            .observe(processor.component, processor.onErrorReturn)
    }

    private fun <SERVICE_ACTION : Any?, SERVICE_MODEL : Any?, RESPONSE : Any?> resolveResult(
        processor: NetworkActionProcessor<SERVICE_ACTION, SERVICE_MODEL, RESPONSE>,
        action: SERVICE_ACTION?,
        networkResult: NetworkResult<JfkResponseWrapper<RESPONSE>>
    ): SERVICE_MODEL = when (networkResult) {
        is NetworkResult.Data -> networkResult.result
            .run {
                // The elvis chain moves to the next branch whenever a branch yields null. If none
                // yields a value, onErrorReturn receives ServiceError.Unknown wrapping an
                // Exception built from a default JfkError's message.
                ifDataPresent { mapData(processor, it) }
                    ?: ifValidationErrorPresent { mapValidationError(processor, it) }
                    ?: ifJfkErrorPresent { mapJfkError(processor, it) }
                    ?: processor.onErrorReturn.invoke(ServiceError.Unknown(error = Exception(JfkError().message)))
            }

        is NetworkResult.Error -> processor.onNetworkError.invoke(networkResult.error)
    }.also {
        // A null action or model is logged as the String class name with "[MARS]" in place of its
        // hash and value.
        Timber.tag("[MARS]").d(
            """
        |@actionProcessor <- ${processor::class.simpleName}
        |      for action <- ${(action ?: "")::class.simpleName} # ${action?.hashCode() ?: "[MARS]"}
        |   service model <- ${(it ?: "")::class.simpleName} # ${it?.hashCode() ?: "[MARS]"}
        |                  : ${it ?: "[MARS]"}
        |
       """.trimMargin()
        )
    }

    /**
     * mapData, mapValidationError and mapJfkError each just invoke the matching callback held by
     * processor.
     */
    private fun <SERVICE_ACTION : Any?, SERVICE_MODEL : Any?, RESPONSE : Any?> mapData(
        processor: NetworkActionProcessor<SERVICE_ACTION, SERVICE_MODEL, RESPONSE>,
        data: RESPONSE
    ): SERVICE_MODEL = processor.onDataSuccess.invoke(data)

    private fun <SERVICE_ACTION : Any?, SERVICE_MODEL : Any?, RESPONSE : Any?> mapValidationError(
        processor: NetworkActionProcessor<SERVICE_ACTION, SERVICE_MODEL, RESPONSE>,
        jfkValidationError: JfkValidationError
    ): SERVICE_MODEL = processor.onValidationError.invoke(jfkValidationError)

    private fun <SERVICE_ACTION : Any?, SERVICE_MODEL : Any?, RESPONSE : Any?> mapJfkError(
        processor: NetworkActionProcessor<SERVICE_ACTION, SERVICE_MODEL, RESPONSE>,
        jfkError: JfkError
    ): SERVICE_MODEL = processor.onJfkError.invoke(jfkError)
}
