package com.fenvetro.tdmobile.android.ui.positions.details;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.openFromSideMenu;
import static com.fenvetro.tdmobile.android.ui.positions.PositionsTest.waitForText;
import static com.fenvetro.tdmobile.quotes.WatchlistTest.texts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenratia.thinkorswim.transfers.ach.AchTransferTest;
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheetSelectorDialog.BottomSheetSelectorDialog;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.PositionsTest;
import com.fenvetro.tdmobile.android.ui.positions.combined.PhoneCombinedPositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.order.OrderPositionDetailsFragment;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.TaxLotDetailsBottomSheetFragment;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.PositionItemTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import standin.AppProcessRunner;

/** A position's details, from its row in the symbol's combined positions, and its tax lots. */
@RunWith(AppProcessRunner.class)
public class PositionDetailsTest {

    /** The first shown text view whose text is the given one. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text))
            return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Taps the list row that shows the text as a finger does: on the row's click overlay. */
    public static void tapRow(View list, String text) throws InterruptedException {
        View row = await(() -> find(list, text));
        assertNotNull("no row \"" + text + "\": " + texts(list), row);
        while (row.findViewById(R.id.click_view) == null)
            row = (View) row.getParent();
        row.findViewById(R.id.click_view).performClick();
    }

    /** Presses the button of the screen's button bar with the title: on the bar, or in its overflow menu. */
    public static void press(View screen, String title) throws Exception {
        ButtonBar bar = screen.findViewById(R.id.buttonbar);
        Field overflow = ButtonBar.class.getDeclaredField("overflowMenu");
        overflow.setAccessible(true);
        Menu menu = ((PopupMenu) overflow.get(bar)).getMenu();
        Runnable tap = await(() -> {
            TextView button = find(bar, title);
            if (button != null)
                return button::performClick;
            for (int i = 0; i < menu.size(); i++)
                if (menu.getItem(i).isVisible() && title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                    android.view.MenuItem item = menu.getItem(i);
                    return () -> ((MenuBuilder) menu).performItemAction(item, 0);
                }
            return null;
        });
        assertNotNull("no button \"" + title + "\": " + texts(bar), tap);
        tap.run();
    }

    /** The fragment of the type the activity shows (dialogs and nested ones too), once it has its view. */
    public static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) throws InterruptedException {
        F fragment = await(() -> find(activity.getSupportFragmentManager(), type));
        assertNotNull(type.getSimpleName() + " not shown", fragment);
        return fragment;
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null)
                return type.cast(f);
            F nested = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (nested != null)
                return nested;
        }
        return null;
    }

    /** Opens the details of a position: the side menu's positions, the symbol's row, then the position's. */
    public static PositionDetailsFragment openDetails(ActivityController<PhoneMainActivity> main, String symbol,
                                                      String quantity) throws Exception {
        PositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        tapRow(positions.requireView(), symbol);
        PhoneCombinedPositionsFragment combined = shown(main.get(), PhoneCombinedPositionsFragment.class);
        tapRow(combined.requireView(), quantity);
        return shown(main.get(), PositionDetailsFragment.class);
    }

    @Test
    public void positionRowOpensItsDetailsAndItsTaxLots() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PositionDetailsFragment details = openDetails(main, "AAPL", "+10");
        View screen = details.requireView();
        // 10 AAPL bought at 150.00, now at 190.10
        waitForText(screen, "Apple Inc. Common Stock");
        waitForText(screen, "401");
        // its table: the position's row
        waitForText(screen.findViewById(R.id.position_table_view), "+10");
        press(screen, "View lot details");
        TaxLotDetailsBottomSheetFragment lots = shown(main.get(), TaxLotDetailsBottomSheetFragment.class);
        // the data file's two lots: 6 at 140.00 (long-term), 4 at 165.00; P/L open at the mark
        List<String> texts = await(() -> texts(lots.requireView()).contains("+6") ? texts(lots.requireView()) : null);
        assertNotNull("no lots: " + texts(lots.requireView()), texts);
        String all = String.join("|", texts);
        assertTrue("lots: " + texts, texts.contains("+4") && (all.contains("300.6") || all.contains("$301"))
                && (all.contains("100.4") || all.contains("$100")) && texts.contains("Long-term"));
    }

    /** The table's kind button opens the table view selector; Trades picked there becomes the table's kind. */
    @Test
    public void tableViewSelectorPicksTheTrades() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        View table = openDetails(main, "AAPL", "+10").requireView().findViewById(R.id.position_table_view);
        table.findViewById(R.id.table_type_button).performClick();
        BottomSheetSelectorDialog selector = shown(main.get(), BottomSheetSelectorDialog.class);
        AchTransferTest.tap(selector, "Trades", "Each open trade of the position");
        waitForText(table.findViewById(R.id.table_type_button), "Trades");
    }

    /** The group row above a position in the symbol's combined positions opens the group's details: its quote, values and positions. */
    @Test
    public void groupRowOpensTheGroupsDetails() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PositionsFragment positions = openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        tapRow(positions.requireView(), "SPY");
        PhoneCombinedPositionsFragment combined = shown(main.get(), PhoneCombinedPositionsFragment.class);
        tapRow(combined.positionsRecycler, "SPY");
        OrderPositionDetailsFragment group = shown(main.get(), OrderPositionDetailsFragment.class);
        // 5 SPY bought at 480.00; the table's position row
        waitForText(group.requireView(), "Buy");
        waitForText(group.requireView().findViewById(R.id.position_table_view), "+5");
    }

    /** A chart's trade marker of a symbol held in two accounts (its tap publishes the list event) lists both positions; a row opens that one's details. */
    @Test
    public void markerOfTwoPositionsListsBothAndARowOpensItsDetails() throws Exception {
        ActivityController<PhoneMainActivity> main = PositionsTest.ivyWithAllAccounts();
        openFromSideMenu(main, SideMenuPositions.INSTANCE, PositionsFragment.class);
        PositionItemTO[] msft = await(() -> {
            PositionItemTO[] held = PositionsModel.getInstance().balancesByKey.values().stream()
                    .filter(p -> "MSFT".equals(p.getInstrument().getSymbol())).toArray(PositionItemTO[]::new);
            return held.length == 2 ? held : null;
        });
        assertNotNull("MSFT not held twice", msft);
        main.get().getUiEventBus().publishEvent(ShowPositionsListEvent.newDetailsFullscreenEvent(null, msft));
        MultiplePositionsListFragment list = shown(main.get(), MultiplePositionsListFragment.class);
        // Trading's 4 bought at 400.00, Joint's 6 at 420.00
        waitForText(list.requireView(), "MSFT @ 400");
        waitForText(list.requireView(), "MSFT @ 420");
        ListView rows = list.requireView().findViewById(R.id.positions_list);
        int joint = texts(rows.getChildAt(0)).contains("+6") ? 0 : 1;
        rows.performItemClick(rows.getChildAt(joint), joint, joint);
        PositionDetailsFragment details = shown(main.get(), PositionDetailsFragment.class);
        waitForText(details.requireView(), "+6");
    }
}
