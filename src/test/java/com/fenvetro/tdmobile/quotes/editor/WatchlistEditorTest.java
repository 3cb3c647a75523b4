/*
 * Drives the watchlist flows through the app's own screens after signing in, and checks the
 * server's data after each change. The single test runs its steps in order, and each step starts
 * from the state the last one left. The list it creates becomes the shown list, the edit step
 * renames it, and the last step deletes it. The helpers open the editor from the watchlist screen,
 * add a symbol from the search results, tap a picker row, end a screen the app has finished, and
 * press Done on the add page. Every wait is an await whose null result makes the paired
 * assertNotNull fail.
 */
package com.fenvetro.tdmobile.quotes.editor;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.find;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.WatchlistSelectorActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.PhoneWatchlistFragment;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.WatchlistTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

import standin.AppProcessRunner;
import standin.StandinData;
import standin.Standins;

/** Pick, create (an empty name or one with an emoji refused), rename and delete a watchlist, add and remove its symbols; the server keeps them. */
@RunWith(AppProcessRunner.class)
public class WatchlistEditorTest {

    /**
     * The server's data, which the test sets once Standins.start() has run. serverList reads this
     * field, so the field must be set before the first serverList call.
     */
    private StandinData server;

    /** The server's list of that name, or null. */
    private StandinData.WatchList serverList(String name) {
        // Matching is on the exact name, so a renamed list is found only under its new name. The
        // first match wins. The null result lets await keep polling until the list appears, and it
        // also confirms a deletion.
        return server.watchLists().stream().filter(w -> w.name.equals(name)).findFirst().orElse(null);
    }

    /** The editor of the watchlist the watchlist screen shows, opened from its edit action once the list is shown. */
    private static ActivityController<PhoneWatchlistEditorActivity> openEditor(ActivityController<PhoneMainActivity> main)
            throws Exception {
        // The edit action works on whichever list is shown, so the list must have loaded before
        // the action is sent.
        PhoneWatchlistFragment watchlist = WatchlistTest.openWatchlist(main);
        View list = watchlist.requireView();
        // The supplier gives "" once AAPL is among the texts and null before that. Each list
        // opened this way in the test holds AAPL: the first list shown, then "Movers", then "Big
        // movers".
        assertNotNull("list not shown: " + texts(list), await(() -> texts(list).contains("AAPL") ? "" : null));
        watchlist.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        return SessionTest.open(PhoneWatchlistEditorActivity.class, main);
    }

    /** Searches the symbol in the editor and taps the Add of its row. */
    private static void add(View root, String symbol) throws InterruptedException {
        ((EditText) root.findViewById(R.id.search_query)).setText(symbol);
        // The row must match the symbol's exact text, the symbol id and be shown. A description
        // that only contains the symbol, or a hidden row, is not taken. The Add button is looked
        // up under the label's parent, so the label and the button must share a parent.
        ListView results = root.findViewById(R.id.search_results);
        View row = await(() -> find(results, v -> v instanceof TextView && symbol.equals(((TextView) v).getText().toString())
                && v.getId() == R.id.symbol && v.isShown()));
        assertNotNull(symbol + " not found: " + texts(root), row);
        ((View) row.getParent()).findViewById(R.id.add_button).performClick();
    }

