/*
 * Provides the event that opens the settings screen: a shared INSTANCE targets SettingsActivity,
 * and the subclass copies the base intent's extras back onto that intent.
 */
package com.fenvetro.tdmobile.android.ui.settings;

import android.content.Context;
import android.content.Intent;

import com.fenvetro.tdmobile.tablet.settings.SettingsActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowSettingsEvent extends ShowActivityEvent {
    /**
     * INSTANCE is built directly from ShowActivityEvent, so it takes the base getIntent path
     * rather than the override below.
     */
    public static final ShowActivityEvent INSTANCE = new ShowActivityEvent(SettingsActivity.class);

    protected ShowSettingsEvent() {
        super(null);
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = super.getIntent(context);
        intent.putExtras(intent.getExtras());
        return intent;
    }
}
