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

    /**
     * Reads the stored form that toString writes, "main.sub,date,url"; only the first two commas
     * split, so the url part may contain commas.
     */
    public ReleaseNotesEntry(@NonNull String info) {
        String[] parts = info.split(",", 3);
        version = ReleaseNotesUtils.convertStringToVersion(parts[0]);
        date = parts.length > 1 ? parts[1] : "";
        url = parts.length > 2 ? parts[2] : "";
    }

    /**
     * The version as "main.sub", the form release versions are selected by.
     */
    public String getVersionString() {
        return version.toString();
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
