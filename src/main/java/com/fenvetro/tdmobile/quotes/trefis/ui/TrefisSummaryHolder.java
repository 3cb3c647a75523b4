/*
 * Shows a price-estimate summary for one instrument. It builds the estimate text from the
 * configured TrefisMode, the attached TrefisModuleController and the last traded price, and
 * switches between the Trefis estimate view and the user estimate view. Quote updates set
 * lastPrice, the spinner writes the chosen mode to Configuration, and setModuleController triggers
 * onEstimationChanged. Each of these ends in refreshEstimateText, which does nothing until a
 * controller is attached. The clear button opens a confirmation dialog. A TREFIS_RESET_ALL event
 * received between onResume and onPause makes resetListener reset all of the controller's
 * modifications. The info text's visibility is saved and restored through a bundle key.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.fenvetro.tdmobile.quotes.trefis.TrefisResetAllConfirmationDialog;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

/**
 * Trefis specific UI holder which will decide how to display current model values
 */
public class TrefisSummaryHolder {

    /**
     * Bundle key for whether infoText is shown, read back in onRestoreInstanceState.
     */
    private static final String TREFIS_INFO_VISIBILITY = "TREFIS_INFO_VISIBILITY";
    private static final String USER_ESTIMATION_MODE = "USER_ESTIMATION_MODE";
    public final Configuration configuration;
    public final TextView estimateValueText;
    public final Context context;
    public final View infoText;
    public final View infoButton;
    public final TextView trefisEstimateText;
    public final TextView userEstimateText;
    public final View clearButton;
    public final Spinner typeSelector;
    public final InstrumentTO instrument;
    /**
     * Null until setModuleController is called, and every use checks it first.
     */
    @Nullable
    public TrefisModuleController moduleController;
    /**
     * Stays 0.0 until the first onQuotesDataChanged.
     */
    public double lastPrice;
    /**
     * The last mode applied to the views, so onEstimationChanged only flips visibilities when the
     * mode actually changes.
     */
    public boolean userEstimationMode;

