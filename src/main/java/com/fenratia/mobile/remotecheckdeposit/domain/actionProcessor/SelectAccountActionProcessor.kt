/*
 * Handles an account choice on the step-one deposit form. Each SelectAccount action publishes the
 * account to the shared state flow, rebuilds the form from cached enrollment data and the action's
 * form, and caches the result. For IRA accounts it then fetches contributions and emits an
 * immediate AccountSelected before the reply's result; any other account type gets one
 * AccountSelected. The cached form is the shared state that lets a late reply see that a different
 * account was picked since. A contributions failure clears the published account and caches a
 * fallback form.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.RDCViewPagerFragment.Tab
import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import com.fenratia.mobile.remotecheckdeposit.data.ContributionsRequest
import com.fenratia.mobile.remotecheckdeposit.data.GetEnrollmentData
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.cacheStepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SelectAccountActionProcessor @Inject constructor(
    val scheduler: Scheduler,
    val cache: Cache2,
    val repository: RemoteCheckDepositRepository,
    val accountSelectorModelBuilder: RDCAccountSelectorModelBuilder,
    val remoteCheckDepositModelBuilder: RemoteCheckDepositModelBuilder,
    val selectedAccountStateFlow: MutableStateFlow<SelectedAccount>,
) : ActionProcessor<Action.SelectAccount, Result> {

    /**
     * flatMap runs selections side by side, so the reply for an earlier IRA selection can arrive
     * after a later selection. fetchContributionsStream checks the cached form to drop such
     * replies.
     */
    override fun apply(upstream: Observable<Action.SelectAccount>): ObservableSource<Result> =
        upstream.flatMap { action ->
            selectAccount(action)
        }.subscribeOn(scheduler.io()).observeOn(scheduler.ui())

    private fun selectAccount(action: Action.SelectAccount): Observable<Result> {
        // publish the newly selected account for the deposit tab
        selectedAccountStateFlow.value = SelectedAccount(
            action.accountId,
            Tab.DEPOSIT
        )

        // The enrollment data may be null. It is passed on as is, both to the form builder and to
        // the failure path.
        val enrollmentReply: GetEnrollmentData? = cache.item(RdcCacheKeys.ENROLLMENT_DATA)
        val updatedStepOneModel = accountSelectorModelBuilder.buildStepOneDepositFormWithSelectedAccount(
            enrollmentReply,
            action.accountId,
            action.stepOneDepositFormModel
        )
        // Caching before the fetch is what the staleness check relies on. A later selection
        // overwrites this entry, so an older reply no longer matches.
        cache.cacheStepOneDepositFormModel(updatedStepOneModel)

        val selectedAccount = updatedStepOneModel.accountSelectorModel?.selectedAccount
        // A null selector model or selected account takes the else branch, just like a non-IRA
        // account.
        val result: Observable<Result> = if (selectedAccount?.accountType == AccountType.IRA) {
            // startWith puts the AccountSelected for the rebuilt form first, so an IRA selection
            // yields that result and then one more, or nothing more if it went stale. A null
            // accountId is sent as an empty string.
            fetchContributionsStream(
                ContributionsRequest(
                    action.accountId ?: "",
                    selectedAccount.productCode,
                    selectedAccount.registrationType,
                    selectedAccount.stateCode
                ),
                updatedStepOneModel,
                enrollmentReply
            ).startWith(Result.AccountSelected(updatedStepOneModel))

        } else {
            Observable.just(Result.AccountSelected(updatedStepOneModel))
        }
        return result
    }

    private fun fetchContributionsStream(
        contributionsRequest: ContributionsRequest,
        stepOneFromModel: StepOneDepositFormModel,
        enrollmentReply: GetEnrollmentData?
    ): Observable<Result> {
        // Captured by both flatMap and onErrorReturn. It starts as the form built at selection and
        // is replaced by the cached form once a reply arrives, so any failure is built from the
        // newest form.
        var updatedStepOneFormModel = stepOneFromModel
        return repository.fetchContributions(contributionsRequest)
            .flatMap { networkResult ->
                cache.item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)?.let {
                    updatedStepOneFormModel = it
                }
                // The comparison uses equals on the selected accounts. For example, pick IRA A,
                // then B before A's reply: the cache then holds B's form, B differs from A, and
                // A's reply emits nothing.
                val selectionId = updatedStepOneFormModel.accountSelectorModel?.selectedAccount

                val previousSelection = stepOneFromModel.accountSelectorModel?.selectedAccount

                // the reply is dropped once another account has been selected meanwhile
                if (selectionId != previousSelection) {
                    // empty(): the stale stream emits nothing and completes.
                    Observable.empty()
                } else {
                    // Each branch yields exactly one Result, which is then wrapped in just.
                    when (networkResult) {
                        is NetworkResult.Data -> {
                            val updatedStepOneResult = remoteCheckDepositModelBuilder.buildUpdatedStepOneModelWithContributions(
                                networkResult.result.data.contributionTable,
                                updatedStepOneFormModel
                            )
                            // On success the contribution-enriched form replaces the cached one. A
                            // builder failure becomes the same GetContributionsFailure that a
                            // network error produces.
                            updatedStepOneResult.fold(
                                onSuccess = { newForm ->
                                    cache.cacheStepOneDepositFormModel(newForm)
                                    Result.AccountSelected(newForm)
                                },
                                onFailure = {
                                    buildContributionsFailure(it, updatedStepOneFormModel, enrollmentReply)
                                }
                            )
                        }

                        is NetworkResult.Error -> buildContributionsFailure(
                            networkResult.error,
                            updatedStepOneFormModel,
                            enrollmentReply
                        )
                    }.let {
                        Observable.just(it)
                    }
                }
            }.onErrorReturn {
                // This turns any error from the repository stream or the flatMap into a
                // GetContributionsFailure, so the error does not end the outer upstream chain. No
                // staleness check runs on this path.
                buildContributionsFailure(it, updatedStepOneFormModel, enrollmentReply)
            }.subscribeOn(scheduler.io()).observeOn(scheduler.ui())
    }

    /**
     * Side effects come first: the published account is reset to none for the deposit tab, then
     * the fallback form is built and cached before it is returned.
     */
    private fun buildContributionsFailure(
        it: Throwable,
        stepOneFromModel: StepOneDepositFormModel,
        enrollmentReply: GetEnrollmentData?
    ): Result.GetContributionsFailure {
        selectedAccountStateFlow.value = SelectedAccount(
            null,
            Tab.DEPOSIT
        )
        val failure = Result.GetContributionsFailure(
            it,
            accountSelectorModelBuilder.buildStepOneFormModelAfterContributionsFailure(
                enrollmentReply,
                stepOneFromModel
            )
        )
        cache.cacheStepOneDepositFormModel(failure.updatedStepOneDepositFormModel)
        return failure
    }
}
