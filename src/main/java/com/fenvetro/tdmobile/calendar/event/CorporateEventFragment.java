/*
 * Detail screen for a corporate event that adds trade, quote, watchlist and alert buttons to the
 * base event buttons. onCreate reads the event from the ShowCorporateEvent arguments and uses the
 * symbol and company name as the titles. EventFragment's onCreateView then calls
 * initializeButtons. Clicks reach onButtonClick, which first lets the base class handle
 * add-to-calendar and then publishes a UI-bus event carrying the symbol for each other button.
 */
package com.fenvetro.tdmobile.calendar.event;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ColoredButtonDecorator;
import com.fenvetro.tdmobile.calendar.data.info.CorporateEventInfo;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.CorporateEventTO;

public class CorporateEventFragment extends EventFragment {
    /**
     * Set in onCreate; it is null when arguments are missing, and in that case EventFragment
     * closes the screen.
     */
    public CorporateEventInfo eventInfo;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventInfo = ShowCorporateEvent.fromBundle(getArguments());
        // Titles are set only for a present, valid event; otherwise they stay null.
        if (eventInfo != null && eventInfo.isValid()) {
            CorporateEventTO event = (CorporateEventTO) eventInfo.getEvent();
            setFragmentTitles(event.getSymbol(), event.getCompanyName());
        }
    }

    @Nullable @Override public CorporateEventInfo<?> getEventInfo() {
        return eventInfo;
    }

    @Override public void initializeButtons(ButtonBar buttonBar) {
        // Stays null for a missing or invalid event, which selects the generic button labels
        // below.
        String symbol = null;
        if (eventInfo != null && eventInfo.isValid()) {
            CorporateEventTO event = (CorporateEventTO) eventInfo.getEvent();
            symbol = event.getSymbol();
        }

        TypedValue tv1 = new TypedValue();
        TypedValue tv2 = new TypedValue();
        // Resolves the theme's flat green and red button backgrounds to resource ids.
        getContext().getTheme().resolveAttribute(R.attr.greenButtonBackgroundFlat, tv1, true);
        getContext().getTheme().resolveAttribute(R.attr.redButtonBackgroundFlat, tv2, true);
        boolean isColorsInverted = UiUtils.isColorsInverted(getContext());

        // By default sell uses red and buy uses green. When UiUtils.isColorsInverted is true the
        // two swap, so sell gets green and buy gets red.
        buttonBar.addButton(R.id.sell, R.string.sell_cc).setDecorator(new ColoredButtonDecorator(getActivity(),
                isColorsInverted ? tv1.resourceId : tv2.resourceId));
        buttonBar.addButton(R.id.buy, R.string.buy_cc).setDecorator(new ColoredButtonDecorator(getActivity(),
                isColorsInverted ? tv2.resourceId : tv1.resourceId));

        // With no symbol the plain labels are used; with a symbol such as "ABC" both labels are
        // formatted to name it.
        if (TextUtils.isEmpty(symbol)) {
            buttonBar.addButton(R.id.show_details_btn, R.string.show_details);
            buttonBar.addButton(R.id.add_to_watchlist, R.string.add_to_watchlist);
        } else {
            buttonBar.addButton(R.id.show_details_btn,
                    getContext().getString(R.string.show_symbol_details_button_pattern, symbol));
            buttonBar.addButton(R.id.add_to_watchlist,
                    getContext().getString(R.string.add_symbol_to_watchlist_pattern, symbol));
        }

        buttonBar.addButton(R.id.create_alert, R.string.create_alert);

        // The base call comes last, so the add-to-system-calendar button follows these buttons and
        // this fragment is registered as the click listener.
        super.initializeButtons(buttonBar);
    }

    @Override public void onButtonClick(ButtonBar.ButtonItem buttonItem) {
        // Calling super first lets EventFragment handle the add-to-system-calendar id, which
        // matches none of the branches below.
        super.onButtonClick(buttonItem);
        String symbol = ((CorporateEventTO) eventInfo.getEvent()).getSymbol();
        int buttonId = buttonItem.getButtonId();
        if (buttonId == R.id.sell) {
            getUiEventBus().publishEvent(ShowEditorEvent.newSellEvent(symbol, getApplication()));
        } else if (buttonId == R.id.buy) {
            getUiEventBus().publishEvent(ShowEditorEvent.newBuyEvent(symbol, getApplication()));
        } else if (buttonId == R.id.show_details_btn) {
            getUiEventBus().publishEvent(new ShowQuoteDetailsEvent(getApplication(), symbol));
        } else if (buttonId == R.id.add_to_watchlist) {
            addToWatchlist();
        } else if (buttonId == R.id.create_alert) {
            getUiEventBus().publishEvent(ShowEditorEvent.newAlertEditorEvent(symbol, getApplication()));
        }
    }

    public final void addToWatchlist() {
        // create checks whether the activity is a tablet to decide if the picker shows as a
        // dialog.
        getUiEventBus().publishEvent(AddToWatchlistEvent.create(getActivity(), eventInfo));
    }
}