    /**
     * Does nothing while no controller is attached.
     */
    public final UiEventListener resetListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            if (moduleController != null) {
                moduleController.resetAllModifications();
            }
            return true;
        }
    };

    /**
     * Every lookup assumes the id exists under root. setupTypeSelector runs last because it needs
     * typeSelector, configuration and context assigned.
     */
    public TrefisSummaryHolder(
        final GenericActivity activity, View root, final Configuration configuration,
        InstrumentTO instrument) {
        this.configuration = configuration;

        context = root.getContext();

        clearButton = root.findViewById(R.id.trefis_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showDialogFragment(new TrefisResetAllConfirmationDialog(), "TREFIS_RESET_ALL_CONFIRMATION_TAG");
            }
        });
        infoButton = root.findViewById(R.id.trefis_info);
        infoText = root.findViewById(R.id.info_text);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.changeVisibility(infoText, !UiUtils.isVisible(infoText));
            }
        });
        this.instrument = instrument;

        trefisEstimateText = (TextView) root.findViewById(R.id.trefis_estimate_text);
        userEstimateText = (TextView) root.findViewById(R.id.user_estimate_text);

        estimateValueText = (TextView) root.findViewById(R.id.estimate_value_text);
        estimateValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stock mode on a tradeable instrument opens the actions dialog.
                // Nothing happens while no module controller is attached.
                if (configuration.getTrefisMode() == TrefisMode.STOCK_MODE
                        && TrefisSummaryHolder.this.instrument.isTradeable()
                        && moduleController != null) {
                    // The price sent to the dialog comes from the controller's actual price, not
                    // from lastPrice.
                    double price = moduleController.getActualPrice();
                    getUiEventBus().publishEvent(
                            new ShowTrefisPriceEstimateActionsEvent(TrefisSummaryHolder.this.instrument, price));
                }
            }
        });
        typeSelector = (Spinner) root.findViewById(R.id.type_selector);
        setupTypeSelector();
    }

    public final UiEventBus getUiEventBus() {
        return TDApplication.get(context).getUiEventBus();
    }

    /**
     * The initial selection uses the mode's ordinal as the spinner position, which works because
     * the adapter lists TrefisMode.values() in declaration order.
     */
    public final void setupTypeSelector() {
        TrefisValueModeAdapter adapter = new TrefisValueModeAdapter(context);
        typeSelector.setAdapter(adapter);
        typeSelector.setSelection(configuration.getTrefisMode().ordinal());
        typeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                @SuppressWarnings("unchecked")
                ArrayAdapter<TrefisMode> modeAdapter = (ArrayAdapter<TrefisMode>) parent.getAdapter();
                TrefisMode trefisMode = modeAdapter.getItem(position);
                // The mode is saved to configuration, which refreshEstimateText and the estimate
                // click check both read.
                configuration.setTrefisMode(trefisMode);
                refreshEstimateText();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Leaves the existing text unchanged while no controller is attached.
     */
    public final void refreshEstimateText() {
        if (moduleController != null) {
            TrefisMode trefisMode = configuration.getTrefisMode();
            CharSequence estimateString = trefisMode.buildEstimateString(context, moduleController, lastPrice);
            estimateValueText.setText(estimateString);
        }
    }

    /**
     * A null controller counts as not estimated. Example: when the controller becomes estimated,
     * the Trefis text and info button hide, the user text and clear button show, and the info text
     * is collapsed. The text refreshes even when the mode is unchanged.
     */
    public void onEstimationChanged() {
        boolean newEstimationMode = moduleController != null && moduleController.isTrefisModuleEstimated();
        if (userEstimationMode != newEstimationMode) {
            userEstimationMode = newEstimationMode;
            UiUtils.changeVisibility(trefisEstimateText, !newEstimationMode);
            UiUtils.changeVisibility(infoButton, !newEstimationMode);
            UiUtils.changeVisibility(userEstimateText, newEstimationMode);
            UiUtils.changeVisibility(clearButton, newEstimationMode);
            if (newEstimationMode) {
                UiUtils.changeVisibility(infoText, false);
            }
        }
        refreshEstimateText();
    }

    public void onPause() {
        getUiEventBus().unsubscribe(UiEventType.TREFIS_RESET_ALL, resetListener);
    }

    /**
     * Assumes the quote values are an EnumToDecimalMapTO, since the cast throws otherwise, and
     * reads the LAST field converted to a double.
     */
    public void onQuotesDataChanged(WLQuoteItemData lastItemData) {
        EnumToDecimalMapTO priceMap = (EnumToDecimalMapTO) lastItemData.getData().getValues();
        lastPrice = LongDecimalWide.toDouble(
                priceMap.getLongDecimal((BaseEnum<TOSDecimalFieldEnum>) QuoteCells.LAST.getField()));
        refreshEstimateText();
    }

    /**
     * Restores only the info text visibility; a null bundle leaves the views unchanged.
     */
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            UiUtils.changeVisibility(
                infoText, savedInstanceState.getBoolean(TrefisSummaryHolder.TREFIS_INFO_VISIBILITY, false)
            );
        }
    }

    /**
     * Pairs with onPause so resetListener only receives reset events while the screen is resumed.
     */
    public void onResume() {
        getUiEventBus().subscribe(UiEventType.TREFIS_RESET_ALL, resetListener);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(TrefisSummaryHolder.TREFIS_INFO_VISIBILITY, UiUtils.isVisible(infoText));
        outState.putBoolean(TrefisSummaryHolder.USER_ESTIMATION_MODE, userEstimationMode);
    }

    /**
     * Passing null switches the views back to the Trefis estimate if user mode was on, and leaves
     * the estimate text as it was.
     */
    public void setModuleController(TrefisModuleController moduleController) {
        this.moduleController = moduleController;
        onEstimationChanged();
    }
}
