package com.fenvetro.tdmobile.ordereditor;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.cancelFromDetails;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.orderRows;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.ordersPage;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.row;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.orders.AlertsFragment;
import com.fenvetro.tdmobile.android.ui.orders.AlertsPageFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuAlertEditor;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuOrderEditor;
import com.fenvetro.tdmobile.editor.TabletOrderEditActivity;
import com.fenvetro.tdmobile.editor.numpad.BackspaceButton;
import com.fenvetro.tdmobile.editor.numpad.SignButton;
import com.fenvetro.tdmobile.editor.numpad.SymbolButton;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel;
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.LongDefaultValue;
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.StringDefaultValue;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment;
import com.fenvetro.tdmobile.ordereditor.defaults.settings.DefaultSettingsFragment;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorParamsViewModel;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorParamsViewModel.BalancesResponse.DataResponse;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneAlertFragment;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletAlertFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletSingleOrderFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.QuoteDetailsTest;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tdmobile.sidemenu.MenuItem;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.AppProcessRunner;
import standin.Standins;

/** A single stock order from the editor through its confirmation to the orders list, sent at once or saved and sent later; the order defaults a new stock or forex order starts with; an alert set, listed and cancelled. */
@RunWith(AppProcessRunner.class)
public class OrderEntryTest {

    /** The order editor the test opened last. */
    public static ActivityController<PhoneOrderEditorActivity> editorScreen;

    /** The tablet's order editor screen the test opened last. */
    static ActivityController<TabletOrderEditActivity> tabletEditorScreen;

    static final String TABLET = "sw800dp-w1280dp-h800dp-land";

    /**
     * Opens the editor for AAPL as quote details' Buy or Sell does, waits until its ticket is in and
     * types the quantity into its field.
     */
    static PhoneSingleOrderFragment editor(ActivityController<PhoneMainActivity> main, boolean buy, int quantity) throws Exception {
        return editor(main, "AAPL", buy, quantity);
    }

    /** Opens the editor for the symbol as quote details' Buy or Sell does, and types the quantity. */
    static PhoneSingleOrderFragment editor(ActivityController<PhoneMainActivity> main, String symbol, boolean buy, int quantity) throws Exception {
        PhoneSingleOrderFragment fragment = ticket(main, symbol, buy);
        TextView field = fragment.requireView().findViewById(R.id.order_editor_quantity);
        type(field, String.valueOf(quantity));
        int signed = buy ? quantity : -quantity;
        if (fragment.getOrder().getQuantity() != signed) // the sign key gives the side, as on the pad
            assertTrue("no sign key", press(field.getRootView(), b -> b instanceof SignButton));
        assertNotNull("quantity not taken: " + fragment.getOrder().getQuantity(), await(() -> fragment.getModel().isUpToDate()
                && fragment.getOrder().getQuantity() == signed ? true : null));
        return fragment;
    }

    /** Opens the editor for the symbol as quote details' Buy or Sell does and waits until its ticket is in. */
    static PhoneSingleOrderFragment ticket(ActivityController<PhoneMainActivity> main, String symbol, boolean buy) throws Exception {
        await(() -> AccountsModel.getInstance().count() > 0 ? true : null);
        main.get().getUiEventBus().publishEvent(buy ? ShowEditorEvent.newBuyEvent(symbol, main.get())
                : ShowEditorEvent.newSellEvent(symbol, main.get()));
        return shownTicket(main);
    }

    /** The editor that the main screen's event opened, once its ticket is in. */
    static PhoneSingleOrderFragment shownTicket(ActivityController<PhoneMainActivity> main) throws Exception {
        main.pause(); // as the editor comes to the front: the main screen leaves the event bus
        ActivityController<PhoneOrderEditorActivity> editor = editorScreen = SessionTest.open(PhoneOrderEditorActivity.class, main);
        PhoneSingleOrderFragment fragment = await(() -> editor.get().getCurrentFragment() instanceof PhoneSingleOrderFragment
                ? (PhoneSingleOrderFragment) editor.get().getCurrentFragment() : null);
        assertNotNull("no order editor", fragment);
        assertNotNull("ticket not loaded", await(() -> fragment.getModel().isUpToDate() ? true : null));
        return fragment;
    }

