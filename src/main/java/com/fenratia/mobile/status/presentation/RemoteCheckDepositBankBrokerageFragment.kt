/*
 * Shows remote check deposit enrollment for a bank section and a brokerage section and routes the
 * user to the next step for each. onCreateView binds the views and click listeners. onViewCreated
 * then gets the ViewModel, observes its state and registers the action stream, which emits a
 * single Initial request. A Success either swaps the whole scroll content for a notification panel
 * or runs applyDepositStatus, which stores depositData, bankStatus and brokerageStatus for the
 * click handlers and navigation to read. An ACTIVE click opens the terms activity, and an OK
 * result from it opens the account picker.
 */
package com.fenratia.mobile.status.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.data.BankBrokerageDataModel
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageService
import com.fenratia.mobile.terms.presentation.RdcTermsAndConditionsActivity

import io.reactivex.Observable
import io.reactivex.ObservableSource

import javax.inject.Inject

import schwab.mobile.design.utils.getAttributeColor

/**
 * Acts as the view side of RemoteCheckDepositBankBrokerageView: it emits actions to the ViewModel
 * and receives states through render.
 */
class RemoteCheckDepositBankBrokerageFragment : Fragment(), RemoteCheckDepositBankBrokerageView {

    private lateinit var viewModel: RemoteCheckDepositBankBrokerageViewModel

