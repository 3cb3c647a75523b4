/*
 * Shows one position's details in a dialog: quote panels for the symbol and its underlying, a
 * description, fields, flags, a lot table and a button bar. initializeUi binds the layout, creates
 * the view holders and starts the table load from the PositionKey in the arguments. setupObservers
 * then feeds PositionDetailsViewModel's LiveData into those holders. onCreate sets the active
 * symbol and captures the color-change holder before the holders are built. Quote data is
 * subscribed in onResume and released in onPause, and dismissal posts a fragment result under
 * DISMISS_REQUEST_KEY.
 */
package com.fenvetro.tdmobile.android.ui.positions.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PositionDetailsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmDialogFragment
import com.fenvetro.tdmobile.android.ui.positions.details.widget.HighLowRangeScreen
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableViewModel
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.ShowTaxLotDetailsEvent
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.PositionKey
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BriefQuoteValuesHolder
import com.fenvetro.tdmobile.android.ui.quotes.list.InstrumentsFlagsViewHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tdmobile.positions.PositionButtonType
import com.fenvetro.tdmobile.positions.PositionButtonsViewHolder
import com.fenvetro.tosmobile.api.PositionItemTO

class PositionDetailsFragment : MvvmDialogFragment<PositionDetailsViewModel>() {
    /**
     * The lateinit holders are assigned only in initializeUi; the observers and bindPositionData
     * dereference them, so they throw if they run before that assignment.
     */
    private lateinit var underlyingHolder: BriefQuoteValuesHolder
    private lateinit var symbolHolder: BriefQuoteValuesHolder
    private lateinit var positionDescriptionViewHolder: PositionDescriptionViewHolder
    private lateinit var positionFieldsViewHolder: PositionFieldsViewHolder
    private lateinit var positionButtonsViewHolder: PositionButtonsViewHolder
    private lateinit var flagsViewHolder: InstrumentsFlagsViewHolder
    /**
     * These are nullable because findViewById can return null, and setComposeView reaches them
     * only through safe calls.
     */
    private var optionsComposeView: ComposeView? = null
    private var underlyingComposeView: ComposeView? = null
    /**
     * This is set in onCreate and passed to the description and field holders; it is null until
     * onCreate has run.
     */
    private var colorChangeHolder: ThemeManager.ColorChangeHolder? = null
    /**
     * This is cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy
     * reachable.
     */
    private var binding: PositionDetailsFragmentBinding? = null
    /**
     * The factory receives the application and the arguments; requireArguments throws if the
     * fragment was created without arguments.
     */
    override val viewModel: PositionDetailsViewModel by viewModels {
        PositionDetailsViewModelFactory(
            application, requireArguments()
        )
    }

    /**
     * Lazy creation defers requireContext until first use in initializeUi, when the fragment is
     * attached; the instance is scoped to this fragment.
     */
    private val tableViewModel: PositionDetailsTableViewModel by lazy {
        val factory = PositionDetailsTableViewModel.Factory(requireContext())
        ViewModelProvider(this, factory)[PositionDetailsTableViewModel::class]
    }

    /**
     * The key is re-read from the arguments on every access rather than cached; with no arguments
     * Bundle.EMPTY is passed, and a null result skips both the table load and the lot-details
     * event.
     */
    private val positionKey: PositionKey?
        get() {
            return PositionKey.readFromArguments(application, arguments ?: Bundle.EMPTY)
        }

    override fun initializeUi(view: View) {
        binding = PositionDetailsFragmentBinding.bind(view)
        // The default provider scopes CheckedPositionsViewModel to this fragment, and it is shared
        // with the table view through bind.
        val positionsViewModel = ViewModelProvider(this).get(CheckedPositionsViewModel::class)
        positionKey?.let { tableViewModel.loadData(it) }

        binding?.let {
            // Binding uses viewLifecycleOwner, so the table's observation ends with the view; it
            // is paired with unbind in onDestroyView.
            it.positionTableView.bind(
                tableViewModel,
                positionsViewModel,
                parentFragmentManager,
                viewLifecycleOwner
            )

            underlyingComposeView = view.findViewById(R.id.underlying_compose_view)
            optionsComposeView = view.findViewById(R.id.options_compose_view)

            val underlyingTicker = view.findViewById<View>(R.id.underlying_ticker)
            // The indicators are hidden before BriefQuoteValuesHolder wraps each panel.
            hideExpandableIndicator(underlyingTicker)
            val ticker = view.findViewById<View>(R.id.ticker)
            hideExpandableIndicator(ticker)

            underlyingHolder = BriefQuoteValuesHolder(underlyingTicker)
            symbolHolder = BriefQuoteValuesHolder(ticker)
            flagsViewHolder = InstrumentsFlagsViewHolder(view.findViewById(R.id.position_details_indicators))
            positionDescriptionViewHolder =
                PositionDescriptionViewHolder(view, colorChangeHolder)
            positionFieldsViewHolder =
                PositionFieldsViewHolder(view.findViewById(R.id.position_fields), colorChangeHolder)
            // The account is read once, at construction; clicks on position buttons route to
            // onPositionButtonClicked.
            positionButtonsViewHolder = PositionButtonsViewHolder(
                view.findViewById<ButtonBar>(R.id.buttonbar),
                viewModel.getAccount(),
                uiEventBus,
                ::onPositionButtonClicked
            )
            positionButtonsViewHolder.setOnAddToWatchListClickListener(::onWatchListClicked)
        }
    }

