/*
 * Wraps the activity's DrawerLayout with its start (left) and end (right) drawers, offering open,
 * close, lock and state queries plus hooks the activity forwards from its own lifecycle, key and
 * menu callbacks. onCreate must run before any other method, because it finds the layout and
 * builds the toggle that the other calls read. onPostCreate then syncs the toggle. The inner
 * DrawerToggleListener turns drawer events into SideMenuStateListener calls, an analytics track
 * and options-menu invalidation, and makes the home button toggle the left drawer.
 */
package com.fenvetro.tdmobile.android.ui.widget.sidemenu;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

public class SideDrawersHelper {

    private final Activity activity;
    /**
     * Both layout and toggle stay null until onCreate assigns them.
     */
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Optional; every callback checks it for null, so it may be set, replaced or cleared at any
     * time.
     */
    private SideMenuStateListener menuStateListener;

    public SideDrawersHelper(Activity activity) {
        this.activity = activity;
    }

    public void closeLeftSide() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void closeRightSide() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    /**
     * Schedules each open drawer to close rather than closing it at once: the left after 200 ms
     * and the right after 600 ms. Returns whether either drawer was open, and onKeyDown uses that
     * result to decide whether Back was consumed.
     */
    public boolean hideDrawers() {
        boolean showDrawer = false;
        if (isLeftSideOpen()) {
            drawerLayout.postDelayed(this::closeLeftSide, 200);
            showDrawer = true;
        }
        if (isRightSideOpen()) {
            drawerLayout.postDelayed(this::closeRightSide, 600);
            showDrawer = true;
        }
        return showDrawer;
    }

    public boolean isLeftSideOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public boolean isRightSideOpen() {
        return drawerLayout.isDrawerOpen(GravityCompat.END);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        drawerToggle.onConfigurationChanged(newConfig);
    }

    public void onCreate(Bundle savedInstanceState) {
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        drawerLayout.setFocusableInTouchMode(false);

        // The toggle is also registered as the drawer listener, so drawer open, close, slide and
        // state events reach DrawerToggleListener.
        drawerToggle = new DrawerToggleListener();
        drawerLayout.setDrawerListener(drawerToggle);

        // Uses the default colour of the scrim colour-state list as the shade drawn over the
        // content while a drawer is out.
        drawerLayout.setScrimColor(
                activity.getResources().getColorStateList(R.color.scrim_color, activity.getTheme()).getDefaultColor());
    }

    /**
     * Back counts as handled only when a drawer was open; with both drawers closed this returns
     * false and leaves the key unhandled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && hideDrawers();
    }

    /**
     * Delegates to the overridden toggle method below, which reacts only to the home item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item);
    }

    public void onPostCreate(Bundle state) {
        // sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    public void openRightSide() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * Locking freezes the drawer in its current state: an open left drawer becomes LOCKED_OPEN and
     * a closed one becomes LOCKED_CLOSED. Unlocking allows both.
     */
    public void setLeftSideLocked(boolean locked) {
        int lockMode = locked
                ? (isLeftSideOpen()
                ? DrawerLayout.LOCK_MODE_LOCKED_OPEN
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                : DrawerLayout.LOCK_MODE_UNLOCKED;
        drawerLayout.setDrawerLockMode(lockMode, GravityCompat.START);
    }

    public void setMenuStateListener(SideMenuStateListener menuStateListener) {
        this.menuStateListener = menuStateListener;
    }

    /**
     * Same rule for the end drawer. It goes through isRightSideOpen, which a subclass can override
     * to change what counts as open.
     */
    public void setRightSideLocked(boolean locked) {
        int lockMode = locked
                ? (isRightSideOpen()
                ? DrawerLayout.LOCK_MODE_LOCKED_OPEN
                : DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                : DrawerLayout.LOCK_MODE_UNLOCKED;
        drawerLayout.setDrawerLockMode(lockMode, GravityCompat.END);
    }

    /**
     * Unlike setRightSideLocked, this always locks the drawer closed, whatever its current state.
     */
    public void setRightSideLockedClosed() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
    }

    /**
     * Replaces the default drawer indicator with a themed icon and relays drawer events.
     * slideStartPending makes onStartSliding fire once per slide cycle.
     */
    private class DrawerToggleListener extends ActionBarDrawerToggle {

        private final int navigationIconRes;

        private boolean slideStartPending = true;

        public DrawerToggleListener() {
            super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
            // With the drawer indicator off, the toggle shows the home-as-up icon set next, which
            // comes from the theme's iconNavigation attribute.
            setDrawerIndicatorEnabled(false);
            navigationIconRes = ThemeManager.getRes(activity, R.attr.iconNavigation);
            setHomeAsUpIndicator(navigationIconRes);
        }

        /** Called when a drawer has settled in a completely closed state. */
        @Override
        public void onDrawerClosed(View view) {
            super.onDrawerClosed(view);

            if (menuStateListener != null) {
                menuStateListener.onClose();
            }
        }

        /** Called when a drawer has settled in a completely open state. */
        @Override
        public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);

            // Hides the soft keyboard whenever either drawer finishes opening.
            UiUtils.ensureKeyboardClosed(activity);

            if (menuStateListener != null) {
                menuStateListener.onOpen();
            }
            // Sends SHOW_SIDE_WL only when the end drawer counts as open under isRightSideOpen, so
            // a subclass override also decides this.
            if (isRightSideOpen()) {
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.SHOW_SIDE_WL);
            }
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
            super.onDrawerSlide(drawerView, slideOffset);

            // Reset current drawer state once user interacts with the drawer
            if (slideStartPending) {
                // Only the first slide callback after a reset notifies the listener and refreshes
                // the options menu. Later slide ticks are ignored until onDrawerStateChanged sets
                // the flag again.
                if (menuStateListener != null) {
                    menuStateListener.onStartSliding();
                }
                slideStartPending = false;
                activity.invalidateOptionsMenu();
            }
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            // Re-arms the flag only when motion has stopped and the left drawer is not open. For
            // example, settling with the left drawer open leaves the flag false, so further slides
            // do not call onStartSliding again.
            if (newState == DrawerLayout.STATE_IDLE && !isLeftSideOpen()) {
                // Drawer is closed, reset it state
                slideStartPending = true;
                activity.invalidateOptionsMenu();
            }
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Handles only the home item, toggling the left drawer by visibility, so a partly
            // visible drawer closes. Any other item, or null, returns false so the caller can
            // handle it.
            if (item != null && item.getItemId() == android.R.id.home) {
                if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return true;
            }
            return false;
        }

    }
}
