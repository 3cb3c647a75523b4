/*
 * Navigation item for positions that caches the account's positions change as a double.
 * updatePositionValues refreshes the alert icon and then recalculates the change, which
 * PositionViewHolder reads through getPositionChange.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;

import com.fenvetro.tdmobile.android.model.AccountModelHelper;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;

public class NavigationPositionItemData extends NavigationItemDataWithMarginCallAlert {

    /**
     * Stays 0.0 until updatePositionChange runs; getPositionChange returns this cached value, not
     * a fresh calculation.
     */
    public double positionChange;

    public final void updatePositionChange() {
        positionChange = AccountModelHelper.getInstance().calculatePositionsChange();
    }

    @Override
    public void updateAlertIconVisibility() {
        super.updateAlertIconVisibility();
        setAlertIconVisible(isAlertIconVisible());
    }

    public double getPositionChange() {
        return positionChange;
    }

    public void updatePositionValues() {
        updateAlertIconVisibility();
        updatePositionChange();
    }

    public NavigationPositionItemData(Context context, int icon, String title, UiEvent event) {
        super(context, icon, title, event);
    }
}
