/*
 * Turns deposit-status service replies into domain models for the list, single-item and
 * enlarged-image screens. The list path sorts deposits newest first, buckets them by formatted
 * date and maps each into a StatusDataModel with accessibility text. The item path returns only
 * errors when present; otherwise it looks up the account name from the list reply held in Cache2.
 * That lookup works only after the list reply has been cached under DEPOSIT_STATUS_REPLY.
 */
package com.fenratia.mobile.status.domain.modelBuilder

import com.fenratia.mobile.RDCBase64StringDecoder
import com.fenratia.mobile.common_text_extensions.formatAsShortFullYearDate
import com.fenratia.mobile.common_text_extensions.formatAsTime
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.domain.AccountUtils
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.TalkBackUtils
import com.fenratia.mobile.status.data.DepositStatusData
import com.fenratia.mobile.status.data.DepositStatusType
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckData
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply
import com.fenratia.mobile.status.domain.CalendarUtils
import com.fenratia.mobile.status.domain.model.DepositStatusContentDescriptions
import com.fenratia.mobile.status.domain.model.DepositStatusGroupModel
import com.fenratia.mobile.status.domain.model.ErrorModel
import com.fenratia.mobile.status.domain.model.ItemStatusDataModel
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositEnlargedCheckModel
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositItemStatusModel
import com.fenratia.mobile.status.domain.model.StatusDataModel
import java.math.BigDecimal
import javax.inject.Inject

class DefaultRemoteCheckDepositStatusModelBuilderImpl @Inject constructor(
    private val mResources: Resources,
    private val cache: Cache2,
    private val config: RemoteCheckDepositConfiguration
) : RemoteCheckDepositStatusModelBuilder {

    /**
     * Returns the ServiceError unchanged, which compiles only because ServiceError is itself a
     * Throwable.
     */
    override fun buildNetworkError(error: ServiceError): Throwable = error

    override fun buildDepositStatusListModel(
        statusDataModels: List<DepositStatusData>
    ): List<DepositStatusGroupModel> {
        // Sorting first matters because groupBy keeps the order in which keys first appear and the
        // order of items within each group, so both groups and rows come out newest first.
        val newList = statusDataModels.sortedByDescending { it.insertTime }
        val modelMap = newList.groupBy {
            // Deposits whose insert times format to the same full-date string share one group, and
            // that string becomes the group label.
            CalendarUtils.formatAsFullDate(it.insertTime)
        }.mapValues {
            it.value.map { datum ->
                val statusType = datum.itemStatus?.uppercase()

                // A deposit with no status type is shown as FAILED.
                val status = datum.status ?: DepositStatusType.FAILED

                val formattedAccount = AccountUtils.formattedAccount(datum.accountName, datum.accountID)

                StatusDataModel(
                    status = statusType,
                    statusType = status,
                    formattedAccount = formattedAccount,
                    amount = datum.depositAmount,
                    confirmationNum = datum.irn,
                    depositTime = datum.insertTime.formatAsTime().trim(),
                    contentDescriptions = DepositStatusContentDescriptions(
                        account = AccountUtils.accountContentDescription(
                            datum.accountID,
                            datum.accountName,
                            datum.accountType,
                            mResources
                        ),
                        confirmationNum = TalkBackUtils.formatNumberForAccessibility(datum.irn, mResources),
                        depositTime = TalkBackUtils.formatAsTimeForAccessibility(datum.insertTime, mResources)
                    )
                )
            }
        }

        // Mapping a map keeps its insertion order, so the returned list is ordered newest date
        // first.
        val statusGroupModels = modelMap.map {
            DepositStatusGroupModel(
                label = it.key,
                items = it.value
            )
        }

        return statusGroupModels
    }

    override fun buildRemoteCheckDepositItemStatusModel(
        response: RemoteCheckDepositItemStatusReply
    ): RemoteCheckDepositItemStatusModel {
        // In an error case, just map the error to a model
        if (!response.errors.isNullOrEmpty()) {
            return RemoteCheckDepositItemStatusModel(
                error = response.errors.map { reply ->
                    ErrorModel(
                        code = reply.code,
                        message = reply.errorMessage
                    )
                },
                depositItemStatusData = null
            )
        }

        val data = response.data

        // The item reply has no account name, so it is taken from the cached list reply by
        // matching accountId to accountID. With no cache entry or no match, accountName is null
        // and is passed on as null. Because equals is called on a nullable receiver, a null data
        // matches only an entry whose accountID is null.
        val accountName = cache.item<RemoteCheckDepositStatusReply>(RdcCacheKeys.DEPOSIT_STATUS_REPLY)?.data
            ?.find { data?.accountId.equals(it.accountID) }?.accountName

        // With null data and no errors, a model is still built: each field becomes null through
        // safe calls, and showFdicSign is false.
        return RemoteCheckDepositItemStatusModel(
            error = null,
            depositItemStatusData = ItemStatusDataModel(
                displayStatus = data?.itemStatus?.uppercase(),
                statusType = data?.status,
                formattedAccount = AccountUtils.formattedAccount(accountName, data?.accountId),
                amount = data?.amount?.let { BigDecimal(it) },
                confirmationNum = data?.irn,
                depositDate = data?.insertTimeDateTime.formatAsShortFullYearDate("US/Eastern"),
                depositTime = data?.insertTime?.let { it.formatAsTime().trim() },
                frontCheck = data?.frontImageThumbnail?.let { RDCBase64StringDecoder.decode(it) },
                backCheck = data?.backImageThumbnail?.let { RDCBase64StringDecoder.decode(it) },
                contributionYear = data?.iraContributionYear,
                contentDescriptions = DepositStatusContentDescriptions(
                    account = AccountUtils.accountContentDescription(
                        data?.accountId,
                        accountName,
                        data?.accountType,
                        mResources
                    ),
                    confirmationNum = TalkBackUtils.formatNumberForAccessibility(data?.irn, mResources),
                    depositTime = TalkBackUtils.formatAsTimeForAccessibility(data?.insertTime, mResources)
                ),
                showFdicSign = config.enableFdicSignage && data?.accountType == AccountType.BANK
            )
        )
    }

    override fun buildRemoteCheckDepositEnlargedCheckModel(
        checkImageData: RemoteCheckDepositEnlargedCheckData
    ): RemoteCheckDepositEnlargedCheckModel {
        return RemoteCheckDepositEnlargedCheckModel(
            enlargedCheckImage = RDCBase64StringDecoder.decode(checkImageData.imageBase64String)
        )
    }
}
