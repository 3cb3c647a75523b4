/*
 * Runs the in-app check deposit flows that start from a tapped view. Each public entry point
 * disables the view, shows progress and fetches a money-movement access token. It then builds the
 * deposit and status components with that token and posts one request. Replies are mapped into
 * result objects and stream errors are turned into failures, so on the UI thread each outcome
 * opens the deposit screen, opens the prerequisites screen, or shows an error dialog and
 * re-enables the view. The enrollment status fetch stores enrollment state, terms acceptance,
 * email, client id and terms version and document name in mutable fields, which the enrollment and
 * prerequisites steps read later.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.ui.dialogs.DismissProgressEvent
import com.fenvetro.tdmobile.android.ui.dialogs.ShowProgressEvent
import com.fenvetro.tdmobile.banking.RdcPrerequisitesActivity
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.ClientMessage
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.ClientMessages
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.HttpErrorBody
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RdcEnrollReply
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RdcEnrollRequest
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RdcEnrollSuccessReply
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RemoteCheckDepositBankBrokerageReply
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.RemoteCheckDepositEnrollService
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.model.SupplementalDetails
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository.PostRdcAcceptTermsAndConditions
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository.PostRemoteCheckDepositEnrollment
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository.RemoteCheckDepositEnrollmentStatus
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository.RemoteCheckDepositRepositoryImpl
import com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository.RemoteCheckDepositStatusRepositoryImpl
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsHelper
import com.fenvetro.tdmobile.model.AccountsModel
import com.google.gson.Gson
import com.fenratia.thinkorswim.Log
import com.fenratia.mobile.RemoteCheckDeposit
import com.fenratia.mobile.RemoteCheckDepositActivity
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.RemoteCheckDepositStatus
import com.fenratia.mobile.RemoteCheckDepositStatusComponent
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.Resources
import com.fenratia.mobile.components.model.ErrorReply
import com.fenratia.mobile.components.views.sections.AccountModel
import com.fenratia.mobile.enrollment.data.EnrollDataModel
import com.fenratia.mobile.enrollment.data.ErrorModel
import com.fenratia.mobile.enrollment.data.RemoteCheckDepositStatusModel
import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService
import com.fenratia.mobile.mail.IRDCMailPDFViewer
import com.fenratia.mobile.remotecheckdeposit.domain.IRemoteCheckDepositAccountSelectorHandler
import com.fenratia.mobile.remotecheckdeposit.domain.RDCStartDestination
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.DefaultRemoteCheckDepositModelBuilderImpl
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import com.fenratia.mobile.status.domain.modelBuilder.DefaultRemoteCheckDepositStatusModelBuilderImpl
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder
import com.fenratia.mobile.terms.data.RdcAcceptTermsAndConditionsRequest
import com.fenratia.mobile.terms.data.RemoteCheckDepositTermsReply
import com.fenratia.mobile.terms.data.TermsDataModel
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject

/**
 * One instance carries the enrollment state between calls, so the status fetch, enrollment and
 * terms acceptance must run on the same object for later steps to see earlier results.
 */
class CheckDepositProvider {

    companion object {
        const val LOG_TAG = "CheckDepositProvider"

        /**
         * Passed as the only argument of the enrollment request built in
         * enrollForCheckDepositCapability.
         */
        const val BROKERAGE_ACCOUNT_MASK = 2

        /**
         * Intent extra keys. EXTRA_TITLE, EXTRA_THEME and EXTRA_ACCOUNT_SUMMARY go to the deposit
         * screen, and the rest go to the prerequisites screen.
         */
        const val EXTRA_TITLE = "extra.title"
        const val EXTRA_THEME = "extra.theme"
        const val EXTRA_ACCOUNT_SUMMARY = "ACCOUNT_SUMMARY"
        const val EXTRA_ACCOUNT_EMAIL = "REGISTERED_PRIMARY_EMAIL"
        const val EXTRA_CLIENT_ID = "clientId"
        const val EXTRA_BROKERAGE_TC_STATUS_V = "brokerageTCStatusVersion"
        const val EXTRA_BROKERAGE_TC_STATUS_D = "brokerageTCStatusDocName"
        const val EXTRA_CD_ENROLLMENT_STATE = "CD_ENROLLMENT_STATE"
        const val EXTRA_CD_TC_STATE = "CD_TC_STATE"

        /**
         * Used both as the account nickname on the deposit screen and as the account type in the
         * terms acceptance request.
         */
        const val ACCOUNT_TYPE = "Brokerage"
    }

