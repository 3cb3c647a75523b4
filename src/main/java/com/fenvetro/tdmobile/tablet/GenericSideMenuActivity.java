/*
 * Gives an activity a pair of side drawers, managed through a SideDrawersHelper built in onCreate,
 * and puts the subclass's navigation fragment into the left drawer container unless the fragment
 * manager already holds one there. Opening, closing, locking, key and menu-item handling, and
 * configuration changes are forwarded to the helper, so helper must exist before any of them run.
 * While resumed, the activity listens on the UI event bus for CLOSE_SIDE_MENU and keeps both
 * message notifiers resumed, and onPause undoes both. Setting touchesLocked swallows every touch
 * at dispatch.
 */
package com.fenvetro.tdmobile.tablet;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.GenericSnackBarActivity;
import com.fenvetro.tdmobile.android.ui.generic.ICustomHomeIconFragment;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.messages.actions.MessageCenterNotifier;
import com.fenvetro.tdmobile.android.ui.messages.actions.SupportChatMessageNotifier;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.sidemenu.SideDrawersHelper;

/**
 * Base class for activities which have a side menu
 */
public abstract class GenericSideMenuActivity extends GenericSnackBarActivity {

    public Fragment leftDrawerFragment;
    /**
     * One-shot flag: the next onStop hides the drawers and then clears it.
     */
    public boolean hideMenuOnNextStop;
    /**
     * When true, dispatchTouchEvent reports every event as consumed without passing it to any
     * view.
     */
    public boolean touchesLocked;
    public SideDrawersHelper helper;
    public MessageCenterNotifier messageCenterNotifier;
    public SupportChatMessageNotifier supportChatNotifier;

    /**
     * Kept in a final field so onResume subscribes and onPause unsubscribes the same instance,
     * since two evaluations of a method reference are not guaranteed to produce equal objects.
     */
    public final UiEventListener closeSideMenuListener = this::handleCloseSideMenuEvent;

