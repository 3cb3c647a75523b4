/*
 * Converts transfer service replies into the domain models the transfers screens use, and turns
 * service errors into throwables with localized messages. Several builders just wrap the reply in
 * its model. The positions builder copies each position field by field. The status builder sorts
 * transfers newest first and puts a date header before each new display date. The IRA method
 * applies distribution summary figures to existing details. The only state is the Resources used
 * for error strings, so the methods can be called in any order.
 */
package com.fenratia.mobile.module.transfers.domain

import android.content.res.Resources

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.AccountPairData
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.DistributionSummaryData
import com.fenratia.mobile.module.transfers.data.model.PositionDetail
import com.fenratia.mobile.module.transfers.data.model.SubmitData
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsReply
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusData
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusItem
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel
import com.fenratia.mobile.module.transfers.domain.model.AchValidateDatesDataModel
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModelForPositions
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusService
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.formatStringToBigDecimal
import com.fenratia.mobile.module.transfers.utils.TransfersHelper.updateIraDistributionSummaryDetails

class DefaultTransfersModelBuilderImpl(mResources: Resources) : TransfersModelBuilder {

    /**
     * Used only to resolve the error message strings in buildNetworkError.
     */
    private val resources: Resources = mResources

    override fun buildNetworkError(error: ServiceError): Throwable = when (error) {
        // Offline and any Unknown error both map to the network-unavailable message, and every
        // other ServiceError gets the generic error text; the returned Throwable carries only the
        // message and no cause.
        ServiceError.Offline, is ServiceError.Unknown -> Throwable(resources.getString(R.string.transfers_common_error_network_unavailable))
        else -> Throwable(resources.getString(R.string.transfers_common_error))
    }

    /**
     * When stockPositions is null, stockHandlerRequestId becomes -1 and the positions list is
     * empty but mutable; the key and message list pass through unchanged.
     */
    override fun buildValidatePairModelForPositions(data: ValidatePairData): ValidatePairDataModelForPositions {
        return ValidatePairDataModelForPositions(
            validatePairKey = data.validatePairKey,
            stockHandlerRequestId = data.stockPositions?.stockHandlerRequestId ?: -1,
            transfersMessageList = data.transfersMessageList,
            listOfPositions = buildPositionsList(data.stockPositions?.positionDet).toMutableList(),
        )
    }

    /**
     * Maps each PositionDetail to one PositionsModel in the same order, and a null list yields an
     * empty result. dfltAccsSymNm becomes symbol, positionDescriptionName becomes symbolName,
     * positionUnitQuantity becomes quantityOwned and valuationPriceField becomes price; the other
     * fields keep their names.
     */
    fun buildPositionsList(positionDetails: List<PositionDetail>?): List<PositionsModel> {
        return positionDetails.orEmpty().map {
            PositionsModel(
                symbol = it.dfltAccsSymNm,
                symbolName = it.positionDescriptionName,
                quantityOwned = it.positionUnitQuantity,
                price = it.valuationPriceField,
                isEligible = it.isEligible,
                inEligibleReason = it.inEligibleReason,
                quantityErrorCode = it.quantityErrorCode,
                quantityMaxDecimalIndicator = it.quantityMaxDecimalIndicator,
                quantityMinNumberIndicator = it.quantityMinNumberIndicator,
                quantityMinNumber = it.quantityMinNumber,
                quantityMultiplierNum = it.quantityMultiplierNum,
                quantityMaxDecimalPosition = it.quantityMaxDecimalPosition,
                positionSequenceId = it.positionSequenceId,
                valPriceOriginCode = it.valPriceOriginCode,
                journalAccountingRuleCode = it.journalAccountingRuleCode,
                auditUpdateUserId = it.auditUpdateUserId,
                valueMultiplyIndicator = it.valueMultiplyIndicator,
                valueMultiplyNumber = it.valueMultiplyNumber
            )
        }
    }

    override fun buildAccountPairsModel(data: AccountPairData): AccountPairsDataModel = AccountPairsDataModel(data)

