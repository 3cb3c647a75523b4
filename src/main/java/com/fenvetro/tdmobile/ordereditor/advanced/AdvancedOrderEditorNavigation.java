/*
 * Switches order editing between the single and grouped editors through the application's event
 * bus and entry editor state manager, both looked up from the context on each call.
 * switchToAdvancedOrder turns the shared current model into a complex one, publishes an add event
 * for the advanced editor and records that it was opened from the single editor.
 * AdvancedOrderFragment reads that flag when back is pressed.
 */
package com.fenvetro.tdmobile.ordereditor.advanced;

import android.content.Context;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.EntryEditorStateManager;
import com.fenvetro.tdmobile.ordereditor.events.SwitchToAdvancedEditorEvent;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class AdvancedOrderEditorNavigation {
    public final Context context;

    public AdvancedOrderEditorNavigation(Context context) {
        this.context = context;
    }

    public final EntryEditorStateManager getEntryEditorManager() {
        return TDApplication.get(context).getEntryEditorManager();
    }

    public final UiEventBus getUiEventBus() {
        return TDApplication.get(context).getUiEventBus();
    }

    public void switchToAdvancedOrder() {
        DI.getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.CREATE_ADVANCED_ORDER);
        // The shared model becomes complex before the add event goes out.
        CurrentOrderModelHolder.getCurrentOrderModel().switchToComplex();
        getUiEventBus().publishEvent(SwitchToAdvancedEditorEvent.add());
        getEntryEditorManager().setAdvancedFromSingle(true);
    }

    public void onChangeGroupType() {
        // Unlike switchToAdvancedOrder, this leaves the model and the from-single flag untouched
        // and publishes the replace variant of the event.
        getUiEventBus().publishEvent(SwitchToAdvancedEditorEvent.replace());
    }

    public boolean isGroupTypeAdvanced() {
        // Any marker other than SINGLE counts as advanced, and so does a null marker.
        return !OrderGroupMarkerEnum.SINGLE.equals(CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker());
    }
}
