/*
 * Loads the banking service settings once, builds the ACH and RDC start parameters from them, and
 * reports readiness through a LiveData flag. The second init block injects the dependencies and
 * then launches the load on viewModelScope. Until the load finishes, both parameters are null, so
 * startAchFlow and startRdcFlow do nothing. If the load throws, the exception is only logged and
 * the ready flag stays false. The RdcManager made for an RDC flow is held until onRdcFlowFinished
 * or onCleared clears it.
 */
package com.fenratia.thinkorswim.transfers

import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider
import com.fenvetro.tdmobile.android.net.ServerInfo
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.NamedTransferObject
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import com.fenratia.thinkorswim.ILogger
import com.fenratia.thinkorswim.transfers.ach.AchInitialParams
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

class TransferTypeSelectionViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    private var achInitialParams: AchInitialParams? = null

    private val transfersReadyMutable = MutableLiveData(false)
    val isTransfersReadyLiveData: LiveData<Boolean> = transfersReadyMutable

    private val asiaClient: Boolean

    init {
        asiaClient = (app as TDApplication).isAsiaClient
    }

    /**
     * This is computed once, during construction. It sees the assigned asiaClient because Kotlin
     * runs property initializers and init blocks in source order.
     */
    val isRdcFeatureOn: Boolean = !asiaClient

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var serverInfo: ServerInfo

    @Inject
    lateinit var externalServicesProvider: ExternalServicesProvider

    @Inject
    lateinit var featureFlagger: FeatureFlagging

    private var rdcInitialParams: RdcInitialParams? = null

    private var rdcManager: RdcManager? = null

    /**
     * Catches any failure of the loading coroutine so that it is logged instead of propagating. It
     * reads the injected logger, which is ready because injection runs before the launch.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.d(LOG_TAG, "CoroutineExceptionHandler got $exception")
        }
    }

    init {
        // This must run before the launch, because the coroutine and the handler read lateinit
        // fields and would throw UninitializedPropertyAccessException otherwise.
        DI.appComponent.inject(this)
        viewModelScope.launch(exceptionHandler) {
            getTransfersParamsFromMgw()
        }
    }

    suspend fun getTransfersParamsFromMgw() {
        // Suspends until the external services data is available.
        val extServicesData = externalServicesProvider.awaitData()
        val bankingService = extServicesData.getService(ExternalServiceTypeEnum.BANKING)
        val properties = bankingService?.properties
        val platformRegion = serverInfo.selection.platform.region

        // The cast fails when the property is missing, since null cannot be cast to a non-null
        // type, or when it has another type. In both cases the value becomes "". A null name also
        // yields "".
        @Suppress("TooGenericExceptionCaught")
        val moneyMovementEnv: String = try {
            (properties?.get("moneyMovementEnv") as NamedTransferObject).name ?: ""
        } catch (e: Exception) {
            ""
        }

        val jfkMobileFlagEnabled = DI.appComponent.getFeatureFlagger().checkFlag(FeatureFlagging.Flags.JFKMobileCutover)

        // If the region is null, `!!` throws before either field is assigned, so the handler logs
        // it and readiness never turns true.
        achInitialParams = AchInitialParams.getInstance(platformRegion!!, moneyMovementEnv, jfkMobileFlagEnabled)
        rdcInitialParams = RdcInitialParams.getInstance(platformRegion, moneyMovementEnv, jfkMobileFlagEnabled)
        // This is set only after both parameters exist, so an observer that sees true can start
        // either flow. viewModelScope runs on the main dispatcher, which permits setting value
        // directly.
        transfersReadyMutable.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Releases any RDC manager still held when the screen's view model goes away.
        onRdcFlowFinished()
    }

    fun onRdcFlowFinished() {
        // When no RDC flow is active, rdcManager is null and this does nothing.
        rdcManager?.clear()
        rdcManager = null
    }

    fun startAchFlow(launcher: ActivityResultLauncher<AchInitialParams>) {
        achInitialParams?.let { launcher.launch(it) }
    }

    fun startRdcFlow(launcher: ActivityResultLauncher<Unit>) {
        rdcInitialParams?.let {
            // The manager is kept so that onRdcFlowFinished can clear it later.
            rdcManager = RdcManager(it).apply {
                startRcdFlow(launcher)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "TransferTypeSelectionViewModel"
    }
}
