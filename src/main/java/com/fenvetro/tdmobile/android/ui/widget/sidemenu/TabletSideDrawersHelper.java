/*
 * Tablet variant that sends right-side open, close, query and lock calls to a separate
 * LockableDrawerLayout, while left-side calls still use the base DrawerLayout. Open and close do
 * nothing while that drawer is locked, and a locked drawer never counts as open, which also skips
 * the base class's delayed close and analytics track.
 */
package com.fenvetro.tdmobile.android.ui.widget.sidemenu;

import android.app.Activity;

import androidx.core.view.GravityCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.LockableDrawerLayout;

public class TabletSideDrawersHelper extends SideDrawersHelper {

    private final LockableDrawerLayout watchlistDrawer;

    public TabletSideDrawersHelper(Activity activity) {
        super(activity);

        // Looks the drawer up during construction, so the activity's content view must already be
        // set; the base class waits for onCreate.
        this.watchlistDrawer = activity.findViewById(R.id.watchlist_drawer);
        watchlistDrawer.setDrawerShadow(R.drawable.shadow, GravityCompat.END);
    }

    @Override
    public void closeRightSide() {
        if (!watchlistDrawer.isDrawerLocked(GravityCompat.END)) {
            watchlistDrawer.closeDrawer(GravityCompat.END);
        }
    }

    @Override
    public boolean isRightSideOpen() {
        return !watchlistDrawer.isDrawerLocked(GravityCompat.END) && watchlistDrawer.isDrawerOpen(GravityCompat.END);
    }

    @Override
    public void openRightSide() {
        if (!watchlistDrawer.isDrawerLocked(GravityCompat.END)) {
            watchlistDrawer.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public void setRightSideLocked(boolean locked) {
        // Passes the flag straight through, unlike the base class, which chooses a lock mode from
        // the current open state.
        watchlistDrawer.setDrawerLocked(GravityCompat.END, locked);
    }

}
