/*
 * Builds an explicit Intent for ReleaseNotesActivity that carries the version, the sending screen
 * and an archive-button flag as string-keyed extras. The activity must read the same keys.
 */
package com.fenvetro.tdmobile.messages.releasenotes;

import android.content.Context;
import android.content.Intent;

import com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity;

/**
 * Build the Intent to start the Release Notes activity.
 */
public class ReleaseNotesIntentHelper {
    private Context context;

    public ReleaseNotesIntentHelper(Context context) {
        this.context = context;
    }

    public Intent createReleaseNotesIntent(String versionNumber, String sender, boolean isProd) {
        Intent intent = new Intent(context, ReleaseNotesActivity.class);
        intent.putExtra("version_number", versionNumber);
        intent.putExtra("sending_activity", sender);
        // The isProd argument is what decides whether the archive button is shown.
        intent.putExtra("show_archive_button", isProd);
        return intent;
    }
}
