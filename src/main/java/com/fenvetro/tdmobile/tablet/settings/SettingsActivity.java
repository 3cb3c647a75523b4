package com.fenvetro.tdmobile.tablet.settings;

import android.os.Bundle;

import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity;

/**
 * Hosts the application settings: a dialog on large screens, full screen otherwise. Nested
 * settings screens replace SettingsFragment in the same fragment container.
 */
public class SettingsActivity extends SimpleDialogWhenLargeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment, so adding again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(new SettingsFragment());
        }
    }
}
