/*
 * Opens the side menu's reorder screen by the same path the app uses, and checks the order that is
 * stored once the screen is left. openReorder goes from StartupActivity's MAIN intent to the
 * shell's left drawer model and its reorder item. It then builds the EditorActivity from the
 * intent the shell started, and returns the screen's model once the model has items. Each test
 * moves an item with replaceItems, or moves none, then destroys the editor. Each test then reads
 * the stored order through a new SideMenuRepository, in some tests after switching from tablet to
 * phone qualifiers.
 */
package com.fenvetro.tdmobile.sidemenu.customization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.ScreenTypesHelper;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAccountOverview;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBalances;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuReorderMenu;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuWatchlist;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tdmobile.ui.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import standin.AppProcessRunner;

/** The side menu's "Reorder menu" screen; the order set there is stored and read back. */
@RunWith(AppProcessRunner.class)
public class CustomizationSideMenuFragmentTest {

    /**
     * Calls the supplier. While the supplier gives null, it sleeps 50 ms and idles the main
     * looper, so posted work and LiveData updates run between polls. It stops after 30 s at most
     * and returns the last value, which is null on a timeout.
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

    /** Opens the main screen (phone or tablet, as the app picks) and there the side menu's "Reorder menu"; gives the reorder screen's model. */
    @SuppressWarnings("unchecked")
    private static ReorderSideMenuViewModel openReorder(ActivityController<EditorActivity>[] holder) throws Exception {
        // StartupActivity is set up only to build the MAIN intent. The class named in that intent
        // decides between the phone shell and the tablet shell.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        Intent main = ScreenTypesHelper.Companion.getScreenIntent(ScreenTypesHelper.ScreenType.MAIN, startup);
        // The unchecked cast lets buildActivity take a class that was loaded by its name.
        Activity shell = Robolectric.buildActivity((Class<Activity>) Class.forName(main.getComponent().getClassName()), main).setup().get();
        // The drawer fragment may be added after setup, so it is awaited. The model is then taken
        // in that fragment's scope.
        Fragment nav = await(() -> ((FragmentActivity) shell).getSupportFragmentManager().findFragmentById(R.id.left_drawer));
        SideMenuViewModel menu = new ViewModelProvider(nav).get(SideMenuViewModel.class);
        // The reorder item is among the bottom items, which may be filled in after the state first
        // appears.
        MenuItem reorder = await(() -> menu.getUiState().getValue().getBottomItems().stream()
                .filter(i -> i.getSideMenuItem() == SideMenuReorderMenu.INSTANCE).findFirst().orElse(null));
        menu.onItemSelected(reorder);
        // (on a first start the shell also opens the help tour)
        Intent intent = await(() -> {
            // Drains every intent the shell has started and skips the others, such as the help
            // tour. It returns the first intent for EditorActivity, and gives null when there is
            // none so that polling goes on.
            for (Intent next; (next = shadowOf(shell).getNextStartedActivity()) != null; )
                if (next.getComponent().getClassName().equals(EditorActivity.class.getName())) return next;
            return null;
        });
        // The one-slot array passes the controller back, so the caller can later pause, stop and
        // destroy the editor.
        holder[0] = Robolectric.buildActivity(EditorActivity.class, intent).setup();
        CustomizationSideMenuFragment screen = await(() -> {
            for (Fragment f : holder[0].get().getSupportFragmentManager().getFragments())
                if (f instanceof CustomizationSideMenuFragment) return (CustomizationSideMenuFragment) f;
            return null;
        });
        ReorderSideMenuViewModel model = screen.getReorderViewModel();
        // The result of this wait is not used. A timeout here shows up later as an empty items
        // list.
        await(() -> model.getUiState().getValue().getItems().isEmpty() ? null : true);
        return model;
    }

    /**
     * Maps the items to their SideMenuItem singletons, so they can be compared with the INSTANCE
     * values.
     */
    private static List<SideMenuItem> items(ReorderSideMenuViewModel model) {
        return model.getUiState().getValue().getItems().stream().map(ReorderMenuItem::getSideMenuItem).collect(Collectors.toList());
    }

