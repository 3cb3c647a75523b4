/*
 * Shows the full-screen chart for one instrument read from the fragment arguments, under a custom
 * action-bar header with symbol, description and brief quote values. ChartHolder draws the chart.
 * Its model listener toggles the progress indicator. Its action listener turns each chart command
 * into a CloseActivityEvent carrying a FullScreenChartActivity result code and optional extras.
 * The quote provider is subscribed in onResume and listened to only between onResume and onPause.
 * chartHolder exists only from onCreateView to onDestroyView, so any code using it must run in
 * that window.
 */
package com.fenvetro.tdmobile.android.ui.chart.fullscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chart.ChartActionListener;
import com.fenvetro.tdmobile.android.ui.chart.ChartHolder;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsQuoteValueHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BriefQuoteValuesHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.fullscreen.CloseActivityEvent;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;
import com.fenvetro.tdmobile.quotes.QuoteDetailsDataProvider;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.ArrayList;

public class FullScreenChartFragment extends GenericFragment {

    /**
     * Fetched in onCreate from the providers cache, so it is set before onCreateView,
     * onViewCreated and onResume use it.
     */
    public QuoteDetailsDataProvider quoteDetailsDataProvider;
    public String symbol;
    public ChartHolder chartHolder;

    public BriefQuoteValuesHolder briefQuoteValuesHolder;
    /**
     * Fires on every provider data change. It is registered in onResume and removed in onPause, so
     * a paused fragment gets no header updates.
     */
    public final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            refreshOptionsMenu();
        }
    };

    public final ChartModelListener chartModelListener = new ChartModelListener() {
        @Override
        public void chartModelChanged() {
            // Progress hides only when the holder reports the chart up to date. Any other model
            // change shows it again.
            if (chartHolder.isChartUpToDate()) {
                hideProgress();
            } else {
                showProgress();
            }
        }

        @Override
        public void chartIsIrrelevant() {
            showProgress();
        }
    };

    /**
     * Commands without a payload go through finishWithResult with null data. Commands with a
     * payload build an Intent from the activity keys. All of them end in postResult, so nothing is
     * sent once the view is gone.
     */
    public final ChartActionListener chartActionListener = new ChartActionListener() {
        @Override
        public void showChartPreferences() {
            finishWithResult(FullScreenChartActivity.RESULT_CHART_PREFERENCES);
        }

        @Override
        public void showChartStyles() {
            finishWithResult(FullScreenChartActivity.RESULT_CHART_STYLES);
        }

        @Override
        public void showCreateTrade(String symbol, int price) {
            Intent result = new Intent();
            result.putExtra(FullScreenChartActivity.KEY_TRADE_PRICE, price);
            postResult(FullScreenChartActivity.RESULT_TRADE, result);
        }

        @Override
        public void showOrder(OrderEventTO eventTO, boolean isAlert) {
            Intent result = new Intent();
            result.putExtra(FullScreenChartActivity.KEY_ORDER, eventTO);
            result.putExtra(FullScreenChartActivity.KEY_IS_ALERTS, isAlert);
            postResult(FullScreenChartActivity.RESULT_SHOW_ORDER, result);
        }

        @Override
        public void showOrders(OrderEventTO[] eventTOs, boolean isAlert) {
            Intent result = new Intent();
            result.putExtra(FullScreenChartActivity.KEY_ORDERS, eventTOs);
            result.putExtra(FullScreenChartActivity.KEY_IS_ALERTS, isAlert);
            postResult(FullScreenChartActivity.RESULT_SHOW_ORDERS, result);
        }

        @Override
        public void showNewDrawings() {
            finishWithResult(FullScreenChartActivity.RESULT_ADD_DRAWING);
        }

        @Override
        public void showPositions(String symbol, String[] symbols, String[] accounts, long[] quantities, boolean[] b) {
            Intent result = new Intent();
            result.putExtra(FullScreenChartActivity.KEY_SYMBOL, symbol);
            result.putExtra(FullScreenChartActivity.KEY_POSITIONS, symbols);
            result.putExtra(FullScreenChartActivity.KEY_ACCOUNT, accounts);
            result.putExtra(FullScreenChartActivity.KEY_TRADE_PRICE, quantities);
            result.putExtra(FullScreenChartActivity.KEY_AGGREGATED, b);
            postResult(FullScreenChartActivity.RESULT_SHOW_POSITIONS, result);
        }

        @Override
        public void showRemoveDrawings() {
            finishWithResult(FullScreenChartActivity.RESULT_REMOVE_DRAWINGS);
        }

        @Override
        public void showCalendarEventsDialog(String symbol, ArrayList events) {
            Intent intent = new Intent();
            intent.putExtra(FullScreenChartActivity.KEY_SYMBOL, symbol);
            // The extras are written as parcelables, so every element of the raw list has to
            // implement Parcelable.
            intent.putParcelableArrayListExtra(FullScreenChartActivity.KEY_CALENDAR_EVENTS, events);
            postResult(FullScreenChartActivity.RESULT_SHOW_EVENTS_DIALOG, intent);
        }

        @Override
        public void showDrawingSets() {
            finishWithResult(FullScreenChartActivity.RESULT_DRAWING_SETS);
        }
    };

    @Nullable
    @Override
    public String getScreenName() {
        return "Fullscreen Chart";
    }

    @Nullable
    @Override
    public CharSequence getActionBarTitle() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // The holder's return value decides whether this fragment consumed the back press.
        return chartHolder.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quoteDetailsDataProvider = getProvidersCache().get(QuoteDetailsDataProvider.class, "view_model_base_quote_details");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.full_screen_chart_fragment, container, false);

        // getInstrument throws IllegalArgumentException when arguments are missing or empty, so a
        // fragment created without the activity's extras fails here.
        final InstrumentTO instrument = getInstrument();
        symbol = instrument.getSymbol();
        // The header is installed before the view is returned, so onViewCreated can fetch it
        // through getCustomView and bind it.
        setupCustomActionBar();
        chartHolder = new ChartHolder(root, chartModelListener);
        chartHolder.setActionListener(chartActionListener);

        final View contentView = root.findViewById(R.id.chart_scroll_area);
        // A view's height is zero until its first layout pass. The height is therefore read after
        // layout and handed to the holder as the initial chart height.
        UiUtils.executeOnLayout(contentView, () -> updateChartHeight(contentView));

        return root;
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared and the reference nulled, so no chart command reaches a fragment
        // without a view. chartHolder must not be used after this point.
        chartHolder.setActionListener(null);
        chartHolder.onDestroy();
        chartHolder = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        quoteDetailsDataProvider.removeListener(liveObjectListener);
        chartHolder.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered before subscribing, so it is in place when the subscription
        // starts delivering data. The symbol is set on the holder before its onResume.
        quoteDetailsDataProvider.addListener(liveObjectListener);
        chartHolder.setSymbol(symbol);
        chartHolder.onResume();
        subscribeToQuote();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast and getCustomView expect an AppCompatActivity with a support action bar.
        // bindSymbolHeader returns early when no custom view was set.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        View customView = actionBar.getCustomView();
        bindSymbolHeader(customView);
    }

    @NonNull
    public final InstrumentTO getInstrument() {
        Bundle args = getArguments();
        // Null or empty arguments throw. Otherwise QuoteSymbolMarshaller rebuilds the instrument
        // from the bundle on every call.
        if (args != null && !args.isEmpty())
            return QuoteSymbolMarshaller.instrumentFromBundle(args);
        else
            throw new IllegalArgumentException("Missed quote symbol argument");
    }

    // Posts the close event only while the fragment still has a view.
    public final void postResult(final int resultCode, final Intent data) {
        View root = getView();
        if (root != null) {
            // post defers publishing until after the current UI message, so the chart callback
            // that asked for it returns before the close event goes out.
            root.post(() -> publishCloseEvent(resultCode, data));
        }
    }

    private void finishWithResult(final int resultCode) {
        postResult(resultCode, null);
    }

    public final void setupCustomActionBar() {
        // The header is installed only when the activity is an AppCompatActivity with a support
        // action bar. Otherwise nothing is set and later binding finds no custom view.
        if (getActivity() != null && getActivity() instanceof AppCompatActivity &&
                ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.options_quotes_info_header, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(view, layoutParams);

            // After setCustomView, the header's parent is cast to Toolbar. Zero content insets
            // remove the toolbar's start and end padding, so the header spans the full width.
            Toolbar parent = (Toolbar) view.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        }
    }

    public final void bindSymbolHeader(View customView) {
        if (customView == null || getActivity() == null) {
            return;
        }

        TextView tickerText = customView.findViewById(R.id.symbol);
        tickerText.setText(getInstrument().getDisplaySymbol());
        TextView description = customView.findViewById(R.id.instrument_description);
        description.setText(getInstrument().getDescription());

        // Once this exists, refreshOptionsMenu updates header values instead of invalidating the
        // options menu.
        briefQuoteValuesHolder = new OptionsQuoteValueHolder(customView);

        // Values are filled immediately only when the provider is already up to date. Otherwise
        // the first values arrive through liveObjectListener.
        if (quoteDetailsDataProvider.isUpToDate()) {
            updateQuoteData();
        }
    }

    public final void publishCloseEvent(int resultCode, Intent data) {
        getUiEventBus().publishEvent(new CloseActivityEvent(resultCode, data));
    }

    public final void updateChartHeight(View view) {
        chartHolder.setInitialChartHeight(view.getHeight());
    }

    public final void refreshOptionsMenu() {
        // Called on every refresh, before either branch runs.
        setHasOptionsMenu(true);
        if (briefQuoteValuesHolder != null) {
            updateQuoteData();
        } else {
            // Reached only while the header holder does not exist yet.
            getActivity().invalidateOptionsMenu();
        }
    }

    public final void subscribeToQuote() {
        // Subscribing first and then checking isUpToDate lets already current data show at once.
        quoteDetailsDataProvider.subscribe(symbol);
        if (quoteDetailsDataProvider.isUpToDate()) {
            refreshOptionsMenu();
            // else - will be notified when data is arrived
        }
    }

    public final void updateQuoteData() {
        // Only the first quote is shown. With zero quotes the header keeps whatever values it had.
        if (quoteDetailsDataProvider.getQuoteCount() > 0) {
            final InstrumentDataTO data = quoteDetailsDataProvider.getDataAt(0);
            briefQuoteValuesHolder.setData(data);
        }
    }

}
