/*
 * Validates the step-one deposit form when the review button is tapped. It reads the cached form
 * model, runs the validator, rebuilds the model with the validation result and the cached deposit
 * amount, and writes it back to the cache. It then emits whether the user may proceed to step two.
 * Actions of any other type produce no output, and a missing cached form produces a Failure.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action.TapReviewCheckButton
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.cacheStepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class TapReviewCheckButtonActionProcessor @Inject constructor(
    private val cache: Cache2,
    private val scheduler: Scheduler,
    private val modelBuilder: StepOneAfterFormDataValidationModelBuilder,
    private val stepOneFormDataValidator: StepOneDepositFormDataValidator
) : ActionProcessor<Action, Result> {

    override fun apply(upstream: Observable<Action>): ObservableSource<Result> {
        return upstream.flatMap(::processReviewAction)
    }

    private fun processReviewAction(action: Action): ObservableSource<Result> {
        // The processor takes any Action, so the type is checked here; every other action
        // completes without emitting.
        val result = if (action is TapReviewCheckButton) {
            Observable.fromCallable<Result> {
                cache.item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
                    ?.let(::validateAndBuildModel)
                    ?.also { cache.cacheStepOneDepositFormModel(it) }
                    ?.let(::toStepTwoResult)
                    ?: Result.Failure(ServiceError.Framework(Exception("Unable to retrieve necessary values from cache")))
            }
        } else {
            Observable.empty<Result>()
        }

        return result
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    private fun toStepTwoResult(updatedStepOneDepositFormModel: StepOneDepositFormModel) =
        if (updatedStepOneDepositFormModel.validationErrorMessage == null) {
            Result.UserIsAbleToProceedToStepTwo(updatedStepOneDepositFormModel)
        } else {
            Result.UserIsUnableToProceedToStepTwo(updatedStepOneDepositFormModel)
        }

    /**
     * The deposit amount is read from the cache at validation time, separately from the form
     * model, and passed to the builder with the validator's result.
     */
    private fun validateAndBuildModel(cachedStepOneDepositFormModel: StepOneDepositFormModel): StepOneDepositFormModel {
        val validationResult = stepOneFormDataValidator.buildStepOneFormValidationResult(cachedStepOneDepositFormModel)
        return modelBuilder.buildStepOneModelAfterFormValidation(
            previousStepOneDepositFormModel = cachedStepOneDepositFormModel,
            validationResult = validationResult,
            cachedDepositAmount = cache.item(RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT)
        )
    }

}
