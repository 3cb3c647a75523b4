/*
 * Shows the last, read-only step of a cash transfer flow and offers buttons to start a new
 * transfer or view the finished one. Transfer details arrive in navigation arguments and are
 * packed into a LoadScreen action. That action is pushed through a PublishSubject which the view
 * model subscribes to in onCreate. The view model answers with LiveData state, drawn by render,
 * and one-off events, handled by eventHandler. Call order matters: registerActions must run before
 * dispatchLoadScreen, because a PublishSubject does not replay items sent before a subscriber
 * arrives.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step3

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashAchDatesSharedBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep3Binding
import com.fenratia.mobile.module.transfers.presentation.cash.CashBaseFragment
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.TransfersHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Acts as the CashStep3View for its view model: actions() feeds user intent in, and render and
 * eventHandler take results out.
 */
class CashStep3Fragment : CashBaseFragment(), CashStep3View {

    @Inject
    lateinit var component: TransfersComponent

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private val navArgs by navArgs<CashStep3FragmentArgs>()

    private lateinit var viewModel: CashStep3ViewModel
    /**
     * A hot subject shared by every emit call. Actions sent before the view model subscribes in
     * onCreate are dropped.
     */
    private val actionSubject = PublishSubject.create<CashStep3View.Action>()

    /**
     * The binding getter below casts to TransfersFragmentCashStep3Binding, so this inflater must
     * produce that same type or the cast fails.
     */
    override val viewBindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> androidx.viewbinding.ViewBinding = TransfersFragmentCashStep3Binding::inflate

    val args: CashStep3FragmentArgs
        get() = navArgs

    private val binding: TransfersFragmentCashStep3Binding
        get() = requireViewBinding() as TransfersFragmentCashStep3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment through the injected factory. Its action
        // stream is registered at once, so the LoadScreen sent later in onViewCreated reaches it.
        viewModel = ViewModelProvider(this, mViewModelFactory)[CashStep3ViewModel::class.java].apply {
            registerActions(actions())
        }

        // Passing the fragment as lifecycle owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the host which step is current each time the screen returns to the foreground.
        hostActivity?.transferOnStepUpdated(CashSteps.Cash3)
        // The step indicator is one-based while the enum ordinal is zero-based, so an ordinal of 2
        // shows as step 3.
        binding.transfersStepIndicatorView.switchToStep(
            CashSteps.Cash3.ordinal + 1,
            getString(R.string.transfers_cash_step3_title)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers use viewLifecycleOwner, so they detach when the view is destroyed while
        // the view model lives on.
        viewModel.state().observe(viewLifecycleOwner, ::render)
        viewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)

        // Labels reuse the step 2 strings. Amount is the exception: its label is set in render,
        // and only when that row is shown.
        binding.fromRowCashStep3.setLabel(getString(R.string.transfers_cash_step2_from))
        binding.toRow.setLabel(getString(R.string.transfers_cash_step2_to))
        binding.contributionYearRow.setLabel(getString(R.string.transfers_cash_step2_contribution_year))
        binding.frequencyRow.setLabel(getString(R.string.transfers_cash_step2_frequency))
        binding.date1Row.setLabel(getString(R.string.transfers_cash_step2_date1))
        binding.date2Row.setLabel(getString(R.string.transfers_cash_step2_date2))
        binding.paymentTypeRow.setLabel(getString(R.string.transfers_cash_step2_payment_type))
        binding.tpjLastNameRow.setLabel(getString(R.string.transfers_cash_step2_third_party_last_name_label))
        binding.tpjPhoneNumberRow.setLabel(getString(R.string.transfers_cash_step2_third_party_phone_number_label))

        binding.newTransferButton.setOnClickListener(::onNewTransferClick)
        binding.viewTransferButton.setOnClickListener(::onViewTransferClick)

