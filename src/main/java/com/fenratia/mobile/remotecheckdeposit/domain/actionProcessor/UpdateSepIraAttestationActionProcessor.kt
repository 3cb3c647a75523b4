package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.cacheStepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

/**
 * Takes UpdateSepIraAttestation actions and processes them into SepIraAttestationUpdated with the results of the input from the user
 *
 * To handle live validation on step one of the flow, several modifications must be done to the model as it is
 * updated by user input.
 *
 * 1. The input from the user must be mapped to the model
 * 2. The form of the new model must be validated
 * 3. A new model must be computed with the correct model states and error types, using the validation model
 * 4. The new model must be cached
 * 5. Update the view with the new model
 *
 * If no form model is cached, nothing is emitted.
 */
class UpdateSepIraAttestationActionProcessor @Inject constructor(
        private val validator: StepOneDepositFormDataValidator,
        private val modelBuilder: StepOneAfterFormDataValidationModelBuilder,
        private val cache: Cache2
) :
        ActionProcessor<Action.UpdateSepIraAttestation, Result.SepIraAttestationUpdated> {

    override fun apply(upstream: Observable<Action.UpdateSepIraAttestation>): ObservableSource<Result.SepIraAttestationUpdated> {
        // flatMap handles every action independently, each reading whatever model is cached at
        // that moment, so rapid toggles each rebuild from the latest cached state.
        return upstream.flatMap(::updateSepIraAttestation)
    }

    private fun updateSepIraAttestation(action: Action.UpdateSepIraAttestation): ObservableSource<Result.SepIraAttestationUpdated> {
        // The cache is the source of truth for step one; a null here means the form was never
        // cached or was cleared.
        val formModel: StepOneDepositFormModel? = cache.item(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
        formModel?.let {
            // Only the attestation checkbox changes; if the form has no SEP IRA attestation
            // section the section stays null and the rest of the model is revalidated as is.
            val modelWithUpdatedSepIraAttestation = formModel.copy(sepIraAttestationSectionModel = formModel.sepIraAttestationSectionModel?.copy(
                    isChecked = action.isChecked
            ))

            //Revalidate form data and update formModel with the newly calculated states and messages
            val updatedFormModel = modelWithUpdatedSepIraAttestation.revalidateAfterFormUpdate(validator, modelBuilder)

            //update formModel in cache with the newly calculated states and messages
            cache.cacheStepOneDepositFormModel(updatedFormModel)

            // The same model that was just cached is emitted, so the view and the cache hold
            // identical state after each toggle.
            return Observable.just(
                Result.SepIraAttestationUpdated(
                    updatedStepOneDepositFormModel = updatedFormModel
                )
            )
        }

        // With no cached form model the result stream completes without emitting, so flatMap
        // emits nothing for this action.
        return Observable.empty()
    }
}
