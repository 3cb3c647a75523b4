/*
 * Turns a terms-acceptance action into a flow of results. Without consent it emits ConsentRequired
 * and stops. With consent it emits a loading result, sends an acceptance request stamped with the
 * current instant, and maps the repository's answer to a failure, a move on to check deposit, or a
 * request to accept further terms. After a successful acceptance it also updates the cached
 * enrollment data, so the terms status for that account type reads as accepted.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.data.AcceptTermsAndConditionsRequest
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AcceptTermsAndConditionsActionProcessor @Inject constructor(
	private val repository: RemoteCheckDepositRepository,
	private val cache: Cache2
) : MarsV2.ActionProcessor<RdcTermsAndConditionsService.Action.AcceptTermsAndConditions, RdcTermsAndConditionsService.Result> {
	override fun process(serviceAction: RdcTermsAndConditionsService.Action.AcceptTermsAndConditions): Flow<RdcTermsAndConditionsService.Result> = flow {
		if (serviceAction.consented) {
			emit(RdcTermsAndConditionsService.Result.AcceptTermsAndConditionsLoading)
		} else {
			emit(RdcTermsAndConditionsService.Result.ConsentRequired)
			// Returning here keeps the request from being sent when the user has not consented.
			return@flow
		}
		// The same formatted instant is passed to both of the first two request fields, so they
		// always carry identical values.
		val currentTime = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
		val request = AcceptTermsAndConditionsRequest(
			currentTime,
			currentTime,
			serviceAction.version,
			serviceAction.documentName,
			serviceAction.accountType,
		)
		val result = repository.acceptTermsAndConditions(request)

		when (result) {
			is SuspendNetwork.Result.Data -> {
				// A Data result with a null payload is treated as a failure with no cause, and the
				// cache is left unchanged.
				if (result.result.data == null) {
					emit(RdcTermsAndConditionsService.Result.AcceptTermsAndConditionsFailure(null))
				} else {
					// Both branches update the cache before emitting, so the stored status is
					// already accepted when collectors react to the next result.
					if (serviceAction.additionalTermsRequired == null) {
						markTermsAccepted(serviceAction.accountType)
						emit(RdcTermsAndConditionsService.Result.ProceedToCheckDeposit)
					} else {
						markTermsAccepted(serviceAction.accountType)
						emit(RdcTermsAndConditionsService.Result.TermsAndConditionsAcceptanceRequired(
							serviceAction.additionalTermsRequired
						))
					}
				}
			}
			is SuspendNetwork.Result.Error -> {
				emit(RdcTermsAndConditionsService.Result.AcceptTermsAndConditionsFailure(result.cause))
			}
		}
	}

	// Updates the cached enrollment data so the accepted terms status is reflected without refetching.
	private fun markTermsAccepted(accountType: AccountType) {
		// If no enrollment data is cached, nothing is written.
		val enrollmentData = cache.item<GetEnrollmentData>(RdcCacheKeys.ENROLLMENT_DATA)
		enrollmentData?.let {
			// Any account type other than BROKERAGE updates the bank status. If the matching
			// status is null, the safe call leaves it null in the copy.
			val newEnrollmentData = if (accountType == AccountType.BROKERAGE) {
				it.copy(brokerageTermsAndConditionsStatus = it.brokerageTermsAndConditionsStatus?.copy(accepted = true))
			} else {
				it.copy(bankTermsAndConditionsStatus = it.bankTermsAndConditionsStatus?.copy(accepted = true))
			}
			cache.set(newEnrollmentData, RdcCacheKeys.ENROLLMENT_DATA)
		}
	}
}
