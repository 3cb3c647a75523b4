/*
 * Turns each ValidatePair action into a stream of results: Loading first, then a success or
 * failure result, then completion. For each action, a coroutine runs on the injected dispatcher
 * and waits on the repository's validate-pair call. It then loads the agreements, builds the model
 * and fetches the CMS banner content before emitting success. CmsFetcher looks a content id up in
 * the cache before asking the repository, and it caches only content that has no errors. Disposing
 * a subscription cancels that action's coroutine scope.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.commoninterface.data.CacheKey
import com.fenratia.mobile.commoninterface.data.CachedItem
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorBlank
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.data.model.Agreement
import com.fenratia.mobile.module.transfers.data.model.Agreements
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAgreementType
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.data.model.ValidatePairRequest
import com.fenratia.mobile.module.transfers.data.model.cash.TransferBlockedCmsContent
import com.fenratia.mobile.module.transfers.data.model.cash.TransferBlockedCmsContent.TransferBlockedBannerState
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service.Action
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service.Result
import com.fenratia.mobile.module.transfers.utils.TransfersHelper.hasErrorInContent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValidatePairActionProcessor @Inject constructor(
    private val repository: TransfersRepository,
    private val modelBuilder: TransfersModelBuilder,
    private val cmsFetcher: CmsFetcher,
    private val resources: Resources,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) :
    ActionProcessor<Action.ValidatePair, CashStep1Service.Result> {

    /**
     * Passes this processor as the emitter argument, so failures go through
     * createValidatePairFailureData.
     */
    private fun createValidatePairObservable(action: Action.ValidatePair) =
        Observable.create { emitter: ObservableEmitter<Result> ->
            launchValidatePair(action, this, emitter)
        }

    private fun launchValidatePair(
        action: Action.ValidatePair,
        emitter: ValidatePairActionProcessor,
        observableEmitter: ObservableEmitter<Result>
    ) {
        // Loading is emitted on subscription, before any request is built.
        observableEmitter.onNext(Result.Loading)
        try {
            val request = ValidatePairRequest(
                action.from.accountKey,
                action.to.accountKey,
                false
            )
            // Exceptions thrown inside the launched coroutine reach this handler, which turns them
            // into a failure result and completes the stream.
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                emitter.createValidatePairFailureData(observableEmitter, exception)
            }
            // A new scope is made for each action, so cancelling one validation leaves the others
            // running.
            val scope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
            // Disposing the Observable cancels the scope and the work inside it.
            observableEmitter.setCancellable { scope.cancel() }
            scope.launch {
                // blockingFirst holds a dispatcher thread until the repository emits its first
                // result. The dispatcher defaults to Dispatchers.IO.
                when (val result = repository.getValidatePair(request).blockingFirst()) {
                    is NetworkResult.Data -> {
                        val pairData = result.result.data
                        // Data without a payload becomes a failure with a fixed message, not an
                        // exception.
                        if (pairData != null) {
                            // The agreements, model and asset content are built one after another.
                            // Each CMS fetch suspends, so success is emitted only after all of
                            // them finish.
                            val agreements = loadAgreements(pairData)
                            val model = modelBuilder.buildValidatePairModel(pairData)
                            val assetContent = loadAssetContent(pairData)
                            observableEmitter.onNext(
                                Result.ValidatePairSuccess(
                                    model,
                                    action.from,
                                    action.to,
                                    agreements,
                                    assetContent
                                )
                            )
                            observableEmitter.onComplete()
                        } else {
                            observableEmitter.onNext(Result.ValidatePairFailure("no data received"))
                            observableEmitter.onComplete()
                        }
                    }

                    is NetworkResult.Error -> {
                        // The repository error is mapped through the model builder, and only its
                        // message is sent on.
                        val networkError = modelBuilder.buildNetworkError(result.error)
                        observableEmitter.onNext(Result.ValidatePairFailure(networkError.message))
                        observableEmitter.onComplete()
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only errors thrown while building the request or the scope. Errors inside
            // launch go to exceptionHandler instead.
            emitter.createValidatePairFailureData(observableEmitter, e)
        }
    }

    /**
     * Ends the stream with a failure whose text is the exception message.
     */
    private fun createValidatePairFailureData(
        observableEmitter: ObservableEmitter<Result>,
        exception: Throwable
    ) {
        observableEmitter.onNext(Result.ValidatePairFailure(exception.message))
        observableEmitter.onComplete()
    }

    /**
     * flatMap keeps earlier validations running when a new action arrives, so results from
     * overlapping actions can interleave.
     */
    override fun apply(upstream: Observable<Action.ValidatePair>): ObservableSource<Result> =
        upstream.flatMap { action -> createValidatePairObservable(action) }

    @VisibleForTesting
    suspend fun loadAssetContent(pairData: ValidatePairData): TransferBlockedCmsContent {
        val isTransferBlocked = pairData.isTransferBlocked
        val invalidContentId = pairData.invalidTrContentId
        // For example, a blocked transfer whose invalidTrContentId is "" fetches nothing, so the
        // content is null and the banner becomes SHOW_FTU.
        val isBlankContentIdForError = isTransferBlocked && invalidContentId.isNullOrBlank()
        // True only for an unblocked SEP IRA pair that has a non-blank message.
        val isSepIraForInfo = (pairData.isSepIra == true) && pairData.iraSepMessage.isNotNullNorBlank() && !pairData.isTransferBlocked
        // The SEP IRA message takes precedence; a blocked transfer without a content id fetches nothing
        val cmsContent = cmsFetcher.fetchCmsAgreementBody(
            when {
                // The SEP IRA message itself is used as the CMS content id.
                isSepIraForInfo -> pairData.iraSepMessage
                isBlankContentIdForError -> null
                else -> invalidContentId
            }
        )
        // The resulting banner state is packed together with the raw content and both flags.
        val cmsBannerState = bannerState(cmsContent, isTransferBlocked, isSepIraForInfo, resources)
        return TransferBlockedCmsContent(cmsContent, isTransferBlocked, isSepIraForInfo, cmsBannerState)
    }

    class CmsFetcher @Inject constructor(
        private val repository: TransfersRepository,
        private val cache: Cache,
        private val resources: Resources
    ) {
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        suspend fun fetchCmsAgreementBody(contentId: String?): String? = when {
            contentId == null -> null
            else -> {
                // The cache key is built from the content id.
                val cmsCacheKey = CacheKey<String>(emptyList(), contentId, 120)
                when (val cached = cache.item(cmsCacheKey)) {
                    is CachedItem.Found -> cached.item
                    else -> withContext(Dispatchers.IO) {
                        // On a cache miss, the call switches to Dispatchers.IO and blocks until
                        // the repository emits its first result.
                        when (val result = repository.getCmsAsset(contentId).blockingFirst()) {
                            is NetworkResult.Data -> {
                                // Only content without errors is cached
                                if (!hasErrorInContent(result.result.html ?: "", resources)) {
                                    cache.set(result.result.html, cmsCacheKey)
                                }
                                // Content with errors is still returned but is not cached, so the
                                // next call fetches it again.
                                result.result.html
                            }

                            is NetworkResult.Error -> null
                        }
                    }
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun loadAgreements(pairData: ValidatePairData): Agreements {
        val agreements = arrayListOf<Agreement>()
        // These values are declared outside the loop, but each branch reassigns all three before
        // the add.
        var agreementBody: String? = ""
        var isBodyLoaded = false
        var contentProblem = false
        pairData.agreements.orEmpty().forEach { moneyMoveAgreement ->
            when (moneyMoveAgreement.agreementType) {
                MoveMoneyAgreementType.CMS -> {
                    // A failed or missing fetch becomes "", and the blank check below then marks
                    // it as a content problem.
                    agreementBody = cmsFetcher.fetchCmsAgreementBody(moneyMoveAgreement.agreementMsg) ?: ""
                    isBodyLoaded = true
                    contentProblem = agreementBody?.let {
                        hasErrorInContent(
                            it,
                            resources
                        )
                    } == true || agreementBody?.isBlank() == true
                }

                // A MOM entry uses its message directly as the body, with isBodyLoaded set to
                // false and no content check.
                MoveMoneyAgreementType.MOM -> {
                    agreementBody = moneyMoveAgreement.agreementMsg ?: ""
                    isBodyLoaded = false
                    contentProblem = false
                }
            }
            agreements.add(
                Agreement(
                    moneyMoveAgreement.agreementHeader ?: "",
                    agreementBody ?: "",
                    isBodyLoaded,
                    contentProblem
                )
            )
        }

        // The availability and consent flags are copied from the pair data unchanged.
        return Agreements(
            pairData.isAgreementAvailable,
            pairData.isConsentRequired,
            pairData.isConsentRequiredOnRecurrence,
            agreements.toMutableList()
        )
    }

    /**
     * Cases are checked in order, and the first match wins.
     */
    private fun bannerState(cmsContent: String?, isTransferBlocked: Boolean, isContentForInfoBar: Boolean, resources: Resources): TransferBlockedBannerState {
        return when {
            (cmsContent.isNullOrEmpty() || hasErrorInContent(cmsContent, resources)) && isTransferBlocked -> TransferBlockedBannerState.SHOW_FTU
            // A blocked transfer with usable content shows the IRA recharacterization error
            // banner.
            cmsContent.isNotNullNorEmpty() && isTransferBlocked -> TransferBlockedBannerState.SHOW_IRA_RECHARACTERIZATION_ERROR_BANNER
            // An info banner needs content with no errors and the info flag. loadAssetContent sets
            // that flag only when the transfer is not blocked.
            cmsContent.isNotNullNorEmpty() && isContentForInfoBar && !hasErrorInContent(cmsContent.orEmpty(), resources) -> TransferBlockedBannerState.SHOW_INFO_BANNER
            else -> TransferBlockedBannerState.HIDE_BANNER
        }
    }
}
