/*
 * Declares the transfer operations as Observables of NetworkResult: account pairs, pair
 * validation, submit or change, CMS asset, and ACH date checks.
 */
package com.fenratia.mobile.module.transfers.data.repository

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.module.transfers.data.model.AccountPairsReply
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesReply
import com.fenratia.mobile.module.transfers.data.model.CmsAssetResponse
import com.fenratia.mobile.module.transfers.data.model.SubmitResponse
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.data.model.ValidatePairReply
import com.fenratia.mobile.module.transfers.data.model.ValidatePairRequest
import io.reactivex.Observable

interface TransfersRepository {
    /**
     * Every default returns Observable.empty(), which completes without emitting anything. An
     * implementation may therefore override only some methods, and a subscriber to an
     * un-overridden one sees completion with no result and no error.
     */
    fun getAccountPairs(): Observable<NetworkResult<AccountPairsReply>> = Observable.empty()
    fun getValidatePair(request: ValidatePairRequest): Observable<NetworkResult<ValidatePairReply>> = Observable.empty()
    fun submitResponse(isEditFlow:  Boolean , request:TransferRequest): Observable<NetworkResult<SubmitResponse>> = Observable.empty()
    fun getCmsAsset(assetId: String): Observable<NetworkResult<CmsAssetResponse>> = Observable.empty()
    fun getAchDates(requestedDateString: String, accountType: Int): Observable<NetworkResult<AchValidateDatesReply>> = Observable.empty()
}
