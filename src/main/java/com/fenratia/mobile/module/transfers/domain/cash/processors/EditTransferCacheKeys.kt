/*
 * Defines the typed cache key under which the edit-transfer flow stores its account pairs list.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import com.fenratia.mobile.commoninterface.data.CacheKey
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel

internal object EditTransferCacheKeys {
    internal val LATEST_TRANSFER_EDIT_TRANSFER_ACCOUNT_LIST_KEY = CacheKey<AccountPairsDataModel>(identifier = "transfers.editTransfer.GetAccountsList")
}