        // Runs on every view creation, so returning to this screen with a new view sends
        // LoadScreen again.
        dispatchLoadScreen()
    }

    private fun dispatchLoadScreen() {
        // isThirdPartyTransfer is not copied here. render, handleBackPress and eventHandler read
        // it straight from the navigation args.
        val loadScreenArgs = CashStep3View.Args(
            validatedPairKey = args.params.validatedPairKey,
            accountFrom = args.params.accountFrom,
            accountTo = args.params.accountTo,
            contributionYear = args.params.contributionYear,
            frequencyToDisplay = args.params.frequencyToDisplay,
            paymentTypeToDisplay = args.params.paymentTypeToDisplay,
            amountToDisplay = args.params.amountToDisplay,
            date1 = args.params.date1,
            date2 = args.params.date2,
            achValidateDates = args.params.achValidateDates,
            messages = args.params.messages,
            thirdPartyLastName = args.params.thirdPartyLastName,
            thirdPartyPhoneNumber = args.params.thirdPartyPhoneNumber,
            iraDistributionSummaryDetails = args.params.iraDistributionSummaryDetails,
            isNonReportableTransfer = args.params.isNonReportableTransfer,
            isTweAndDistributionShown = args.params.isTweAndDistributionShown,
            )
        emitAction(CashStep3View.Action.LoadScreen(loadScreenArgs))
    }

    private fun handleBackPress(callback: OnBackPressedCallback) {
        // Only third-party transfers are handled: the legacy step 1 screen is opened and the
        // current activity finishes. If the fragment has no activity, nothing happens.
        if (args.params.isThirdPartyTransfer) {
            activity?.let {
                component.navigateToLegacyCashStep1(it)
                it.finish()
            }
        }
    }

    private fun onNewTransferClick(view: View) {
        emitAction(CashStep3View.Action.ButtonClicked(isNewTransfer = true))
    }

    private fun onViewTransferClick(view: View) {
        emitAction(CashStep3View.Action.ButtonClicked(isViewTransfer = true))
    }

    /**
     * Merging a one-element list emits exactly what actionSubject emits.
     */
    override fun actions(): Observable<CashStep3View.Action> = Observable.merge(listOf(actionSubject))

    override fun render(state: CashStep3View.State) {
        // The host's shield follows the loading flag on every render.
        setTransferShield(state.loading)

        with(binding) {
            fromRowCashStep3.setContent(state.fromAccount)
            fromRowCashStep3.setContentDescription(
                TransfersHelper.getContentDescriptionForAccountRows(
                    getString(R.string.transfers_cash_step2_from),
                    state.fromAccount
                )
            )
            toRow.setContent(state.toAccount)
            toRow.setContentDescription(
                TransfersHelper.getContentDescriptionForAccountRows(
                    getString(R.string.transfers_cash_step2_to),
                    state.toAccount
                )
            )

            // Third-party row visibility comes from the navigation args, not from state, so it
            // cannot change between renders.
            if (args.params.isThirdPartyTransfer) {
                tpjLastNameRow.visibility = View.VISIBLE
                tpjLastNameRow.setContent(state.thirdPartyLastName)
                tpjPhoneNumberRow.visibility = View.VISIBLE
                tpjPhoneNumberRow.setContent(state.thirdPartyPhoneNumber)
            } else {
                tpjLastNameRow.visibility = View.GONE
                tpjPhoneNumberRow.visibility = View.GONE
            }

            val frequencyDisplayValue = TransfersHelper.getFrequencyDisplayValue(
                state.frequencyToDisplay,
                resources
            )
            frequencyRow.setContent(frequencyDisplayValue)
            frequencyRow.setContentDescription(
                TransfersHelper.getContentDescriptionForLabelValueRows(
                    getString(R.string.transfers_cash_step2_frequency),
                    frequencyDisplayValue
                )
            )


            // Set Amount visibility
            if (state.iraDistributionSummaryDetails != null && (state.isTweAndDistributionShown ||
                    state.isNonReportableTransfer)
                ) {
                // Amount is hidden only when an IRA summary exists and TWE/distribution or
                // non-reportable is set. For example, a non-null summary with
                // isNonReportableTransfer true hides it, while a null summary always shows it.
                amountRow.visibility = View.GONE
            } else {
                amountRow.visibility = View.VISIBLE
                amountRow.setContent(state.amount)
                amountRow.setContentDescription(
                    TransfersHelper.getContentDescriptionForLabelValueRows(
                        getString(R.string.transfers_cash_step2_amount),
                        state.amount
                    )
                )
                amountRow.setLabel(getString(R.string.transfers_cash_step2_amount))
            }

            // A date that cannot be formatted becomes an empty string, so the row stays visible
            // with blank content.
            val date1 = DateUtils.formatCompactDateForDisplay(state.date1) ?: ""
            date1Row.setContent(date1)
            date1Row.setContentDescription(
                TransfersHelper.getContentDescriptionForLabelValueRows(
                    getString(R.string.transfers_cash_step2_date1),
                    date1
                )
            )
            // A null date2 hides the row. The else branch shows and fills the row.
            if (state.date2 == null) {
                date2Row.visibility = View.GONE
            } else {
                val date2 = DateUtils.formatCompactDateForDisplay(state.date2) ?: ""
                date2Row.visibility = View.VISIBLE
                date2Row.setContent(date2)
                date2Row.setContentDescription(
                    TransfersHelper.getContentDescriptionForLabelValueRows(
                        getString(R.string.transfers_cash_step2_date2),
                        date2
                    )
                )
            }

            // ACH dates are drawn into a shared included layout, separate from this binding's own
            // rows.
            renderAchDates(state)

            val iraDistributionSummaryDetails = state.iraDistributionSummaryDetails

            // Set ContributionYear visibility
            // payment type and Contribution year should be hidden when TWE or Distribution
            if (state.contributionYear != null && !state.isTweAndDistributionShown) {
                contributionYearRow.visibility = View.VISIBLE
                contributionYearRow.setContent(state.contributionYear)
                contributionYearRow.setContentDescription(
                    TransfersHelper.getContentDescriptionForLabelValueRows(
                        getString(R.string.transfers_cash_step2_contribution_year),
                        state.contributionYear
                    )
                )
            } else {
                // Hidden when there is no contribution year or when TWE/distribution is shown.
                contributionYearRow.visibility = View.GONE
            }

            // Set PaymentType visibility

            if (state.paymentTypeToDisplay != null && !state.isTweAndDistributionShown) {
                // Payment type follows the same rule as contribution year: it needs a value and
                // TWE/distribution must not be shown.
                paymentTypeRow.visibility = View.VISIBLE
                paymentTypeRow.setContent(state.paymentTypeToDisplay)
                paymentTypeRow.setContentDescription(
                    TransfersHelper.getContentDescriptionForLabelValueRows(
                        getString(R.string.transfers_cash_step2_payment_type),
                        state.paymentTypeToDisplay
                    )
                )
            } else {
                paymentTypeRow.visibility = View.GONE
            }


            // The summary section gets the same two flags that decided amount visibility above,
            // together with the section view to fill.
            refreshIraDistributionSummarySection(
                iraDistributionSummaryDetails,
                state.isNonReportableTransfer,
                state.isTweAndDistributionShown,
                transfersFragmentCash3DistributionSummarySection
            )
            renderMessages(state)
            // Disclosures are applied again on every render, not once at view creation.
            setDisclosures(disclosureRowCashStep3)
        }
    }

    override fun eventHandler(viewEvent: CashStep3View.Event) {
        when (viewEvent) {
            is CashStep3View.Event.NavigateToViewTransfer -> {
                hostActivity?.transferOnViewTransferClicked()
            }

            is CashStep3View.Event.NavigateToNewTransfer -> {
                // For third-party transfers this leaves the activity the same way a back press
                // does. Otherwise the host is reset to Cash1 before navigating, so its step
                // tracking matches the new flow.
                if (args.params.isThirdPartyTransfer) {
                    activity?.let {
                        component.navigateToLegacyCashStep1(it)
                        it.finish()
                    }
                } else {
                    hostActivity?.transferOnStepUpdated(CashSteps.Cash1)
                    val nav = CashStep3FragmentDirections.toNewTransfer()
                    findNavController().navigate(nav)
                }
            }
        }

    }

    private fun setTransferShield(isOn: Boolean) {
        hostActivity?.transferShieldRequest(isOn)
    }


    private fun emitAction(action: CashStep3View.Action) {
        actionSubject.onNext(action)
    }

    private fun renderAchDates(state: CashStep3View.State) {
        // A fresh binding object is made over the existing included views on each render. No views
        // are inflated here.
        val achDatesSharedBinding = TransfersFragmentCashAchDatesSharedBinding.bind(binding.initiationAndSettlementRowStep3.root)
        // Whether the ACH block shows at all is decided by the view model from the current state.
        if (viewModel.achDisplayable(state)) {
            val achDates = state.achValidateDates
            // The comparison with true turns a null achValidateDates into false. With no dates,
            // all three layouts are hidden while the block's root still shows.
            val hasTradeDate = achDates?.hasTradeDate() == true
            val hasPostDate = achDates?.hasPostDate() == true
            val hasClearDate = achDates?.hasClearDate() == true

            with(achDatesSharedBinding) {
                tradeRow.setLabel(getString(R.string.transfers_trade))
                // Content is set even when the matching layout is about to be hidden. A null date
                // is passed on to setContent unchanged.
                tradeRow.setContent(DateUtils.formatCompactDateForDisplay(achDates?.tradeDateString))
                tradeDateLayout.visibility = if (hasTradeDate) View.VISIBLE else View.GONE

                viewTransactionRow.setLabel(getString(R.string.transfers_view_transaction))
                viewTransactionRow.setContent(DateUtils.formatCompactDateForDisplay(achDates?.postDateString))
                viewTransactionLayout.visibility = if (hasPostDate) View.VISIBLE else View.GONE

                withdrawAndTradeRow.setLabel(getString(R.string.transfers_withdraw_and_trade_with_no_restrictions))
                withdrawAndTradeRow.setContent(DateUtils.formatCompactDateForDisplay(achDates?.clearDateString))
                withdrawAndTradeLayout.visibility = if (hasClearDate) View.VISIBLE else View.GONE

                // The root is made visible after its children so the whole block appears in one
                // pass.
                root.visibility = View.VISIBLE
            }
        } else {
            // Hiding only the root is enough, because the inner layouts cannot be seen without it.
            achDatesSharedBinding.root.visibility = View.GONE
        }
    }

    private fun renderMessages(state: CashStep3View.State) {
        if (state.messages.isNotEmpty()) {
            binding.messages.setModel(TransfersNotificationViewModel(state.messages))
            binding.messages.visibility = View.VISIBLE
            // Scrolls the form to the top so that newly shown messages are in view.
            binding.formSection3.fullScroll(View.FOCUS_UP)
        } else {
            binding.messages.visibility = View.GONE
        }
    }
}