    /** Types into the field with the editor's number pad, as a finger does: the field's focus shows it. */
    public static void type(TextView field, String text) {
        field.requestFocus();
        View root = field.getRootView();
        for (int i = 0; i < 12 && field.length() > 0; i++)
            assertTrue("no backspace key", press(root, b -> b instanceof BackspaceButton));
        for (char c : text.toCharArray())
            assertTrue("no key " + c, press(root, b -> b instanceof SymbolButton && ((SymbolButton) b).symbol == c));
    }

    /** Taps the number pad's key that the test picks; false if none shows. */
    static boolean press(View v, Predicate<Object> key) {
        if (v.getId() == R.id.numpad_button && key.test(v.getTag()) && v.isShown())
            return v.performClick();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (press(((ViewGroup) v).getChildAt(i), key))
                    return true;
        return false;
    }

    /** The texts of the confirmation's rows. */
    static List<String> rows(OrderConfirmationFragment confirmation) {
        ListView list = confirmation.requireView().findViewById(R.id.params_list);
        ListAdapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            texts.add(shownTexts(adapter.getView(i, null, list)));
        }
        return texts;
    }

    /** The texts of the views under the root that are not hidden. */
    static String shownTexts(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return "";
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        List<String> texts = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            texts.add(shownTexts(((ViewGroup) v).getChildAt(i)));
        texts.removeIf(String::isEmpty);
        return String.join(" ", texts);
    }

    /** The main screen of the user, signed in. */
    static ActivityController<PhoneMainActivity> signIn(String user) throws Exception {
        return SessionTest.open(PhoneMainActivity.class, SessionTest.signIn(user, Standins.start().issueAuthCode(user)));
    }

    /** The confirmation the editor shows once the stand-in has answered it (its commission row). */
    public static OrderConfirmationFragment confirmation(ActivityController<? extends FragmentActivity> editor) throws Exception {
        OrderConfirmationFragment shown = await(() -> {
            Fragment f = editor.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
            return f instanceof OrderConfirmationFragment && f.getView() != null
                    && String.join("|", rows((OrderConfirmationFragment) f)).contains("Commission")
                    ? (OrderConfirmationFragment) f : null;
        });
        assertNotNull("no confirmation", shown);
        return shown;
    }

    /** The editor closes; the main screen comes back to the front and gets its result. */
    public static void backToMain(ActivityController<PhoneMainActivity> main) throws Exception {
        backToMain(main, editorScreen);
    }

    /** The same for the editor screen given (the tablet's). */
    static void backToMain(ActivityController<? extends Activity> main, ActivityController<? extends Activity> editorScreen) throws Exception {
        Activity editor = editorScreen.get();
        assertNotNull("editor not closed", await(() -> editor.isFinishing() ? true : null));
        editorScreen.pause();
        main.resume();
        shadowOf(main.get()).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        editorScreen.stop().destroy();
    }

    @Test
    public void buyOrderIsConfirmedSubmittedAndListed() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        editor(main, true, 10).requireView().findViewById(R.id.primary_button).performClick();
        OrderConfirmationFragment confirmation = confirmation(editorScreen);
        // what the stand-in computed: 10 at the ask of 190.15, the data file's commission of 0.65
        String texts = String.join("|", rows(confirmation));
        assertTrue("confirmation rows: " + texts, texts.contains("BUY +10 AAPL") && texts.contains("1901.50")
                && texts.contains("Commission 0.65"));
        confirmation.requireView().findViewById(R.id.primary_button).performClick();
        backToMain(main);
        // limit at the ask: the stand-in fills it at once
        OrdersPageFragment filled = ordersPage(main, OrdersFragment.FILLED_PAGE_TAG);
        assertNotNull("order not listed: " + orderRows(filled), await(() -> row(filled, "AAPL")));
    }

    /**
     * A stock order through the rows' drop-downs: the order type row opens its drop-down (its types in words), and Market picked
     * there is the order's and shows in the row; Review then shows the values the stand-in computed
     * for 7 NVDA at the ask of 130.60, and the account's name.
     */
    @Test
    public void orderTypePickedInItsDropDownIsReviewedWithItsValues() throws Exception {
        PhoneSingleOrderFragment editor = editor(signIn("oscar"), "NVDA", true, 7);
        View row = editor.requireView().findViewById(R.id.type_switcher);
        row.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no drop-down", popup != null && popup.isShowing());
        ListView choices = listIn(popup.getContentView());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < choices.getAdapter().getCount(); i++)
            names.add(String.valueOf(choices.getAdapter().getItem(i)));
        int market = names.indexOf("Market");
        assertTrue("no Market or Stop limit among " + names, market >= 0 && names.contains("Stop limit"));
        choices.performItemClick(choices.getAdapter().getView(market, null, choices), market, market);
        assertTrue("drop-down not closed", !popup.isShowing());
        TextView value = row.findViewById(R.id.value);
        assertNotNull("type not the order's: " + value.getText(), await(() -> editor.getModel().isUpToDate()
                && "MARKET".equals(editor.getOrder().getTypeList().getSelectedName()) && "Market".equals(value.getText().toString()) ? true : null));
        editor.requireView().findViewById(R.id.primary_button).performClick();
        String texts = String.join("|", rows(confirmation(editorScreen)));
        assertTrue("confirmation rows: " + texts, texts.contains("BUY +7 NVDA") && texts.contains("Order value 914.20")
                && texts.contains("Commission 0.65") && texts.contains("Fees 0.00")
                && texts.contains("Buying power effect -914.85") && texts.contains("Account Family"));
    }

    /** The first list view under the root, or null. */
    static ListView listIn(View v) {
        if (v instanceof ListView)
            return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * A stock order from quote details: its Sell opens a sale of the symbol; the stand-in takes the side
     * from the ticket's direction, and the sale of shares the account does not hold is refused.
     */
    @Test
    public void sellOnQuoteDetailsOpensASaleTicket() throws Exception {
        ActivityController<PhoneMainActivity> main = signIn("oscar");
        await(() -> AccountsModel.getInstance().count() > 0 ? true : null);
        QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "NVDA").requireView().findViewById(R.id.sell).performClick();
        PhoneSingleOrderFragment editor = shownTicket(main);
        TextView side = editor.requireView().findViewById(R.id.side_switcher).findViewById(R.id.value);
        assertEquals("Sell", side.getText().toString());
        assertNotNull("no switch icon", ((android.widget.ImageView) editor.requireView().findViewById(R.id.side_switcher).findViewById(R.id.imageView)).getDrawable());
        assertEquals("More", ((TextView) editor.requireView().findViewById(R.id.secondary_button)).getText().toString()); // the menu's button
        assertTrue("not a sale: " + editor.getOrder().getQuantity(), editor.getOrder().getQuantity() < 0);
        TextView error = await(() -> {
            TextView v = editor.requireView().findViewById(R.id.order_error_message);
            return v.isShown() && v.getText().length() > 0 ? v : null;
        });
        assertNotNull("no refusal shown", error);
        assertEquals("Cannot sell 1 NVDA: the account holds 0 available to sell", error.getText().toString());
    }

    /** An order saved from its confirmation is listed under Saved (in its list mode), opened from there and sent later. */
    @Test
    public void savedOrderIsListedAndSentLater() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        editor(main, true, 10).requireView().findViewById(R.id.primary_button).performClick();
        confirmation(editorScreen).requireView().findViewById(R.id.secondary_button).performClick(); // Save
        backToMain(main);
        OrdersPageFragment saved = ordersPage(main, OrdersFragment.SAVED_PAGE_TAG);
        if (saved.isTableMode()) // its list (card) mode, as the screen's menu switches it
            saved.onOptionsItemSelected(new RoboMenuItem(R.id.table_mode));
        assertTrue("not in list mode", !saved.isTableMode());
        View row = await(() -> row(saved, "AAPL"));
        assertNotNull("not among the saved: " + orderRows(saved), row);
        ((SwipeLayout) row).getSurfaceView().performClick(); // the row over its swiped-in delete button
        main.pause();
        editorScreen = SessionTest.open(PhoneOrderEditorActivity.class, main);
        OrderConfirmationFragment confirmation = confirmation(editorScreen);
        assertTrue(String.join("|", rows(confirmation)).contains("BUY +10 AAPL"));
        confirmation.requireView().findViewById(R.id.primary_button).performClick(); // Send
        backToMain(main);
        OrdersPageFragment filled = ordersPage(main, OrdersFragment.FILLED_PAGE_TAG);
        assertNotNull("sent order not listed: " + orderRows(filled), await(() -> row(filled, "AAPL")));
        OrdersPageFragment savedAfter = ordersPage(main, OrdersFragment.SAVED_PAGE_TAG);
        assertNotNull("still saved", await(() -> savedAfter.getView() != null && row(savedAfter, "AAPL") == null ? true : null));
    }

    /** The app takes no zero quantity: a typed 0 is not the order's, and the field shows its quantity again once left. */
    @Test
    public void editorTakesNoZeroQuantity() throws Exception {
        PhoneSingleOrderFragment editor = editor(SessionTest.signIn(), true, 10);
        TextView quantity = editor.requireView().findViewById(R.id.order_editor_quantity);
        type(quantity, "0");
        assertEquals("0", quantity.getText().toString());
        quantity.clearFocus();
        assertTrue(editor.getOrder().getQuantity() > 0);
        assertEquals(String.valueOf((int) editor.getOrder().getQuantity()), quantity.getText().toString());
        assertTrue("review off for a valid order", editor.requireView().findViewById(R.id.primary_button).isEnabled());
    }

    /** The balances the editor loaded are still its balances when it comes back to the front. */
    @Test
    public void editorKeepsItsBalancesWhenShownAgain() throws Exception {
        PhoneSingleOrderFragment editor = ticket(SessionTest.signIn(), "AAPL", true);
        OrderEditorParamsViewModel params = new ViewModelProvider(editor).get(OrderEditorParamsViewModel.class);
        assertNotNull("no balances", await(() -> params.getBalancesLiveData().getValue() instanceof DataResponse ? true : null));
        editorScreen.pause().stop().restart().resume();
        assertTrue(String.valueOf(params.getBalancesLiveData().getValue()), params.getBalancesLiveData().getValue() instanceof DataResponse);
    }

    /** The app takes no limit order without a price: an emptied limit field is not the order's, and shows its price again once left. */
    @Test
    public void limitOrderTakesNoEmptyPrice() throws Exception {
        PhoneSingleOrderFragment editor = editor(SessionTest.signIn(), true, 10);
        // the field's id is made when its holder takes it: it is the one in the limit's clickable area
        ViewGroup area = editor.requireView().findViewById(R.id.limit_view).findViewById(R.id.clickable_area);
        TextView limit = (TextView) area.getChildAt(0);
        String shown = limit.getText().toString();
        int price = editor.getOrder().getDecimalLimitPrice();
        assertTrue("no limit price shown", limit.isShown() && !shown.isEmpty());
        type(limit, "");
        assertEquals("", limit.getText().toString());
        limit.clearFocus();
        assertEquals(price, editor.getOrder().getDecimalLimitPrice());
        assertEquals(shown, limit.getText().toString());
        assertTrue("review off for a priced order", editor.requireView().findViewById(R.id.primary_button).isEnabled());
    }

    @Test
    public void sellingMoreThanHeldShowsTheServersRefusal() throws Exception {
        // a buy of 50 made a sale with the pad's sign key: the change of side goes to the server at once
        // (a typed quantity goes with the review)
        PhoneSingleOrderFragment editor = editor(SessionTest.signIn(), true, 50);
        assertTrue("no sign key", press(editor.requireView(), b -> b instanceof SignButton));
        TextView error = await(() -> {
            TextView v = editor.requireView().findViewById(R.id.order_error_message);
            return v != null && v.isShown() && v.getText().length() > 0 ? v : null;
        });
        assertNotNull("no refusal shown", error);
        // the data file's account holds 10 AAPL, and what the class's other tests bought
        assertTrue(error.getText().toString(), error.getText().toString()
                .matches("Cannot sell 50 AAPL: the account holds [123]0 available to sell"));
        assertTrue(!editor.requireView().findViewById(R.id.primary_button).isEnabled());
    }

    /**
     * An alert set in the alert editor, as quote details' Alert opens it, is kept by the
     * stand-in and listed among the active alerts; cancelled from its details, it shows among the canceled.
     */
    @Test
    public void alertIsCreatedListedAndCancelled() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        await(() -> AccountsModel.getInstance().count() > 0 ? true : null);
        main.get().getUiEventBus().publishEvent(ShowEditorEvent.newAlertEditorEvent("AAPL", main.get()));
        main.pause();
        ActivityController<PhoneOrderEditorActivity> editor = editorScreen = SessionTest.open(PhoneOrderEditorActivity.class, main);
        PhoneAlertFragment alert = await(() -> editor.get().getCurrentFragment() instanceof PhoneAlertFragment
                ? (PhoneAlertFragment) editor.get().getCurrentFragment() : null);
        assertNotNull("no alert editor", alert);
        assertNotNull("ticket not loaded", await(() -> alert.getModel().isUpToDate() ? true : null));
        alert.requireView().findViewById(R.id.primary_button).performClick(); // Create alert
        backToMain(main);
        AlertsFragment alerts = alertsPage(main, AlertsFragment.ACTIVE_PAGE_TAG);
        View row = await(() -> alertRow(alerts, "AAPL"));
        assertNotNull("alert not listed", row);
        cancelFromDetails(main, row, R.string.cancel_alert);
        // the stand-in cancels it: it shows among the canceled alerts
        AlertsFragment canceled = alertsPage(main, AlertsFragment.CANCELED_PAGE_TAG);
        assertNotNull("not among the canceled", await(() -> alertRow(canceled, "AAPL")));
    }

    /**
     * Drafts: an order editor and an alert editor left without sending keep their entries;
     * the side menu then lists Order draft and Alert draft, and each opens its editor again with its
     * entry as it was left.
     */
    @Test
    public void editorsLeftAreRestoredFromTheSideMenu() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        editor(main, true, 10);
        leave(main);
        main.get().getUiEventBus().publishEvent(ShowEditorEvent.newAlertEditorEvent("MSFT", main.get()));
        main.pause();
        editorScreen = SessionTest.open(PhoneOrderEditorActivity.class, main);
        assertNotNull("no alert editor", await(() -> editorScreen.get().getCurrentFragment() instanceof PhoneAlertFragment ? true : null));
        leave(main);
        PhoneSingleOrderFragment order = draft(main, SideMenuOrderEditor.INSTANCE, PhoneSingleOrderFragment.class);
        assertEquals("AAPL", order.getOrder().getUnderlyingSymbol());
        assertEquals(10, (int) order.getOrder().getQuantity());
        leave(main);
        assertEquals("MSFT", draft(main, SideMenuAlertEditor.INSTANCE, PhoneAlertFragment.class).getOrder().getUnderlyingSymbol());
    }

    /** Leaves the editor shown with the back key, without sending its entry. */
    static void leave(ActivityController<PhoneMainActivity> main) throws Exception {
        editorScreen.get().getOnBackPressedDispatcher().onBackPressed();
        backToMain(main);
    }

    /** Taps the side menu's draft entry and gives the editor it opens, once its ticket is in. */
    static <F extends SingleEntryFragment> F draft(ActivityController<PhoneMainActivity> main, SideMenuItem item, Class<F> type)
            throws Exception {
        MenuItem entry = await(() -> SessionTest.sideMenu(main).getUiState().getValue().getItems().stream()
                .filter(i -> i.getSideMenuItem() == item).findFirst().orElse(null));
        assertNotNull("no " + item + " in the side menu", entry);
        SessionTest.sideMenu(main).onItemSelected(entry);
        shadowOf(Looper.getMainLooper()).idle(); // the menu posts the entry's event to the main screen
        main.pause();
        editorScreen = SessionTest.open(PhoneOrderEditorActivity.class, main);
        F editor = await(() -> type.isInstance(editorScreen.get().getCurrentFragment())
                && type.cast(editorScreen.get().getCurrentFragment()).getModel().isUpToDate()
                ? type.cast(editorScreen.get().getCurrentFragment()) : null);
        assertNotNull("draft not opened", editor);
        return editor;
    }

    /**
     * From the editor's menu, the order defaults for stocks: a market order of 100 shares.
     * The server keeps them, and the next new order from Buy starts with them.
     */
    @Test
    public void orderDefaultsStartTheNextOrder() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("frank", Standins.start().issueAuthCode("frank")));
        PhoneSingleOrderFragment order = ticket(main, "AAPL", true);
        assertEquals("LIMIT 1", order.getOrder().getTypeList().getSelectedName() + " " + (int) order.getOrder().getQuantity());
        shadowOf(editorScreen.get()).clickMenuItem(R.id.menu_settings);
        editorScreen.pause();
        ActivityController<EditorActivity> customization = SessionTest.open(EditorActivity.class, editorScreen);
        click(await(() -> shown(customization.get(), "Stocks")));
        customization.pause();
        ActivityController<EditorActivity> stocks = SessionTest.open(EditorActivity.class, customization);
        click(await(() -> shown(stocks.get(), "Order type")));
        DialogFragment types = await(() -> stocks.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefaultSettingsFragment).map(f -> (DialogFragment) f.getChildFragmentManager()
                        .findFragmentByTag("SelectOptionDialog")).filter(d -> d != null).findFirst().orElse(null));
        assertNotNull("no order types", types);
        click(await(() -> types.getDialog() == null ? null : shown(types.getDialog().findViewById(R.id.recycler_view), "Market")));
        // the server's user properties, not the app's pending values, hold it (the next change waits for it, as a user does)
        assertNotNull("order type not kept", await(() -> kept(UserPropertyEnum.STOCK_ORDER_TYPE, "MARKET")));
        click(await(() -> shown(stocks.get(), "Quantity")));
        stocks.pause();
        ActivityController<EditorActivity> quantity = SessionTest.open(EditorActivity.class, stocks);
        click(await(() -> shown(quantity.get(), "100")));
        assertNotNull("quantity not kept", await(() -> kept(UserPropertyEnum.STOCK_QUANTITY, "100")));
        // the screens closed, the main screen comes back to the front
        for (ActivityController<?> screen : List.of(quantity, stocks, customization, editorScreen))
            screen.get().finish();
        for (ActivityController<?> screen : List.of(quantity, stocks, customization, editorScreen))
            (screen == quantity ? screen.pause() : screen).stop().destroy();
        main.resume();
        // a new order (the AAPL one stays the editor's draft)
        PhoneSingleOrderFragment next = ticket(main, "MSFT", true);
        assertEquals("MARKET 100", next.getOrder().getTypeList().getSelectedName() + " " + (int) next.getOrder().getQuantity());
        assertEquals("100", ((TextView) next.requireView().findViewById(R.id.order_editor_quantity)).getText().toString());
    }

    /** The stock defaults list the quantity increment with the other settings. */
    @Test
    public void stockDefaultsListTheQuantityIncrement() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("frank", Standins.start().issueAuthCode("frank")));
        ticket(main, "AAPL", true);
        shadowOf(editorScreen.get()).clickMenuItem(R.id.menu_settings);
        editorScreen.pause();
        ActivityController<EditorActivity> customization = SessionTest.open(EditorActivity.class, editorScreen);
        click(await(() -> shown(customization.get(), "Stocks")));
        customization.pause();
        ActivityController<EditorActivity> stocks = SessionTest.open(EditorActivity.class, customization);
        assertNotNull("no stock defaults", await(() -> shown(stocks.get(), "Order type")));
        assertNotNull("no quantity increment", shown(stocks.get(), "Quantity increment"));
    }

    /**
     * Order defaults, forex: the Forex defaults, whose quantities go in lots of 10,000, set to a market order
     * of 100,000, from the editor's menu; the server keeps them apart from the stock ones, and the
     * next EUR/USD order from Buy starts with them.
     */
    @Test
    public void forexDefaultsStartTheNextForexOrder() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("frank", Standins.start().issueAuthCode("frank")));
        ticket(main, "AAPL", true);
        shadowOf(editorScreen.get()).clickMenuItem(R.id.menu_settings);
        editorScreen.pause();
        ActivityController<EditorActivity> customization = SessionTest.open(EditorActivity.class, editorScreen);
        click(await(() -> shown(customization.get(), "Forex")));
        customization.pause();
        ActivityController<EditorActivity> forex = SessionTest.open(EditorActivity.class, customization);
        click(await(() -> shown(forex.get(), "Order type")));
        DialogFragment types = await(() -> forex.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DefaultSettingsFragment).map(f -> (DialogFragment) f.getChildFragmentManager()
                        .findFragmentByTag("SelectOptionDialog")).filter(d -> d != null).findFirst().orElse(null));
        assertNotNull("no order types", types);
        click(await(() -> types.getDialog() == null ? null : shown(types.getDialog().findViewById(R.id.recycler_view), "Market")));
        assertNotNull("order type not kept", await(() -> kept(UserPropertyEnum.FOREX_ORDER_TYPE, "MARKET")));
        click(await(() -> shown(forex.get(), "Quantity")));
        forex.pause();
        ActivityController<EditorActivity> quantity = SessionTest.open(EditorActivity.class, forex);
        click(await(() -> shown(quantity.get(), "100000")));
        assertNotNull("quantity not kept", await(() -> kept(UserPropertyEnum.FOREX_QUANTITY, "100000")));
        for (ActivityController<?> screen : List.of(quantity, forex, customization, editorScreen))
            screen.get().finish();
        for (ActivityController<?> screen : List.of(quantity, forex, customization, editorScreen))
            (screen == quantity ? screen.pause() : screen).stop().destroy();
        main.resume();
        PhoneSingleOrderFragment next = ticket(main, "EUR/USD", true);
        assertEquals("MARKET 100000", next.getOrder().getTypeList().getSelectedName() + " " + (int) next.getOrder().getQuantity());
    }

    /** True once the server's order defaults (none pending) hold the value of the property; else null. */
    static Boolean kept(UserPropertyEnum property, String value) {
        OrderDefaultsModel defaults = OrderDefaultsModel.getInstance();
        return defaults.pendingValues.isEmpty() && defaults.getDefaults().stream().anyMatch(d -> d.type == property
                && value.equals(d instanceof StringDefaultValue ? ((StringDefaultValue) d).values.getSelectedName()
                : String.valueOf(((LongDefaultValue) d).values.getValue()))) ? true : null;
    }

    /** The text view that shows exactly the text in the list of the screen (or the list), laid out as on a phone; null if none. */
    static TextView shown(Object screen, String text) {
        View list = screen instanceof Activity ? ((Activity) screen).findViewById(R.id.recycler_view) : (View) screen;
        if (list == null || !list.isShown())
            return null;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return find(list, text);
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Taps a radio button, or the row that shows the text. */
    static void click(TextView view) {
        assertNotNull("not shown", view);
        if (view instanceof RadioButton)
            view.performClick(); // it reports its check, not the click
        else
            assertTrue(((View) view.getParent()).performClick());
    }

    /** Opens the alerts from the side menu's event and selects the page of the tag, as its tab does. */
    static AlertsFragment alertsPage(ActivityController<? extends GenericActivity> main, String tag) throws Exception {
        main.get().getUiEventBus().publishEvent(ShowAlertsEvent.getInstance());
        // the event's screen change runs first, so that an alerts screen already shown is not the one taken
        shadowOf(Looper.getMainLooper()).idle();
        AlertsFragment alerts = await(() -> main.get().getCurrentFragment() instanceof AlertsFragment
                ? (AlertsFragment) main.get().getCurrentFragment() : null);
        assertNotNull("no alerts screen", alerts);
        alerts.selectPageByTag(tag, true);
        return alerts;
    }

    /** The row of the alerts' shown page whose texts name the symbol, or null. */
    static View alertRow(AlertsFragment alerts, String symbol) {
        return alerts.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertsPageFragment && f.isResumed() && f.getUserVisibleHint() && f.getView() != null)
                .map(f -> (RecyclerView) f.getView().findViewById(android.R.id.list))
                .map(list -> {
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    list.layout(0, 0, 1080, 1920);
                    for (int i = 0; i < list.getChildCount(); i++)
                        if (texts(list.getChildAt(i)).contains(symbol))
                            return list.getChildAt(i);
                    return null;
                }).filter(v -> v != null).findFirst().orElse(null);
    }

    /** A tablet's main screen for the user, signed in, once the user's accounts are in. */
    static ActivityController<TabletMainActivity> tabletSignIn(String user) throws Exception {
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn(user, Standins.start().issueAuthCode(user)));
        await(() -> AccountsModel.getInstance().count() > 0 ? true : null);
        return main;
    }

    /** The tablet editor that the main screen's event started, once its fragment of the type shows its loaded ticket. */
    static <F extends SingleEntryFragment> F tabletEditor(ActivityController<TabletMainActivity> main, Class<F> type) throws Exception {
        main.pause();
        ActivityController<TabletOrderEditActivity> editor = tabletEditorScreen = SessionTest.open(TabletOrderEditActivity.class, main);
        F fragment = await(() -> type.isInstance(editor.get().getCurrentFragment())
                && type.cast(editor.get().getCurrentFragment()).getModel().isUpToDate() ? type.cast(editor.get().getCurrentFragment()) : null);
        assertNotNull("no " + type.getSimpleName(), fragment);
        return fragment;
    }

    /**
     * A stock order on a tablet: quote details' Buy opens the tablet order editor; the quantity typed on its
     * numpad shows in its field, and its Review shows what the stand-in computed for 12 KO at the ask
     * of 62.42.
     */
    @Test
    @Config(qualifiers = TABLET)
    public void tabletBuyFromQuoteDetailsIsReviewedWithItsValues() throws Exception {
        ActivityController<TabletMainActivity> main = tabletSignIn("ivy");
        QuoteDetailsTest.openDetails(main, TabletQuoteDetailsFragment.class, "KO").requireView()
                .findViewById(R.id.quote_summary).findViewById(R.id.buy).performClick();
        TabletSingleOrderFragment editor = tabletEditor(main, TabletSingleOrderFragment.class);
        TextView quantity = editor.requireView().findViewById(R.id.order_editor_quantity);
        type(quantity, "12");
        assertNotNull("quantity not taken: " + editor.getOrder().getQuantity(),
                await(() -> editor.getModel().isUpToDate() && editor.getOrder().getQuantity() == 12 ? true : null));
        assertEquals("12", quantity.getText().toString());
        assertEquals("Buy", ((TextView) editor.requireView().findViewById(R.id.side_switcher).findViewById(R.id.value)).getText().toString());
        editor.requireView().findViewById(R.id.primary_button).performClick(); // Review
        String texts = String.join("|", rows(confirmation(tabletEditorScreen)));
        assertTrue("confirmation rows: " + texts, texts.contains("BUY +12 KO") && texts.contains("Order value 749.04")
                && texts.contains("Commission 0.65") && texts.contains("Buying power effect -749.69"));
    }

    /**
     * Alerts on a tablet: the Alert button of quote details' chart opens the tablet alert editor; a
     * threshold typed on its numpad and Create alert make an alert that the alerts list shows.
     */
    @Test
    @Config(qualifiers = TABLET)
    public void tabletAlertFromQuoteDetailsIsListed() throws Exception {
        ActivityController<TabletMainActivity> main = tabletSignIn("grace");
        TabletQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, TabletQuoteDetailsFragment.class, "NKE");
        View alertButton = await(() -> details.requireView().findViewById(R.id.add_alert_button));
        assertNotNull("no Alert button", alertButton);
        alertButton.performClick();
        TabletAlertFragment alert = tabletEditor(main, TabletAlertFragment.class);
        TextView threshold = editBox(alert.requireView().findViewById(R.id.threshold_spinner));
        type(threshold, "81");
        assertEquals("81", threshold.getText().toString());
        alert.requireView().findViewById(R.id.primary_button).performClick(); // Create alert
        backToMain(main, tabletEditorScreen);
        AlertsFragment alerts = alertsPage(main, AlertsFragment.ACTIVE_PAGE_TAG);
        View row = await(() -> alertRow(alerts, "NKE"));
        assertNotNull("alert not listed", row);
        assertTrue(texts(row), texts(row).contains("81"));
    }

    /** The field of a price row (its id is made when its holder takes it). */
    static TextView editBox(View v) {
        if (v instanceof android.widget.EditText)
            return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = editBox(((ViewGroup) v).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }
}
