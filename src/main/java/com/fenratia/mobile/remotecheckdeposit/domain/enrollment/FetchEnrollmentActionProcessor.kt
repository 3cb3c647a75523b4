/*
 * Turns a fetch-enrollment action into a stream of results: a loading result first, then one
 * outcome derived from the repository response. Enrollment data from a successful response is
 * written to the shared cache. The model builder then converts that data to an EnrollmentStatus,
 * which mapStatus turns into a Result. Network errors and exceptions thrown in the flow both end
 * as a failure result.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.enrollment

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class FetchEnrollmentActionProcessor @Inject constructor(
    private val cache: Cache2,
    private val repository: RemoteCheckDepositRepository,
    private val modelBuilder: RemoteCheckDepositModelBuilder,
) : MarsV2.ActionProcessor<Action.FetchEnrollment, Result> {
    override fun process(serviceAction: Action.FetchEnrollment): Flow<Result> =
        flow {
            // Emitted before the network call so observers can show progress while the request is
            // pending.
            emit(Result.FetchEnrollmentLoading)
            when (val networkResult = repository.fetchEnrollment().awaitFirst()) {
                is NetworkResult.Data -> {
                    val response = networkResult.result
                    // The cache is written before the status is mapped, so the enrollment data is
                    // stored even when the mapped result is a failure or a message.
                    cache.set(
                        item = response.data,
                        key = RdcCacheKeys.ENROLLMENT_DATA
                    )
                    emit(mapStatus(status = modelBuilder.buildEnrollmentStatus(enrollmentData = response.data)))
                }
                is NetworkResult.Error -> {
                    emit(Result.FetchEnrollmentFailure(networkResult.error))
                }
            }
        }.catch {
            emit(Result.FetchEnrollmentFailure(it))
        }

    private fun mapStatus(status: EnrollmentStatus): Result {
        return when (status) {
            is EnrollmentStatus.Enrolled -> {
                Result.UserIsEnrolled
            }
            is EnrollmentStatus.TermsAndConditionsAcceptanceRequired -> {
                Result.TermsAndConditionsAcceptanceRequired(status)
            }
            is EnrollmentStatus.UnableToProceed -> {
                // UnableToProceed has no error of its own, so it is reported as a failure holding
                // an empty Throwable.
                Result.FetchEnrollmentFailure(Throwable())
            }
            is EnrollmentStatus.SystemMaintenance -> {
                Result.DisplaySystemMaintenanceMessage(status.message)
            }
            is EnrollmentStatus.EmailRequired -> {
                Result.DisplayEmailRequiredMessage(status.message)
            }
            is EnrollmentStatus.NotEligible -> {
                Result.DisplayNotEligibleMessage
            }
        }
    }
}
