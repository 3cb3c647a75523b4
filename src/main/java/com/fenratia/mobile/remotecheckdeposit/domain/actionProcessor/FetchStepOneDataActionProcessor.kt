/*
 * Turns each FetchStepOneData action into Results for the first deposit step, preferring a
 * step-one form model already in the cache over any network call. On a cache hit the model is
 * refreshed with the cached amount and captured images, cached again and emitted alone. On a miss,
 * Loading(true) goes first, then config.displayAccountSelectors picks either enrollment data
 * (cached, or fetched and cached with no expiry) or account restrictions from the repository. Each
 * success builds a model through modelBuilder and passes it to cacheStepOneDepositFormModel.
 * Network errors become Failure through buildNetworkError, and thrown errors become Failure in
 * apply.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.ExpirationType
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.cacheStepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FetchStepOneDataActionProcessor @Inject constructor(
    private val scheduler: Scheduler,
    private val cache: Cache2,
    private val repository: RemoteCheckDepositRepository,
    private val modelBuilder: RemoteCheckDepositModelBuilder,
    private val config: RemoteCheckDepositConfiguration
) : ActionProcessor<RemoteCheckDepositService.Action.FetchStepOneData, RemoteCheckDepositService.Result> {

    override fun apply(upstream: Observable<RemoteCheckDepositService.Action.FetchStepOneData>): ObservableSource<RemoteCheckDepositService.Result> {
        // flatMap gives each action its own inner stream, so results of overlapping fetches may
        // interleave, and an error in one fetch does not end the upstream.
        return upstream.flatMap {
            loadStepOneFromCache(it)
                .onErrorReturn {
                    // A thrown error, such as a failed cast of a reply, is wrapped as it is,
                    // whereas a NetworkResult.Error goes through modelBuilder.buildNetworkError.
                    Result.Failure(it)
                }.subscribeOn(scheduler.io()).observeOn(scheduler.ui())
        }
    }

    /**
     * flatMap calls this eagerly, so the cache reads, copy and write on the hit path run on the
     * thread that emitted the action; only subscription to the returned Observable moves to io.
     */
    private fun loadStepOneFromCache(action: Action.FetchStepOneData): Observable<Result> {
        return cache.item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)?.let {
            // Each cached value replaces its field even when absent: if CAPTURED_FRONT_IMAGE holds
            // nothing, capturedFrontCheckImage becomes null even if the stored model had an image.
            val updatedStepOneDepositFormModel =
                it.copy(
                    amountSectionModel = it.amountSectionModel.copy(
                        depositAmountEntered = cache.item(RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT)
                    ),
                    photographCheckSectionModel = it.photographCheckSectionModel.copy(
                        capturedFrontCheckImage = cache.item(RdcCacheKeys.CAPTURED_FRONT_IMAGE),
                        capturedBackCheckImage = cache.item(RdcCacheKeys.CAPTURED_BACK_IMAGE)
                    )
                )
            cache.cacheStepOneDepositFormModel(updatedStepOneDepositFormModel)
            // No Loading result is emitted on this path because nothing is fetched.
            Observable.just<Result>(Result.StepOneDataFetched(updatedStepOneDepositFormModel))
        } ?: fetchStepOneData(action.request)
    }

    /**
     * startWith puts Loading(true) ahead of either branch; this processor never emits
     * Loading(false).
     */
    private fun fetchStepOneData(request: AccountRestrictionRequest) =
        if (config.displayAccountSelectors) {
            fetchEnrollmentData()
        } else {
            fetchAccountRestrictions(request)
        }.startWith(Result.Loading(true))

    private fun fetchEnrollmentData(): Observable<Result> {
        // A cached enrollment skips the network but still rebuilds and re-caches the step-one
        // model through buildStepOneResult.
        return cache.item<GetEnrollmentData>(RdcCacheKeys.ENROLLMENT_DATA)?.let { result ->
            Observable.just<Result>(buildStepOneResult(result))
        } ?: repository.fetchEnrollment().map {
            // The cast assumes the repository returns a GetEnrollmentReply; any other type throws
            // inside map and ends up as Failure via onErrorReturn.
            when (val networkResult = it) {
                is NetworkResult.Data -> {
                    (networkResult.result as GetEnrollmentReply).let { reply ->
                        cache.set(
                            item = reply.data,
                            key = RdcCacheKeys.ENROLLMENT_DATA,
                            expirationType = ExpirationType.Never
                        )
                        buildStepOneResult(reply.data)
                    }
                }
                is NetworkResult.Error -> Result.Failure(modelBuilder.buildNetworkError(networkResult.error))
            }
        }
    }

    private fun fetchAccountRestrictions(
        request: AccountRestrictionRequest
    ): Observable<Result> {
        return repository.fetchRemoteCheckDeposit(request).map {
            when (val networkResult = it) {
                is NetworkResult.Data -> {
                    // Same cast rule as the enrollment path: a different reply type throws and
                    // becomes Failure in apply.
                    val reply = networkResult.result as AccountRestrictionReply
                    val model = modelBuilder.buildStepOneCheckDepositModel(reply)
                    cache.cacheStepOneDepositFormModel(model)
                    // Cache the accountType value for RDC, from the response
                    cacheAccountType(reply.data?.accountType)

                    Result.StepOneDataFetched(model)
                }
                is NetworkResult.Error -> Result.Failure(
                    modelBuilder.buildNetworkError(networkResult.error)
                )
            }
        }
    }

    /**
     * reply.data may be null, so a null account type can be written under ACCOUNT_TYPE_VALUE.
     */
    private fun cacheAccountType(accountTypeValueFromServer: String?) {
        cache.set(
            key = RdcCacheKeys.ACCOUNT_TYPE_VALUE,
            item = accountTypeValueFromServer,
            expirationType = ExpirationType.Never
        )
    }

    /**
     * The model is cached before it is wrapped, so a later FetchStepOneData finds it in
     * loadStepOneFromCache.
     */
    private fun buildStepOneResult(data: GetEnrollmentData): Result.StepOneDataFetched {
        val model = modelBuilder.buildStepOneCheckDepositModel(data).also {
            cache.cacheStepOneDepositFormModel(it)
        }

        return Result.StepOneDataFetched(model)
    }

}
