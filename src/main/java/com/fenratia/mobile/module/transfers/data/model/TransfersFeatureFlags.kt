/*
 * Groups five on/off switches for the transfers module into one value object.
 */
package com.fenratia.mobile.module.transfers.data.model

data class TransfersFeatureFlags(
    val redesignTransfersTabFlag: Boolean,
    val thirdPartyJournalsFlag: Boolean,
    val editTransferLDFlag: Boolean,
    val allowIraTransferCashModuleLDFlag: Boolean,
    val allowBankTransferCashModuleLDFlag: Boolean
)