    /** Taps the row of the picker that shows the text. */
    public static void tapRow(View root, String text) throws InterruptedException {
        // The first shown TextView with exactly this text is taken, and its ancestors are then
        // climbed to the first one with a click listener, which is the row itself.
        View label = await(() -> find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())));
        assertNotNull(text + " not in the picker: " + texts(root), label);
        View row = label;
        while (!row.hasOnClickListeners())
            row = (View) row.getParent();
        row.performClick();
    }

    /** Ends the screen once the app has finished it, as Android does. */
    private static void finished(ActivityController<?> screen) throws InterruptedException {
        // isFinishing turns true only after the app has called finish(). The later pause, stop and
        // destroy then run the lifecycle steps that the controller does not run by itself.
        assertNotNull(screen.get() + " not finished", await(() -> screen.get().isFinishing() ? "" : null));
        screen.pause().stop().destroy();
    }

    /** Taps the Done of the editor's add page. */
    private static void done(ActivityController<PhoneWatchlistEditorActivity> editor) {
        ((AddToWatchlistFragment) editor.get().getSupportFragmentManager().findFragmentById(R.id.watchlist_add))
                .onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
    }

    /**
     * The steps share state: the list created in the second step is the one edited in the third
     * and deleted in the fourth.
     */
    @Test
    public void pickCreateEditAndDeleteAWatchlistTheServerKeepingEachChange() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // The server's data is kept in the field so that serverList can make every later server
        // check.
        server = Standins.start().data;
        View list = WatchlistTest.openWatchlist(main).requireView();
        assertNotNull("list not shown: " + texts(list), await(() -> texts(list).contains("AAPL") ? "" : null));
        // pick: the watchlist spinner's picker
        main.get().findViewById(R.id.generic_spinner).performClick();
        // Clicking the spinner starts the picker, which is then opened as the activity started
        // from the main screen.
        ActivityController<WatchlistSelectorActivity> picker = SessionTest.open(WatchlistSelectorActivity.class, main);
        tapRow(picker.get().getWindow().getDecorView(), "Index");
        // "Index Fund ETF" showing together with AAPL gone proves the shown list was switched, not
        // merely given more rows.
        assertNotNull("picked list not shown: " + texts(list),
                await(() -> texts(list).contains("Index Fund ETF") && !texts(list).contains("AAPL") ? "" : null));
        // The picker finishes itself after a pick, and it is ended only once that has happened.
        finished(picker);

        // create: an empty name and one with an emoji refused, then a named list that opens in the editor to take symbols
        main.get().findViewById(R.id.generic_spinner).performClick();
        // A new picker controller is needed because the first one was destroyed above.
        picker = SessionTest.open(WatchlistSelectorActivity.class, main);
        tapRow(picker.get().getWindow().getDecorView(), "Create watchlist");
        ActivityController<CreateWatchlistActivity> create = SessionTest.open(CreateWatchlistActivity.class, picker);
        // The create fragment may be added after the activity's setup, so it is awaited instead of
        // read once.
        CreateWatchlistFragment fragment = await(() -> (CreateWatchlistFragment) create.get().getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CreateWatchlistFragment).findFirst().orElse(null));
        View root = fragment.requireView();
        // Create is sent with the field still empty to get the empty-name error.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.create_watch_list));
        assertEquals("Enter a name for the watchlist", ((TextView) root.findViewById(R.id.error_message)).getText().toString());
        ((EditText) root.findViewById(R.id.field_value)).setText("Movers \uD83D\uDE80");
        // The name ends with an emoji written as a surrogate pair. The app refuses it with a
        // message of its own.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.create_watch_list));
        assertEquals("The name may not hold emoji", ((TextView) root.findViewById(R.id.error_message)).getText().toString());
        ((EditText) root.findViewById(R.id.field_value)).setText("  Movers ");
        // The name is sent with spaces around it, yet the server list is then found under exactly
        // "Movers", so the name is trimmed before it is sent.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.create_watch_list));
        assertNotNull("not created", await(() -> serverList("Movers")));
        // The new list opens in an editor started from the create screen.
        ActivityController<PhoneWatchlistEditorActivity> editor = SessionTest.open(PhoneWatchlistEditorActivity.class, create);
        add(editor.get().getWindow().getDecorView(), "AAPL");
        add(editor.get().getWindow().getDecorView(), "MSFT");
        done(editor);
        // Done sends both symbols together, and the server's list then holds 2.
        assertNotNull("symbols not kept", await(() -> serverList("Movers").symbols.size() == 2 ? "" : null));
        finished(editor);

        // edit the list now shown: rename it, add SPY, remove MSFT (ticked, then the selection's delete)
        editor = openEditor(main);
        // All later lookups for this edit step use this root.
        View page = editor.get().getWindow().getDecorView();
        // The name and both symbols added in the second step must be in the editor before anything
        // is changed.
        assertNotNull("list not in the editor: " + texts(page), await(() -> texts(page).containsAll(Arrays.asList("Movers", "AAPL", "MSFT")) ? "" : null));
        ((EditText) page.findViewById(R.id.watchlist_name)).setText("Big movers");
        add(page, "SPY");
        View msft = find(page.findViewById(android.R.id.list), v -> v instanceof TextView && "MSFT".equals(((TextView) v).getText().toString()));
        ((View) msft.getParent()).findViewById(R.id.checkbox).performClick();
        // Ticking a row's checkbox starts selection mode, whose action bar shows the delete item.
        // The test polls until that item's view exists.
        View delete = await(() -> find(page, v -> v instanceof ActionMenuItemView
                && ((ActionMenuItemView) v).getItemData().getItemId() == R.id.menu_delete));
        assertNotNull("no selection mode", delete);
        delete.performClick();
        // One Done sends the new name, the added SPY and the removed MSFT together.
        done(editor);
        assertNotNull("edit not kept", await(() -> serverList("Big movers")));
        // The list comparison depends on order: AAPL from the second step comes first, SPY
        // follows, and MSFT is gone.
        assertEquals(Arrays.asList("AAPL", "SPY"), serverList("Big movers").symbols);

        // delete it: the editor's delete, confirmed in its dialog, with the main screen behind it paused
        finished(editor);
        // The main screen must show the renamed list before the editor is opened again, or the
        // editor would open a different list.
        assertNotNull("rename not shown", await(() -> WatchlistModel.getInstance().getSelectedWatchlist() != null
                && "Big movers".equals(WatchlistModel.getInstance().getSelectedWatchlist().getName()) ? "" : null));
        ActivityController<PhoneWatchlistEditorActivity> last = openEditor(main);
        // Pausing the main screen leaves it in the state it has while the editor covers it.
        main.pause();
        last.get().findViewById(R.id.delete_watch_list).performClick();
        // The dialog is awaited until its view exists, because apply_btn is looked up in that
        // view.
        androidx.fragment.app.Fragment confirm = await(() -> last.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SimpleConfirmationDialog && f.getView() != null).findFirst().orElse(null));
        assertNotNull("no confirmation: " + last.get().getSupportFragmentManager().getFragments(), confirm);
        confirm.requireView().findViewById(R.id.apply_btn).performClick();
        // On failure, the message lists the names of the lists still on the server.
        assertNotNull("not deleted: " + server.watchLists().stream().map(w -> w.name).collect(java.util.stream.Collectors.toList()),
                await(() -> serverList("Big movers") == null ? "" : null));
    }
}
