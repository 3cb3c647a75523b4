/*
 * Adds two icon resources, fixed at construction, and two visibility flags that are false until
 * set. NavigationItemWithAlertHolder casts row data to this type to bind the extra icons.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;

public class NavigationItemDataWithAlert extends NavigationItemData {

    public final int alertIcon;
    public final int additionalIcon;
    public boolean alertIconVisible;
    public boolean additionalIconVisible;

    /**
     * additionalIcon is 0 with this constructor.
     */
    public NavigationItemDataWithAlert(int iconId, String title, UiEvent event, int alertIcon) {
        this(iconId, title, event, alertIcon, 0);
    }

    public NavigationItemDataWithAlert(int iconId, String title, UiEvent event, int alertIcon, int additionalIcon) {
        super(iconId, title, event);
        this.alertIcon = alertIcon;
        this.additionalIcon = additionalIcon;
    }

    public int getAdditionalIcon() {
        return additionalIcon;
    }

    public int getAlertIcon() {
        return alertIcon;
    }

    public boolean isAdditionalIconVisible() {
        return additionalIconVisible;
    }

    public boolean isAlertIconVisible() {
        return alertIconVisible;
    }

    public void setAdditionalIconVisible(boolean additionalIconVisible) {
        this.additionalIconVisible = additionalIconVisible;
    }

    public void setAlertIconVisible(boolean alertIconVisible) {
        this.alertIconVisible = alertIconVisible;
    }

    /**
     * No-op hook. The adapter calls it on balances data, and NavigationItemDataWithMarginCallAlert
     * overrides it.
     */
    public void updateAlertIconVisibility() {
    }
}
