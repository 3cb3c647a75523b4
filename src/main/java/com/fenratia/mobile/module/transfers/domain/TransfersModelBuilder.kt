/*
 * Contract for converting transfer service replies and errors into the domain models and
 * throwables used by the transfers feature. Each method takes one reply type and returns its
 * matching model, so callers depend on the builder rather than on how the models are constructed.
 * The status and IRA methods accept nullable input, while the other methods require a reply. The
 * IRA method returns nullable details, and the error method always returns a Throwable to
 * propagate.
 */
package com.fenratia.mobile.module.transfers.domain

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.module.transfers.data.model.AccountPairData
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.DistributionSummaryData
import com.fenratia.mobile.module.transfers.data.model.SubmitData
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsReply
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusData
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel
import com.fenratia.mobile.module.transfers.domain.model.AchValidateDatesDataModel
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModelForPositions
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusService

interface TransfersModelBuilder {
    /**
     * Maps a ServiceError to a Throwable whose message is meant for display to the user.
     */
    fun buildNetworkError(error: ServiceError): Throwable
    fun buildAccountPairsModel(data :AccountPairData): AccountPairsDataModel
    fun buildValidatePairModel(data: ValidatePairData): ValidatePairDataModel
    fun buildSubmitDataModel(data: SubmitData): SubmitDataModel
    /**
     * A null reply is allowed and must still produce a model, which the default implementation
     * makes empty.
     */
    fun buildTransfersStatusDataModel(transfersStatusData: TransfersStatusData?): TransfersStatusService.TransfersStatusModel
    fun buildTransferDetailsModel(data: TransferDetailsReply): TransferDetailsService.TransferDetailsModel
    fun buildAchValidateDatesModel(data: AchValidateDatesData): AchValidateDatesDataModel
    /**
     * Builds the positions variant of a validated pair, including the list of eligible and
     * ineligible positions.
     */
    fun buildValidatePairModelForPositions(data:ValidatePairData):ValidatePairDataModelForPositions
    /**
     * Merges distribution summary figures into existing IRA details; isNraAccount decides whether
     * the tax breakdown is applied in addition to the total.
     */
    fun getUpdatedIraSummaryDetails(iraDistributionSummaryDetails: IraDistributionSummaryDetails?,
                                    distributionSummaryData: DistributionSummaryData, isNraAccount: Boolean): IraDistributionSummaryDetails?
}
