/*
 * Opens the watchlist's column editor from the list header and hides a column in it. It also turns
 * on the colouring of symbols by market movement, confirms with Done, and checks that both changes
 * reach the watchlist. The activities keep the lifecycle order of a real switch: the main screen
 * is paused and stopped while the editor is in front. The editor is destroyed and the main screen
 * restarted and resumed before the list is checked again.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.find;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.CompositeEditColumnsFragment;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.WatchlistTest;
import com.fenvetro.tdmobile.ui.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import standin.AppProcessRunner;

/** The watchlist's column editor and view settings, opened from its header; a column hidden there leaves the list, the symbols take their movement's colour. */
@RunWith(AppProcessRunner.class)
public class EditQuoteColumnsTest {

    /** The text colour of the list's symbol so titled, or null while it is not shown. */
    private static Integer titleColor(View list, String symbol) {
        // Walks the list's view tree for a TextView whose text equals the symbol. An Integer is
        // returned so that null can mean the symbol is not shown.
        View title = find(list, v -> v instanceof TextView && symbol.equals(((TextView) v).getText().toString()));
        return title == null ? null : ((TextView) title).getCurrentTextColor();
    }

    @Test
    public void columnHiddenAndMarketMovementShownInTheEditorShowInTheWatchlist() throws Exception {
        // Each await below polls a lambda that gives null while its condition fails, and a
        // non-null value (often "") once it holds.
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View list = WatchlistTest.openWatchlist(main).requireView();
        assertNotNull("list not shown: " + texts(list), await(() -> texts(list).contains("AAPL") ? "" : null));
        list.findViewById(R.id.change_columns_btn).performClick();
        ActivityController<EditorActivity> editor = SessionTest.open(EditorActivity.class, main);
        // The editor is now in front, so the main screen is paused and stopped as it would be on a
        // device.
        main.pause().stop();
        // The settings screen is a fragment of the editor activity, and the column editor is one
        // of its child fragments.
        CompositeEditColumnsFragment settings = await(() -> editor.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompositeEditColumnsFragment).map(f -> (CompositeEditColumnsFragment) f)
                .findFirst().orElse(null));
        // Only a column editor whose view exists is taken, since its view is read right after.
        EditQuoteColumnsFragment columns = await(() -> settings.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditQuoteColumnsFragment && f.getView() != null)
                .map(f -> (EditQuoteColumnsFragment) f).findFirst().orElse(null));
        assertNotNull("no column editor", columns);
        // the last column that the list and the editor both show, hidden
        View root = columns.requireView();
        // Waits until the model has visible columns, then takes their titles in display order.
        List<String> titles = await(() -> columns.getModel().getVisible().isEmpty() ? null : columns.getModel().getVisible().stream()
                .map(c -> c.getTitle(columns.requireContext())).collect(Collectors.toList()));
        // Reversed, so the first match below is the last visible column.
        Collections.reverse(titles);
        // The column must be shown both in the editor and in the list, so that its leaving the
        // list can be observed.
        String column = await(() -> titles.stream().filter(t -> texts(root).contains(t) && texts(list).contains(t)).findFirst().orElse(null));
        assertNotNull(titles + " not in the list and the editor: " + texts(list) + texts(root), column);
        // The symbol TextView's parent row holds the checkbox that hides the column.
        View row = await(() -> find(root, v -> v.getId() == R.id.symbol && column.equals(((TextView) v).getText().toString())));
        assertNotNull(column + " not in the editor: " + texts(root), row);
        ((View) row.getParent()).findViewById(R.id.checkbox).performClick();
        // the view settings beside it: the symbols coloured by their market movement (AAPL up, MSFT down)
        assertNotNull("same colour before", await(() -> titleColor(list, "MSFT") != null && titleColor(list, "MSFT").equals(titleColor(list, "AAPL")) ? "" : null));
        // Turns on movement colouring; before this, MSFT and AAPL share a colour.
        find(settings.requireView(), v -> v.getId() == R.id.switch_button).performClick();
        // Confirms the settings through the Done menu item, as the toolbar would.
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.menu_done));
        editor.pause().stop().destroy();
        // Restarting the main screen lets the list pick up the new settings.
        main.restart().resume();
        // The condition is inverted: the lambda gives "" only once the column has left the list.
        assertNotNull(column + " still in the list: " + texts(list), await(() -> texts(list).contains(column) ? null : ""));
        // AAPL is up and MSFT is down, so once colouring is on their colours must differ.
        assertNotNull("symbols not coloured by their movement", await(() -> titleColor(list, "MSFT") != null && titleColor(list, "AAPL") != null
                && !titleColor(list, "MSFT").equals(titleColor(list, "AAPL")) ? "" : null));
    }
}