    /**
     * Starts as not enrolled. toStatusModel overwrites it from each status reply, a successful
     * enrollment that does not lead straight to the deposit screen sets it to submitted, and
     * openRdcPrerequisitesActivity forces any unrecognized value to pending.
     */
    var brokerageEnrollmentStatusType: String = EnrollmentStatusType.NOT_ENROLLED.type
    /**
     * Together with the enrollment state, this decides the route: enrolled and accepted opens the
     * deposit screen, and any other combination opens the prerequisites screen.
     */
    var brokerageTermsAndConditionsAccepted: Boolean = false
    /**
     * Replaced by enrollForCheckDepositCapability when it gets a non-empty email, and by
     * toStatusModel from each status reply. It is sent to the prerequisites screen.
     */
    var primaryEmail = "test@example.com"

    /**
     * Assigned only by initRcdComponent once a token arrives. The request chains read its
     * scheduler, so initRcdComponent has to run before any chain is built, or the lateinit read
     * throws.
     */
    lateinit var rcdComponent: RemoteCheckDepositComponent
    lateinit var rcdStatusComponent: RemoteCheckDepositStatusComponent
    /**
     * These three are set by toStatusModel and by acceptRdcTermsAndConditions. They reach the
     * prerequisites screen only when the state is enrolled and terms are not yet accepted.
     */
    var clientId = ""
    var brokerageTCStatusVersion = ""
    var brokerageTCStatusDocName = ""
    /**
     * Reads tdaApp only when getString is called. This matters because this initializer runs
     * before the init block injects tdaApp.
     */
    private val resources = object: Resources {
        override fun getString(identifier: Int): String {
            return tdaApp.resources.getString(identifier)
        }
    }

    @Inject
    lateinit var network: Network
    @Inject
    lateinit var tdaApp: TDApplication
    @Inject
    lateinit var rdcCache: Cache
    @Inject
    lateinit var scheduler: Scheduler
    /**
     * One random value per provider instance, so every request built by the same instance carries
     * the same correlation header.
     */
    private val correlationId: String

    init {
        // Injection runs first, because buildHeaders and the component builders read network,
        // tdaApp, rdcCache and scheduler.
        DI.getAppComponent().inject(this)
        correlationId = UUID.randomUUID().toString()
    }

    // Headers sent with every remote check deposit request
    private fun buildHeaders(externalAccessToken: String) = mutableMapOf(
        "User-Agent" to network.config.userAgent,
        "Content-Type" to "application/json",
        "Schwab-Resource-Version" to "1.0",
        "Authorization" to "Bearer $externalAccessToken",
        "Schwab-Environment-Region" to tdaApp.serverInfo.selection.platform.region,
        "Schwab-Env" to "QA",
        "Schwab-Region" to "QA",
        "Schwab-Client-Channel" to "M2",
        "Schwab-Client-CorrelId" to correlationId,
        "Schwab-Client-AppId" to "TOSMobile",
        "Schwab-Clientapp-Name" to "thinkorswim",
        "ADRUM_1" to "isMobile:true",
        "ADRUM" to "isAjax:true"
    )

