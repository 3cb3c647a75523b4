package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoContributionDataModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoImageRecaptureType
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckData
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply
import java.math.BigDecimal

// Keys used by Remote Check Deposit to store values in the shared cache.
object RdcCacheKeys {
    /**
     * Holds the enrollment data for the active session.
     *
     * This cache stores a [GetEnrollmentData] instance that is shared across RDC screens.
     *
     * This cache is referenced using the [ENROLLMENT_DATA] key.
     */
    private val enrollmentDataKey = Cache2.Key<GetEnrollmentData>("cache.rdc.enrollmentData")

    /**
     * Holds the latest captured front-of-check image bytes.
     *
     * This cache is referenced using the [CAPTURED_FRONT_IMAGE] key.
     */
    private val capturedFrontImageKey = Cache2.Key<ByteArray>("cache.rdc.capturedFrontImage")

    /**
     * Holds the latest captured back-of-check image bytes.
     *
     * This cache is referenced using the [CAPTURED_BACK_IMAGE] key.
     */
    private val capturedBackImageKey = Cache2.Key<ByteArray>("cache.rdc.capturedBackImage")

    /**
     * Represents the state of Step One data for the Remote Check Deposit (RDC) flow.
     *
     * This cache stores a [StepOneDepositFormModel] instance.
     *
     * This cache is referenced using the [STEP_ONE_DEPOSIT_FORM_MODEL] key.
     */
    private val stepOneDepositFormModelKey = Cache2.Key<StepOneDepositFormModel>("cache.rdc.step1DepositFormModel")

    /**
     * Represents the user's selected contribution data.
     *
     * This cache stores a [StepTwoContributionDataModel] instance.
     *
     * This cache is referenced using the [SELECTED_CONTRIBUTION] key.
     */
    private val selectedContributionKey = Cache2.Key<StepTwoContributionDataModel>("cache.rdc.selectedContribution")

    /**
     * Stores the current maximum deposit limit.
     *
     * This cache holds a [BigDecimal] instance representing the maximum allowable deposit amount.
     *
     * This cache is referenced using the [CURRENT_MAX_DEPOSIT_LIMIT] key.
     */
    private val depositLimitKey = Cache2.Key<BigDecimal>("cache.rdc.depositLimit")

    /**
     * Stores the current contribution-specific maximum deposit limit.
     *
     * This cache holds a [BigDecimal] instance representing the maximum allowable deposit
     * amount for contribution transactions.
     *
     * This cache is referenced using the [CURRENT_CONTRIBUTION_DEPOSIT_LIMIT] key.
     */
    private val contributionDepositLimitKey = Cache2.Key<BigDecimal>("cache.rdc.contributionDepositLimit")

    /**
     * Stores the currently entered deposit amount.
     *
     * This cache holds a [BigDecimal] instance representing the deposit amount entered by the user.
     *
     * This cache is referenced using the [CURRENT_DEPOSIT_AMOUNT] key.
     */
    private val depositAmountEnteredKey = Cache2.Key<BigDecimal>("cache.rdc.depositAmountEntered")

    /**
     * Stores the currently selected account type value.
     *
     * This cache holds a [String] representing the account type selected by the user.
     *
     * This cache is referenced using the [ACCOUNT_TYPE_VALUE] key.
     */
    private val accountTypeValueKey = Cache2.Key<String>("cache.rdc.accountTypeValue")

    /**
     * Stores which side of the check, if any, is being recaptured.
     */
    private val imageRecaptureTypeKey = Cache2.Key<StepTwoImageRecaptureType>("cache.rdc.imageRecaptureType")

    /**
     * Stores the response data for the deposit submission.
     */
    private val depositStatusReplyKey = Cache2.Key<RemoteCheckDepositStatusReply>("cache.rdc.depositStatusReply")

    /**
     * Stores the response data that holds the image data for the front of the check
     */
    private val enlargedFrontCheckKey = Cache2.Key<RemoteCheckDepositEnlargedCheckData>("cache.enlargedFrontCheck.key")

