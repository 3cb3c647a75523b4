/*
 * Applies a contribution-type choice to the step-one form held in the cache. For each action it
 * reads the cached form, the current deposit amount and whether enrollment data is absent, and
 * asks the builder for an updated form. That form is cached and emitted as
 * ContributionTypeSelectionInfoProcessed. When no updated form comes back, for example because no
 * form is cached, a Failure wrapping a framework error is emitted instead and the cache is left
 * unchanged.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.cacheStepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterContributionTypeSelectionModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class SelectContributionTypeActionProcessor @Inject constructor(
    val scheduler: Scheduler,
    val cache: Cache2,
    val contributionTypeSelectionBuilder: StepOneAfterContributionTypeSelectionModelBuilder
) : ActionProcessor<Action.SelectContributionType, Result> {

    /**
     * No schedulers are applied here; each inner observable sets its own.
     */
    override fun apply(upstream: Observable<Action.SelectContributionType>): ObservableSource<Result> =
        upstream.flatMap { action ->
            selectContributionType(action)
        }

    private fun selectContributionType(action: Action.SelectContributionType): ObservableSource<Result> {
        // Caching happens only on the non-null path, so a failed lookup never overwrites the
        // stored form.
        val result: Result = buildUpdatedDepositForm(action.contributionTypeModel)?.let { stepOneDepositFormModel ->
            cache.cacheStepOneDepositFormModel(stepOneDepositFormModel)

            Result.ContributionTypeSelectionInfoProcessed(stepOneDepositFormModel)
        } ?: Result.Failure(
            ServiceError.Framework(
                Exception("Unable to retrieve StepOneDepositFormModel from cache")
            )
        )
        // just takes an already computed value. The cache reads and the builder call therefore run
        // on the thread that delivers the action, and only the emission is moved to the io and ui
        // schedulers.
        return Observable.just(result).subscribeOn(scheduler.io()).observeOn(scheduler.ui())
    }


    private fun buildUpdatedDepositForm(newlySelectedContributionTypeModel: StepOneContributionTypeSelectionModel): StepOneDepositFormModel? {
        val existingStepOneModel = cache.item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)

        return existingStepOneModel?.let {
            contributionTypeSelectionBuilder.buildStepOneModelAfterContributionTypeSelection(
                it,
                newlySelectedContributionTypeModel,
                cache.item(RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT),
                cache.item<GetEnrollmentData>(RdcCacheKeys.ENROLLMENT_DATA) == null
            )
        }
    }
}
