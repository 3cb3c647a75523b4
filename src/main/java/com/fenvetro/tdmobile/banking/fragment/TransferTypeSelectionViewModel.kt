/*
 * Backs a transfer type selection screen: it exposes three Boolean LiveData values for a ready
 * signal and two feature flags, and hands prepared InitialParams to an activity launcher.
 * Construction injects dependencies, reads each flag once, registers a real-time listener per
 * flag, and starts a coroutine that builds InitialParams from the external services response. When
 * that coroutine finishes, the ready value turns true, and startTransferFlow can only launch from
 * then on. onCleared unregisters both flag listeners.
 */
package com.fenvetro.tdmobile.banking.fragment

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
import com.fenvetro.tdmobile.banking.remotecheckdeposit.CheckDepositProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.transfers.InitialParams
import com.fenvetro.tosmobile.api.NamedTransferObject
import com.fenvetro.tosmobile.api.externalservices.ExternalServiceTypeEnum
import com.fenvetro.tosmobile.api.externalservices.ExternalServicesResponseTO
import com.fenratia.ILogger
import com.fenratia.mobile.feature_flagging.VariationListener
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

class TransferTypeSelectionViewModel(app: Application) :
    MvvmViewModel(app as TDApplication) {

    @Inject
    lateinit var externalServicesProvider: ExternalServicesProvider

    @Inject
    lateinit var featureFlagger: FeatureFlagging

    @Inject
    lateinit var logger: ILogger

    /**
     * Stays null until loadInitialParams succeeds, so startTransferFlow does nothing before the
     * ready value is true.
     */
    private var initialParams: InitialParams? = null

    private var achListener: VariationListener? = null
    private var rdcListener: VariationListener? = null

    @Inject
    lateinit var serverInfo: ServerInfo

    val checkDepositProvider = CheckDepositProvider()

    private val transfersReadyMutable = MutableLiveData(false)
    val isTransfersReadyLiveData: LiveData<Boolean> = transfersReadyMutable

    private val achOnMutable = MutableLiveData(false)
    val isAchFeatureOnLiveData: LiveData<Boolean> = achOnMutable

    private val rdcOnMutable = MutableLiveData(false)
    val isRdcFeatureOnLiveData: LiveData<Boolean> = rdcOnMutable

    /**
     * A failure in loadInitialParams is only logged at debug level, leaving the ready value false
     * and initialParams null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logger.d(TAG, "CoroutineExceptionHandler got $exception")
    }

    init {
        // Must run first, because the lateinit featureFlagger, serverInfo and
        // externalServicesProvider are read in the following calls and would throw if still unset.
        DI.getAppComponent().inject(this)
        observeAchFlag()
        observeRdcFlag()
        viewModelScope.launch(exceptionHandler) { loadInitialParams() }
    }

    private suspend fun loadInitialParams() {
        // A response of another type makes this cast throw, and the exception handler then logs
        // it.
        val serviceResponse =
            externalServicesProvider.awaitData() as ExternalServicesResponseTO
        val services =
            serviceResponse.getService(ExternalServiceTypeEnum.BANKING)?.properties
        // Combines the selected server's region with the banking service's moneyMovementEnv name.
        initialParams = InitialParams.getInstance(
            serverInfo.selection.platform.region,
            // A missing or malformed environment entry falls back to an empty name
            try {
                (services!!["moneyMovementEnv"] as NamedTransferObject?)?.name ?: ""
            } catch (e: Exception) {
                ""
            }
        )
        // setValue needs the main thread, which viewModelScope's default dispatcher provides.
        transfersReadyMutable.setValue(true)
    }

    private fun observeAchFlag() {
        // The listener keeps achOnMutable current after the one-time read below.
        achListener = featureFlagger.createRealTimeListener(
            FeatureFlagging.Flags.AchOn,
            ::featureFlaggingAchListener
        )
        achOnMutable.value = featureFlagger.checkFlag(FeatureFlagging.Flags.AchOn)
    }

    private fun observeRdcFlag() {
        rdcListener = featureFlagger.createRealTimeListener(
            FeatureFlagging.Flags.RdcOn,
            ::featureFlaggingRdcListener
        )
        rdcOnMutable.value = featureFlagger.checkFlag(FeatureFlagging.Flags.RdcOn)
    }

    /**
     * Each listener is removed and nulled only if it was registered, so a second call does nothing
     * further.
     */
    override fun onCleared() {
        super.onCleared()
        achListener?.let {
            featureFlagger.removeRealTimeListener(it)
            achListener = null
        }
        rdcListener?.let {
            featureFlagger.removeRealTimeListener(it)
            rdcListener = null
        }
    }

    fun startTransferFlow(launcher: ActivityResultLauncher<InitialParams>) {
        initialParams?.let { launcher.launch(it) }
    }

    /**
     * The key is ignored, and the flag is read again through checkFlag.
     */
    private fun featureFlaggingAchListener(key: String) {
        achOnMutable.value = featureFlagger.checkFlag(FeatureFlagging.Flags.AchOn)
    }

    private fun featureFlaggingRdcListener(key: String) {
        rdcOnMutable.value = featureFlagger.checkFlag(FeatureFlagging.Flags.RdcOn)
    }

    companion object {

        private const val TAG = "TransferTypeSelectionViewModel"
    }
}
