/*
 * Presents the transfer-type choice screen with an ACH entry and an RDC entry. Both entries stay
 * disabled until the view model's transfers-ready LiveData reports true. A tap hands an
 * activity-result launcher to the view model, and each launcher's boolean outcome comes back here.
 * On success the shared AlertDialogFragment is shown, and the RDC path also tells the view model
 * its flow finished. Dependencies are injected in onCreate before the view is built, and onResume
 * marks the banking side-menu entry as opened.
 */
package com.fenratia.thinkorswim.transfers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TransferTypeSelectionFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBanking
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.fenratia.thinkorswim.transfers.ach.AchActivity
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcManager
import javax.inject.Inject

class TransferTypeSelectionFragment : MvvmFragment<TransferTypeSelectionViewModel>() {
    private var log: TaggedLog? = null
    private var binding: TransferTypeSelectionFragmentBinding? = null
    override val viewModel: TransferTypeSelectionViewModel by viewModels()
    /**
     * Both launchers are registered during construction, because the result API needs registration
     * before the fragment is created. Each callback receives the contract's boolean outcome.
     */
    private val rdcLauncher = registerForActivityResult(
        RdcManager.RdcActivityContract()
    ) { success -> onRdcResult(success) }
    private val achLauncher = registerForActivityResult(
        AchActivity.AchActivityContract()
    ) { success -> onAchResult(success) }

    @Inject
    lateinit var logProvider: TaggedLogProvider

    @Inject
    lateinit var selectedScreenHolder: SideMenuSelectedScreenHolder

    private fun onAchResult(result: Boolean) {
        if (result) {
            AlertDialogFragment.getInstance().show(parentFragmentManager, "achAlert")
        }
    }

    private fun onRdcResult(result: Boolean) {
        // Runs on every RDC result, failure included, and before any alert is shown.
        viewModel.onRdcFlowFinished()
        if (result) {
            AlertDialogFragment.getInstance().show(parentFragmentManager, "rdcAlert")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before logProvider is read on the next line, because an unset
        // lateinit field throws.
        DI.getAppComponent().inject(this)
        log = logProvider.create("SelectionFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding: TransferTypeSelectionFragmentBinding =
            TransferTypeSelectionFragmentBinding.inflate(inflater, container, false)
        setupAchLayout(inflatedBinding)
        setupRdcLayout(inflatedBinding)
        // Kept until onDestroyView clears it, so the binding does not outlive the view.
        this.binding = inflatedBinding

        return inflatedBinding.getRoot()
    }

    private fun setupAchLayout(inflatedBinding: TransferTypeSelectionFragmentBinding) {
        val button: View = inflatedBinding.achLayout

        // The button starts disabled, so it cannot be tapped before the first ready value arrives
        // from the observer below.
        button.isEnabled = false
        button.isClickable = false
        val liveData = viewModel.isTransfersReadyLiveData

        liveData.observe(viewLifecycleOwner, { ready: Boolean ->
            button.isEnabled = ready
            button.isClickable = ready
            // A listener is attached only on a true value. If ready later turns false, the old
            // listener stays in place, but the disabled, non-clickable view does not fire it.
            if (ready) {
                button.setOnClickListener {
                    viewModel.startAchFlow(achLauncher)
                    DI.getAppComponent().clickstreamReporter.buttonTapped(
                        AnalyticsTapEvent.ACH_ICON_FROM_TRANSFER_SELECTION_PAGE,
                        null,
                        "moneyMovement"
                    )
                }
            }
        })
    }

    private fun setupRdcLayout(inflatedBinding: TransferTypeSelectionFragmentBinding) {
        val button: View = inflatedBinding.chkLayout

        // Visibility is fixed from isRdcFeatureOn once, when the view is created. The ready
        // observer only changes the enabled and clickable state.
        button.visibility =
            if (viewModel.isRdcFeatureOn) View.VISIBLE else View.GONE
        button.isEnabled = false
        button.isClickable = false
        val liveData = viewModel.isTransfersReadyLiveData

        liveData.observe(viewLifecycleOwner, { ready: Boolean ->
            button.isEnabled = ready
            button.isClickable = ready
            if (ready) {
                button.setOnClickListener {
                    viewModel.startRdcFlow(rdcLauncher)
                    DI.getAppComponent().clickstreamReporter.buttonTapped(
                        AnalyticsTapEvent.RDC_ICON_FROM_TRANSFER_SELECTION_PAGE,
                        null,
                        "moneyMovement"
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the ACH or RDC activity marks SideMenuBanking
        // again.
        selectedScreenHolder.onScreenOpened(SideMenuBanking)
    }

    /**
     * Empty because both observers are registered by the setup methods called from onCreateView.
     */
    override fun setupObservers() {
    }

    override fun initializeUi(view: View) {
    }

    override fun getActionBarTitle(): CharSequence
        = getString(R.string.transfers)

    override fun getScreenName(): String
        = "Transfer Type Selection"
}
