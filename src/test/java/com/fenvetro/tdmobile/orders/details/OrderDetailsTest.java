/*
 * Robolectric tests of the phone orders screens. Each test signs in through SessionTest, switches
 * to the IRA where it needs to, and opens an orders page by publishing ShowOrdersEvent. It then
 * polls with await until views or models reach the expected state. The public static helpers
 * (ordersPage, row, orderRows, texts, cancelFromDetails) find list rows by the joined text of
 * their views. Before reading children, row and orderRows force a measure and layout of the
 * RecyclerView, because it creates no row views without a layout pass. The tests cover cancel and
 * replace from the details, the All page's status filter, the empty alerts page and the quantity
 * column's comparator.
 */
package com.fenvetro.tdmobile.orders.details;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.backToMain;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.confirmation;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment;
import com.fenvetro.tdmobile.android.ui.orders.AlertsPageFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment;
import com.fenvetro.tdmobile.android.ui.orders.ShowOrdersEvent;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.filters.OrderComplexFilterHolder;
import com.fenvetro.tdmobile.android.ui.orders.filters.OrderFilterFragment;
import com.fenvetro.tdmobile.android.ui.orders.filters.StatusFilterFragment;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.ordereditor.OrderEntryTest;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tosmobile.api.OrderEventLegTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.AppProcessRunner;

/** A working order's details from its row of the orders list, and its cancel; the alerts list. */
@RunWith(AppProcessRunner.class)
public class OrderDetailsTest {

    /** Selects the IRA, whose working MSFT order the data file gives, in the side menu's account selector. */
    static void selectIra(ActivityController<PhoneMainActivity> main) throws Exception {
        // The account switcher is opened through the side menu before SessionTest.selectIra makes
        // the choice from it.
        SessionTest.sideMenu(main).onSwitchAccountClicked();
        SessionTest.selectIra(main);
    }

    /** The list row that shows the symbol, or null. */
    public static View row(OrdersPageFragment page, String symbol) {
        // The list may carry either android.R.id.list or R.id.table_list. A page whose view is not
        // yet created yields null rather than an exception, so the lambdas given to await in this
        // file return null until the page exists.
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(android.R.id.list);
        if (list == null)
            list = page.getView() == null ? null : page.getView().findViewById(R.id.table_list);
        if (list == null)
            return null;
        // This call is made only for its side effect. orderRows measures and lays the list out at
        // 1080 by 1920, which creates the child views the loop below reads, and its returned list
        // is discarded.
        orderRows(page);
        // Rows match by substring of their joined text, so a symbol inside a longer word also
        // matches. The first match in child order wins.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(symbol))
                return list.getChildAt(i);
        return null;
    }

