/*
 * Shows instrument flag icons in a toolbar, using the toolbar's own alert, order and exto
 * drawables. The drawables are loaded once in the constructor. Each update puts its drawable on
 * its indicator before any visibility change, so the indicators always show these icons.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class ToolbarInstrumentFlagsViewHolder extends InstrumentsFlagsViewHolder {

    public final Drawable extoDrawable;
    public final Drawable alertsDrawable;
    public final Drawable ordersDrawable;

    public ToolbarInstrumentFlagsViewHolder(View itemView) {
        super(itemView);

        alertsDrawable = context.getDrawable(R.drawable.alerts);
        // Order and exto icons come from theme attributes, so they follow the current theme; the
        // alerts icon is one fixed drawable.
        ordersDrawable = UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.orderIconDrawable));
        extoDrawable = UiUtils.getDrawable(context, ThemeManager.getRes(context, R.attr.extoEnabled));
    }

    public TDApplication getApplication() {
        return (TDApplication) context.getApplicationContext();
    }

    public final void updateAlertsIndicator() {
        alertsIndicator.setImageDrawable(alertsDrawable);
    }

    public final void updateOrdersIndicator() {
        ordersIndicator.setImageDrawable(ordersDrawable);
    }

    public final void updateExtoIndicator() {
        extoIndicator.setImageDrawable(extoDrawable);
    }

    @Override
    public void updateFlags(InstrumentTO instrument) {
        // All three icons are set before the base class works out the flags, whatever that code
        // goes on to do.
        this.updateAlertsIndicator();
        this.updateOrdersIndicator();
        this.updateExtoIndicator();

        super.updateFlags(instrument);
    }

    @Override
    public void updateAlertsFlagVisibility(boolean visible) {
        updateAlertsIndicator();
        // The drawable is reapplied first so the indicator shows the toolbar icon when it becomes
        // visible.
        UiUtils.changeVisibility(alertsIndicator, visible);
    }

    @Override
    public void updateOrdersFlagVisibility(boolean visible) {
        updateOrdersIndicator();
        UiUtils.changeVisibility(ordersIndicator, visible);
    }

    @Override
    public void updateExtoFlagVisibility(boolean visible) {
        updateExtoIndicator();
        UiUtils.changeVisibility(extoIndicator, visible);
    }
}
