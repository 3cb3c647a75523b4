/*
 * Turns a FetchMailData action into a stream of mail screen results. When account selectors are
 * enabled, it emits Loading and starts loading deposit slip metadata in parallel. It then loads
 * enrollment data and emits either mail data or a failure built from it. After that it emits a
 * metadata update only if the metadata load succeeded. Both loaders read the shared cache first
 * and fill it after a successful network reply, so later calls skip the network. When selectors
 * are disabled, it emits advisor mail data built for a brokerage account with no enrollment data.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.model.RdcMailAccountsData
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadata
import com.fenratia.mobile.remotecheckdeposit.data.DepositSlipMetadataReply
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentReply
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.rx2.awaitFirst

class FetchMailDataActionProcessor @Inject constructor(
  private val accountSelectorModelBuilder: RDCAccountSelectorModelBuilder,
  private val mailModelBuilder: RdcMailModelBuilder,
  private val cache: Cache2,
  private val configuration: RemoteCheckDepositConfiguration,
  private val repository: RemoteCheckDepositRepository,
) : MarsV2.ActionProcessor<RdcMailService.Action.FetchMailData, RdcMailService.Result> {

  override fun process(serviceAction: RdcMailService.Action.FetchMailData): Flow<RdcMailService.Result> {
    return channelFlow {
      if (configuration.displayAccountSelectors) {
        send(RdcMailService.Result.Loading)
        // Started with async in the channelFlow scope so the metadata request overlaps the
        // enrollment fetch, and the mail result can be sent without waiting for it.
        val depositSlipMetadataResult: Deferred<Result<List<DepositSlipMetadata>>> = async {
          fetchDepositSlipsMetadata()
        }
        val enrollmentDataResult = fetchEnrollmentData()
        val mailDataResult = buildMailResult(enrollmentDataResult)
        send(mailDataResult)
        // A failed metadata result is dropped here; no Failure is emitted for it, and only a
        // successful list produces an update.
        val depositSlipResult = depositSlipMetadataResult.await()
        if (depositSlipResult.isSuccess) {
          send(RdcMailService.Result.DepositSlipsMetadataUpdate(depositSlipResult.getOrThrow()))
        }
      } else {
        val mailSectionData =
          mailModelBuilder.buildMailingAddressesSectionModel(
            null,
            accountType = AccountType.BROKERAGE
          )
        send(RdcMailService.Result.AdvisorMailData(mailSectionData))
      }
    }.catch { emit(RdcMailService.Result.Failure(it)) }
  }

  /**
   * Casts the payload to DepositSlipMetadataReply, so any other reply type throws and reaches the
   * catch in process. An empty list is treated as a failure and is not cached, so the next call
   * goes back to the network.
   */
  private fun cacheDepositSlips(depositSlipResult: SuspendNetwork.Result.Data<*>): Result<List<DepositSlipMetadata>> {
    val depositFiles = (depositSlipResult.result as DepositSlipMetadataReply).data.depositFiles
    if (depositFiles.isNotEmpty()) {
      cache.set(depositFiles, RdcCacheKeys.DEPOSIT_SLIPS_METADATA)
      return Result.success(depositFiles)
    } else {
      return Result.failure(Throwable("Invalid response, missing deposit slips metadata"))
    }
  }

  /**
   * A cached list is returned as is, with no network call and no refresh.
   */
  private suspend fun fetchDepositSlipsMetadata(): Result<List<DepositSlipMetadata>> {
    val cacheData: List<DepositSlipMetadata>? =
      cache.item(RdcCacheKeys.DEPOSIT_SLIPS_METADATA)
    return if (cacheData != null) {
      Result.success(cacheData)
    } else {
      when (val depositSlipsResult = repository.fetchDepositSlipMetadata()) {
        is SuspendNetwork.Result.Data -> {
          cacheDepositSlips(depositSlipsResult)
        }
        is SuspendNetwork.Result.Error -> {
          Result.failure(depositSlipsResult.cause)
        }
      }
    }
  }

  private suspend fun fetchEnrollmentData(): Result<GetEnrollmentData> {
    val enrollmentData: GetEnrollmentData? = cache.item(RdcCacheKeys.ENROLLMENT_DATA)
    when {
      enrollmentData != null -> {
        return Result.success(enrollmentData)
      }
      else -> {
        // awaitFirst suspends until the Rx stream's first item and throws if the stream completes
        // empty.
        val enrollmentResult: NetworkResult<*> = repository.fetchEnrollment().awaitFirst()
        return when (enrollmentResult) {
          is NetworkResult.Data -> {
            (enrollmentResult.result as GetEnrollmentReply).data.let {
              cache.set(it, RdcCacheKeys.ENROLLMENT_DATA)
              Result.success(it)
            }
          }
          is NetworkResult.Error -> {
            Result.failure(enrollmentResult.error)
          }
        }
      }
    }
  }

  /**
   * A failed enrollment result becomes Failure with the same exception. A success becomes
   * MailData, whose account selector model is built from the enrollment data and whose print
   * deposit slip section is built with all three arguments null.
   */
  private fun buildMailResult(enrollmentDataResult: Result<GetEnrollmentData>): RdcMailService.Result =
    enrollmentDataResult.exceptionOrNull()?.let { exception ->
      RdcMailService.Result.Failure(exception)
    } ?: run {
      enrollmentDataResult.getOrThrow().let { enrollmentData ->
        RdcMailService.Result.MailData(
          accountsData = RdcMailAccountsData(
            accountSelectorModel = accountSelectorModelBuilder.buildRdcAccountSelectorModel(
              enrollmentData
            ),
            enrollmentData
          ),
          printDepositSlipSectionModel = mailModelBuilder.buildPrintDepositSlipSectionModel(
            null,
            null,
            null
          )
        )
      }
    }
}
