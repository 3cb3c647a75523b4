/*
 * Tracks the option chain columns selected for display and which quote fields they need from the
 * server. It passes the base model its key, a count of 5 on tablets or 3 otherwise, and the column
 * list. addHiddenFields adds fields the rows need but no column shows. Toggles are logged for
 * analytics before the base model applies them, and each column change is also broadcast as
 * OPTIONS_COLUMN_CHANGED on the UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.columns.RequestedFieldsColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionsColumnUtils;
import com.fenvetro.tosmobile.api.SpreadOptionPairDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Model which tracks the options columns selected for view.
 */
public class OptionsColumnModel extends RequestedFieldsColumnModel<SpreadOptionPairDataTO> {
    public final UiEventBus uiEventBus;

    public OptionsColumnModel(Context context) {
        super("options_columns",
                UiUtils.isTablet(context) ? 5 : 3,
                OptionsColumnUtils.createColumnInfos());
        uiEventBus = TDApplication.get(context).getUiEventBus();
        this.context = context;
    }

    public static UiEventType columnChangedEventType() {
        return UiEventType.OPTIONS_COLUMN_CHANGED;
    }

    @Override
    public void addHiddenFields(EnumSetTO requestedTo) {
        // ITM is always requested because the row holders read it for in-the-money highlighting
        // and dividers.
        requestedTo.add(TOSDecimalFieldEnum.ITM);
        // The combined bid/ask size column is built from the two separate size fields, so both are
        // requested with it.
        if (requestedTo.contains(TOSDecimalFieldEnum.BID_ASK_SIZE)) {
            requestedTo.add(TOSDecimalFieldEnum.BID_SIZE);
            requestedTo.add(TOSDecimalFieldEnum.ASK_SIZE);
        }
    }

    public final Context context;


    @Override
    public boolean tryToggleSelected(ISortableColumn<SpreadOptionPairDataTO> column) {
        // Membership is checked before the base toggle, so the event reports the intended add or
        // remove even if the base model rejects it.
        if (getSelectedColumns().contains(column)) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(
                    AnalyticsTapEvent.REMOVED_COLUMNS, column.getTitle(context));
        } else {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(
                    AnalyticsTapEvent.ADD_COLUMNS, column.getTitle(context));
        }
        return super.tryToggleSelected(column);
    }

    @Override
    public void notifyColumnsChanged() {
        super.notifyColumnsChanged();

        // Published after the base listeners have run, so subscribers see the updated selection.
        uiEventBus.publishEvent(OptionsColumnModel::columnChangedEventType);
    }

    @Override
    public boolean isAvailable(@NonNull ISortableColumn<SpreadOptionPairDataTO> column) {
        // Availability is asked with a null argument, so only column checks that ignore it decide
        // the result.
        return column.isAllowed(null);
    }
}
