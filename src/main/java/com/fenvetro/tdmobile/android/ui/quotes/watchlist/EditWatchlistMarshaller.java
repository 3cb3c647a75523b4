package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.os.Bundle;

/**
 * Marshaller for passing the symbols to add to a watchlist in a Bundle
 */
public class EditWatchlistMarshaller {

    /**
     * Pack symbols as Bundle
     *
     * @param symbolsToAdd symbols
     * @return packed bundle
     */
    public static Bundle packSymbolsToAdd(String[] symbolsToAdd) {
        Bundle bundle = new Bundle();
        // The same key must be used by readSymbolsToAdd.
        bundle.putStringArray("SYMBOLS", symbolsToAdd);
        return bundle;
    }

    /**
     * Unpack symbols from the Bundle
     *
     * @param bundle packed bundle
     * @return unpacked symbols
     */
    public static String[] readSymbolsToAdd(Bundle bundle) {
        // Returns null when the bundle has no symbols under this key.
        return bundle.getStringArray("SYMBOLS");
    }
}
