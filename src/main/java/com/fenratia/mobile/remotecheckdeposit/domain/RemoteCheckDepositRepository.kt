/*
 * Declares the network calls the deposit flow depends on, in two call styles: RxJava Observable
 * methods that emit a NetworkResult, and suspend methods that return a SuspendNetwork.Result whose
 * error side is a JfkErrorBody. A caller has to match each method's style, subscribing to the
 * Observable ones and calling the suspend ones from a coroutine.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsReply
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsRequest
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionReply
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.data.CheckReply
import com.fenratia.mobile.remotecheckdeposit.data.CheckRequest
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsReply
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsRequest
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadataReply
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply
import io.reactivex.Observable

interface RemoteCheckDepositRepository {
    fun fetchRemoteCheckDeposit(request: AccountRestrictionRequest): Observable<NetworkResult<AccountRestrictionReply>>
    fun fetchEnrollment(): Observable<NetworkResult<GetEnrollmentReply>>
    suspend fun fetchDepositSlipMetadata(): SuspendNetwork.Result<DepositSlipMetadataReply, JfkErrorBody>
    fun fetchContributions(request: ContributionsRequest): Observable<NetworkResult<ContributionsReply>>
    suspend fun acceptTermsAndConditions(request: AcceptTermsAndConditionsRequest): SuspendNetwork.Result<AcceptTermsAndConditionsReply, JfkErrorBody>
    fun fetchRemoteCheckDepositSubmission(request: CheckRequest): Observable<NetworkResult<CheckReply>>
    /**
     * This is the only method that takes a bare string instead of a request model, and it yields
     * the response body as a String instead of a typed reply.
     */
    suspend fun fetchTermsAndConditions(url: String): SuspendNetwork.Result<String, JfkErrorBody>
}
