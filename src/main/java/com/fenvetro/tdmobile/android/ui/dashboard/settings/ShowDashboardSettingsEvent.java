/*
 * Asks for EditorActivity to open hosting DashboardCustomizationFragment with an empty argument
 * bundle, and INSTANCE serves as a shared, reusable event for that request.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.settings;

import android.os.Bundle;

import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowDashboardSettingsEvent extends ShowActivityEvent {
    public static final int DASHBOARD_SETTINGS_REQUEST_CODE = 22;

    public static final ShowDashboardSettingsEvent INSTANCE = new ShowDashboardSettingsEvent();

    public ShowDashboardSettingsEvent() {
        super(EditorActivity.class, DashboardCustomizationFragment.class, new Bundle());
    }
}