    /**
     * A phone-sized run: Balances is moved to the top, and the test checks the stored order both
     * in a new repository and in a reopened reorder screen.
     */
    @Test
    public void movedItemKeepsItsPlace() throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<EditorActivity>[] editor = new ActivityController[1];
        ReorderSideMenuViewModel model = openReorder(editor);
        assertFalse(editor[0].get().isDialog()); // a phone shows editors full screen
        List<SideMenuItem> before = items(model);
        assertEquals(SideMenuAccountOverview.INSTANCE, before.get(0));
        assertEquals(SideMenuWatchlist.INSTANCE, before.get(1));
        int balances = before.indexOf(SideMenuBalances.INSTANCE);
        // Example: with Balances at index 5, replaceItems(5, 0) moves it to index 0, and the items
        // that were at 0 to 4 each move down one place.
        model.replaceItems(balances, 0); // what a drag to the top calls
        editor[0].pause().stop().destroy(); // leaving the screen applies the order

        // The expected list is built with the same move: remove Balances, then insert it at 0.
        before.remove(SideMenuBalances.INSTANCE);
        before.add(0, SideMenuBalances.INSTANCE);
        // the side menu of a new app process reads the stored order
        SideMenuRepository fresh = new SideMenuRepository();
        fresh.load();
        // The repository's LiveData is null until it loads, so the wait gives null until then.
        assertEquals(before, await(() -> fresh.getLiveData().getValue() == null ? null : fresh.getLiveData().getValue().getMutableItems()));
        // and the reorder screen opened again shows it
        assertEquals(before, items(openReorder(editor)));
    }

    /**
     * The tablet's reorder list has no watchlist. The order saved there must still give a complete
     * phone menu.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void orderSetOnTabletStillPlacesTheWatchlistItHides() throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<EditorActivity>[] editor = new ActivityController[1];
        ReorderSideMenuViewModel model = openReorder(editor);
        assertTrue(editor[0].get().isDialog()); // a tablet shows editors as dialogs
        List<SideMenuItem> shown = items(model);
        assertFalse(shown.contains(SideMenuWatchlist.INSTANCE));
        model.replaceItems(shown.indexOf(SideMenuBalances.INSTANCE), 0);
        editor[0].pause().stop().destroy();
        // the same stored order read where the side menu has the watchlist (a phone): complete, each item once
        RuntimeEnvironment.setQualifiers("sw400dp-w400dp-h800dp-port");
        SideMenuRepository phone = new SideMenuRepository();
        phone.load();
        List<SideMenuItem> read = await(() -> phone.getLiveData().getValue() == null ? null : phone.getLiveData().getValue().getMutableItems());
        // Counts distinct items. 12 is the number this test expects in the phone menu's full set
        // once the watchlist has been placed.
        assertEquals(12, new HashSet<>(read).size());
        assertEquals(SideMenuBalances.INSTANCE, read.get(0));
    }

    /**
     * With no move made on a tablet, the phone menu read back must keep its default head: the
     * account overview, the watchlist, then positions.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void orderLeftAsIsOnTabletKeepsTheWatchlistInItsDefaultPlace() throws Exception {
        @SuppressWarnings("unchecked")
        ActivityController<EditorActivity>[] editor = new ActivityController[1];
        openReorder(editor);
        editor[0].pause().stop().destroy(); // leaving the screen applies the order, unchanged
        RuntimeEnvironment.setQualifiers("sw400dp-w400dp-h800dp-port");
        SideMenuRepository phone = new SideMenuRepository();
        phone.load();
        List<SideMenuItem> read = await(() -> phone.getLiveData().getValue() == null ? null : phone.getLiveData().getValue().getMutableItems());
        assertEquals(SideMenuAccountOverview.INSTANCE, read.get(0));
        assertEquals(SideMenuWatchlist.INSTANCE, read.get(1));
        assertEquals(SideMenuPositions.INSTANCE, read.get(2));
    }
}
