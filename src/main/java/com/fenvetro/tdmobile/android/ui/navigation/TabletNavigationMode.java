/*
 * Tablet variant of NavigationMode that only swaps the adapter; the base constructor calls this
 * factory after assigning workingOrders and activeAlerts, so both are ready here.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

public class TabletNavigationMode extends NavigationMode {

    public TabletNavigationMode(@NonNull Context context, @NonNull ApprovableActionRunner actionRunner) {
        super(context, actionRunner);
    }

    @NonNull
    @Override
    public NavigationAdapter createNavigationAdapter() {
        return new TabletNavigationAdapter(getContext(), workingOrders, activeAlerts);
    }

}
