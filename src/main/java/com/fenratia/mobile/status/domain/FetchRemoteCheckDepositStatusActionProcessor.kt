/*
 * Turns a deposit-status fetch action into a flow of results: Loading always comes first, then a
 * result built either from the cached reply or from a network fetch. When the action's refresh
 * flag is set, the cached reply is ignored. A fetch clears the cache entry before the request and
 * stores the reply only when the network returns Data. Both paths convert the reply through
 * toResult. Any exception thrown along the way, including one from awaitFirst, is caught and
 * emitted as Failure after Loading.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusService.Action.FetchCheckDepositStatus
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class FetchRemoteCheckDepositStatusActionProcessor @Inject constructor(
    private val repository: RemoteCheckDepositStatusRepository,
    private val cache: Cache2,
    private val modelBuilder: RemoteCheckDepositStatusModelBuilder
) : MarsV2.ActionProcessor<FetchCheckDepositStatus, RemoteCheckDepositStatusService.Result> {
    override fun process(serviceAction: FetchCheckDepositStatus): Flow<RemoteCheckDepositStatusService.Result> {
        return flow {
            emit(RemoteCheckDepositStatusService.Result.Loading)

            // A refresh request bypasses the cached reply
            val cachedData = cache.item<RemoteCheckDepositStatusReply>(RdcCacheKeys.DEPOSIT_STATUS_REPLY)
                .takeUnless { serviceAction.refresh }
            // cachedData is null either when nothing is cached or when refresh is true, so both
            // cases fall through to the network.
            if (cachedData != null) {
                emit(cachedData.toResult())
            } else {
                emit(serviceAction.fetchDepositStatus())
            }
        }.catch { cause ->
            emit(RemoteCheckDepositStatusService.Result.Failure(cause))
        }
    }

    /**
     * The entry is removed before the request, so a network Error or a thrown exception leaves no
     * stale reply behind, and the next non-refresh call fetches again. awaitFirst suspends until
     * the repository's first emission and throws if it completes without one.
     */
    suspend fun FetchCheckDepositStatus.fetchDepositStatus(): RemoteCheckDepositStatusService.Result {
        cache.removeItem(RdcCacheKeys.DEPOSIT_STATUS_REPLY)
        val networkResult = repository.fetchRemoteCheckDepositStatus(request).awaitFirst()
        return when (networkResult) {
            is NetworkResult.Data -> {
                // A Data reply is cached even if it carries errors, so a later non-refresh call
                // turns that same cached reply into the same Failure.
                cache.set(networkResult.result, RdcCacheKeys.DEPOSIT_STATUS_REPLY)
                networkResult.result.toResult()
            }
            is NetworkResult.Error -> RemoteCheckDepositStatusService.Result.Failure(networkResult.error)
        }
    }

    /**
     * Errors take precedence over validation errors, and only the first message of either list is
     * used. With no errors and null data, the result is DepositStatusData with an empty list.
     */
    fun RemoteCheckDepositStatusReply.toResult(): RemoteCheckDepositStatusService.Result {
        return if (errors.isNotNullNorEmpty()) {
            RemoteCheckDepositStatusService.Result.Failure(Throwable(errors!!.first().errorMessage))
        } else if (validationErrors.isNotNullNorEmpty()) {
            RemoteCheckDepositStatusService.Result.Failure(Throwable(validationErrors!!.first().description))
        } else {
            RemoteCheckDepositStatusService.Result.DepositStatusData(
                data?.let { modelBuilder.buildDepositStatusListModel(it) } ?: emptyList()
            )
        }
    }
}