    /**
     * Builds the deposit component around the given token and registers it with
     * RemoteCheckDeposit. Every token-driven flow calls this again, so the registered component
     * always carries the latest token.
     */
    private fun initRcdComponent(accessToken: String) {
        rcdComponent = object : RemoteCheckDepositComponent {
            override fun cache(): Cache {
                return rdcCache
            }

            override fun resources(): Resources {
                return resources
            }

            override fun network(): Network {
                return network
            }

            // Returns a new configuration with the same fixed values on every call.
            override fun provideConfiguration(): RemoteCheckDepositConfiguration {
                return RemoteCheckDepositConfiguration(
                    false, true, RDCStartDestination.DEPOSIT_VIEWPAGER
                )
            }

            // Creates a new repository on each call. The trading account numbers are read at call
            // time, but the headers keep the token that was passed to initRcdComponent.
            override fun provideRepository(): RemoteCheckDepositRepository {
                return RemoteCheckDepositRepositoryImpl(
                    network = network,
                    dplKey = "https://rdc-dev.example/",
                    accountIds = AccountsHelper.getAccountNumbers(DI.getAppComponent().accountModel.accountForTrading()),
                    headers = buildHeaders(accessToken)
                )
            }

            override fun provideModelBuilder(): RemoteCheckDepositModelBuilder {
                return DefaultRemoteCheckDepositModelBuilderImpl(resources)
            }

            // No account selector, an empty email and no PDF viewer are supplied to the deposit
            // component.
            override fun provideAccountSelector(): IRemoteCheckDepositAccountSelectorHandler? {
                return null
            }

            override fun provideEmailAddress(): String {
                return ""
            }

            override fun providePDFViewer(): IRDCMailPDFViewer? {
                return null
            }

            override fun scheduler(): Scheduler {
                return scheduler
            }
        }
        // Registration replaces any component registered by an earlier flow.
        RemoteCheckDeposit.init(rcdComponent)
    }

    /**
     * Built in the same way as the deposit component, with a status repository that also receives
     * the shared cache, and registered with RemoteCheckDepositStatus.
     */
    private fun initRcdStatusComponent(accessToken: String) {
        rcdStatusComponent = object : RemoteCheckDepositStatusComponent {
            // The generic error text is looked up once, when the component is created, and
            // returned unchanged afterward.
            private val serviceErrorMessage: String? =
                tdaApp.getString(com.fenratia.mobile.auth.R.string.generic_service_framework_error)

            override fun provideRepository(): RemoteCheckDepositStatusRepository {
                return RemoteCheckDepositStatusRepositoryImpl(
                    network = network,
                    dplKey = "https://rdc-dev.example/",
                    cache = rdcCache,
                    headers = buildHeaders(accessToken)
                )
            }

            override fun provideModelBuilder(): RemoteCheckDepositStatusModelBuilder {
                return DefaultRemoteCheckDepositStatusModelBuilderImpl(resources)
            }

            override fun getGenericServiceErrorMessage(): String? {
                return serviceErrorMessage
            }

            override fun resources(): Resources {
                return resources
            }

            override fun scheduler(): Scheduler {
                return scheduler
            }

            override fun network(): Network {
                return network
            }
        }
        RemoteCheckDepositStatus.init(rcdStatusComponent)
    }

    /**
     * Opens the deposit screen for the account currently selected for trading. Only the account
     * numbers and the account's description come from the account model; balance, value, code and
     * last digits are sent blank.
     */
    fun openRdcAccountActivity(v: View) {
        val ctx = v.context

        // Uses the account currently selected for trading
        val model = AccountsModel.getInstance()
        val accountForTrading = model.accountForTrading()
        val brkrAcctId = AccountsHelper.getAccountNumbers(accountForTrading)
        val account = model.getAccountByCode(accountForTrading)

        val accountModel = AccountModel(
            accountId = brkrAcctId,
            accountNickName = ACCOUNT_TYPE,
            balance = "",
            value = "",
            alphaIndex = 0,
            accountType = account.description,
            accountCode = "",
            lastDigits = ""
        )

        val intent = Intent(ctx, RemoteCheckDepositActivity::class.java)
        // This key is a literal string rather than one of the companion constants.
        intent.putExtra("brkrAcctId", accountModel.accountId)
        intent.putExtra(EXTRA_TITLE, ctx.getString(R.string.check_deposit_title))
        intent.putExtra(EXTRA_THEME, com.fenratia.mobile.auth.R.style.ToS)
        intent.putExtra(EXTRA_ACCOUNT_SUMMARY, accountModel)

        ctx.startActivity(intent)
        // Re-enables the view here because the async callers disabled it before fetching the
        // token.
        v.isEnabled = true
    }

