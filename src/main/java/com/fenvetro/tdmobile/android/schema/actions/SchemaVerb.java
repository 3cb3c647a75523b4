/*
 * Lists the URI host names that name schema actions and builds a URI for each.
 */
package com.fenvetro.tdmobile.android.schema.actions;

import android.content.Context;
import android.net.Uri;

import com.fenvetro.tdmobile.android.R;

public enum SchemaVerb {
    QUOTE("getquote"),
    CHART("getchart"),
    CALENDAR_EVENT("getevent"),
    ORDER("editorder"),
    ALERT("editalert"),
    WATCHLIST("editwatchlist"),
    CHAT("showsupportchat"),
    COMBINE_DEBUG("launchdebugmode");

    public String text;

    SchemaVerb(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public Uri getUri(Context context) {
        String schemaScheme = (this == CHAT) ? context.getResources().getString(R.string.app_scheme) : "tos";
        return Uri.parse(schemaScheme + "://" + text);
    }
}
