package com.fenratia.mobile.module.transfers.data.model.cash

/**
 * CMS text fetched for a validated account pair, with the banner step one shows for it. The
 * default instance (no content, nothing blocked) hides the banner.
 *
 * @param message the CMS text; shown as the banner title, where links are auto-linked
 * @param isTransferBlocked true when the pair may not transfer
 * @param isSepIraForInfo true when the text is the SEP IRA information for an allowed transfer
 * @param bannerState which banner the text is shown in
 */
data class TransferBlockedCmsContent(
    val message: String? = null,
    val isTransferBlocked: Boolean = false,
    val isSepIraForInfo: Boolean = false,
    val bannerState: TransferBlockedBannerState = TransferBlockedBannerState.HIDE_BANNER,
) {

    /**
     * The first web link in the message, opened by the "go to form" action of the IRA
     * withholding (recharacterization) banner; empty when the message holds no link.
     */
    val urlFromIraWithholdingBannerMessage: String
        get() = message?.let { URL_PATTERN.find(it)?.value }.orEmpty()

    /**
     * Banner for the CMS text. SHOW_FTU shows the generic error (blocked with no usable text),
     * SHOW_IRA_RECHARACTERIZATION_ERROR_BANNER the blocked-transfer text as an error,
     * SHOW_INFO_BANNER the SEP IRA text as information.
     */
    enum class TransferBlockedBannerState {
        SHOW_FTU,
        SHOW_INFO_BANNER,
        SHOW_IRA_RECHARACTERIZATION_ERROR_BANNER,
        HIDE_BANNER
    }

    private companion object {
        // A link ends at whitespace, a quote or a tag bracket; trailing sentence punctuation is
        // not part of it.
        val URL_PATTERN = Regex("https?://[^\\s\"'<>]+[^\\s\"'<>.,;:!?)]")
    }
}