    fun openRdcPrerequisitesActivity(v: View) {
        val ctx = v.context

        val intent = Intent(ctx, RdcPrerequisitesActivity::class.java)
        intent.putExtra(EXTRA_ACCOUNT_EMAIL, primaryEmail)
        val statusTypes = listOf(
            EnrollmentStatusType.ENROLLED.type,
            EnrollmentStatusType.NOT_ENROLLED.type,
            EnrollmentStatusType.PENDING.type,
            EnrollmentStatusType.SUBMITTED.type
        )
        // Any value outside the four known types becomes pending, including a blank one. For
        // example, an unrecognized status from the server reaches the prerequisites screen as
        // pending.
        if (!(brokerageEnrollmentStatusType in statusTypes)) {
            brokerageEnrollmentStatusType = EnrollmentStatusType.PENDING.type
        }
        intent.putExtra(EXTRA_CD_ENROLLMENT_STATE, brokerageEnrollmentStatusType)
        intent.putExtra(EXTRA_CD_TC_STATE, brokerageTermsAndConditionsAccepted)
        // Extras are added only for enrolled with terms not accepted. Enrolled with accepted false
        // sends client id, version and document name; not enrolled sends none of them.
        if (brokerageEnrollmentStatusType == EnrollmentStatusType.ENROLLED.type && !brokerageTermsAndConditionsAccepted) {
            intent.putExtra(EXTRA_CLIENT_ID, clientId)
            intent.putExtra(EXTRA_BROKERAGE_TC_STATUS_V, brokerageTCStatusVersion)
            intent.putExtra(EXTRA_BROKERAGE_TC_STATUS_D, brokerageTCStatusDocName)
        }
        ctx.startActivity(intent)
        v.isEnabled = true
    }

