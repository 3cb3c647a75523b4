/*
 * Balances row data whose alert icon visibility is decided by an OpenRestrictionsAlertController.
 * The alert icon is the theme's margin_call_alert drawable, and the additional icon is 0. The
 * controller receives callbacks that only set the alert flag on this object.
 * updateAlertIconVisibility asks it to decide, and redrawing is left to the caller, as the adapter
 * does.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.positions.balances.OpenRestrictionsAlertController;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.AlertVisibility;

public class NavigationItemDataWithMarginCallAlert extends NavigationItemDataWithAlert {
    public final OpenRestrictionsAlertController restrictionsAlertController;

    public NavigationItemDataWithMarginCallAlert(
            Context context,
            int icon,
            String title,
            UiEvent uiEvent) {
        super(icon, title, uiEvent, ThemeManager.getRes(context, R.attr.margin_call_alert));

        // Created after super so the callbacks can set flags on a fully built object.
        restrictionsAlertController = createRestrictionsAlertController();
    }

    /**
     * The anonymous callback captures this instance. hideAlert and showAlert only flip
     * alertIconVisible and do not redraw.
     */
    public final OpenRestrictionsAlertController createRestrictionsAlertController() {
        return new OpenRestrictionsAlertController(
                new AlertVisibility() {
                    @Override
                    public void hideAlert() {
                        setAlertIconVisible(false);
                    }

                    @Override
                    public void showAlert() {
                        setAlertIconVisible(true);
                    }
                });
    }

    @Override
    public void updateAlertIconVisibility() {
        restrictionsAlertController.decideAlertVisibility();
    }
}
