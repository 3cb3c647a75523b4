/*
 * Screen for choosing a transfer type, with an ACH entry and a check entry whose visibility
 * follows feature flags from the view model. The ACH entry starts disabled and gets its click
 * handler only after isTransfersReadyLiveData reports true. Clicking it starts the transfers flow
 * through transfersLauncher, and a true result from TransfersActivity shows AlertDialogFragment.
 * The binding is held only between onCreateView and onDestroyView.
 */
package com.fenvetro.tdmobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.TransferTypeSelectionFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.transfers.InitialParams
import com.fenratia.transfers.TransfersActivity

class TransferTypeSelectionFragment : MvvmFragment<TransferTypeSelectionViewModel>() {
    private val transferTypeSelectionViewModel by viewModels<TransferTypeSelectionViewModel>()
    private var binding: TransferTypeSelectionFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, before any view is created.
        DI.getAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedBinding = TransferTypeSelectionFragmentBinding.inflate(inflater, container, false)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        getViewModel().isAchFeatureOnLiveData.observe(viewLifecycleOwner) { isOn ->
            inflatedBinding.achLayout.visibility = if (isOn) View.VISIBLE else View.GONE
        }
        inflatedBinding.achLayout.run {
            isEnabled = false
            isClickable = false
            // the ACH entry becomes clickable only once transfers are ready
            getViewModel().isTransfersReadyLiveData.observe(viewLifecycleOwner) { isReady ->
                isEnabled = isReady
                isClickable = isReady
                // The click handler is attached only on a true emission. Until then the entry
                // stays disabled and unclickable.
                if (isReady) {
                    InstrumentationCallbacks.setOnClickListenerCalled(this) {
                        getViewModel().startTransferFlow(transfersLauncher)
                    }
                }
            }
        }
        getViewModel().isRdcFeatureOnLiveData.observe(viewLifecycleOwner) { isOn ->
            inflatedBinding.chkLayout.visibility = if (isOn) View.VISIBLE else View.GONE
        }
        // Unlike the ACH entry, this handler is attached unconditionally and passes the clicked
        // view to the provider.
        InstrumentationCallbacks.setOnClickListenerCalled(inflatedBinding.chkLayout) {
            getViewModel().checkDepositProvider.fetchEATCashMovement(it)
        }
        // Kept so the view can be reached after creation. It is cleared in onDestroyView.
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupObservers() {
        // no-op
    }

    override fun getActionBarTitle(): String {
        return getString(R.string.transfers)
    }

    override fun getViewModel(): TransferTypeSelectionViewModel {
        return transferTypeSelectionViewModel
    }

    override fun initializeUi(view: View) {
        // no-op
    }

    override fun getScreenName(): String {
        return "Transfer Type Selection"
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is started, as registerForActivityResult requires. The contract delivers a
     * Boolean that decides whether the alert appears.
     */
    private val transfersLauncher: ActivityResultLauncher<InitialParams> =
        registerForActivityResult(TransfersActivity.TransfersActivityContract()) { showAlert ->
            if (showAlert) {
                AlertDialogFragment.getInstance()
                    .show(parentFragmentManager, "achAlert")
            }
        }
}