    /**
     * Shows a modal message with a single OK button. The title is set only when it is non-empty,
     * and a touch outside the dialog does not close it.
     */
    private fun showErrorDialog(
        v: View,
        title: String?,
        msg: String
    ) {
        val builder = AlertDialog.Builder(v.context)
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(msg).setPositiveButton(android.R.string.ok, null)
        val dialog: Dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Records terms acceptance for the brokerage account, then closes the given activity and opens
     * the deposit screen. On any failure it shows the network error dialog and leaves the user on
     * the current screen.
     */
    fun acceptRdcTermsAndConditions(
        view: View,
        id: String,
        version: String,
        dName: String,
        activity: FragmentActivity?
    ) {
        // The button stays disabled while the token and request are in flight, to block repeat
        // taps. It is re-enabled on token failure, on a failed request, on stream error, or when
        // the next screen is opened.
        view.isEnabled = false
        val ctx = view.context
        // Stored before the token fetch because the request below reads these fields, not the
        // parameters. They also persist for later prerequisites launches.
        this.clientId = id
        this.brokerageTCStatusVersion = version
        this.brokerageTCStatusDocName = dName
        // If the providers cache has no entry for AccessTokenProvider, the cast throws before
        // progress is shown and the view stays disabled.
        val externalAccessTokenProvider =
            tdaApp.providersCache[AccessTokenProvider::class.java] as AccessTokenProvider
        tdaApp.uiEventBus.publishEvent(ShowProgressEvent(R.string.rdc_progress))
        // The success callback builds and runs the request. The failure callback only re-enables
        // the view, logs and hides progress; no dialog is shown.
        externalAccessTokenProvider.getAccessTokenSingle(AccessTokenType.MOVE_MONEY)
            .subscribe({ eat ->
                Log.d(LOG_TAG, "eat token received in acceptRdcTermsAndConditions")
                // Must come before the chain below, which reads rcdComponent.scheduler() for its
                // io and ui schedulers.
                initRcdComponent(eat.token)
                initRcdStatusComponent(eat.token)

                // UTC with Locale.US keeps the digits ASCII and makes the literal Z suffix
                // accurate. The output has millisecond precision.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dateNow = dateFormat.format(Date())
                // Both timestamps get the same instant. A client id that is not an integer is sent
                // as 0; for example, "12345" becomes 12345, while "" or "abc" become 0.
                val request = RdcAcceptTermsAndConditionsRequest(
                    dateNow,
                    dateNow,
                    brokerageTCStatusVersion,
                    brokerageTCStatusDocName,
                    clientId.toIntOrNull() ?: 0,
                    ACCOUNT_TYPE
                )
                val service = PostRdcAcceptTermsAndConditions(
                    network,
                    "https://rdc-dev.example/",
                    buildHeaders(eat.token)
                )
                val service1 = service.acceptTermsAndConditions(request)
                // Data replies become Success and error results become Failure. onErrorReturn then
                // turns any thrown error in the network call or in the mapping into Failure, so
                // the subscriber sees a result instead of an error.
                service1.map { networkResult ->
                    when (networkResult) {
                        is NetworkResult.Data -> {
                            RemoteCheckDepositTermsService.Result.Success(
                                toTermsStatusModel(
                                    networkResult.result as RemoteCheckDepositTermsReply
                                )
                            )
                        }

                        is NetworkResult.Error -> {
                            RemoteCheckDepositTermsService.Result.Failure(
                                error = networkResult.error
                            )
                        }
                    }
                }.onErrorReturn { throwable ->
                    RemoteCheckDepositTermsService.Result.Failure(error = throwable)
                }
                    .subscribeOn(rcdComponent.scheduler().io())
                    .observeOn(rcdComponent.scheduler().ui())
                    .startWith(RemoteCheckDepositTermsService.Result.Loading(true))
                    .subscribe(
                        { result ->
                            val service1ErrorMsg = ctx.getString(R.string.rdc_network_error_msg)
                            // The Loading item put in front by startWith is ignored, because
                            // progress is already visible from the event published before the
                            // token fetch.
                            when (result) {
                                is RemoteCheckDepositTermsService.Result.Loading -> Unit
                                is RemoteCheckDepositTermsService.Result.Success -> {
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    // The current activity is finished before the deposit screen
                                    // starts, so back navigation does not return to it.
                                    activity?.finish()
                                    openRdcAccountActivity(view)
                                }
                                is RemoteCheckDepositTermsService.Result.Failure -> {
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    view.isEnabled = true
                                    showErrorDialog(view, null, service1ErrorMsg)
                                }
                            }
                        },
                        {
                            // Covers errors not turned into results by onErrorReturn. It hides
                            // progress and re-enables the view without a dialog, and the
                            // completion handler hides progress again after a normal result.
                            tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                            view.isEnabled = true
                        },
                        { tdaApp.uiEventBus.publishEvent(DismissProgressEvent) })
            }, { throwable ->
                view.isEnabled = true
                // Uses a fixed message when the throwable has none.
                Log.e(
                    LOG_TAG,
                    throwable.message ?: "Error while fetching external access token"
                )
                tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
            })
    }

    /**
     * Submits an enrollment request and then routes on state that was stored earlier. The email
     * parameter only overrides the stored email when it is non-empty.
     */
    fun enrollForCheckDepositCapability(
        view: View, activity: FragmentActivity?, email: String?
    ) {
        view.isEnabled = false
        val ctx = view.context
        val externalAccessTokenProvider =
            tdaApp.providersCache[AccessTokenProvider::class.java] as AccessTokenProvider
        tdaApp.uiEventBus.publishEvent(ShowProgressEvent(R.string.rdc_progress))
        if (!email.isNullOrEmpty()) {
            this.primaryEmail = email
        }
        externalAccessTokenProvider.getAccessTokenSingle(AccessTokenType.MOVE_MONEY)
            .subscribe({ eat ->
                Log.d(LOG_TAG, "eat token received in enrollForCheckDepositCapability")
                initRcdComponent(eat.token)
                initRcdStatusComponent(eat.token)

                // The request carries only the brokerage mask constant.
                val request = RdcEnrollRequest(BROKERAGE_ACCOUNT_MASK)
                val service = PostRemoteCheckDepositEnrollment(
                    network,
                    "https://rdc-dev.example/",
                    buildHeaders(eat.token)
                )
                val service1 = service.enrollCheckDeposit(request)
                service1.map { networkResult ->
                    when (networkResult) {
                        is NetworkResult.Data -> {
                            RemoteCheckDepositEnrollService.Result.Success(
                                toEnrollSuccessReply(
                                    networkResult.result as RdcEnrollReply
                                )
                            )
                        }

                        is NetworkResult.Error -> {
                            RemoteCheckDepositEnrollService.Result.Failure(
                                error = networkResult.error
                            )
                        }
                    }
                }.onErrorReturn { throwable ->
                    RemoteCheckDepositEnrollService.Result.Failure(error = throwable)
                }
                    .subscribeOn(rcdComponent.scheduler().io())
                    .observeOn(rcdComponent.scheduler().ui())
                    .startWith(RemoteCheckDepositEnrollService.Result.Loading(true))
                    .subscribe(
                        { result ->
                            val service1ErrorMsg = ctx.getString(R.string.rdc_network_error_msg)
                            when (result) {
                                is RemoteCheckDepositEnrollService.Result.Loading -> Unit
                                is RemoteCheckDepositEnrollService.Result.Success -> {
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    activity?.finish()
                                    // The reply is not used to decide the route; the decision
                                    // reads fields set by an earlier status fetch. For example,
                                    // not enrolled or terms not accepted leads to submitted being
                                    // stored, and the prerequisites screen then gets that value
                                    // unchanged.
                                    if (brokerageEnrollmentStatusType == EnrollmentStatusType.ENROLLED.type && brokerageTermsAndConditionsAccepted) {
                                        openRdcAccountActivity(view)
                                    } else {
                                        brokerageEnrollmentStatusType = EnrollmentStatusType.SUBMITTED.type
                                        openRdcPrerequisitesActivity(view)
                                    }
                                }
                                is RemoteCheckDepositEnrollService.Result.Failure -> {
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    view.isEnabled = true
                                    showErrorDialog(view, null, service1ErrorMsg)
                                }
                            }
                        },
                        {
                            tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                            view.isEnabled = true
                        },
                        { tdaApp.uiEventBus.publishEvent(DismissProgressEvent) })
            }, { throwable ->
                view.isEnabled = true
                Log.e(
                    LOG_TAG,
                    throwable.message ?: "Error while fetching external access token"
                )
                tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
            })
    }

    /**
     * Fetches enrollment status, stores it through toStatusModel and opens either the deposit
     * screen or the prerequisites screen. Unlike the other flows, it does not finish any activity.
     */
    fun fetchEATCashMovement(view: View) {
        view.isEnabled = false
        val ctx = view.context
        val externalAccessTokenProvider =
            tdaApp.providersCache[AccessTokenProvider::class.java] as AccessTokenProvider
        tdaApp.uiEventBus.publishEvent(ShowProgressEvent(R.string.rdc_progress))
        externalAccessTokenProvider.getAccessTokenSingle(AccessTokenType.MOVE_MONEY)
            .subscribe({ eat ->
                Log.d(LOG_TAG, "eat token received in fetchEATCashMovement")
                initRcdComponent(eat.token)
                initRcdStatusComponent(eat.token)

                val service =
                    RemoteCheckDepositEnrollmentStatus(
                        network,
                        "https://rdc-dev.example/",
                        buildHeaders(eat.token)
                    )

                // Same token, headers and scheduling pattern as the other two flows.
                val service1 = service.getCheckDepositEnrollmentStatus()
                service1.map { networkResult ->
                    when (networkResult) {
                        is NetworkResult.Data -> {
                            // toStatusModel runs inside map, before the result reaches the UI
                            // thread, so the state fields are already updated when the success
                            // branch reads them.
                            RemoteCheckDepositApplicationService.Result.Success(
                                toStatusModel(networkResult.result as RemoteCheckDepositBankBrokerageReply)
                            )
                        }

                        is NetworkResult.Error -> {
                            // Error results go through the deposit component's model builder
                            // rather than into a Failure. Whatever it builds is matched by the
                            // subscriber's when, whose extra ServiceError branch reads HTTP
                            // details.
                            rcdComponent.provideModelBuilder()
                                .buildNetworkError(error = networkResult.error)
                        }
                    }
                }.onErrorReturn { throwable ->
                    RemoteCheckDepositApplicationService.Result.Failure(error = throwable)
                }
                    .subscribeOn(rcdComponent.scheduler().io())
                    .observeOn(rcdComponent.scheduler().ui())
                    .startWith(RemoteCheckDepositApplicationService.Result.Loading(true))
                    .subscribe(
                        { result ->
                            val service1ErrorMsg = ctx.getString(R.string.rdc_network_error_msg)
                            when (result) {
                                is RemoteCheckDepositApplicationService.Result.Loading -> Unit
                                is RemoteCheckDepositApplicationService.Result.Success -> {
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    // The route is the same as after enrollment, and it uses the
                                    // values just stored by toStatusModel.
                                    if (brokerageEnrollmentStatusType == EnrollmentStatusType.ENROLLED.type && brokerageTermsAndConditionsAccepted) {
                                        openRdcAccountActivity(view)
                                    } else {
                                        openRdcPrerequisitesActivity(view)
                                    }
                                }
                                is RemoteCheckDepositApplicationService.Result.Failure -> {
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    view.isEnabled = true
                                    showErrorDialog(view, null, service1ErrorMsg)
                                }
                                is ServiceError -> {
                                    // The defaults are no title and the generic network message.
                                    // They remain whenever the details below cannot be read.
                                    var errorTitle: String? = null
                                    var errorMsg = service1ErrorMsg
                                    var httpCode: String? = null
                                    try {
                                        // A ServiceError that is not Network makes this cast
                                        // throw, and the catch keeps the defaults.
                                        httpCode = (result as ServiceError.Network).httpCode.toString()
                                        val body = result.httpErrorBody
                                        // A body that Gson cannot parse, or one with no errors
                                        // list, throws. That is caught and leaves the defaults in
                                        // place.
                                        val errors = Gson().fromJson(body, HttpErrorBody::class.java).errors
                                        // Each entry overwrites the previous one, so the dialog
                                        // shows the last entry. With two entries, the second
                                        // entry's title and message are shown.
                                        errors!!.forEach { error ->
                                            errorTitle = error.title
                                            errorMsg = error.errorMessage
                                        }
                                        Log.e(LOG_TAG, "Network error with HTTP code $httpCode")
                                    } catch (e: Exception) {
                                        // The HTTP code is logged only if it could be read before the failure
                                        if (!httpCode.isNullOrEmpty()) {
                                            Log.e(LOG_TAG, "Network error with HTTP code $httpCode")
                                        }
                                    }
                                    tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                                    // Progress is hidden before the dialog opens, and the view is
                                    // re-enabled only in this branch and the Failure branch.
                                    showErrorDialog(view, errorTitle, errorMsg)
                                    view.isEnabled = true
                                }
                            }
                        },
                        {
                            tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
                            view.isEnabled = true
                        },
                        { tdaApp.uiEventBus.publishEvent(DismissProgressEvent) })
            }, { throwable ->
                view.isEnabled = true
                Log.e(
                    LOG_TAG,
                    throwable.message ?: "Error while fetching external access token"
                )
                tdaApp.uiEventBus.publishEvent(DismissProgressEvent)
            })
    }

    /**
     * Copies the enroll reply into the success reply type. Each client message is rebuilt field by
     * field, including its supplemental details, and the timestamp and activity id are carried
     * over.
     */
    private fun toEnrollSuccessReply(reply: RdcEnrollReply) : RdcEnrollSuccessReply {
        val msgList = arrayListOf<ClientMessage>()
        val outMsgList = arrayListOf<ErrorReply>()
        if (!reply.errors.isNullOrEmpty()) {
            reply.errors?.forEach {
                outMsgList.add(ErrorReply(
                    code = it.code,
                    title = it.title,
                    errorMessage = it.errorMessage,
                    level = it.level))
            }
        }
        // A null data or message list yields an empty ClientMessages list rather than null.
        reply.data?.clientMessages?.forEach {
            msgList.add(
                ClientMessage(
                    appCode = it.appCode,
                    code = it.code,
                    description = it.description,
                    msgTitle = it.msgTitle,
                    severityLevel = it.severityLevel,
                    supplementalDetails = SupplementalDetails(
                        additionalProp1 = it.supplementalDetails.additionalProp1,
                        additionalProp2 = it.supplementalDetails.additionalProp2,
                        additionalProp3 = it.supplementalDetails.additionalProp3
                    ),
                    typeCode = it.typeCode
                )
            )
        }
        return RdcEnrollSuccessReply(
            timeStamp = reply.timeStamp,
            activityId = reply.activityId,
            data = ClientMessages(msgList)
        )
    }

    /**
     * Builds the status model and, as a side effect, stores six state fields that the routing code
     * reads. An empty or null error list becomes null, and each error otherwise becomes a code and
     * message pair.
     */
    private fun toStatusModel(reply: RemoteCheckDepositBankBrokerageReply) : RemoteCheckDepositStatusModel {
        var outMsgList: ArrayList<ErrorModel>? = arrayListOf()
        if (reply.errors.isNullOrEmpty()) {
            outMsgList = null
        } else {
            reply.errors?.forEach { outMsgList?.add(
                ErrorModel(
                    code = it.code,
                    errorMessage = it.errorMessage
                )
            ) }
        }
        val builder = RemoteCheckDepositStatusModel(
            errors = outMsgList,
            data = EnrollDataModel(null))

        // A null enrollment type, version or document name throws here. Because this runs inside
        // map, onErrorReturn turns that into a Failure, and the fields assigned before it keep
        // their new values.
        brokerageEnrollmentStatusType = reply.data.brokerageEnrollmentStatus.enrollmentStatusType!!
        brokerageTermsAndConditionsAccepted = reply.data.brokerageTermsandConditionsStatus.accepted
        // A missing email falls back to a fixed default instead of keeping the previous value.
        primaryEmail = reply.data.primaryEmail ?: "test@example.com"
        clientId = reply.data.clientId
        brokerageTCStatusVersion = reply.data.brokerageTermsandConditionsStatus.version!!
        brokerageTCStatusDocName = reply.data.brokerageTermsandConditionsStatus.documentName!!
        return builder
    }

    /**
     * Converts a terms reply the same way toStatusModel converts errors, null when there are none.
     * Unlike toStatusModel, it changes no fields of the provider.
     */
    private fun toTermsStatusModel(reply: RemoteCheckDepositTermsReply) : RemoteCheckDepositTermsService.RemoteCheckDepositStatusModel {
        var outMsgList: ArrayList<RemoteCheckDepositTermsService.ErrorModel>? = arrayListOf()
        if (reply.errors.isNullOrEmpty()) {
            outMsgList = null
        } else {
            reply.errors?.forEach { outMsgList?.add(
                RemoteCheckDepositTermsService.ErrorModel(
                    code = it.code,
                    errorMessage = it.errorMessage
                )
            ) }
        }
        // The reply's data is wrapped as it is, without checks.
        val data = TermsDataModel(reply.data)

        val builder = RemoteCheckDepositTermsService.RemoteCheckDepositStatusModel(
            errors = outMsgList,
            data = data)
        return builder
    }
}
