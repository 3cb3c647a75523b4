/*
 * Declares how a step-one deposit form, an amount, the front and back check image bytes and an
 * optional confirmation number become the review screen UI model. The confirmation number defaults
 * to null.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder

import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel

import java.math.BigDecimal

interface RdcReviewDepositModelBuilder {
    /**
     * Build review ui model.
     */
    fun buildReviewDepositUiModel(
        depositForm: StepOneDepositFormModel,
        depositAmount: BigDecimal,
        frontCheckImage: ByteArray,
        backCheckImage: ByteArray,
        confirmationNumber: String? = null
    ): RdcReviewDepositUIModel
}
