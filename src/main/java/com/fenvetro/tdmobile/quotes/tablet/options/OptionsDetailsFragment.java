/*
 * Shows one option's quote fields in a dialog, with Call and Put tabs that switch which side of an
 * OptionOrderTemplate is active. The template comes from saved state or fragment arguments. Each
 * tab switch rewrites the template's active symbols, and the selected symbol then drives the
 * detail values, the watchlist toggle, and the results sent back to the host. In onResume the
 * fragment registers for live option data and watchlist changes and subscribes to both call and
 * put symbols; onPause removes those listeners. The button bar either offers only Select in
 * option-chain mode or trade, alert, details and watchlist actions otherwise.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.misc.ToggleButtonsViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionDetailsMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionOrderTemplateMarshaller;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ColoredButtonDecorator;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.model.templates.OptionOrderTemplate;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.ArrayList;
import java.util.List;

public class OptionsDetailsFragment extends GenericDialogFragment implements
        ToggleButtonsViewHolder.OnSelectionChangedListener<Integer>,
        ButtonBar.OnButtonClickListener {

    /**
     * Intent extra key under which the selected option symbol is returned to a
     * TabletOrderEditActivity host.
     */
    public static final String OPTION_SYMBOL = "option_symbol";
    private OptionDetailsDataProvider optionDataProvider;
    private QuotesDataProvider quotesDataProvider;
    private OptionOrderTemplate optionTemplate;
    private QuotesDataProvider.PersonalQuotesContainer personalQuotes;
    /**
     * Set only in non-chain mode by setupButtons; stays null in chain mode, which makes
     * updateWatchlistButton a no-op there.
     */
    private ButtonBar.ButtonItem watchlistButton;

    private TabsViewHolder tabsHolder;
    private TextView nameView;
    private OptionsValuesHolder valuesHolder;
    private boolean optionChainMode;

    /**
     * Maps live data state to the progress indicator and redraws the values on each data change.
     */
    private final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject object) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject object) {
            hideProgress();
        }

        @Override
        public void dataChanged(LiveObject object) {
            refreshDetails();
        }
    };

    /**
     * The personal quotes container is fetched again on each watchlist change, because the held
     * reference may point at the previous list.
     */
    private final QuotesDataProvider.WatchlistListenerTemplate watchlistListener = new QuotesDataProvider.WatchlistListenerTemplate() {

        @Override
        public void onWatchListChanged() {
            personalQuotes = quotesDataProvider.getPersonalQuotesContainer();
            updateWatchlistButton();
        }

    };

    private final WatchlistModelListener watchlistModelListener = new WatchlistModelListenerTemplate() {

        @Override
        public void selectedWLChanged() {
            updateWatchlistButton();
        }
    };

    /**
     * Tab value 0 means call and any other value means put, matching the tab values built in
     * createTabs. The complex symbol, display symbol and base symbol are all swapped together so
     * later buttons act on the chosen side.
     */
    @Override
    public void onSelectionChanged(Integer value) {
        optionTemplate.setOptionType(value);
        optionTemplate.setComplexOptionSymbol(value == 0 ? optionTemplate.getCallSymbol() : optionTemplate.getPutSymbol());
        optionTemplate.setComplexOptionDisplaySymbol(value == 0 ? optionTemplate.getCallDisplaySymbol() : optionTemplate.getPutDisplaySymbol());
        optionTemplate.setBaseOptionSymbol(value == 0 ? optionTemplate.getBaseCallSymbol() : optionTemplate.getBasePutSymbol());
        updateDetails();
        // The selected symbol has changed, so the add/remove title must be recomputed against the
        // watchlist.
        updateWatchlistButton();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.option_details);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.option_details_fragment;
    }

    @Override
    public String getScreenName() {
        return "Option Details";
    }

    /**
     * Tab values 0 and 1 are the same integers stored as the template's option type, so the
     * initial selection restores the last chosen side.
     */
    private TabsViewHolder createTabs(View view) {
        List<TabSwitchAdapter.TabInfo<Integer>> optionTypes = new ArrayList<TabSwitchAdapter.TabInfo<Integer>>(2);
        optionTypes.add(new TabSwitchAdapter.TabInfo<Integer>(getString(R.string.call_cap), "CALL_TAG", 0));
        optionTypes.add(new TabSwitchAdapter.TabInfo<Integer>(getString(R.string.put_cap), "PUT_TAG", 1));

        TabSwitchAdapter<Integer> adapter = new TabSwitchAdapter<Integer>(getActivity(), optionTypes);
        TabsViewHolder tabsViewHolder = new TabsViewHolder<Integer>(view, adapter, R.id.optionTypeTabs);
        tabsViewHolder.setSelection(optionTemplate.getOptionType());
        tabsViewHolder.setListener(OptionsDetailsFragment.this);
        return tabsViewHolder;
    }

    /**
     * Shows the given message as a short toast, then refreshes the button title so it reflects the
     * new membership.
     */
    private void notifyWatchlistChanged(String watchlistName) {
        Toast.makeText(getActivity(), watchlistName, Toast.LENGTH_SHORT).show();
        updateWatchlistButton();
    }

    @Override
    public void onButtonClick(ButtonBar.ButtonItem button) {
        int buttonId = button.getButtonId();
        if (buttonId == R.id.add_to_watchlist) {
            String symbol = getSelectedSymbol();
            // Toggles membership: for example, if the selected put symbol is already listed, it is
            // removed and the button becomes "add".
            if (personalQuotes.contains(symbol)) {
                personalQuotes.removeInstrument(symbol);
                notifyWatchlistChanged(getString(R.string.favorite_removed_message_pattern, symbol));
            } else {
                personalQuotes.add(symbol);
                notifyWatchlistChanged(getString(R.string.favorite_added_message_pattern, symbol));
            }
        } else if (buttonId == R.id.sell) {
            // Buy, sell and alert each work on a duplicate, so setting the direction or alert flag
            // never changes the template this fragment keeps showing.
            OptionOrderTemplate sellOrderTemplate = (OptionOrderTemplate) optionTemplate.duplicate();
            sellOrderTemplate.setDirection(OrderDirectionEnum.SELL);
            getUiEventBus().publishEvent(ShowEditorEvent.newEditorForSpread(sellOrderTemplate, getApplication()));
        } else if (buttonId == R.id.buy) {
            OptionOrderTemplate buyOrderTemplate = (OptionOrderTemplate) optionTemplate.duplicate();
            buyOrderTemplate.setDirection(OrderDirectionEnum.BUY);
            getUiEventBus().publishEvent(ShowEditorEvent.newEditorForSpread(buyOrderTemplate, getApplication()));
        } else if (buttonId == R.id.create_alert) {
            OptionOrderTemplate alertOrderTemplate = (OptionOrderTemplate) optionTemplate.duplicate();
            alertOrderTemplate.setAlert(true);
            getUiEventBus().publishEvent(ShowEditorEvent.newEditorForSpread(alertOrderTemplate, getApplication()));
        } else if (buttonId == R.id.select_btn) {
            // Chain mode returns the whole template as a bundle under "option_chain" with
            // RESULT_OK and closes the host.
            Intent intent = new Intent();
            intent.putExtra("option_chain", OptionOrderTemplateMarshaller.toBundle(optionTemplate));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (buttonId == R.id.show_details_btn) {
            // Inside the order editor, the symbol is returned with RESULT_CANCELED under
            // OPTION_SYMBOL instead of opening a new screen; elsewhere a quote details event is
            // published with no back stack name.
            if (getActivity() instanceof TabletOrderEditActivity) {
                Intent quotesIntent = new Intent();
                quotesIntent.putExtra(OPTION_SYMBOL, getSelectedSymbol());
                getActivity().setResult(Activity.RESULT_CANCELED, quotesIntent);
                getActivity().finish();
            } else {
                ShowFragmentEvent event = new ShowQuoteDetailsEvent(getApplication(), getSelectedSymbol(), false);
                event.setBackStackName(null);
                getUiEventBus().publishEvent(event);
            }
        }
    }

    private String getSelectedSymbol() {
        return optionTemplate.getComplexOptionSymbol();
    }

    /**
     * The template must be ready before onCreateView, because createTabs reads its option type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionChainMode = OptionDetailsMarshaller.isOptionChainMode(getArguments());
        optionDataProvider = getProvidersCache().get(OptionDetailsDataProvider.class);
        quotesDataProvider = getProvidersCache().get(QuotesDataProvider.class);
        personalQuotes = quotesDataProvider.getPersonalQuotesContainer();
        // Throws when there is neither saved state nor non-empty arguments, so the fragment cannot
        // run without a template.
        optionTemplate = restoreTemplate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tabsHolder = createTabs(view.findViewById(R.id.generic_fragment_content));
        valuesHolder = new OptionsValuesHolder(view.findViewById(R.id.option_fields));
        setupButtons((ButtonBar) view.findViewById(R.id.buttonbar), optionChainMode);
        nameView = (TextView) view.findViewById(R.id.name);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the tab listener so the released view no longer calls back into this fragment.
        tabsHolder.setListener(null);
        tabsHolder = null;
    }

    /**
     * Removes each listener that onResume adds, keeping registrations balanced across pause/resume
     * cycles.
     */
    @Override
    public void onPause() {
        super.onPause();
        optionDataProvider.removeListener(liveObjectListener);
        WatchlistModel.getInstance().removeListener(watchlistModelListener);
        quotesDataProvider.removeListener(watchlistListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        quotesDataProvider.addListener(watchlistListener);
        updateWatchlistButton();
        WatchlistModel.getInstance().addListener(watchlistModelListener);
        optionDataProvider.addListener(liveObjectListener);
        // Both sides are subscribed at once, so switching tabs needs no new request.
        optionDataProvider.subscribe(optionTemplate.getCallSymbol(), optionTemplate.getPutSymbol());
        // If data is already current, it is drawn straight away and progress is hidden without
        // waiting for a listener callback.
        if (optionDataProvider.isUpToDate()) {
            refreshDetails();
            hideProgress();
        }
    }

    /**
     * Saving the template keeps the chosen call/put side and symbols when the fragment is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        OptionOrderTemplateMarshaller.toBundle(outState, optionTemplate);
    }

    private void refreshDetails() {
        updateDetails();
    }

    /**
     * When the watchlist is not editable the title is left unchanged and the button is hidden.
     */
    private void updateWatchlistButton() {
        if(watchlistButton != null) {
            boolean editable = quotesDataProvider.isEditable();
            if(editable) {
                boolean has = personalQuotes.contains(getSelectedSymbol());
                watchlistButton.setButtonTitle(has ? getResources().getString(R.string.remove_from_watchlist)
                        : getResources().getString(R.string.add_to_watchlist));
            }
            watchlistButton.setVisible(editable);
        }
    }

    /**
     * Reads the side from the current tab rather than from the template, then formats the values
     * with that instrument's fractional type.
     */
    private void updateDetails() {
        InstrumentDataTO idto = ((Integer) tabsHolder.getSelectedValue()) == 0
                ? optionDataProvider.getCallInstrument() : optionDataProvider.getPutInstrument();
        EnumToDecimalMapTO<TOSDecimalFieldEnum> values = idto.getValues();
        valuesHolder.setData(idto.getInstrument().getFractionalType(), values);
        nameView.setText(optionTemplate.getDescription());
    }

    private OptionOrderTemplate restoreTemplate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return OptionOrderTemplateMarshaller.fromBundle(savedInstanceState);
        }
        Bundle arguments = getArguments();
        if (arguments != null && !arguments.isEmpty()) {
            return OptionOrderTemplateMarshaller.fromBundle(arguments);
        }
        throw new IllegalArgumentException("Missed option template arguments");
    }

    /**
     * In normal mode sell is red and buy is green; with inverted colors the two backgrounds swap,
     * so sell becomes green.
     */
    private void setupButtons(ButtonBar buttonBar, boolean optionChainMode) {
        buttonBar.setOnButtonClickListener(this);
        if (optionChainMode) {
            buttonBar.addButton(R.id.select_btn, getResources().getString(R.string.select_option));
        } else {
            boolean invert = UiUtils.isColorsInverted(getContext());
            TypedValue tvGreenButton = new TypedValue();
            TypedValue tvRedButton = new TypedValue();

            getContext().getTheme().resolveAttribute(R.attr.greenButtonBackgroundFlat, tvGreenButton, true);
            getContext().getTheme().resolveAttribute(R.attr.redButtonBackgroundFlat, tvRedButton, true);

            buttonBar.addButton(R.id.sell, R.string.sell_cc).setDecorator(new ColoredButtonDecorator(getActivity(), invert ? tvGreenButton.resourceId : tvRedButton.resourceId));
            buttonBar.addButton(R.id.buy, R.string.buy_cc).setDecorator(new ColoredButtonDecorator(getActivity(), invert ? tvRedButton.resourceId : tvGreenButton.resourceId));
            buttonBar.addButton(R.id.show_details_btn, getResources().getString(R.string.show_details));
            // The reference is kept so the title and visibility can be updated later.
            watchlistButton = buttonBar.addButton(R.id.add_to_watchlist, getResources().getString(R.string.add_to_watchlist));
            buttonBar.addButton(R.id.create_alert, getResources().getString(R.string.create_alert));
        }
    }

}
