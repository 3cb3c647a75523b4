/*
 * Each brand value is read fresh from VendorCustomizationProvider.source() on every property
 * access, so nothing is cached and later changes to the vendor settings show up on the next read.
 * The feedback phone entries are the only values that are reshaped; mapFeedbackPhoneNumbers turns
 * them into PhoneNumber items.
 */
package com.fenvetro.tdmobile.brand

import com.fenvetro.tdmobile.model.vendor.FeedbackPhone
import com.fenvetro.tdmobile.model.vendor.VendorCustomizationProvider

/* Reads brand data from vendor customization settings
* */
class BrandDataProviderImpl : BrandDataProvider {
    override val accessibilityNeedsLink: String
        get() = VendorCustomizationProvider.source().accessibilityNeedsLink

    override val contactLink: String
        get() = VendorCustomizationProvider.source().contactLink

    override val feedbackPhoneNumbers: List<PhoneNumber>
        get() = mapFeedbackPhoneNumbers(VendorCustomizationProvider.source().feedbackPhone.numbers)

    override val glossaryLink: String
        get() = VendorCustomizationProvider.source().glossaryLink

    override val learningCenterLink: String
        get() = VendorCustomizationProvider.source().learningCenterLink

    override val localizedLearningCenterAccountUnavailableLink: String
        get() = VendorCustomizationProvider.source().localizedLearningCenterAccountUnavailableLink

    override val localizedLearningCenterLink: String
        get() = VendorCustomizationProvider.source().localizedLearningCenterLink

    /**
     * The vendor flag isSupportChatAvailable is exposed under the interface name
     * isSupportChatEnabled.
     */
    override val isSupportChatEnabled: Boolean
        get() = VendorCustomizationProvider.source().isSupportChatAvailable

    private fun mapFeedbackPhoneNumbers(phones: List<FeedbackPhone.PhoneWithCaption>): List<PhoneNumber> =
        phones.map {
            // A number "0800" with the comment "Sales" gets the title "0800 Sales". With a null
            // comment the title is just "0800". The dialable number stays unchanged either way,
            // and an empty list maps to an empty list.
            val title = if (it.comment == null) it.number else "${it.number} ${it.comment}"
            PhoneNumber(title = title, number = it.number)
        }
}