    /** The view under the root that shows the text, or null. */
    static View withText(View v, String text) {
        // contentEquals compares against the CharSequence directly, so styled text matches by its
        // characters. The search is depth-first and returns the first match in child order.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()))
            return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Opens a listed row's details and taps their cancel button (its text given), confirmed in the dialog. */
    public static void cancelFromDetails(ActivityController<PhoneMainActivity> main, View row, int cancelText)
            throws InterruptedException {
        // The click is expected to bring up OrderDetailsFragment. Polling for one that has a view
        // skips an instance that exists but has not yet created its layout.
        row.performClick();
        OrderDetailsFragment details = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment && f.getView() != null)
                .map(f -> (OrderDetailsFragment) f).findFirst().orElse(null));
        assertNotNull("no details", details);
        // The button is found by its exact label, resolved from the cancelText string id through
        // the fragment's resources. Any button whose text equals that string would match.
        View cancel = await(() -> withText(details.requireView(), details.getString(cancelText)));
        assertNotNull("no cancel button", cancel);
        cancel.performClick();
        // The confirmation dialog is found by its simple class name, SimpleConfirmationDialog, and
        // only once it has a view. Its apply_btn confirms the cancel.
        Fragment confirm = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("SimpleConfirmationDialog") && f.getView() != null)
                .findFirst().orElse(null));
        assertNotNull("no confirmation", confirm);
        confirm.requireView().findViewById(R.id.apply_btn).performClick();
    }

    @Test
    public void workingOrderShowsItsDetailsAndIsCancelled() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        selectIra(main);
        // This is the IRA's working page, where the data holds a working MSFT order.
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        View row = await(() -> row(working, "MSFT"));
        assertNotNull("working order not listed: " + orderRows(working), row);
        cancelFromDetails(main, row, R.string.cancel_order);
        // the stand-in cancels it: it leaves the working orders and shows among the canceled ones
        assertNotNull("still working", await(() -> row(working, "MSFT") == null ? true : null));
        OrdersPageFragment canceled = ordersPage(main, OrdersFragment.CANCELED_PAGE_TAG);
        assertNotNull("not among the canceled", await(() -> row(canceled, "MSFT")));
    }

    /**
     * A status picked in the All page's filters (its own editor: unselect all, then Filled)
     * goes to the stand-in with the list's request, and it answers only the orders of that status
     * (the IRA's MSFT order is working or canceled); the status's chip clears it and the order comes back.
     */
    @Test
    public void allOrdersFollowTheFilters() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        selectIra(main);
        OrdersPageFragment all = ordersPage(main, OrdersFragment.ALL_PAGE_TAG);
        assertNotNull("order not listed: " + orderRows(all), await(() -> row(all, "MSFT")));
        // The filter button starts EditorActivity. Main is paused by hand and SessionTest.open
        // builds the started editor, mirroring a real switch of screens.
        all.requireView().findViewById(R.id.filters_button).performClick();
        main.pause();
        ActivityController<EditorActivity> editor = SessionTest.open(EditorActivity.class, main);
        View status = await(() -> editor.get().getCurrentFragment() instanceof OrderFilterFragment
                ? editor.get().getCurrentFragment().requireView().findViewById(R.id.order_status_filter) : null);
        assertNotNull("no filters", status);
        status.performClick();
        ListView statuses = await(() -> editor.get().getCurrentFragment() instanceof StatusFilterFragment
                ? editor.get().getCurrentFragment().requireView().findViewById(R.id.filter_items_list) : null);
        assertNotNull("no statuses", statuses);
        // After this toggle and the item click below, FILLED is the only status chosen.
        editor.get().getCurrentFragment().requireView().findViewById(R.id.select_all_button).performClick(); // Unselect all
        // The row to click is FILLED's position in the holder's filter collection, so that
        // collection must share the adapter's order. For example, if FILLED is fourth, position 3
        // is clicked.
        int filled = new ArrayList<>(OrderComplexFilterHolder.instance().getOrderStatusFilterHolder().getAllFilters())
                .indexOf(OrderStatusFilterEnum.FILLED);
        // performItemClick needs a row view, so one is built from the adapter rather than taken
        // from the ListView's laid-out children.
        statuses.performItemClick(statuses.getAdapter().getView(filled, null, statuses), filled, filled);
        // The first Done goes back from the status list to the filter editor, which must then show
        // the text "Filled". The second Done below closes the filters.
        shadowOf(editor.get()).clickMenuItem(R.id.menu_done);
        View chosen = await(() -> editor.get().getCurrentFragment() instanceof OrderFilterFragment
                && editor.get().getCurrentFragment().getView() != null
                ? withText(editor.get().getCurrentFragment().requireView(), "Filled") : null);
        assertNotNull("status not chosen", chosen);
        shadowOf(editor.get()).clickMenuItem(R.id.menu_done);
        assertNotNull("filters not closed", await(() -> editor.get().isFinishing() ? true : null));
        // The editor is torn down and main resumed, as when returning from the editor to the main
        // screen.
        editor.pause().stop().destroy();
        main.resume();
        OrderEventModel history = OrderEventModelHolder.getInstance().getOrderHistoryModel();
        // The lambda waits for the history model to finish loading with zero events, since the
        // IRA's order is not filled. Only then is the "Filled" chip looked up on the All page.
        View chip = await(() -> history.isDataAvailable() && history.getEventCount() == 0 ? withText(all.requireView(), "Filled") : null);
        assertNotNull("other statuses listed: " + orderRows(all), chip);
        ((View) chip.getParent()).findViewById(R.id.clear_filter).performClick();
        // The clear_filter view sits beside the chip in the same parent. Clicking it drops the
        // status filter, and the MSFT row must reappear.
        assertNotNull("order not listed again", await(() -> row(all, "MSFT")));
    }

    /** The alerts list: the side menu's Alerts shows the active alerts page, which says when there are none. */
    @Test
    public void alertsShowTheirPage() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // Publishing ShowAlertsEvent on the UI bus stands in for the side menu's Alerts item. The
        // current fragment becomes AlertsFragment only later, hence the await.
        main.get().getUiEventBus().publishEvent(ShowAlertsEvent.getInstance());
        AlertsFragment alerts = await(() -> main.get().getCurrentFragment() instanceof AlertsFragment
                ? (AlertsFragment) main.get().getCurrentFragment() : null);
        assertNotNull("no alerts screen", alerts);
        // Only a resumed AlertsPageFragment whose android.R.id.empty view is shown counts, which
        // picks the visible page in its empty state. Its subtitle must equal
        // no_alerts_active_message.
        View empty = await(() -> alerts.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertsPageFragment && f.isResumed() && f.getView() != null)
                .map(f -> (View) f.getView().findViewById(android.R.id.empty)).filter(View::isShown).findFirst().orElse(null));
        assertNotNull("no alerts page", empty);
        assertEquals(main.get().getString(R.string.no_alerts_active_message),
                ((TextView) empty.findViewById(R.id.empty_state_subtitle)).getText().toString());
    }

    /** Opens the orders from the side menu's event and selects the page of the tag, as its tab does. */
    public static OrdersPageFragment ordersPage(ActivityController<PhoneMainActivity> main, String tag) throws Exception {
        // The filter below accepts only a resumed page whose user-visible hint is set, which picks
        // the page selected by tag over any other resumed page.
        main.get().getUiEventBus().publishEvent(ShowOrdersEvent.getInstance());
        OrdersFragment orders = await(() -> main.get().getCurrentFragment() instanceof OrdersFragment
                ? (OrdersFragment) main.get().getCurrentFragment() : null);
        assertNotNull("no orders screen", orders);
        orders.selectPageByTag(tag, true);
        return await(() -> orders.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrdersPageFragment && f.isResumed() && ((OrdersPageFragment) f).getUserVisibleHint())
                .map(f -> (OrdersPageFragment) f).findFirst().orElse(null));
    }

    /** The texts of the rows the page's list shows. */
    public static List<String> orderRows(OrdersPageFragment page) {
        // The method returns an empty list rather than null when there is no view, list or
        // adapter, so its result can always be concatenated into assertion messages.
        List<String> rows = new ArrayList<>();
        if (page.getView() == null)
            return rows;
        RecyclerView list = page.getView().findViewById(android.R.id.list);
        if (list == null)
            list = page.getView().findViewById(R.id.table_list);
        if (list == null || list.getAdapter() == null)
            return rows;
        // Measuring and laying out at exactly 1080 by 1920 pixels makes the RecyclerView create
        // views for the rows that fit. Rows beyond that height get no child view and are not
        // listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /**
     * Texts of all TextViews under v are joined depth-first with single spaces. A leaf that is
     * neither a TextView nor a group adds an empty string plus a space. For example, "MSFT", an
     * image and "Working" give "MSFT  Working", because trim removes only the ends.
     */
    public static String texts(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                b.append(texts(((ViewGroup) v).getChildAt(i))).append(' ');
        return b.toString().trim();
    }

    /**
     * Cancel / replace: the details' Replace opens the order editor with the IRA's working
     * SPY order (2 at 500.00); a new limit price, reviewed and sent, replaces it: the working page
     * lists the replacing order at 505.00 and the old one no longer.
     */
    @Test
    public void workingOrderIsReplacedFromItsDetails() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        selectIra(main);
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        View row = await(() -> row(working, "SPY"));
        assertNotNull("working order not listed: " + orderRows(working), row);
        row.performClick();
        // Every details fragment with a view is searched for the Replace label. Fragments without
        // the button map to null and are filtered out.
        View replace = await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment && f.getView() != null)
                .map(f -> withText(f.requireView(), f.getString(R.string.replace_order))).filter(v -> v != null)
                .findFirst().orElse(null));
        assertNotNull("no replace button", replace);
        replace.performClick();
        main.pause();
        // The editor controller is also stored in the static OrderEntryTest.editorScreen,
        // alongside the helpers imported from that class.
        ActivityController<PhoneOrderEditorActivity> editor = OrderEntryTest.editorScreen =
                SessionTest.open(PhoneOrderEditorActivity.class, main);
        // The ticket counts only once its model is up to date, so the quantity read below is the
        // loaded order's.
        PhoneSingleOrderFragment ticket = await(() -> editor.get().getCurrentFragment() instanceof PhoneSingleOrderFragment
                && ((PhoneSingleOrderFragment) editor.get().getCurrentFragment()).getModel().isUpToDate()
                ? (PhoneSingleOrderFragment) editor.get().getCurrentFragment() : null);
        assertNotNull("no order editor", ticket);
        assertEquals(2, (int) ticket.getOrder().getQuantity());
        // The limit price's text field is the first child of clickable_area inside limit_view.
        TextView limit = (TextView) ((ViewGroup) ticket.requireView().findViewById(R.id.limit_view)
                .findViewById(R.id.clickable_area)).getChildAt(0);
        type(limit, "505");
        // Clearing focus ends the edit. The await then holds until the model is up to date with a
        // limit price of 505.
        limit.clearFocus();
        assertNotNull("price not taken", await(() -> ticket.getModel().isUpToDate()
                && ticket.getOrder().getDecimalLimitPrice() == Decimal.compose(505.0) ? true : null));
        // The ticket's primary button leads to the confirmation, whose primary button sends the
        // replacement. backToMain returns to the main activity before the working page is
        // reopened.
        ticket.requireView().findViewById(R.id.primary_button).performClick();
        confirmation(editor).requireView().findViewById(R.id.primary_button).performClick();
        backToMain(main);
        OrdersPageFragment after = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        // Exactly one SPY row must remain and it must show 505.00, so the old order at 500.00 is
        // no longer listed.
        assertNotNull("not replaced: " + orderRows(after), await(() -> {
            List<String> spy = orderRows(after).stream().filter(r -> r.contains("SPY")).collect(Collectors.toList());
            return spy.size() == 1 && spy.get(0).contains("505.00") ? true : null;
        }));
    }

    /**
     * Orders sorted by quantity: a one-leg order of 100 and a two-leg order of 100 and 50 are not
     * equal, so sorting a table of such orders stays consistent; the shorter one comes first.
     */
    @Test
    public void ordersWhoseLegsBeginAlikeSortByTheirLegCount() {
        // The two orders' first legs are both 100, so the comparison must decide by leg count.
        // Checking both argument orders confirms the sign flips.
        OrderEventTO one = new OrderEventTO();
        one.legs = new ListTO<>(Arrays.asList(new OrderEventLegTO(100)));
        OrderEventTO two = new OrderEventTO();
        two.legs = new ListTO<>(Arrays.asList(new OrderEventLegTO(100), new OrderEventLegTO(50)));
        assertTrue(OrdersColumnModel.ORDER_QUANTITY_COLUMN.compareAscending(one, two) < 0);
        assertTrue(OrdersColumnModel.ORDER_QUANTITY_COLUMN.compareAscending(two, one) > 0);
    }
}