    /**
     * Must be injected before onViewCreated runs, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private lateinit var brokerageHeader: TextView
    private lateinit var brokerageApplyGroup: LinearLayout
    private lateinit var bankHeader: TextView
    private lateinit var bankApplyGroup: LinearLayout
    private lateinit var brokerageLayout: LinearLayout
    private lateinit var bankLayout: LinearLayout
    private lateinit var brokerageButton: Button
    private lateinit var bankButton: Button

    /**
     * Set only in applyDepositStatus, so until a Success without a message detail arrives the
     * click handlers compare against null.
     */
    var brokerageStatus: String? = null
    var bankStatus: String? = null
    /**
     * Holds the last status reply and is the source of every extra and navigation argument the
     * handlers send.
     */
    var depositData: BankBrokerageDataModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_remote_check_deposit_bank_brokerage,
            container,
            false
        )

        brokerageHeader = rootView.findViewById(R.id.rdc_selectEntity_header_brokerage)
        brokerageApplyGroup = rootView.findViewById(R.id.rdc_selectEntity_apply_brokerage_header_group)
        bankHeader = rootView.findViewById(R.id.rdc_selectEntity_header_bank)
        bankApplyGroup = rootView.findViewById(R.id.rdc_selectEntity_apply_bank_header_group)
        brokerageLayout = rootView.findViewById(R.id.layout_brokerage)
        bankLayout = rootView.findViewById(R.id.layout_bank)
        brokerageButton = rootView.findViewById(R.id.rdc_selectEntity_brokerage_btn)
        bankButton = rootView.findViewById(R.id.rdc_selectEntity_bank_btn)

        // The buttons are wired before any status exists, so a click's outcome depends on whatever
        // status fields are set at that moment.
        InstrumentationCallbacks.setOnClickListenerCalled(bankButton) { onBankClicked() }

        InstrumentationCallbacks.setOnClickListenerCalled(brokerageButton) { onBrokerageClicked() }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory supplies the ViewModel's dependencies, and the instance is scoped to this
        // fragment.
        viewModel = ViewModelProviders.of(this, mViewModelFactory)[RemoteCheckDepositBankBrokerageViewModel::class.java]

        // Observing with viewLifecycleOwner stops rendering once the view is destroyed, so render
        // only touches views that onCreateView has bound.
        viewModel.state().observe(viewLifecycleOwner, Observer(::render))

        viewModel.registerActions(actions())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The merge over a one-element list emits just the Initial action, carrying a request of three
     * zeros, and then completes.
     */
    override fun actions(): ObservableSource<RemoteCheckDepositBankBrokerageView.Action> {
        return Observable.merge(
            listOf(
                Observable.just(
                    RemoteCheckDepositBankBrokerageView.Action.Initial(
                        RemoteCheckDepositItemStatusRequest(0, 0, 0),
                    )
                )
            )
        )
    }

    /**
     * Failure and Loading leave the current views untouched.
     */
    override fun render(state: RemoteCheckDepositBankBrokerageView.State) {
        when (state) {
            is RemoteCheckDepositBankBrokerageView.State.Failure -> {
                // nothing to show
            }
            is RemoteCheckDepositBankBrokerageView.State.Loading -> {
                // nothing to show
            }
            is RemoteCheckDepositBankBrokerageView.State.Success -> {
                // A message detail replaces the content with a notification banner
                if(state.reply.depositStatusData.messageDetail != null) {
                    // A ScrollView accepts only one direct child, so its content must be cleared
                    // before the panel is added; this also removes both sections and their
                    // buttons.
                    requireView().findViewById<ScrollView>(R.id.enrollment_layout).removeAllViews()
                    // A null description yields a panel with an empty body.
                    val model = SchwabUINotificationPanelViewModel(
                        body = state.reply.depositStatusData.messageDetail.desc ?: "",
                        notificationPanelType = SchwabUINotificationPanelType.INFO,
                    )
                    val view = SchwabUINotificationPanel(requireContext()).apply { this.model = model }
                    requireView().findViewById<ScrollView>(R.id.enrollment_layout).addView(view)
                }else{
                    applyDepositStatus(state.reply)
                }
            }
        }
    }

    /**
     * The header, apply group and background are reset on every call so nothing from an earlier
     * status lingers. For example, PENDING shows the header with pending text, sets the error
     * background and disables the button. An unmatched or null status leaves the section hidden on
     * white.
     */
    private fun updateBrokerageSection(status: String?) {
        brokerageHeader.visibility = View.GONE
        brokerageApplyGroup.visibility = View.GONE
        brokerageLayout.setBackgroundColor(requireContext().getColor(R.color.pure_white_everest))

        if (status == RemoteCheckDepositBankBrokerageService.STATUS.NOT_ENROLLED.value) {
            brokerageApplyGroup.visibility = View.VISIBLE
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.PENDING.value) {
            showPendingState(brokerageHeader, brokerageLayout, brokerageButton)
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.REJECTED.value) {
            showDeclinedState(brokerageHeader, brokerageLayout, brokerageButton)
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.OPTED_OUT.value) {
            showDeclinedState(brokerageHeader, brokerageLayout, brokerageButton)
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.ACTIVE.value) {
            brokerageHeader.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors updateBrokerageSection using the bank views.
     */
    private fun updateBankSection(status: String?) {
        bankHeader.visibility = View.GONE
        bankApplyGroup.visibility = View.GONE
        bankLayout.setBackgroundColor(requireContext().getColor(R.color.pure_white_everest))

        if (status == RemoteCheckDepositBankBrokerageService.STATUS.NOT_ENROLLED.value) {
            bankApplyGroup.visibility = View.VISIBLE
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.PENDING.value) {
            showPendingState(bankHeader, bankLayout, bankButton)
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.REJECTED.value) {
            showDeclinedState(bankHeader, bankLayout, bankButton)
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.OPTED_OUT.value) {
            showDeclinedState(bankHeader, bankLayout, bankButton)
        } else if (status == RemoteCheckDepositBankBrokerageService.STATUS.ACTIVE.value) {
            bankHeader.visibility = View.VISIBLE
        }
    }

    /**
     * Disabling the button means the pending and declined states cannot reach the click handlers.
     */
    private fun showHeaderAndDisable(textView: TextView, btn: Button) {
        textView.visibility = View.VISIBLE
        btn.isEnabled = false
    }

    /**
     * Pending uses the theme's error banner background, resolved from an attribute rather than a
     * fixed color.
     */
    private fun showPendingState(textView: TextView, layout: LinearLayout, btn: Button) {
        textView.text = getString(R.string.rdc_selectEntity_error_pending)
        layout.setBackgroundColor(
            getAttributeColor(
                requireContext(),
                R.attr.banner_errorBackground
            )
        )
        showHeaderAndDisable(textView, btn)
    }

    private fun showDeclinedState(textView: TextView, layout: LinearLayout, btn: Button) {
        textView.text = getString(R.string.rdc_selectEntity_error_declined)
        // Declined uses the warning banner background.
        layout.setBackgroundColor(getAttributeColor(requireContext(), R.attr.banner_warningBackground))
        showHeaderAndDisable(textView, btn)
    }

    /**
     * Only the statuses that are non-null are put in the bundle; their keys match the BROKERAGE
     * and BANK constants.
     */
    private fun navigateToApplication() {
        val bundle = Bundle().apply {
            depositData?.brokerageEnrollmentStatus?.enrollmentStatusType?.let {
                putString(
                    "brokerage", it
                )
            }
            depositData?.bankEnrollmentStatus?.enrollmentStatusType?.let {
                putString(
                    "bank", it
                )
            }
        }
        findNavController().navigate(R.id.rdc_application, bundle)
    }

    // mode 2 selects the bank accounts, mode 3 the brokerage accounts
    private fun navigateToAccountPicker(mode: Int) {

        // A Safe Args directions object; its fields are filled per mode before it is passed to
        // navigate.
        val bundle = RemoteCheckDepositBankBrokerageFragmentDirections.enrollmentFragmentToViewPager()

        // Mode 2 takes the bank list and status, and mode 3 the brokerage ones. Any other value,
        // such as 0 from a missing extra, navigates with both fields left at their defaults.
        when (mode) {
            2 -> {
                bundle.accountList = depositData?.bankDepositAccountList
                bundle.accountType = depositData?.bankEnrollmentStatus?.enrollmentStatusType
            }
            3 -> {
                bundle.accountList = depositData?.brokerageDepositAccountList
                bundle.accountType = depositData?.brokerageEnrollmentStatus?.enrollmentStatusType
            }
        }

        findNavController().navigate(bundle)
    }

    /**
     * ACTIVE opens terms in mode 3, and NOT_ENROLLED goes to the shared application screen. Every
     * other status does nothing.
     */
    private fun onBrokerageClicked() {
        if (brokerageStatus == RemoteCheckDepositBankBrokerageService.STATUS.ACTIVE.value) {
            startTermsActivity(3)
        } else if (brokerageStatus == RemoteCheckDepositBankBrokerageService.STATUS.NOT_ENROLLED.value) {
            navigateToApplication()
        }
    }

    /**
     * Same routing as the brokerage handler, but with mode 2.
     */
    private fun onBankClicked() {
        if (bankStatus == RemoteCheckDepositBankBrokerageService.STATUS.ACTIVE.value) {
            startTermsActivity(2)
        } else if (bankStatus == RemoteCheckDepositBankBrokerageService.STATUS.NOT_ENROLLED.value) {
            navigateToApplication()
        }
    }

    /**
     * Request code 1 is the only one onActivityResult acts on; the mode sent here is what the
     * account picker later switches on, if it comes back in the result.
     */
    private fun startTermsActivity(mode: Int) {
        val intent = Intent(requireContext(), RdcTermsAndConditionsActivity::class.java)
        intent.putExtra("brokerageTermsandConditionsStatus", depositData?.brokerageTermsandConditionsStatus)
        intent.putExtra("bankTermsandConditionsStatus", depositData?.bankTermsandConditionsStatus)
        intent.putExtra("clientID", depositData?.clientID)
        intent.putExtra("mode", mode)
        // The results arrive in this fragment's onActivityResult.
        startActivityForResult(intent, 1)
    }


    private fun applyDepositStatus(reply: RemoteCheckDepositBankBrokerageService.RemoteCheckDepositStatusModel) {
        // The fields are stored before the sections update, because the click handlers read these
        // fields rather than the reply.
        depositData = reply.depositStatusData
        depositData?.apply {
            bankStatus = depositData?.bankEnrollmentStatus?.enrollmentStatusType
            brokerageStatus = depositData?.brokerageEnrollmentStatus?.enrollmentStatusType

            updateBankSection(bankStatus)
            updateBrokerageSection(brokerageStatus)
        }
    }

    /**
     * Proceeds only for request 1 with RESULT_OK and non-null data. For example, an OK result
     * whose data lacks a mode extra gives 0, which opens the picker with no account list set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            navigateToAccountPicker(data.getIntExtra("mode", 0))
        }
    }

    /**
     * These values equal the literal keys written into the application bundle.
     */
    companion object {
        const val BROKERAGE = "brokerage"
        const val BANK = "bank"
    }
}