    /**
     * Builds one flat list that mixes header items (date set, transfer null) with transfer items
     * (date null, transfer set); a null reply or null fundsTransfers gives an empty list.
     */
    override fun buildTransfersStatusDataModel(transfersStatusData: TransfersStatusData?): TransfersStatusService.TransfersStatusModel {

        val data: List<FundsTransferData>?
        val finalList = arrayListOf<TransfersStatusItem>()
        // Holds the display dates that already have a header, so each date string gets at most one
        // header.
        val dateList = arrayListOf<String>()

        data = transfersStatusData?.fundsTransfers

        if (data != null) {
            // Sorting groups transfers that share a formattedDate; for example, dates A, B, A with
            // A newer become A, A, B, which yields header A, transfer, transfer, header B,
            // transfer.
            val sortedList = data.sortedByDescending { it.formattedDate }

            // Newest first; a date header item precedes the first transfer of each display date
            sortedList.forEach {
                val returnDate = DateUtils.formatLongDateForDisplay(it.formattedDate)
                if (!dateList.contains(returnDate ?: "")) {
                    // A null display date is stored and looked up as an empty string, so all
                    // transfers with an unformattable date share a single null header.
                    dateList.add(returnDate ?: "")
                    finalList.add(TransfersStatusItem(returnDate, null))
                }
                finalList.add(TransfersStatusItem(null, it))
            }
        }

        return TransfersStatusService.TransfersStatusModel(finalList)
    }

    override fun buildTransferDetailsModel(data: TransferDetailsReply): TransferDetailsService.TransferDetailsModel {
        return TransferDetailsService.TransferDetailsModel(data)
    }

    /**
     * Returns null when the incoming details are null, because both updates are safe calls;
     * otherwise the total is parsed from totalAmount and always applied.
     */
    override fun getUpdatedIraSummaryDetails(iraDistributionSummaryDetails: IraDistributionSummaryDetails?, distributionSummaryData: DistributionSummaryData, isNraAccount: Boolean): IraDistributionSummaryDetails? {

        var mUpdatedIraSummaryDetails = iraDistributionSummaryDetails?.updateIraDistributionSummaryDetails(
            iraDistributionSummaryTotal = distributionSummaryData.totalAmount.formatStringToBigDecimal()
        )

        // Only for NRA accounts, this second update runs on the result of the first, so the
        // updated total is kept. It adds gross, federal and state tax rates and amounts,
        // withholding and a net amount taken from requestedTransferAmount. Rates pass as given,
        // while amount strings go through formatStringToBigDecimal.
        if (isNraAccount) {
            mUpdatedIraSummaryDetails = mUpdatedIraSummaryDetails?.updateIraDistributionSummaryDetails(
                iraDistributionSummaryGrossAmount = distributionSummaryData.grossAmount.formatStringToBigDecimal(),
                iraDistributionFederalTaxRate = distributionSummaryData.fedTaxRate,
                iraDistributionFederalTaxAmount = distributionSummaryData.fedTaxAmount.formatStringToBigDecimal(),
                iraDistributionStateTaxRate = distributionSummaryData.stateTaxRate,
                iraDistributionStateTaxAmount = distributionSummaryData.stateTaxAmount.formatStringToBigDecimal(),
                iraDistributionSummaryWithholding = distributionSummaryData.totalTax.formatStringToBigDecimal(),
                iraDistributionSummaryNetAmount = distributionSummaryData.requestedTransferAmount.formatStringToBigDecimal()
            )
        }

        return mUpdatedIraSummaryDetails
    }

    /**
     * These builders wrap the reply in its model with no field conversion.
     */
    override fun buildAchValidateDatesModel(data: AchValidateDatesData): AchValidateDatesDataModel = AchValidateDatesDataModel(data)

    override fun buildValidatePairModel(data: ValidatePairData): ValidatePairDataModel = ValidatePairDataModel(data)

    override fun buildSubmitDataModel(data: SubmitData): SubmitDataModel = SubmitDataModel(data)
}
