/*
 * Handles a typed deposit amount. It parses the text into a BigDecimal and validates it against
 * the remaining max deposit and contribution limits read from the cache. It then writes the value,
 * the raw text and any error message into a copy of the step-one form model. The updated model is
 * revalidated as a whole, cached, and emitted as a DepositAmountEntered result on the ui
 * scheduler.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.cacheStepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action.EnterDepositAmount
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import javax.inject.Inject

class EnterDepositAmountActionProcessor @Inject constructor(
        private val scheduler: Scheduler,
        private val cache: Cache2,
        private val dataValidator: StepOneDepositFormDataValidator,
        private val formDataValidationModelBuilder: StepOneAfterFormDataValidationModelBuilder
) : ActionProcessor<EnterDepositAmount, Result> {

    override fun apply(upstream: Observable<EnterDepositAmount>): ObservableSource<Result> {
        return upstream.flatMap(::processEnterDepositAmount)
    }

    private fun processEnterDepositAmount(action: EnterDepositAmount): ObservableSource<Result> {
        // Unparseable input gives a null decimal, which is still passed to the validator and
        // stored in the model.
        val decimal = parseDepositAmount(action.depositAmount)

        val depositAmountError = dataValidator.validateAmount(decimal,
                remainingMaxDepositLimit = cache.item(RdcCacheKeys.CURRENT_MAX_DEPOSIT_LIMIT),
                remainingContributionLimit =  cache.item(RdcCacheKeys.CURRENT_CONTRIBUTION_DEPOSIT_LIMIT))


            // The raw text is stored alongside the parsed value, so the model keeps what was typed
            // even when decimal is null. The error text stays null when the validator reports no
            // error.
            var formModel = action.stepOneDepositFormModel.copy(amountSectionModel = action.stepOneDepositFormModel.amountSectionModel.copy(
                depositAmountEntered = decimal,
                formattedDepositAmount = action.depositAmount,
                depositAmountErrorText = depositAmountError?.let{
                    formDataValidationModelBuilder.buildDepositAmountError(it)
                }))

        // Revalidation runs only after the amount fields are replaced, so whatever it checks sees
        // the new amount. The model that is cached and emitted is the revalidated one.
        formModel = formModel.revalidateAfterFormUpdate(dataValidator, formDataValidationModelBuilder)
        cache.cacheStepOneDepositFormModel(formModel)
        return Observable.just<RemoteCheckDepositService.Result>(RemoteCheckDepositService.Result.DepositAmountEntered(formModel)).subscribeOn(scheduler.io()).observeOn(scheduler.ui())
    }

    private fun parseDepositAmount(dollarFormatString: String): BigDecimal? {
        try {
            // The dollar sign is a required literal prefix with US symbols. "$1,234.50" parses to
            // 1234.50, but "1234" throws ParseException and yields null. Parsing stops at the
            // first unusable character, so "$12abc" gives 12.
            val format = DecimalFormat("$#,###.##", DecimalFormatSymbols(Locale.US))
            format.isParseBigDecimal = true

            val parseResult = format.parse(dollarFormatString)
            if(parseResult is BigDecimal) {
                return parseResult
            }
        } catch (e: ParseException) {
            // Not a valid dollar amount; null is returned below
        }

        return null
    }

    companion object
}
