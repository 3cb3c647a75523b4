/*
 * Adapts the approval SDK's UIApprovalsSession callbacks into app events. The SDK hands in its
 * services through startSession and approval lists through setSessionApprovalsList, which sorts
 * the list, turns the head entry into an ApprovalItem and publishes which screen to show on
 * eventPublisher. approve and deny look the item up again in the stored list, add one-time context
 * headers and call the SDK. Their listeners then either publish a confirmation or timeout result,
 * or, in background mode, finish the session, call nullifySession and fire the completion
 * listener. The companion flags are shared by every instance and steer these branches, and
 * approvalItem and nullifySession are lateinit, so both must be assigned before any path reads
 * them.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification.session

import android.app.NotificationManager
import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.ModuleListeners
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.TransmitDefaultHandler
import com.fenratia.mobile.auth.domain.repos.ApprovalItem
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.approvals.notification.ApprovalNotificationUtil
import com.fenratia.mobile.auth.util.AuthApprovalsApproveFailureException
import com.fenratia.mobile.auth.util.AuthApprovalsDenyFailureException
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.auth.util.getNotificationStatus
import com.fenratia.mobile.commoninterface.Count
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.ts.mobile.sdk.ApprovalManagementSessionServices
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationResult
import com.ts.mobile.sdk.ManagedMobileApproval
import com.ts.mobile.sdk.MobileApprovalStatus
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIApprovalsSession
import com.ts.mobile.sdk.util.ObservableFuture
import io.reactivex.subjects.PublishSubject

/**
 * This class handles the session of the UI wrapper for the Transmit SDK.
 * A majority of the functionality inside this class makes up a wrapper around the function calls that perform the approval.
 */
