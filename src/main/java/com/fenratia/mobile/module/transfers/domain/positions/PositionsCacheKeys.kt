/*
 * Defines the cache key under which the account pairs loaded for positions transfers are stored
 * and cleared.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.commoninterface.data.CacheKey
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel

object PositionsCacheKeys {
    // Latest account list loaded for positions transfers
    internal val LATEST_TRANSFER_POSITIONS_ACCOUNT_LIST_KEY: CacheKey<AccountPairsDataModel> =
        CacheKey(identifier = "transfers.positions.GetAccountsList")
}
