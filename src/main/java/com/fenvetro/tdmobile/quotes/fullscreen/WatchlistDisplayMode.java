/*
 * Lists the three watchlist layouts the fullscreen fragment can switch between.
 */
package com.fenvetro.tdmobile.quotes.fullscreen;

public enum WatchlistDisplayMode {
    TABLE, GRID, LIST;

    public static WatchlistDisplayMode[] getAllModes() {
        return new WatchlistDisplayMode[]{TABLE, GRID, LIST};
    }
}