    override fun allowMultipleDialogs(): Boolean = true

    override fun getDialogLayoutId(): Int = R.layout.position_details_fragment

    override fun getScreenName(): String = "Position Details"

    override fun getActionBarTitle(): CharSequence = viewModel.getActionBarTitle()

    override fun getActionBarSubtitle(): CharSequence =
        AccountsModel.getInstance().displayNameForAccount(viewModel.getAccount())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so the view model knows its symbol before
        // subscribeToData in onResume.
        viewModel.setupActiveSymbol()
        colorChangeHolder = ThemeManager.getColorChangeHolder(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbind happens while binding is still non-null; reversing these two lines would skip the
        // unbind.
        binding?.positionTableView?.unbind()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so listeners only learn that the dialog closed.
        setFragmentResult(DISMISS_REQUEST_KEY, Bundle())
    }

    override fun onPause() {
        super.onPause()
        // Quote streaming is held only while resumed and matches subscribeToData in onResume.
        viewModel.unsubscribeFromData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.subscribeToData()
    }

    override fun setupObservers() {
        // Null emissions are ignored, so the last bound position stays on screen.
        viewModel.getPositionLiveData().observe(viewLifecycleOwner) { it?.let(::bindPositionData) }
        viewModel.getSymbolQuotesLiveData().observe(viewLifecycleOwner) {
            symbolHolder.setData(it)
        }
        viewModel.getUnderlyingQuotesLiveData().observe(viewLifecycleOwner) {
            underlyingHolder.setData(it)
        }
        viewModel.isUnderlyingSymbolLiveData().observe(viewLifecycleOwner) {
            setComposeView(it)
        }
        // The pair is split into the two arguments of updateButtons.
        viewModel.getButtonsLiveData().observe(viewLifecycleOwner) {
            positionButtonsViewHolder.updateButtons(
                it.first,
                it.second
            )
        }
        // Only a true value closes; false leaves the dialog open.
        viewModel.getCloseLiveData().observe(viewLifecycleOwner) {
            if (it) {
                close()
            }
        }
        viewModel.getShowProgressLiveData().observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }

    private fun bindPositionData(data: PositionItemTO) {
        val instrument = data.instrument
        // The underlying panel is hidden when the instrument is a root, and shown for any other
        // instrument.
        underlyingHolder.setVisible(!instrument.isRoot)
        positionButtonsViewHolder.setData(data)
        positionDescriptionViewHolder.setData(data)
        positionFieldsViewHolder.setData(data)
        flagsViewHolder.updateFlags(instrument)
    }

    private fun hideExpandableIndicator(panel: View) {
        panel.findViewById<View>(R.id.expandable_indicator).visibility = View.GONE
    }

    private fun onPositionButtonClicked(button: PositionButtonType) {
        when (button) {
            // Only VIEW_LOT_DETAILS is handled here, by publishing a tax-lot event for the current
            // key; every other button type does nothing in this fragment.
            PositionButtonType.VIEW_LOT_DETAILS -> positionKey?.let {
                uiEventBus.publishEvent(ShowTaxLotDetailsEvent.newInstance(it, requireContext()))
            }
            else -> Unit
        }
    }

    /**
     * The clicked view is not used; toggling goes through the view model with the hosting
     * activity.
     */
    private fun onWatchListClicked(v: View) = viewModel.toggleWatchList(requireActivity())

    // Shows the high/low range screen in the underlying or the options panel
    private fun setComposeView(isUnderlying: Boolean) {
        // Only the chosen panel's visibility is changed, and the other panel keeps whatever
        // visibility it already had.
        if (isUnderlying) {
            underlyingComposeView?.visibility = View.VISIBLE
            underlyingComposeView?.apply {
                // Composition is disposed when the view tree's lifecycle is destroyed rather than
                // when the view detaches.
                this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // The theme LiveData is read as Compose state; liveTradingDarkTheme is used
                    // until it first emits, and later emissions recompose the screen.
                    TDTheme(viewModel.theme.observeAsState(liveTradingDarkTheme).value) {
                        HighLowRangeScreen(viewModel)
                    }
                }
            }
        } else {
            optionsComposeView?.apply {
                this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TDTheme(viewModel.theme.observeAsState(liveTradingDarkTheme).value) {
                        HighLowRangeScreen(viewModel)
                    }
                }
            }
            optionsComposeView?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Parent fragments listen for the dismissal result under this key.
         */
        const val DISMISS_REQUEST_KEY = "dialog_dismissed"
    }
}