    public final void ensureSideNavigationFragment() {
        // Looked up first because after recreation the fragment manager restores the fragment it
        // added before, and adding another unconditionally would put a second fragment in the same
        // container.
        leftDrawerFragment = getSupportFragmentManager().findFragmentById(R.id.left_drawer);
        if (leftDrawerFragment == null) {
            leftDrawerFragment = getSideNavigationFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.left_drawer, leftDrawerFragment);
            transaction.commit();
        }
    }

    /**
     * Returns true to mark the CLOSE_SIDE_MENU event as handled after all drawers are hidden.
     */
    public final boolean handleCloseSideMenuEvent(UiEvent uiEvent) {
        hideSideMenu();
        return true;
    }

    public abstract Fragment getSideNavigationFragment();

    public void closeRightSide() {
        helper.closeRightSide();
    }

    public SideDrawersHelper createSideDrawersHelper() {
        return new SideDrawersHelper(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Short-circuits, so super is never called while touches are locked.
        return touchesLocked || super.dispatchTouchEvent(ev);
    }

    @Override
    public int getContentViewId() {
        return R.id.drawer_layout;
    }

    @Override
    public void backStackChanged() {
        Fragment currentFragment = getCurrentFragment();
        int res;
        // A fragment implementing ICustomHomeIconFragment supplies its own home icon; any other
        // top fragment gets the theme's iconNavigation attribute.
        if (currentFragment instanceof ICustomHomeIconFragment) {
            res = ((ICustomHomeIconFragment)currentFragment).getHomeIconId(this);
        } else {
            res = ThemeManager.getRes(this, R.attr.iconNavigation);
        }
        setHomeIcon(res);
        super.backStackChanged();
    }

    public SideDrawersHelper getSideDrawersHelper() {
        return helper;
    }

    public void hideSideMenu() {
        helper.hideDrawers();
    }

    public boolean isMenuOpen() {
        return helper.isLeftSideOpen();
    }

    public boolean isMenuVisible() {
        // Uses the same test as isMenuOpen; onPrepareOptionsMenu relies on it to hide the group 0
        // items and the action bar tabs while the left drawer is open.
        return helper.isLeftSideOpen();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        helper.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notifiers use snackBarController, so they are created only after the superclass
        // onCreate. The helper is built and given the saved state before the navigation fragment
        // is attached.
        messageCenterNotifier = new MessageCenterNotifier(this, snackBarController);
        supportChatNotifier = new SupportChatMessageNotifier(this, snackBarController);
        helper = createSideDrawersHelper();
        helper.onCreate(savedInstanceState);
        ensureSideNavigationFragment();
    }

    @Override
    public void onDestroy() {
        leftDrawerFragment = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the left drawer is open the menu key is consumed and does nothing.
        if (isMenuOpen() && (keyCode == KeyEvent.KEYCODE_MENU)) {
            return true;
        }
        // Back goes first to the drawer's fragment, if it is navigable and resumed. If that
        // fragment declines, the helper and then the superclass get the key.
        if (isMenuOpen() && (keyCode == KeyEvent.KEYCODE_BACK)) {
            final Fragment fragment = leftDrawerFragment;
            if (fragment instanceof FragmentNavigable && fragment.isResumed()
                    && ((FragmentNavigable) fragment).onBackPressed()) {
                return true;
            }
        }
        return helper.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLockContent(UiLockManager.UiLockState state) {
        super.onLockContent(state);
        // Locking the content also hides any open drawer.
        hideSideMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment currentFragment = getCurrentFragment();
        // A fragment with a custom home icon gets the first chance at menu items, before the
        // helper and the superclass.
        if (currentFragment instanceof ICustomHomeIconFragment &&
                currentFragment.onOptionsItemSelected(item)) {
            return true;
        }
        return helper.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        getUiEventBus().unsubscribe(UiEventType.CLOSE_SIDE_MENU, closeSideMenuListener);
        messageCenterNotifier.onPause();
        supportChatNotifier.onPause();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        helper.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Group 0 items are hidden while the left drawer is open; the tabs found by tag in the
        // custom action bar view follow the same visibility.
        menu.setGroupVisible(0, !isMenuVisible());

        View actionBarCustomView = getSupportActionBar().getCustomView();
        if (actionBarCustomView != null) {
            View tabs = actionBarCustomView.findViewWithTag("action_bar_tabs");
            UiUtils.changeVisibility(tabs, !isMenuVisible());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        messageCenterNotifier.onResume();
        supportChatNotifier.onResume();
        // Mirrors the unsubscribe in onPause. Each resume also re-enables the home button and
        // unlocks the left drawer, undoing any earlier setSideNavigationEnabled(false).
        getUiEventBus().subscribe(UiEventType.CLOSE_SIDE_MENU, closeSideMenuListener);
        setSideNavigationEnabled(true);
    }

    @Override
    public void onStop() {
        // Reset after use, so only the first stop after setHideMenuOnNextStop(true) hides the
        // drawers.
        if (hideMenuOnNextStop) {
            hideSideMenu();
            hideMenuOnNextStop = false;
        }
        super.onStop();
    }

    public void openRightSide() {
        helper.openRightSide();
    }

    public void setHideMenuOnNextStop(boolean hide) {
        hideMenuOnNextStop = hide;
    }

    public void setMenuLocked(boolean locked) {
        helper.setLeftSideLocked(locked);
    }

    public void setRightDrawerLocked(boolean locked) {
        helper.setRightSideLocked(locked);
    }

    public void setSideNavigationEnabled(boolean enable) {
        // Enabling turns the action bar home button on and unlocks the left drawer; disabling
        // turns the button off and locks the drawer.
        setActionBarHomeEnabled(enable);
        setMenuLocked(!enable);
    }

    public void setTouchesLocked(boolean touchesLocked) {
        this.touchesLocked = touchesLocked;
    }


}
