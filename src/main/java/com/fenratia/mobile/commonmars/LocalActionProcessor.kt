/*
 * Maps each incoming action to a service model through the supplied onProcessAction function and
 * logs the action before and the resulting model after. The mapping runs inside an RxJava map on
 * the upstream stream, and the mapped stream is then passed to observe together with the host
 * scheduler component and the onErrorReturn fallback.
 */
package com.fenratia.mobile.commonmars

import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.commonmars.utils.observe
import io.reactivex.Observable
import io.reactivex.ObservableSource
import timber.log.Timber

open class LocalActionProcessor<SERVICE_ACTION : Any, SERVICE_MODEL>(private val component: HostAppComponentScheduler, val onErrorReturn: (Throwable) -> SERVICE_MODEL, val onProcessAction: (SERVICE_ACTION) -> SERVICE_MODEL) : ActionProcessor<SERVICE_ACTION, SERVICE_MODEL> {

    override fun apply(upstream: Observable<SERVICE_ACTION>): ObservableSource<SERVICE_MODEL> =
        upstream
            .map { action ->
                processAndLog(this) { action }
            }.observe(component, onErrorReturn)
    
    companion object {

        private inline fun <A : Any, M> processAndLog(processor: LocalActionProcessor<A, M>, getAction: () -> A) : M {
            val action = getAction()
            Timber.tag("[MARS]").d("""
            @actionProcessor -> ${processor::class.simpleName}
            process action   -> ${action::class.simpleName} # ${action.hashCode()}
                              : $action

           """.trimIndent())

            // Nothing here catches exceptions, so a throw from onProcessAction leaves the helper
            // and reaches the stream's error path.
            val serviceModel = processor.onProcessAction(action)

            Timber.tag("[MARS]").d("""
            @actionProcessor <- ${processor::class.simpleName}
                  for action <- ${action::class.simpleName} # ${action.hashCode()}
               service model <- ${(serviceModel ?: "")::class.simpleName} # ${serviceModel?.hashCode() ?: "[MARS]"}
                              : ${serviceModel ?: "[MARS]"}
                               
           """.trimIndent())

            return serviceModel
        }


    }

}
