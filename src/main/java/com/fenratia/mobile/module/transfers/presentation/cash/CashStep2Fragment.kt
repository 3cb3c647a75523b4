/*
 * Drives the review step of a cash transfer: it turns the view model's State into read-only rows,
 * optional rows, ACH dates, messages, agreements and an error dialog, and passes user input back
 * as Actions. Actions flow through one PublishSubject that the view model receives in onCreate.
 * State and Events come back as LiveData, which is observed in onViewCreated. Companion args must
 * be set before this fragment's view is created, because loadScreen reads them into the first
 * LoadScreen action. A NavigateToStep3 event packs the reviewed values into step 3's arguments and
 * navigates there.
 */
package com.fenratia.mobile.module.transfers.presentation.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashAchDatesSharedBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentCashStep2Binding
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.views.LeaveSchwabAlertFragment
import com.fenratia.mobile.module.transfers.presentation.view.ErrorDialogFragment
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationViewModel
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.TransfersHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Cash transfer step 2: review page.
 *
 * The form section renders:
 * - From / To read-only rows
 * - frequency, amount and date rows, plus optional contribution year and payment type rows
 * - ACH dates section when displayable
 * - informational messages
 * - legal-agreement section
 * - Submit button
 */
class CashStep2Fragment :
    CashBaseFragment(),
    CashStep2View {

    /**
     * Lives in the companion, so one value is shared by every instance and kept after the fragment
     * is destroyed; whatever was last assigned is what the next view creation loads.
     */
    companion object {
        /** Arguments handed to this step before navigating to it; read by [CashStep2Fragment.requireArgs]. */
        var args: CashStep2View.Args? = null
    }

    /**
     * Casts the base class's view binding on every access, so it is valid only while the view
     * exists, from onViewCreated until the view is destroyed.
     */
    private val binding: TransfersFragmentCashStep2Binding
        get() = requireViewBinding() as TransfersFragmentCashStep2Binding

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CashStep2ViewModel

    @Inject
    public lateinit var component: TransfersComponent

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * A PublishSubject does not replay, so actions emitted before the view model subscribes are
     * lost; that is why registerActions runs in onCreate, before loadScreen fires in
     * onViewCreated.
     */
    private val publisher = PublishSubject.create<CashStep2View.Action>()

    private fun loadScreen() {
        val args = requireArgs()
        sendAction(CashStep2View.Action.LoadScreen(args))
    }

    /**
     * Stored as fields so that every render hands the agreement section the same lambda instances
     * instead of new ones.
     */
    private val onCheckboxActionCallback = { index: Int, isSelected: Boolean ->
        sendAction(CashStep2View.Action.AgreementConsentChanged(index, isSelected))
    }

    private val onExpandedActionCallback = { index: Int, expand: Boolean ->
        sendAction(CashStep2View.Action.AgreementExpandedChanged(index, expand))
    }

    /**
     * Empty links are ignored; other links open an alert fragment in childFragmentManager, which
     * ties that dialog to this fragment.
     */
    private fun onHtmlLinkClicked(link: String) {
        if (link.isNotEmpty()) LeaveSchwabAlertFragment.show(link, childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the same view model instance comes back
        // after a configuration change; each new fragment instance registers its own publisher
        // with it.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(CashStep2ViewModel::class.java)
        viewModel.registerActions(actions())
    }

    override fun onResume() {
        super.onResume()
        hostActivity?.transferOnStepUpdated(CashSteps.Cash2)
        // Ordinal is zero-based and the indicator takes a one-based step, so an ordinal of 1 is
        // shown as step 2.
        binding.transfersStepIndicatorView.switchToStep(
            CashSteps.Cash2.ordinal + 1,
            getString(R.string.transfers_cash_step2_title),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches render and eventHandler when the view is
        // destroyed, so they never touch a dead binding.
        viewModel.state().observe(viewLifecycleOwner, ::render)
        viewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)
        binding.fromRowCashStep2.setLabel(getString(R.string.transfers_cash_step2_from))
        binding.toRow.setLabel(getString(R.string.transfers_cash_step2_to))
        binding.contributionYearRow
            .setLabel(getString(R.string.transfers_cash_step2_contribution_year))
        binding.amountRow.setLabel(getString(R.string.transfers_cash_step2_amount))
        binding.frequencyRow.setLabel(getString(R.string.transfers_cash_step2_frequency))
        binding.date1Row.setLabel(getString(R.string.transfers_cash_step2_date1))
        binding.date2Row.setLabel(getString(R.string.transfers_cash_step2_date2))
        binding.paymentTypeRow.setLabel(getString(R.string.transfers_cash_step2_payment_type))

        // Runs after the observers and labels are in place, and again on every view recreation,
        // for example when returning from step 3.
        loadScreen()
    }

    /**
     * Merges a one-element list, so the publisher is the only source of actions.
     */
    override fun actions(): Observable<CashStep2View.Action> = Observable.merge(
        listOf<Observable<CashStep2View.Action>>(publisher),
    )

    override fun eventHandler(viewEvent: CashStep2View.Event) {
        when (viewEvent) {
            is CashStep2View.Event.NavigateToStep3 -> {
                val accountFrom = viewEvent.accountFrom
                val accountTo = viewEvent.accountTo
                val contributionYear = viewEvent.contributionYear
                val validatedPairKey = viewEvent.validatedPairKey
                // The localized one-time label is swapped for the enum name, so step 3 receives
                // "OneTime" rather than display text; any other frequency string passes through
                // unchanged.
                val frequency =
                    if (viewEvent.frequencyToDisplay == getString(R.string.transfers_frequency_one_time)) {
                        MoveMoneyFrequency.OneTime.name
                    } else {
                        viewEvent.frequencyToDisplay
                    }
                val paymentTypeToDisplay = viewEvent.paymentTypeToDisplay
                val amountToDisplay = viewEvent.amountToDisplay
                val date1 = viewEvent.date1
                val date2 = viewEvent.date2
                val messages = viewEvent.messages
                val achValidateDates = viewEvent.achValidateDates

                // Arguments are positional, so this order must match the CashStep3View.Args
                // constructor, with validatedPairKey first.
                val directions = CashStep2FragmentDirections.toStep3(
                    CashStep3View.Args(
                        validatedPairKey,
                        accountFrom,
                        accountTo,
                        contributionYear,
                        frequency,
                        paymentTypeToDisplay,
                        amountToDisplay,
                        date1,
                        date2,
                        messages,
                        achValidateDates,
                    )
                )
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * Called for every emitted state and rewrites every row; optional rows are hidden when their
     * value is null, so a row shown earlier disappears once a later state drops its value.
     */
    override fun render(state: CashStep2View.State) {
        // region Loading shield
        updateShield(state.loading)
        // endregion

        // region From / To
        binding.fromRowCashStep2.setContent(state.fromAccount)
        binding.fromRowCashStep2.setContentDescription(
            TransfersHelper.getContentDescriptionForAccountRows(
                getString(R.string.transfers_cash_step2_from),
                state.fromAccount
            )
        )
        binding.toRow.setContent(state.toAccount)
        binding.toRow.setContentDescription(
            TransfersHelper.getContentDescriptionForAccountRows(
                getString(R.string.transfers_cash_step2_to),
                state.toAccount
            )
        )
        // endregion

        binding.frequencyRow.setContent(state.frequencyToDisplay)
        binding.frequencyRow.setContentDescription(
            TransfersHelper.getContentDescriptionForLabelValueRows(
                getString(R.string.transfers_cash_step2_frequency),
                state.frequencyToDisplay
            )
        )
        binding.amountRow.setContent(state.amountToDisplay)
        binding.amountRow.setContentDescription(
            TransfersHelper.getContentDescriptionForLabelValueRows(
                getString(R.string.transfers_cash_step2_amount),
                state.amountToDisplay
            )
        )
        // The formatter can return null, and orEmpty turns that into an empty row instead of the
        // text "null".
        val date1Text = DateUtils.formatCompactDateForDisplay(state.date1).orEmpty()
        binding.date1Row.setContent(date1Text)
        binding.date1Row.setContentDescription(
            TransfersHelper.getContentDescriptionForLabelValueRows(
                getString(R.string.transfers_cash_step2_date1),
                date1Text
            )
        )
        // A null date2 hides the row; otherwise it is formatted the same way as date1.
        if (state.date2 == null) {
            binding.date2Row.visibility = View.GONE
        } else {
            val date2Text = DateUtils.formatCompactDateForDisplay(state.date2).orEmpty()
            binding.date2Row.visibility = View.VISIBLE
            binding.date2Row.setContent(date2Text)
            binding.date2Row.setContentDescription(
                TransfersHelper.getContentDescriptionForLabelValueRows(
                    getString(R.string.transfers_cash_step2_date2),
                    date2Text
                )
            )
        }
        // Show ACH dates when they are displayable, hide them otherwise.
        renderAchDates(state)
        // region Contribution Year
        if (state.contributionYear == null) {
            binding.contributionYearRow.visibility = View.GONE
        } else {
            binding.contributionYearRow.visibility = View.VISIBLE
            binding.contributionYearRow.setContent(state.contributionYear)
            binding.contributionYearRow.setContentDescription(
                TransfersHelper.getContentDescriptionForLabelValueRows(
                    getString(R.string.transfers_cash_step2_contribution_year),
                    state.contributionYear
                )
            )
        }
        // endregion

        if (state.paymentTypeToDisplay == null) {
            binding.paymentTypeRow.visibility = View.GONE
        } else {
            binding.paymentTypeRow.visibility = View.VISIBLE
            binding.paymentTypeRow.setContent(state.paymentTypeToDisplay)
            binding.paymentTypeRow.setContentDescription(
                TransfersHelper.getContentDescriptionForLabelValueRows(
                    getString(R.string.transfers_cash_step2_payment_type),
                    state.paymentTypeToDisplay
                )
            )
        }

        bindSubmitButton(state)
        renderMessages(state)
        renderError(state)
        renderAgreements(state.agreements)
    }

    /**
     * The listener is replaced on each render, so a click submits the snapshot of the most
     * recently rendered state.
     */
    private fun bindSubmitButton(state: CashStep2View.State) =
        binding.submitButtonCash2.setOnClickListener { view ->
            onSubmitClicked(this, state, view)
        }

    private fun onSubmitClicked(
        fragment: CashStep2Fragment,
        state: CashStep2View.State,
        view: View,
    ) {
        // The state is carried inside the action, so the view model receives exactly the values
        // the user reviewed.
        fragment.sendAction(CashStep2View.Action.SubmitClicked(state))
    }

    private fun renderAchDates(state: CashStep2View.State) {
        // Binds to the views already inside the included layout instead of inflating new ones; it
        // runs again on every render.
        val achBinding = TransfersFragmentCashAchDatesSharedBinding.bind(
            binding.initiationAndSettlementRowStep2.root
        )
        // The view model decides whether ACH dates are shown at all; the dates themselves come
        // from the state's initialArguments.
        if (viewModel.achDisplayable(state)) {
            val achValidateDates = state.initialArguments?.achValidateDates
            // A null achValidateDates makes all three flags false, which leaves the section
            // visible with all three date layouts hidden.
            val hasTradeDate = achValidateDates?.hasTradeDate() ?: false
            val hasPostDate = achValidateDates?.hasPostDate() ?: false
            val hasClearDate = achValidateDates?.hasClearDate() ?: false
            achBinding.tradeRow.setLabel(getString(R.string.transfers_trade))
            achBinding.tradeRow
                .setContent(DateUtils.formatCompactDateForDisplay(achValidateDates?.getTradeDateString()))
            // Each date row is always filled but only shown when its matching has flag is true.
            achBinding.tradeDateLayout.visibility = if (hasTradeDate) View.VISIBLE else View.GONE
            achBinding.viewTransactionRow
                .setLabel(getString(R.string.transfers_view_transaction))
            achBinding.viewTransactionRow
                .setContent(DateUtils.formatCompactDateForDisplay(achValidateDates?.getPostDateString()))
            achBinding.viewTransactionLayout.visibility =
                if (hasPostDate) View.VISIBLE else View.GONE
            achBinding.withdrawAndTradeRow.setLabel(getString(R.string.transfers_withdraw_and_trade_with_no_restrictions))
            achBinding.withdrawAndTradeRow
                .setContent(DateUtils.formatCompactDateForDisplay(achValidateDates?.getClearDateString()))
            achBinding.withdrawAndTradeLayout.visibility =
                if (hasClearDate) View.VISIBLE else View.GONE
            achBinding.root.visibility = View.VISIBLE
        } else {
            achBinding.root.visibility = View.GONE
        }
    }

    private fun renderAgreements(agreementsState: List<CashStep2View.AgreementState>) {
        val section = binding.agreementSection
        // With no agreements the section is hidden and its checkbox listener is cleared, so hidden
        // checkboxes send no consent actions.
        if (agreementsState.isEmpty()) {
            section.visibility = View.GONE
            section.setCheckboxActionListener(null)
        } else {
            section.visibility = View.VISIBLE
            // Wire agreement section callbacks and push data into the view.
            section.setData(
                agreementsState,
                ::onHtmlLinkClicked
            )
            section.setCheckboxActionListener(onCheckboxActionCallback)
            section.setExpandedActionListener(onExpandedActionCallback)
        }
    }

    private fun renderMessages(state: CashStep2View.State) {
        if (state.messages.isNotEmpty()) {
            binding.messages.setModel(TransfersNotificationViewModel(state.messages))
            binding.messages.visibility = View.VISIBLE
            // The scroll and accessibility focus repeat on every render while this flag stays
            // true.
            if (state.isBannerMessageVisible) {
                // Scroll to the top so the messages are visible.
                binding.formSection2.fullScroll(View.FOCUS_UP)
                // Move accessibility focus to the messages.
                binding.messages.sendAccessibilityEvent(
                    android.view.accessibility.AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                )
            }
        } else {
            binding.messages.visibility = View.GONE
        }
    }

    private fun renderError(state: CashStep2View.State) {
        // The dialog is requested only when the message is neither null nor empty.
        if (state.errorMessage.isNotNullNorEmpty()) {
            showErrorDialog(state.errorMessage)
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        // The tag lookup reuses a dialog that is already showing, for example one restored after
        // recreation or one shown by an earlier render, so repeated renders never stack dialogs.
        val existing = parentFragmentManager
            .findFragmentByTag("error_dialog_fragment_tag") as? ErrorDialogFragment
        // A reused dialog keeps its original message; only its dismiss listener is reattached, so
        // DismissDialog reaches this fragment's current publisher.
        val dialog = existing ?: ErrorDialogFragment.newInstance(errorMessage)
        dialog.setOnDismissListener {
            sendAction(CashStep2View.Action.DismissDialog)
        }
        if (existing == null) {
            // A new dialog is shown only when none exists under the tag.
            dialog.show(parentFragmentManager, "error_dialog_fragment_tag")
        }
    }

    private fun sendAction(action: CashStep2View.Action) {
        publisher.onNext(action)
    }

    private fun updateShield(isOn: Boolean) {
        // Does nothing when there is no host activity.
        hostActivity?.transferShieldRequest(isOn)
    }

    /**
     * The base class uses this inflater reference to create the binding that requireViewBinding
     * later returns.
     */
    override fun getViewBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding =
        TransfersFragmentCashStep2Binding::inflate

    private fun requireArgs(): CashStep2View.Args {
        val args = Companion.args
        // Throws NullPointerException when companion args was never set, so callers must assign it
        // before navigating to this step.
        return args!!
    }
}
