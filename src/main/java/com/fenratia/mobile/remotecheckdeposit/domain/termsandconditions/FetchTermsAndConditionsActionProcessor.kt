/*
 * Fetches and prepares the first of a list of pending terms documents. It emits Loading, downloads
 * the first status's URL, strips script blocks from the returned text, and emits that text along
 * with the document's version, name and account type. The remaining statuses are passed along for
 * later rounds. Both error results and exceptions thrown inside the flow become a fetch failure
 * result.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions

import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class FetchTermsAndConditionsActionProcessor @Inject constructor(
	private val repository: RemoteCheckDepositRepository
) : MarsV2.ActionProcessor<RdcTermsAndConditionsService.Action.FetchTermsAndConditions, RdcTermsAndConditionsService.Result> {
	override fun process(serviceAction: RdcTermsAndConditionsService.Action.FetchTermsAndConditions): Flow<RdcTermsAndConditionsService.Result> = flow {
		emit(RdcTermsAndConditionsService.Result.Loading)
		// first() throws if termsStatuses is empty, and the catch operator below turns that into a
		// FetchTermsAndConditionsFailure.
		val first = serviceAction.termsAndConditionsDetails.termsStatuses.first()
		val result = repository.fetchTermsAndConditions(first.status.url ?: "")

		when (result) {
			is SuspendNetwork.Result.Data -> {
				// For example, with three statuses the first is shown and the other two are
				// carried in a copy of the details; with only one status, null is passed instead.
				val remaining = serviceAction.termsAndConditionsDetails.termsStatuses.drop(1)
				emit(RdcTermsAndConditionsService.Result.TermsAndConditions(
					stripScripts(result.result),
					first.status.version,
					first.status.documentName,
					first.accountType,
					if (remaining.isNotEmpty()) serviceAction.termsAndConditionsDetails.copy(remaining) else null
				))
			}
			is SuspendNetwork.Result.Error -> {
				emit(RdcTermsAndConditionsService.Result.FetchTermsAndConditionsFailure(result.cause))
			}
		}
	}.catch { cause ->
		emit(RdcTermsAndConditionsService.Result.FetchTermsAndConditionsFailure(cause))
	}

	// Removes embedded <script> blocks from the fetched terms document.
	private fun stripScripts(text: String): String {
		// The lazy match, with dots matching newlines, removes each block on its own, so text
		// between two blocks is kept. Only the exact lowercase opening tag with no attributes is
		// matched.
		val regex = "<script>.*?</script>".toRegex(RegexOption.DOT_MATCHES_ALL)
		return regex.replace(text, "")
	}
}