    /**
     * Stores the response data that holds the image data for the back of the check
     */
    private val enlargedBackCheckKey = Cache2.Key<RemoteCheckDepositEnlargedCheckData>("cache.enlargedBackCheck.key")

    /**
     * Stores the IRN for the front of the check
     */
    private val frontIrnKey = Cache2.Key<String>("cache.frontIrn.key")

    /**
     * Stores the IRN for the back of the check
     */
    private val backIrnKey = Cache2.Key<String>("cache.backIrn.key")

    /**
     * Holds the list of deposit slip metadata.
     *
     * This cache stores a list of [DepositSlipMetadata] instances.
     *
     * This cache is referenced using the [DEPOSIT_SLIPS_METADATA] key.
     */
    private val depositSlipsMetadataKey = Cache2.Key<List<DepositSlipMetadata>>("cache.rdc.depositSlipsMetadata")

    /**
     * Stores whether the Deposit Start event has been sent.
     */
    private val depositStartEventSentKey = Cache2.Key<Boolean>("cache.rdc.depositStartEventSent")

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the enrollment data for the active session.
     */
    val ENROLLMENT_DATA get() = enrollmentDataKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the latest captured front-of-check image bytes.
     *
     * Cached value type: [ByteArray].
     */
    val CAPTURED_FRONT_IMAGE get() = capturedFrontImageKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the latest captured back-of-check image bytes.
     *
     * Cached value type: [ByteArray].
     */
    val CAPTURED_BACK_IMAGE get() = capturedBackImageKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the current maximum deposit limit.
     *
     * Cached value type: [BigDecimal].
     */
    val CURRENT_MAX_DEPOSIT_LIMIT get() = depositLimitKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the current contribution-specific deposit limit.
     *
     * Cached value type: [BigDecimal].
     */
    val CURRENT_CONTRIBUTION_DEPOSIT_LIMIT get() = contributionDepositLimitKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the user-entered deposit amount.
     *
     * Cached value type: [BigDecimal].
     */
    val CURRENT_DEPOSIT_AMOUNT get() = depositAmountEnteredKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the user-selected account type value.
     *
     * Cached value type: [String].
     */
    val ACCOUNT_TYPE_VALUE get() = accountTypeValueKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Indicates which side of the check, if any, must be recaptured.
     *
     * Cached value type: [StepTwoImageRecaptureType].
     */
    val IMAGE_RECAPTURE_TYPE get() = imageRecaptureTypeKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the status reply of the deposit submission.
     */
    val DEPOSIT_STATUS_REPLY get() = depositStatusReplyKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the response data that holds the image data for the front of the check.
     */
    val ENLARGED_FRONT_CHECK_DATA get() = enlargedFrontCheckKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the response data that holds the image data for the back of the check.
     */
    val ENLARGED_BACK_CHECK_DATA get() = enlargedBackCheckKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the IRN for the front of the check.
     */
    val ENLARGED_FRONT_CHECK_IRN get() = frontIrnKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the IRN for the back of the check.
     */
    val ENLARGED_BACK_CHECK_IRN get() = backIrnKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the deposit slips metadata list.
     *
     * Cached value type: [List] of [DepositSlipMetadata].
     */
    val DEPOSIT_SLIPS_METADATA get() = depositSlipsMetadataKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds whether the Deposit Start event has been sent.
     */
    val DEPOSIT_START_EVENT_SENT get() = depositStartEventSentKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the user's selected contribution data.
     *
     * Cached value type: [StepTwoContributionDataModel].
     */
    val SELECTED_CONTRIBUTION get() = selectedContributionKey

    /**
     * Type-safe key for the [Cache2].
     *
     * Holds the Step One data for the Remote Check Deposit (RDC) flow.
     *
     * Cached value type: [StepOneDepositFormModel].
     */
    val STEP_ONE_DEPOSIT_FORM_MODEL get() = stepOneDepositFormModelKey
}