class VerificationApprovalSession(
    private val context: Context,
    private val uiHandler: TransmitDefaultHandler,
    private val userId: String,
    private val logEvents: LogEvents,
    private val eventPublisher: PublishSubject<AuthenticationService.Result>,
    private val component: AuthenticationRootComponent,
    private val approvalOnComplete: ModuleListeners.ApprovalListeners
) : UIApprovalsSession {
    /**
     * Last approval resolved by findApproval in approve or deny. prepareContextDataHeader reads
     * its raw title, which is why both methods assign it before building the headers.
     */
    private var approval: ManagedMobileApproval? = null
    /**
     * Translated head entry of the latest list. Because it is lateinit, fetchCurrentApproval and a
     * forced approve or deny in startSession throw if no list has been received yet.
     */
    lateinit var approvalItem: ApprovalItem
    /**
     * Set by refreshApprovalSession and cleared when a pending head entry is shown. While set, the
     * next pending result is published as ShowDecisionPage instead of OpenRequestApproval.
     */
    private var fromRefresh: Boolean = false
    /**
     * SDK services handed in by startSession. While this is null, approve, deny, end and
     * refreshApprovalSession do nothing.
     */
    private var approvalManagementSession: ApprovalManagementSessionServices? = null
    /**
     * These three hold custom params of the most recently translated approval and are sent as
     * one-time headers on the next approve or deny.
     */
    private var loginSessionId: String = ""
    private var channel: String = ""
    private var startSession: String = ""
    /**
     * Supplied by the owner to drop its reference to this session. Every terminal path and
     * endSession call it, so it must be assigned before either can run.
     */
    lateinit var nullifySession: () -> Unit
    /**
     * Fetch the source for of an approval
     * @param target : Approval for source to be fetched
     */
    private fun fetchSource(target: ManagedMobileApproval): String {
        // A client id that matches either desktop constant swaps the SDK source for a localized
        // label. A missing param or any other id keeps the raw source.
        val clientId = target.approval.customParams?.optString(CUSTOM_PARAM_CLIENT_ID)
        val source = when (clientId) {
            TOS_DESKTOP_CLIENT_ID -> context.getString(R.string.sws_mobile_approve_tos_desktop_request)
            SS_EDGE_CLIENT_ID -> context.getString(R.string.sws_mobile_approve_ss_edge_request)
            else -> target.approval.source
        }
        return source
    }

    /**
     * Fetch the title for of an approval
     * @param target : Approval for title to be fetched
     */
    private fun fetchTitle(target: ManagedMobileApproval): String {
        // Titles "0" to "10" map to localized resources, most of them built by formatting the
        // prefix string with a per-index suffix, while "3" and "9" use standalone strings. The
        // login title gets a localized replacement, and any other title passes through unchanged.
        val title = when (target.approval.title) {
            "10" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_10)
            )

            "9" -> context.getString(R.string.sws_mobile_approve_dynamic_suffix_9)
            "8" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_8)
            )

            "7" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_7)
            )

            "6" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_6)
            )

            "5" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_5)
            )

            "4" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_4)
            )

            "3" -> context.getString(R.string.sws_mobile_approve_dynamic_content_3)
            "2" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_2)
            )

            "1" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_1)
            )

            "0" -> context.getString(
                R.string.sws_mobile_approve_dynamic_prefix,
                context.getString(R.string.sws_mobile_approve_dynamic_suffix_0)
            )

            LOGIN_MA_TITLE -> context.getString(R.string.sws_transaction_approval_requested)
            else -> target.approval.title
        }
        return title
    }

    /**
     * Finds an approval for an id
     * @param approval : Approval for which search needs to be performed
     */
    private fun findApproval(approval: ApprovalItem): ManagedMobileApproval? {
        // Matches by id against the most recent list only. An item whose approval is absent from
        // the latest refresh yields null, and the caller then sends nothing.
        return mobileApprovalsLocalList.firstOrNull { it.approval.approvalId == approval.approvalId }
    }

    /**
     * Display the notification.
     */
    private fun handleBackgroundFailure() {
        // Posts the failure notification through the configured notification builder for this
        // user. Only the background rejection path of approve calls it.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ApprovalNotificationUtil.handleBackgroundServiceFailure(
            notificationManager,
            component.authentication().config().notificationBuilder,
            context,
            userId
        )
    }

    /**
     * Companion vars are process-wide and shared by every session instance, so setting one affects
     * whichever session reads it next.
     */
    companion object {
        private const val CUSTOM_PARAM_LOGIN_TYPE = "LoginType"
        private const val TOS_DESKTOP_CLIENT_ID = "TOSDesktop"
        private const val CUSTOM_PARAM_OS_NAME = "OSName"
        private const val CUSTOM_PARAM_CLIENT_ID = "ClientId"
        private const val MA_INDEX_HEADER_KEY = "ma-index"
        private const val SS_EDGE_CLIENT_ID = "ssedgeV3"
        /**
         * Tri-state request. true or false makes startSession approve or deny the current item,
         * and any non-null value makes an empty or non-pending list end the session; both paths
         * reset it to null.
         */
        var forceApprove: Boolean? = null

        /**
         * Custom param names that prepareContextDataHeader also reuses as header names.
         */
        const val LOGIN_SESSION_ID = "LoginSessionId"
        const val CHANNEL = "Channel"

        const val START_SESSION = "StartSession"

        /**
         * Exact raw title that fetchTitle replaces with a localized string.
         */
        private const val LOGIN_MA_TITLE = "Is this you logging in?"

        /**
         * When true, outcomes go to the completion listener and no screen events are published.
         */
        var isBackgroundService: Boolean = false

        /**
         * When false, a pending head entry makes setSessionApprovalsList return without publishing
         * anything.
         */
        var showDecisionPage: Boolean = true

        /**
         * Chooses NoPendingApprovals over ApprovalTimedOut when no pending approval is at the head
         * of the list.
         */
        var fromPostLogin: Boolean = false
    }

    /**
     * Replaced wholesale by each setSessionApprovalsList call and sorted so that index 0 is the
     * entry the session acts on.
     */
    private var mobileApprovalsLocalList = mutableListOf<ManagedMobileApproval>()

    /**
     * Returns whether or not the approval target is from the desktop app or not
     * @param target : Approval for source to be fetched
     */
    private fun isFromDesktopApp(target: ManagedMobileApproval): Boolean {
        val clientId = target.approval.customParams?.optString(CUSTOM_PARAM_CLIENT_ID)
        // Same two client ids for which fetchSource substitutes a label.
        return clientId == TOS_DESKTOP_CLIENT_ID || clientId == SS_EDGE_CLIENT_ID
    }

    private fun logException(approve: Boolean, error: AuthenticationError?, success: Boolean?) {
        // Errors whose code prints as ApprovalWrongState are not reported. A null error prints as
        // "null", so it is still reported.
        if (error?.errorCode.toString() == "ApprovalWrongState") return
        component.analyticsUtils.logNonFatalException(
            if (approve) AuthApprovalsApproveFailureException() else AuthApprovalsDenyFailureException(),
            mapOf(
                "Flow" to TransmitStateManager.currentFLow.name,
                "Approve" to approve.toString()
            ).run {
                // For example, a deny that completes with false logs Flow, Approve=false and
                // successful=false, while a rejection logs ErrorMessage in place of successful.
                return@run if (error.isNotNull()) {
                    plus("ErrorMessage" to error?.message.toString())
                } else {
                    plus("successful" to success.toString())
                }
            }
        )
    }

    /**
     * Prepares the Context Data Header for making service call.
     */
    private fun prepareContextDataHeader() {
        val authTextTools = AuthTextTools()
        // The ma-index header uses the SDK's raw title, not the translated one. A title of "7" is
        // sent as 7, any non-numeric title is sent as custom_text, and a null or empty title adds
        // no ma-index header.
        approval?.approval?.let { approval ->
            approval.title?.let { title ->
                if (title.isNotNullNorEmpty()) {
                    if (authTextTools.isNumericString(title)) {
                        uiHandler.transportProvider?.addOneTimeHeaders(MA_INDEX_HEADER_KEY, title)
                    } else {
                        uiHandler.transportProvider?.addOneTimeHeaders(
                            MA_INDEX_HEADER_KEY,
                            "custom_text"
                        )
                    }
                }
            }
        }
        // These headers are one-time, so they are added again before each approve or deny. Their
        // values come from the last storeContextData call, which may be a different approval than
        // the one being acted on.
        uiHandler.transportProvider?.addOneTimeHeaders(LOGIN_SESSION_ID, loginSessionId)
        uiHandler.transportProvider?.addOneTimeHeaders(CHANNEL, channel)
        uiHandler.transportProvider?.addOneTimeHeaders(START_SESSION, startSession)
        uiHandler.transportProvider?.addOneTimeHeaders("notification_status", getNotificationStatus(context))
    }

    private fun storeContextData(target: ManagedMobileApproval) {
        // Each value falls back to an empty string when customParams is null.
        loginSessionId =
            target.approval.customParams?.optString(LOGIN_SESSION_ID)
                ?: ""
        channel = target.approval.customParams?.optString(CHANNEL)
            ?: ""
        startSession =
            target.approval.customParams?.optString(START_SESSION) ?: ""
    }

    /**
     * Function used to translate ManagedMobileApproval object to custom ApprovalItem
     * @param target : managed approval package
     */
    private fun translateApprovalTarget(target: ManagedMobileApproval): ApprovalItem {
        // storeContextData runs here as a side effect, so translating any approval overwrites the
        // values later sent as headers.
        val title = fetchTitle(target)
        val source = fetchSource(target)
        storeContextData(target)
        // alias keeps the raw SDK title while title holds the translated text. isRMA compares the
        // translated title to the standalone resource, so a raw title of "9" yields true.
        return ApprovalItem(
            approvalId = target.approval.approvalId,
            title = title,
            source = source,
            isPending = target.approval.status == MobileApprovalStatus.Pending,
            expirationTime = target.approval.expiresAt,
            creationTime = target.approval.creationTime,
            isCurrent = false,
            operatingSystem = target.approval.customParams?.optString(CUSTOM_PARAM_OS_NAME)
                ?: "",
            operatingSystemVersion = "",
            alias = target.approval.title,
            description = target.approval.details,
            loginType = target.approval.customParams?.optString(
                CUSTOM_PARAM_LOGIN_TYPE
            ) ?: "",
            isFromDesktopApp = isFromDesktopApp(target),
            isRMA = title == context.getString(R.string.sws_mobile_approve_dynamic_suffix_9)
        )
    }

    /**
     *   Approve approval by Id
     */
    fun approve(approvalItem: ApprovalItem) {
        // If the lookup fails or the session is null, nothing is sent and no listener fires, so
        // callers get no event at all.
        approval = findApproval(approvalItem)
        prepareContextDataHeader()

        approval?.let { approval ->
            approvalManagementSession?.let { approvalManagementSession ->
                approvalManagementSession.approve(approval, null)?.addListener(
                    object : ObservableFuture.Listener<AuthenticationResult, AuthenticationError> {
                        // In background mode the listener finishes the SDK session, releases it
                        // through nullifySession and notifies the completion listener, in that
                        // order. In foreground mode it publishes a confirmation carrying the
                        // item's isRMA.
                        override fun onComplete(result: AuthenticationResult) {
                            logEvents.debug.onNext("ApprovalSession approval succeeded")
                            component.authentication().analytics().track(object :
                                Count {
                                override val name: String
                                    get() = "MAApproveSuccess"
                            })
                            if (isBackgroundService) {
                                end()
                                nullifySession()
                                approvalOnComplete.onComplete.invoke()
                            } else {
                                eventPublisher.onNext(
                                    AuthenticationService.Result.ShowConfirmationForApproval(
                                        deny = false,
                                        isRMA = approvalItem.isRMA
                                    )
                                )
                            }
                        }

                        // In the foreground, every rejection is published as ApprovalTimedOut,
                        // whatever the error. In background mode a failure notification is posted
                        // before the session is closed.
                        override fun onReject(error: AuthenticationError) {
                            logException(true,error,null)
                            logEvents.error.onNext("ApprovalSession approval did not succeeded : " + error.message)
                            component.analyticsUtils.logFirebaseFailureEvent(
                                name = "MAApproveFailure",
                                error = error
                            )
                            if (isBackgroundService) {
                                handleBackgroundFailure()
                                end()
                                nullifySession()
                                approvalOnComplete.onComplete.invoke()
                            } else {
                                eventPublisher.onNext(AuthenticationService.Result.ApprovalTimedOut(isRMA = approvalItem.isRMA))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Deny approval by Id
     */
    fun deny(approvalItem: ApprovalItem) {
        // Mirrors approve: the same lookup and headers, and no call when the approval or the
        // session is null.
        approval = findApproval(approvalItem)
        prepareContextDataHeader()
        approval?.let { approval ->
            approvalManagementSession?.let { approvalManagementSession ->
                approvalManagementSession.deny(approval)?.addListener(object :
                    ObservableFuture.Listener<Boolean, AuthenticationError> {
                    // A completion, true or false, is tracked as MADenySuccess and follows the
                    // same confirmation or background path.
                    override fun onComplete(result: Boolean) {
                        // An unsuccessful deny result is logged as a deny failure with the
                        // success flag attached.
                        if (!result) logException(false,null,result)
                        logEvents.debug.onNext("ApprovalSession approval was declined")
                        component.authentication().analytics().track(object :
                            Count {
                            override val name: String
                                get() = "MADenySuccess"
                        })
                        if (isBackgroundService) {
                            end()
                            nullifySession()
                            approvalOnComplete.onComplete.invoke()
                        } else {
                            eventPublisher.onNext(
                                AuthenticationService.Result.ShowConfirmationForApproval(
                                    deny = true,
                                    isRMA = approvalItem.isRMA
                                )
                            )
                        }
                    }

                    // Unlike the rejection path of approve, this one posts no failure notification
                    // in background mode.
                    override fun onReject(error: AuthenticationError) {
                        logException(false,error,null)
                        logEvents.error.onNext("ApprovalSession approval was not declined : " + error.message)
                        component.analyticsUtils.logFirebaseFailureEvent(
                            name = "MADenyFailure",
                            error = error
                        )
                        if (isBackgroundService) {
                            end()
                            nullifySession()
                            approvalOnComplete.onComplete.invoke()
                        } else {
                            eventPublisher.onNext(AuthenticationService.Result.ApprovalTimedOut(isRMA = approvalItem.isRMA))
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls the api to finish the session
     */
    fun end() {
        // Asks the SDK to finish the session. It does not call nullifySession, so the terminal
        // paths call both.
        approvalManagementSession?.let { approvalManagementSession ->
            approvalManagementSession.finishSession()
        }
    }

    /**
     * Logs the end of the session and clears the session reference
     */
    override fun endSession() {
        // SDK-driven teardown that only logs and releases the owner's reference, without calling
        // finishSession.
        logEvents.debug.onNext("VerificationApprovalSession endSession User : $userId")
        nullifySession()
    }

    /**
     * Uses the current session object to return the latest approval
     */
    fun fetchCurrentApproval() {
        // A pending item is reopened directly. Otherwise a refresh is requested, and its result is
        // handled by the fromRefresh branch in setSessionApprovalsList.
        if (approvalItem.isPending) {
            eventPublisher.onNext(
                AuthenticationService.Result.OpenRequestApproval(
                    userId = userId,
                    approvalItem = approvalItem
                )
            )
        } else {
            refreshApprovalSession()
        }
    }

    // MARK: - Refresh approval session
    /**
     * Refreshes the approval session object
     */
    fun refreshApprovalSession() {
        // The flag is set even when the session is null, in which case no refresh is requested and
        // the flag stays set for a later list.
        fromRefresh = true
        approvalManagementSession?.let { approvalManagementSession ->
            approvalManagementSession.requestRefreshApprovals()
        }
    }

    override fun setSessionApprovalsList(mobileApprovals: List<ManagedMobileApproval>) {
        logEvents.debug.onNext("ApprovalSession createApprovalsSession Approval List : $mobileApprovals")
        // Sorts descending by the status enum's name compared as text, then newest creationTime
        // first. For example, two entries with equal status and creation times 200 and 100 put 200
        // at index 0.
        mobileApprovalsLocalList = mobileApprovals.sortedWith(
            compareByDescending<ManagedMobileApproval> { it.approval.status.name }
                .thenByDescending { it.approval.creationTime }
        ).toMutableList()
        // approvalItem is assigned from the head entry even when it is not pending, so the
        // fallback branch can still read isRMA from it. If the list is empty, approvalItem may
        // stay unassigned, and the else branch below then reports isRMA as false.
        mobileApprovalsLocalList.firstOrNull()?.let { approval ->
            approvalItem = translateApprovalTarget(approval)
            // Mapping a non-pending head to null sends control into the run block below, just as
            // an empty list does.
            if (!approvalItem.isPending) {
                return@let null
            } else approval
        }?.let {
            // With showDecisionPage false this returns from the whole method, so the fallback
            // block is skipped too. In background mode nothing is published.
            if (showDecisionPage) {
                if (!isBackgroundService) {
                    if (fromRefresh) {
                        fromRefresh = false
                        eventPublisher.onNext(AuthenticationService.Result.ShowDecisionPage)
                    } else {
                        eventPublisher.onNext(
                            AuthenticationService.Result.OpenRequestApproval(
                                userId = userId,
                                approvalItem = approvalItem
                            )
                        )
                    }
                }
            } else return
        } ?: kotlin.run {
            // With a force decision still set and nothing pending, the session is finished and
            // released, the completion listener runs and both settings are reset to empty strings.
            if (forceApprove != null) {
                forceApprove = null
                end()
                nullifySession()
                approvalOnComplete.onComplete.invoke()
                TransmitSettings.APP_ID = ""
                TransmitSettings.LOGIN_POLICY = ""
            } else {
                logEvents.debug.onNext("No pending or unexpired approvals available for user: $userId")
                // Background mode publishes nothing on this path.
                if (!isBackgroundService)
                    if (fromPostLogin) eventPublisher.onNext(AuthenticationService.Result.NoPendingApprovals)
                    else
                        eventPublisher.onNext(AuthenticationService.Result.ApprovalTimedOut(isRMA = this::approvalItem.isInitialized && approvalItem.isRMA))
            }
        }
    }

    override fun startSession(
        approvalManagementSessionServices: ApprovalManagementSessionServices,
        action: PolicyAction?,
        clientContext: Map<String, Any?>?
    ) {
        // The services are stored first so that the forced approve or deny can reach them.
        // forceApprove is reset before the call so it applies only once, and approvalItem must
        // already be initialized.
        this.approvalManagementSession = approvalManagementSessionServices
        if (forceApprove == true) {
            forceApprove = null
            approve(approvalItem)
        } else if (forceApprove == false) {
            forceApprove = null
            deny(approvalItem)
        }
    }
}
