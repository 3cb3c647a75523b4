/*
 * Cache2 extensions that write the first deposit step's form into the cache and clear deposit
 * state. The whole model and several of its amount and contribution values are stored under
 * separate keys, so each can be read or removed on its own.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel

fun Cache2.cacheStepOneDepositFormModel(
    stepOneDepositFormModel: StepOneDepositFormModel,
) {
    // The selected contribution is passed as null when the model has no contribution-type section.
    with(stepOneDepositFormModel) {
        set(this, RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)

        set(
            this.amountSectionModel.contributionDepositLimit,
            RdcCacheKeys.CURRENT_CONTRIBUTION_DEPOSIT_LIMIT
        )

        set(
            this.amountSectionModel.maxDepositLimit,
            RdcCacheKeys.CURRENT_MAX_DEPOSIT_LIMIT
        )

        set(
            this.contributionTypeSelectionSectionModel?.selectedContribution,
            RdcCacheKeys.SELECTED_CONTRIBUTION
        )

        set(
            this.amountSectionModel.depositAmountEntered,
            RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT
        )
    }
}

/**
 * Removes captured images, form values, the status reply and enlarged-check data for the deposit
 * in progress.
 */
fun Cache2.clearRdcCache(
    clearCachedResponses: Boolean = true,
) {
    removeItem(RdcCacheKeys.CAPTURED_FRONT_IMAGE)
    removeItem(RdcCacheKeys.CAPTURED_BACK_IMAGE)
    removeItem(RdcCacheKeys.IMAGE_RECAPTURE_TYPE)
    removeItem(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
    removeItem(RdcCacheKeys.SELECTED_CONTRIBUTION)
    removeItem(RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT)
    removeItem(RdcCacheKeys.CURRENT_MAX_DEPOSIT_LIMIT)
    removeItem(RdcCacheKeys.CURRENT_CONTRIBUTION_DEPOSIT_LIMIT)
    removeItem(RdcCacheKeys.ACCOUNT_TYPE_VALUE)
    removeItem(RdcCacheKeys.DEPOSIT_STATUS_REPLY)
    removeItem(RdcCacheKeys.ENLARGED_FRONT_CHECK_DATA)
    removeItem(RdcCacheKeys.ENLARGED_BACK_CHECK_DATA)
    removeItem(RdcCacheKeys.ENLARGED_FRONT_CHECK_IRN)
    removeItem(RdcCacheKeys.ENLARGED_BACK_CHECK_IRN)
    removeItem(RdcCacheKeys.DEPOSIT_START_EVENT_SENT)
    // Enrollment data and deposit-slip metadata survive only when the caller passes false.
    if (clearCachedResponses) {
        removeItem(RdcCacheKeys.ENROLLMENT_DATA)
        removeItem(RdcCacheKeys.DEPOSIT_SLIPS_METADATA)
    }
}
