package com.fenvetro.tdmobile.messages.releasenotes;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Immutable release record: version, date string and URL part, all required to be non-null.
 */
public class ReleaseNotesEntry {
    private final Version version;
    private final String date;
    private final String url;

    public ReleaseNotesEntry(@NonNull Version versions, @NonNull String date, @NonNull String urlPart) {
        version = versions;
        this.date = date;
        url = urlPart;
    }

    public String getDate() {
        return date;
    }

    public int getMainVersion() {
        return version.getMain();
    }

    public int getSubVersion() {
        return version.getSub();
    }

    public String getUrl() {
        return url;
    }

    @NonNull
    public Version getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Uses the default locale, so the digit form may vary by device. Example: 5.2,date,url.
        return String.format(Locale.getDefault(), "%d.%d,%s,%s", version.getMain(), version.getSub(), date, url);
    }
}
