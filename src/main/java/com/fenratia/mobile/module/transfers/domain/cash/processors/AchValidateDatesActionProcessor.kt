/*
 * Turns each ACH date validation action into a stream that emits Loading, then one success or
 * failure result, then completes. `apply` gives every action its own cold `Observable`.
 * Subscribing to it launches a coroutine on the injected dispatcher. That coroutine waits on the
 * repository's ACH dates call and maps the `NetworkResult` to a result through the component's
 * model builder. `emitFailure` is the single exit for thrown errors, whether they happen while the
 * coroutine is being set up or inside it.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.utils.DateUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AchValidateDatesActionProcessor(
    private val component: TransfersComponent,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) :
    ActionProcessor<CashStep1Service.Action.AchValidateDates, CashStep1Service.Result> {
    /**
     * `flatMap` merges the inner streams, so an earlier validation keeps running when a new action
     * arrives, and results from several actions can interleave.
     */
    override fun apply(upstream: Observable<CashStep1Service.Action.AchValidateDates>): ObservableSource<CashStep1Service.Result> {
        return upstream.flatMap { createObservable(it) }
    }

    private fun createObservable(action: CashStep1Service.Action.AchValidateDates): ObservableSource<CashStep1Service.Result> {
        // `Observable.create` runs `runValidation` once per subscription, so each action sends its
        // own repository request.
        return Observable.create {
            runValidation(action, it)
        }
    }

    private fun runValidation(
        action: CashStep1Service.Action.AchValidateDates,
        emitter: ObservableEmitter<CashStep1Service.Result>,
    ) {
        // Loading is emitted on the subscribing thread before the coroutine is launched, so it
        // always comes before the result.
        emitter.onNext(CashStep1Service.Result.Loading)
        try {
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { _, throwable ->
                    emitFailure(emitter, throwable)
                }
            // SupervisorJob plus the handler routes any exception thrown in the coroutine to
            // emitFailure, so the stream ends with a failure result instead of crashing. Disposing
            // the subscription cancels the scope.
            val scope = CoroutineScope(dispatcher + SupervisorJob() + coroutineExceptionHandler)
            emitter.setCancellable { scope.cancel() }
            scope.launch {
                val repository = component.provideRepository()
                // `blockingFirst` holds the dispatcher thread until the repository emits. The
                // requested date is sent in the `DateUtils` short display format, and the account
                // type is sent as its `apiValue`.
                val response = repository.getAchDates(DateUtils.formatShortDateForDisplay(action.requestedDate), action.accountType.apiValue).blockingFirst()
                val result =
                    when (response) {
                        is NetworkResult.Data -> {
                            val data = response.result.data
                            // A `Data` response with a null payload counts as a failure. Its
                            // message comes from `buildNetworkError` applied to a
                            // `ServiceError.Data` that wraps an empty `Exception`.
                            if (data != null) {
                                CashStep1Service.Result.AchValidateDatesSuccess(component.provideModelBuilder().buildAchValidateDatesModel(data))
                            } else {
                                CashStep1Service.Result.AchValidateDatesFailure(
                                    component.provideModelBuilder().buildNetworkError(ServiceError.Data(Exception())).message,
                                )
                            }
                        }

                        is NetworkResult.Error -> {
                            CashStep1Service.Result.AchValidateDatesFailure(
                                component.provideModelBuilder().buildNetworkError((response).error).message,
                            )
                        }
                    }
                // Exactly one result follows Loading, and `onComplete` then ends the stream for
                // the `flatMap`.
                emitter.onNext(result)
                emitter.onComplete()
            }
        } catch (ex: Exception) {
            // This only catches errors thrown while the scope is being built and launched. Errors
            // inside the launched coroutine reach the exception handler instead.
            emitFailure(emitter, ex)
        }
    }

    /**
     * Unlike the `Error` branch, this uses `throwable.message` directly without the model builder,
     * so the failure message can be null.
     */
    private fun emitFailure(
        emitter: ObservableEmitter<CashStep1Service.Result>,
        throwable: Throwable,
    ) {
        emitter.onNext(
            CashStep1Service.Result.AchValidateDatesFailure(
                throwable.message,
            ),
        )
        emitter.onComplete()
    }
}
