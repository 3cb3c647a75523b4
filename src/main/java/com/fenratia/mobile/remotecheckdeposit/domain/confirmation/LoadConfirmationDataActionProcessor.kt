/*
 * Builds the confirmation screen's data after a deposit. It reads the form model, the amount and
 * both captured check images from the shared cache, empties that cache and the selected-account
 * state, and then passes the four values plus the confirmation number to the review model builder.
 * The reads must come before the clear, or every value would come back null.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.confirmation

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.clearRdcCache
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class LoadConfirmationDataActionProcessor  @Inject constructor(
    private val cache: Cache2,
    private val modelBuilder: RdcReviewDepositModelBuilder,
    private val selectedAccountStateFlow: MutableStateFlow<SelectedAccount?>
) : MarsV2.ActionProcessor<RdcConfirmationService.Action.LoadConfirmationData, RdcConfirmationService.Result.ConfirmationData> {

    override fun process(serviceAction: RdcConfirmationService.Action.LoadConfirmationData): Flow<RdcConfirmationService.Result.ConfirmationData> {
        return flow {

            val model = cache.item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
            val amount = cache.item<BigDecimal>(RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT)
            val frontImage = cache.item<ByteArray>(RdcCacheKeys.CAPTURED_FRONT_IMAGE)
            val backImage = cache.item<ByteArray>(RdcCacheKeys.CAPTURED_BACK_IMAGE)

            // The deposit is complete, so the cached deposit state and selected account are reset
            cache.clearRdcCache()
            selectedAccountStateFlow.value = null
            // If any of the four values is missing, the flow completes without emitting anything.
            // The cache and the selected account have already been reset by then, so collecting
            // again would also find nothing.
            if (backImage == null || frontImage == null || model == null || amount == null) {
                return@flow
            }

            // The confirmation number may be null and is passed through unchanged.
            val reviewDepositModel = modelBuilder.buildReviewDepositUiModel(
                model,
                amount,
                frontImage,
                backImage,
                serviceAction.confirmationNumber
            )
            val data = RdcConfirmationService.Result.ConfirmationData(reviewDepositModel)
            emit(data)
        }
    }
}
