/*
 * Checks which main screen the app picks for a given screen size, and how the tablet main screen
 * lays out its side menu and watchlist drawer. mainIntent builds the MAIN intent from a
 * StartupActivity that has been set up. The tests either check the class in that intent or build
 * the activity from it. assertPinned compares the drawer's lock mode at the end edge with the
 * content's right margin, which must be the watchlist width when pinned and 0 when not. The tests
 * run under the TABLET qualifiers, except the phone test, which runs under the default ones.
 */
package com.fenvetro.tdmobile.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.ScreenTypesHelper;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuWatchlist;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.SideWatchlistFragment;
import com.fenvetro.tdmobile.sidemenu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import standin.AppProcessRunner;

/** On a tablet-sized screen the app's main screen is the tablet one, with its side menu and pinned watchlist drawer. */
@RunWith(AppProcessRunner.class)
public class TabletMainActivityTest {

    private static final String TABLET = "sw800dp-w1280dp-h800dp-land";

    /**
     * Polls the supplier every 50 ms for up to 30 s, idling the main looper between polls, and
     * gives null on a timeout.
     */
    private static <T> T await(Supplier<T> until) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        T value;
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value;
    }

    /** The intent the start screen makes for MAIN (what StartupActivity opens once signed in). */
    private static Intent mainIntent() {
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        return ScreenTypesHelper.Companion.getScreenIntent(ScreenTypesHelper.ScreenType.MAIN, startup);
    }

    private static List<SideMenuItem> items(SideMenuViewModel menu) throws InterruptedException {
        // Waits until the menu's item list is not empty, then maps each item to its SideMenuItem.
        List<MenuItem> items = await(() -> menu.getUiState().getValue().getItems().isEmpty() ? null : menu.getUiState().getValue().getItems());
        return items.stream().map(MenuItem::getSideMenuItem).collect(Collectors.toList());
    }

    /** Whether the watchlist is pinned: drawer locked open and the content kept clear of it. */
    private static void assertPinned(TabletMainActivity activity, boolean pinned) {
        DrawerLayout drawer = activity.findViewById(R.id.watchlist_drawer);
        // Pinned means the drawer is locked open at the END edge.
        assertEquals(pinned, drawer.getDrawerLockMode(Gravity.END) == DrawerLayout.LOCK_MODE_LOCKED_OPEN);
        int margin = ((ViewGroup.MarginLayoutParams) activity.findViewById(R.id.fragment).getLayoutParams()).rightMargin;
        // For example, when pinned the right margin equals R.dimen.watchlist_width in pixels, so
        // the content stays clear of the drawer; when unpinned the margin is 0.
        assertEquals(pinned ? activity.getResources().getDimensionPixelOffset(R.dimen.watchlist_width) : 0, margin);
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletMainHasSideMenuAndPinnedWatchlist() throws Exception {
        Intent main = mainIntent();
        assertEquals(TabletMainActivity.class.getName(), main.getComponent().getClassName());
        TabletMainActivity activity = Robolectric.buildActivity(TabletMainActivity.class, main).setup().get();
        // The side menu fragment may be attached after setup, so it is awaited.
        Fragment menu = await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.left_drawer));
        assertTrue(String.valueOf(menu), menu instanceof SideNavigationFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.side_watchlist) instanceof SideWatchlistFragment);
        assertPinned(activity, true);
        // the side menu leaves the watchlist to the drawer
        List<SideMenuItem> items = items(new ViewModelProvider(menu).get(SideMenuViewModel.class));
        assertFalse(items.contains(SideMenuWatchlist.INSTANCE));
        // With the watchlist left out, positions takes index 1, where the phone menu has the
        // watchlist (see the phone test).
        assertEquals(SideMenuPositions.INSTANCE, items.get(1));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void fullScreenUnpinsTheWatchlistAndSurvivesRecreation() {
        ActivityController<TabletMainActivity> controller = Robolectric.buildActivity(TabletMainActivity.class, mainIntent()).setup();
        // The layout change is applied over time, so the looper is idled for a second before the
        // check.
        controller.get().setFullScreenEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertPinned(controller.get(), false);
        // Recreation rebuilds the activity, and the unpinned state must still hold after it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertPinned(controller.get(), false);
        // Turning full screen off must pin the watchlist again.
        controller.get().setFullScreenEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertPinned(controller.get(), true);
    }

    @Test
    public void phoneGetsPhoneMainWithWatchlistInItsSideMenu() throws Exception {
        assertEquals(PhoneMainActivity.class.getName(), mainIntent().getComponent().getClassName());
        // The model is built straight from the application, with no activity. Under the default
        // qualifiers it gives the phone menu.
        assertEquals(SideMenuWatchlist.INSTANCE, items(new SideMenuViewModel(RuntimeEnvironment.getApplication())).get(1));
    }
}
