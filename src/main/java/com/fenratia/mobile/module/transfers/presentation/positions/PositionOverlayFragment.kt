/*
 * Shows an overlay for one position where the user picks how many shares to add to a transfer,
 * then reviews, edits, updates or deletes that choice. Every user input becomes an Action pushed
 * into a PublishSubject, which is handed to the view model in onCreate. The view model's state
 * LiveData drives render, which toggles button groups, errors and summary rows from independent
 * state flags. Outcomes go back to the parent as fragment results on parentFragmentManager, after
 * which the overlay pops itself off the nav or fragment back stack, chosen by a feature flag.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.common_text_extensions.TextFormatter
import com.fenratia.mobile.common_text_extensions.formatAsQuantity
import com.fenratia.mobile.commoninterface.extensions.hideKeyboard
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.dagger.TransfersHostActivityActions
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferMessageType
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentPositionsOverlayLayoutBinding
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayView.Action
import com.fenratia.mobile.module.transfers.utils.formatNumberStartsWithDot
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero

import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Implements PositionOverlayView both ways: actions() is the outgoing event stream, and render()
 * receives each state the view model emits.
 */
@StabilityInferred(parameters = 0)
class PositionOverlayFragment : Fragment(), PositionOverlayView {

    companion object {
        /**
         * Bundle key under which newInstance stores the Parcelable PositionsModel that the
         * positionsModel delegate reads back.
         */
        const val POSITION_MODEL_EXTRA = "position_model"
        /**
         * Serves both as the initial quantity-added text and as the exact input the text watcher
         * wipes, so typing a lone "0" empties the field instead of being emitted.
         */
        const val QUANTITY_ADDED_ZERO = "0"

        /**
         * Result key for a position whose shares were added to the transfer
         */
        const val BUNDLE_KEY_SHARES_ADDED = "BUNDLE_KEY_SHARES_ADDED"

        /**
         * Parent fragment listens to this key to know when a [PositionsModel] transfer was deleted
         */
        const val BUNDLE_KEY_DELETED_TRANSFER_POSITION = "BUNDLE_KEY_DELETED_TRANSFER_POSITION"

        const val FRAGMENT_TAG = "TransfersPositionOverlayFragment"

        /**
         * Passes the model through arguments rather than a field, so the fragment framework
         * restores it when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(model: PositionsModel): PositionOverlayFragment {
            return PositionOverlayFragment().apply {
                arguments = bundleOf(POSITION_MODEL_EXTRA to model)
            }
        }
    }

    /**
     * Tracks whether the shares EditText has focus, so that only edits made
     * while it is focused are emitted as user input
     */
    private var sharesEditHasFocus = false

    /*
    Dependencies
     */
    @Inject
    lateinit var component: TransfersComponent

    /**
     * The viewModels delegate reads this factory on first access of viewModel, which happens in
     * onCreate, so it must be set before then.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /*
        View and Data Bindings
     */
    private val binding by lazy {
        // Lazy and inflated with no parent, so one view tree lives as long as the fragment and
        // every onCreateView returns that same root.
        TransfersFragmentPositionsOverlayLayoutBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
    }

    /*
        View Models
     */
    private val viewModel: PositionOverlayViewModel by viewModels { mViewModelFactory }

    /*
    Action Subject
     */
    private val actionSubject = PublishSubject.create<PositionOverlayView.Action>()

    /*
        Member
     */
    private val positionsModel by lazy {
        // Fails fast with IllegalArgumentException on first access if the fragment was built
        // without newInstance arguments.
        arguments?.getParcelable<PositionsModel>(POSITION_MODEL_EXTRA)
            ?: throw IllegalArgumentException("Missing required argument $POSITION_MODEL_EXTRA")
    }

    /**
     * Kept so that a second delete request and onDestroy can close the dialog that is already on
     * screen.
     */
    private var deleteDialog: AlertDialog? = null

    /**
     * Returns the subject itself, so the view model listens to the same stream every click and
     * text listener pushes into.
     */
    override fun actions(): ObservableSource<PositionOverlayView.Action> {
        return actionSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // tell view model about intents
        viewModel.registerActions(actions())

        // Added in the disabled state, so it only intercepts back presses once its isEnabled is
        // set true; it then pops the nav controller when the redesign flag is on, and otherwise
        // pops the parent stack only if it has entries.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, false) {
                if (isRedesignTransfersTabEnabled()) {
                    findNavController().popBackStack()
                } else if (parentFragmentManager.backStackEntryCount != 0) {
                    parentFragmentManager.popBackStack()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Dismisses the dialog before super so it does not stay attached to the activity after the
     * fragment is gone.
     */
    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // show the host's up indicator each time the overlay resumes
        when (context) {
            is TransfersHostActivityActions -> (context as TransfersHostActivityActions).displayUpIndicatorInHostApp()
            is ContextThemeWrapper -> {
                // Unwraps exactly one ContextThemeWrapper layer to reach the host; any other
                // context shape throws NullPointerException, so the host activity must implement
                // TransfersHostActivityActions.
                when ((context as ContextThemeWrapper).baseContext) {
                    is TransfersHostActivityActions -> ((context as ContextThemeWrapper).baseContext as TransfersHostActivityActions).displayUpIndicatorInHostApp()
                    else -> throw NullPointerException("Receiver must implement ${TransfersHostActivityActions::class.simpleName}")
                }
            }
            else -> throw NullPointerException("Receiver must implement ${TransfersHostActivityActions::class.simpleName}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so delivery starts once the view lifecycle is started,
        // after bindViews below has attached every listener, and stops when the view is destroyed.
        viewModel.state().observe(viewLifecycleOwner, this::render)
        bindViews()
    }

    /**
     * Each flag is checked on its own, top to bottom, so one state can trigger several blocks;
     * later blocks win on shared views. For example, isEditFlow plus isSharesAdded ends with the
     * edit/delete group GONE and the update/edit group VISIBLE.
     */
    override fun render(state: PositionOverlayView.State) {
        binding.apply {
            // Resets the summary rows and asks the view model to prefill shares from this
            // position. The summary rows are overwritten again by renderSummaryValues at the end
            // of this same pass.
            if (state.isInitial) {
                setQuantityAddedText(QUANTITY_ADDED_ZERO)
                setEstimatedValueText(TextFormatter.formatAsCurrency(BigDecimal.ZERO))
                actionSubject.onNext(Action.PrePopulateShares(positionsModel))
            }

            if (state.isClearError) {
                clearErrors()
            }

            if (state.isEditFlow) {
                setEditDeleteButtonsVisibility(View.VISIBLE)
                setTransferInputVisibility(View.GONE)
                setUpdateEditButtonsVisibility(View.GONE)
            }

            // While "transfer all shares" is on, manual entry is blocked and the field only shows
            // the value the toggle supplied.
            sharesEditText.isEnabled = !state.transferAllShares

            // Writes the toggle's value without grouping commas, for example "1,250" becomes
            // "1250". If the field holds focus at that moment, the text watcher forwards this text
            // with isUserEntered true.
            if (state.isToggleTouched && !state.isUserEntered) {
                sharesEditText.text = SpannableStringBuilder(state.sharesToTransferInput.replace(",", ""))
            }

            // After shares are added, the keyboard closes and only the review group with update
            // and edit stays visible.
            if (state.isSharesAdded) {
                hideKeyboard()
                setUpdateEditButtonsVisibility(View.VISIBLE)
                setTransferInputVisibility(View.GONE)
                setEditDeleteButtonsVisibility(View.GONE)
            }

            // -1 means no error. Otherwise the resource string is formatted with stringArg and
            // shown both inline and in the banner.
            if (state.errorId != -1) {
                val textToShow = getString(state.errorId).format(state.stringArg)
                showSharesError(textToShow)
            }

            // Publishes the result and closes the overlay, so nothing in render after this point
            // is visible to the user.
            if (state.isUpdateTransferButtonClicked) {
                handleUpdateTransfer(state)
            }

            // Reopens input prefilled with the total already added, commas removed so the numeric
            // field can hold it.
            if (state.isEditTransferButtonClicked) {
                setTransferInputVisibility(View.VISIBLE)

                with(sharesEditText) {
                    text = SpannableStringBuilder(state.totalQuantityAdded.replace(",", ""))
                }
                setEditDeleteButtonsVisibility(View.GONE)
                setUpdateEditButtonsVisibility(View.GONE)
            }

            // The dialog is opened only through state, so it reappears whenever a state with this
            // flag is rendered.
            if (state.showDeleteTransferDialog) {
                showDeleteDialog()
            }

            if (state.deleteTransfer) {
                handleDeleteTransfer(state)
            }

            // Runs on every render, so the quantity and value rows always mirror the latest state.
            renderSummaryValues(state)
        }
    }

    /**
     * Reads the flag from the component on each call rather than caching it.
     */
    private fun isRedesignTransfersTabEnabled() =
        component.provideTransfersFeatureFlags().redesignTransfersTabFlag

    private fun bindViews() {
        // Formatted once so the visible text and the content description carry the same string.
        val quantityOwnedString = positionsModel.quantityOwned.toBigDecimal().formatAsQuantity()
        val priceString = TextFormatter.formatAsCurrency(positionsModel.price)

        binding.apply {
            symbolRowOverlay.symbolValueText.text = positionsModel.symbol
            symbolRowOverlay.nameValueText.text = positionsModel.symbolName
            quantityOwnedRowOverlay.quantityValueText.text = quantityOwnedString
            priceRowOverlay.priceValueText.text = priceString

            // Label and value are joined with newlines so a screen reader announces each row as
            // one item.
            symbolRowOverlay.root.contentDescription =
                getString(R.string.transfers_subhead_symbol) + "\n" + positionsModel.symbol + "\n" + getString(R.string.transfers_positions_ads_subhead_name) + "\n" + positionsModel.symbolName
            quantityOwnedRowOverlay.root.contentDescription =
                getString(R.string.transfers_quantity_owned) + "\n" + quantityOwnedString
            priceRowOverlay.root.contentDescription =
                getString(R.string.transfers_overlay_subhead_price) + "\n" + priceString

            val editTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Only edits made while the field is focused count as user input. Programmatic
                    // text set while the field is unfocused is not emitted.
                    if (sharesEditHasFocus) {

                        // Clearing the field fires afterTextChanged again with "". Focus is
                        // unchanged, so that second pass emits ChangeEditTextShare with an empty
                        // string.
                        if (editable?.toString() == QUANTITY_ADDED_ZERO) {
                            sharesEditText.text = SpannableStringBuilder("")
                        } else {
                            actionSubject.onNext(Action.ChangeEditTextShare(
                                                               shareEditText = editable?.toString() ?: "",
                                                               price = positionsModel.price,
                                                               isUserEntered = true,
                                                               valueMultiplyIndicator = positionsModel.valueMultiplyIndicator,
                                                               valueMultiplyNumber = positionsModel.valueMultiplyNumber
                                                           ))

                        }
                    }

                    // Runs on any text change, focused or not. Any edit while the banner is
                    // showing asks the view model to clear errors.
                    if (errorBanner.isVisible) {
                        actionSubject.onNext(Action.ClearErrors)
                    }
                }
            }

            // Feeds the flag that the watcher checks.
            sharesEditText.setOnFocusChangeListener { _, hasFocus -> sharesEditHasFocus = hasFocus }
            with(sharesEditText) {
                addTextChangedListener(editTextWatcher)
            }

            with(continueButtonOverlay) {
                setOnClickListener {
                    // The raw text goes through formatNumberStartsWithDot and is sent with the
                    // whole model, so validation happens in the view model, not here.
                    val shares = formatNumberStartsWithDot(sharesEditText.text.toString())
                    actionSubject.onNext(
                        Action.ValidateSharesToTransfer(
                            sharesInput = shares,
                            positionsModel = positionsModel
                        )
                    )
                }
            }

            // Turning the switch on sends the whole owned quantity without grouping commas, for
            // example "1,250" becomes "1250". Turning it off sends "" so the view model can clear
            // the entry.
            switchTransferAllShares.setOnCheckedChangeListener { _, isOn ->
                val totalShares = if (isOn) {
                    positionsModel.quantityOwned.toBigDecimal().formatAsQuantity().replace(",", "")
                } else {
                    ""
                }

                actionSubject.onNext(
                    Action.ToggleTransferAllShares(
                        transferAllShares = isOn,
                        sharesToTransferText = totalShares,
                        price = positionsModel.price,
                        valueMultiplyIndicator = positionsModel.valueMultiplyIndicator,
                        valueMultiplyNumber = positionsModel.valueMultiplyNumber
                    )
                )
            }

            // Only emits an event; the result is published when a state with
            // isUpdateTransferButtonClicked is rendered.
            updateTransferButton.setOnClickListener {
                actionSubject.onNext(Action.UpdateTransferButtonClick)
            }

            // Both edit buttons share one emitter, so they behave the same.
            editTransferButtonPrimary.setOnClickListener {
                emitEditTransferClick()
            }

            editTransferButtonSecondary.setOnClickListener {
                emitEditTransferClick()
            }

            // Routes through the view model instead of opening the dialog directly, so the
            // dialog's visibility is driven by state.
            deleteTransferButton.setOnClickListener {
                requestShowDeleteDialog()
            }
        }
    }

    /**
     * event emitter - show delete transfer dialog
     */
    private fun requestShowDeleteDialog() {
        actionSubject.onNext(Action.ShowDeleteTransferDialog)
    }

    /**
     * show shares error text
     * @param textToShow error text message to show in shares [EditText]
     */
    private fun showSharesError(textToShow: String?) {
        // A null message becomes "" in both the inline error and the banner, so the error UI is
        // still switched on.
        binding.sharesInputLayout.isErrorEnabled = true
        binding.sharesInputLayout.error = textToShow ?: ""
        showErrorBanner(textToShow ?: "")
    }

    /**
     * set visibility for edit and delete buttons
     * @param visibility [View.VISIBLE] or [View.GONE]
     */
    private fun setEditDeleteButtonsVisibility(visibility: Int) {
        // The title changes only when the group is shown; hiding it leaves the current title in
        // place.
        binding.apply {
            if (visibility == View.VISIBLE) {
                titleOverlay.text = getString(R.string.transfers_positions_overlay_review_title)
            }

            editDeleteButtonsLayout.visibility = visibility
        }
    }

    /**
     * event emitter - show positions layout and fill up shares
     */
    private fun emitEditTransferClick() {
        actionSubject.onNext(Action.EditTransferButtonClick)
    }

    /**
     * set visibility for edit and update buttons
     * @param visibility [View.VISIBLE] or [View.GONE]
     */
    private fun setUpdateEditButtonsVisibility(visibility: Int) {
        binding.apply {
            if (visibility == View.VISIBLE) {
                titleOverlay.text = getString(R.string.transfers_positions_overlay_review_title)
            }

            updateEditButtonsLayout.visibility = visibility
        }
    }

    private fun renderSummaryValues(state: PositionOverlayView.State) {
        binding.apply {
            // A null or empty total displays as "0" rather than as blank text.
            setQuantityAddedText(state.totalQuantityAdded.takeIf { !it.isNullOrEmpty() } ?: "0")
            setEstimatedValueText(TextFormatter.formatAsCurrency(state.estimatedValue))
        }
    }

    /**
     * set input visibility for [EditText] and 'Continue' Button
     * @param visibility [View.VISIBLE] or [View.GONE]
     */
    private fun setTransferInputVisibility(visibility: Int) {
        // Switch, input and continue button are always shown or hidden together, so their
        // visibility stays in sync.
        binding.apply {
            if (visibility == View.VISIBLE) {
                titleOverlay.text = getString(R.string.transfers_positions_overlay_entry_title)
            }

            switchTransferAllShares.visibility = visibility
            sharesInputLayout.visibility = visibility
            continueButtonOverlay.visibility = visibility
        }
    }

    /**
     * Keeps the row text and its accessibility description in step.
     */
    private fun setQuantityAddedText(shares: String) {
        binding.quantityAddedRowOverlay.apply {
            quantityAddedValueText.text = shares
            quantityAddedLayoutOverlay.contentDescription =
                getString(R.string.transfers_quantity_for_transfer) + "\n" + shares
        }
    }

    /**
     * Same pattern as the quantity row: the currency string goes into both the text and the
     * content description.
     */
    private fun setEstimatedValueText(currency: String) {
        binding.estimatedValueRowOverlay.apply {
            estimatedValueText.text = currency
            estimatedValueLayoutOverlay.contentDescription =
                getString(R.string.transfers_estimated_value) + "\n" + currency
        }
    }

    /**
     * show a custom banner with error message to the user
     */
    private fun showErrorBanner(textToShow: String) {
        // The body is the base banner string formatted with the error text, so the banner wording
        // wraps the inline message.
        binding.errorBanner.isVisible = true
        binding.errorBanner.model = SchwabUINotificationPanelViewModel(
            body = getString(R.string.transfers_banner_message_base_text).format(textToShow),
            notificationPanelType = SchwabUINotificationPanelType.ERROR
        )

        // move screen reader focus to the error banner
        binding.errorBanner.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
    }

    /**
     * shows delete [SchwabUIAlertDialog] dialog
     */
    private fun showDeleteDialog() {
        // Closes any earlier dialog first, so repeated renders with the flag do not stack dialogs.
        // If the fragment is detached, nothing is shown. The dialog cannot be cancelled, so only
        // its two buttons close it, and each one emits an action.
        dismissDialog()
        activity?.let { act ->
            deleteDialog = MaterialAlertDialogBuilder(act, R.style.SchwabUIAlertDialog)
                .setTitle(R.string.transfers_positions_delete_transfer_dialog_title)
                .setMessage(R.string.transfers_positions_delete_transfer_dialog_message)
                .setPositiveButton(R.string.transfers_dialog_button_delete) { _, _ ->
                    actionSubject.onNext(Action.DeleteTransfer(positionsModel))
                }
                .setNegativeButton(R.string.transfers_dialog_button_cancel) { _, _ ->
                    actionSubject.onNext(Action.DismissDialog)
                }.setCancelable(false)
                .show()
        }
    }

    /**
     * helper method to dismiss dialog
     */
    private fun dismissDialog() {
        // Uses cancel only when the dialog is currently showing.
        if (deleteDialog?.isShowing == true) {
            deleteDialog?.cancel()
        }
    }

    /**
     * clears error text flag and error banner
     */
    private fun clearErrors() {
        // Reverses everything showSharesError turns on: inline error, error flag and banner.
        binding.apply {
            sharesInputLayout.isErrorEnabled = false
            sharesInputLayout.error = null
            errorBanner.isVisible = false
        }
    }

    /**
     * event emitter - publishes the updated shares result and closes the overlay
     */
    private fun handleUpdateTransfer(state: PositionOverlayView.State) {
        // Builds a fresh model marked isPositionAdded, copying identity, pricing and accounting
        // fields from the state's model. The row message formats the quantity without commas, for
        // example "1,000" becomes "1000" before formatting, and uses the plural word because the
        // raw input is not exactly "1". If the state has no model, nothing is published, but the
        // overlay still closes below.
        state.positionsModel?.let {
            // create new model and publish result to update positions module when user hits 'update'
            val model = PositionsModel(
                symbol = it.symbol,
                price = it.price,
                isEligible = it.isEligible,
                isPositionAdded = true,
                positionAddedMessage = getString(R.string.transfers_positions_row_shares_added_message)
                    .format(
                        state.sharesToTransferInput.replace(",", "").toBigDecimalOrZero().formatAsQuantity(),
                        getShareWordFor(state.sharesToTransferInput)
                    ),
                sharesAdded = state.sharesToTransferInput,
                positionSequenceId = it.positionSequenceId,
                valPriceOriginCode = it.valPriceOriginCode,
                journalAccountingRuleCode = it.journalAccountingRuleCode,
                auditUpdateUserId = it.auditUpdateUserId,
                sharesAddedMessage = buildSharesAddedMessage(
                    sharesInput = state.sharesToTransferInput,
                    symbol = it.symbol
                ),
                valueMultiplyIndicator = it.valueMultiplyIndicator,
                valueMultiplyNumber = it.valueMultiplyNumber
            )
            publishSharesAddedResult(model)
        }

        // Closes the overlay the same way as the back callback. In the non-nav case, popping is
        // skipped if the parent stack is empty.
        if (isRedesignTransfersTabEnabled()) {
            findNavController().popBackStack()
        } else {
            // dismiss overlay fragment
            parentFragmentManager.run {
                if (backStackEntryCount != 0) {
                    popBackStack()
                }
            }
        }
    }

    /**
     * event emitter - shares added to transfer
     * @param cardModel new card model containing message.
     */
    private fun publishSharesAddedResult(cardModel: PositionsModel) {
        // The parent must register for the literal "REQUEST_KEY_SHARES_ADDED" on this same
        // fragment manager, and read the model under BUNDLE_KEY_SHARES_ADDED.
        parentFragmentManager.run {
            setFragmentResult(
                "REQUEST_KEY_SHARES_ADDED",
                bundleOf(
                    BUNDLE_KEY_SHARES_ADDED to cardModel
                )
            )
        }
    }

    /**
     * @return [TransferMessage] with the shares deleted message
     */
    private fun buildSharesDeletedMessage(sharesInput: String, symbol: String): TransferMessage {
        // Format arguments are quantity, share word and symbol, in that order; the string
        // resource's placeholders must match that order.
        return TransferMessage(
            transferMessageDescription = getString(R.string.transfers_positions_step1_shares_deleted_message).format(
                sharesInput.replace(",", "").toBigDecimalOrZero().formatAsQuantity(),
                getShareWordFor(sharesInput),
                symbol
            ),
            transferMessageType = TransferMessageType.Success
        )
    }

    /**
     * @return [TransferMessage] with the shares added message
     */
    private fun buildSharesAddedMessage(sharesInput: String, symbol: String): TransferMessage {
        // Same argument order as the deleted message, but with the added-message resource.
        return TransferMessage(
            transferMessageDescription = getString(R.string.transfers_positions_step1_shares_added_message).format(
                sharesInput.replace(",", "").toBigDecimalOrZero().formatAsQuantity(),
                getShareWordFor(sharesInput),
                symbol
            ),
            transferMessageType = TransferMessageType.Success
        )
    }

    /**
     * get the singular or plural share word
     * @param shares quantity of shares
     */
    private fun getShareWordFor(shares: String): String {
        // Compares the raw string, so only exactly "1" picks the singular word; "1.0" or "01" use
        // the plural.
        val resourceId = if (shares == "1") {
            R.string.transfers_positions_word_share
        } else {
            R.string.transfers_positions_word_shares
        }

        return getString(resourceId)
    }

    /**
     * handle delete of a transfer
     */
    private fun handleDeleteTransfer(state: PositionOverlayView.State) {
        // update parent to know a transfer was deleted
        state.positionsModel?.let { positionsModel ->
            val positionsModelCopy = positionsModel.copy(
                sharesDeletedMessage = buildSharesDeletedMessage(
                    sharesInput = state.sharesToTransferInput,
                    symbol = positionsModel.symbol
                )
            )

            // The copy keeps every field of the state's model and only adds sharesDeletedMessage.
            // With no model in state, nothing is published, but the overlay still closes.
            publishDeleteResult(positionsModelCopy)
        }

        if (isRedesignTransfersTabEnabled()) {
            findNavController().popBackStack()
        } else {
            // dismiss overlay fragment
            parentFragmentManager.run {
                if (backStackEntryCount != 0) {
                    popBackStack()
                }
            }
        }
    }

    /**
     * emits delete result to parent
     */
    private fun publishDeleteResult(position: PositionsModel) {
        // The parent listens for "REQUEST_KEY_DELETE_TRANSFER" and reads the model under
        // BUNDLE_KEY_DELETED_TRANSFER_POSITION.
        parentFragmentManager.run {
            setFragmentResult(
                "REQUEST_KEY_DELETE_TRANSFER",
                bundleOf(BUNDLE_KEY_DELETED_TRANSFER_POSITION to position)
            )
        }
    }
}
