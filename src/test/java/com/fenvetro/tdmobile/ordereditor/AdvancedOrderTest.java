package com.fenvetro.tdmobile.ordereditor;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.backToMain;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.confirmation;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.editor;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.editorScreen;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.rows;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.shown;
import static com.fenvetro.tdmobile.ordereditor.OrderEntryTest.type;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.orderRows;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.ordersPage;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.row;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment;
import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.widget.twobuttons.DoubleButtonBar;
import com.fenvetro.tdmobile.model.conditions.ConditionEntity;
import com.fenvetro.tdmobile.model.conditions.OrderConditionEditingModel;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.model.templates.OrderTemplateLeg;
import com.fenvetro.tdmobile.ordereditor.advanced.AdvancedOrderFragment;
import com.fenvetro.tdmobile.ordereditor.buttons.DoubleButtonBarHolder;
import com.fenvetro.tdmobile.ordereditor.conditions.ConditionSectionView;
import com.fenvetro.tdmobile.ordereditor.conditions.MarketConditionCardView;
import com.fenvetro.tdmobile.ordereditor.conditions.MarketConditionContainerView;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneAdvancedOrderFragment;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneLegEditorFragment;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletLegEditorFragment;
import com.fenvetro.tdmobile.ordereditor.tablet.TabletSingleOrderFragment;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.QuoteDetailsTest;
import com.fenvetro.tdmobile.quotes.WatchlistTest;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.AppProcessRunner;
import standin.Standins;

/** Advanced orders from the order editor, placed by the stand-in by its rules: a bracket, a symbol change, a conditional order, a custom spread from the leg editor, a vertical spread from the option chain. */
@RunWith(AppProcessRunner.class)
public class AdvancedOrderTest {

    /** Picks the item with the title in the menu of the editor's more button, as a finger does once it is enabled. */
    static void pressMenu(SingleEntryFragment editor, int title) throws Exception {
        DoubleButtonBar bar = ((DoubleButtonBarHolder<?>) editor.getButtonsHolder()).getButtonBar();
        editor.requireView().findViewById(R.id.secondary_button).performClick();
        Field popup = DoubleButtonBar.class.getDeclaredField("popupMenu");
        popup.setAccessible(true);
        Menu menu = ((PopupMenu) popup.get(bar)).getMenu();
        String text = editor.getString(title);
        MenuItem item = await(() -> {
            for (int i = 0; i < menu.size(); i++)
                if (text.equals(String.valueOf(menu.getItem(i).getTitle())) && menu.getItem(i).isEnabled())
                    return menu.getItem(i);
            return null;
        });
        assertNotNull("no menu item " + text, item);
        ((MenuBuilder) menu).performItemAction(item, 0);
    }

    /**
     * Opens the editor for a buy of 10 AAPL and switches it to an advanced order from its menu: the
     * group the server offers by default, the first order triggering an OCO set, holds the buy.
     */
    static AdvancedOrderFragment advancedEditor(ActivityController<PhoneMainActivity> main) throws Exception {
        return advancedEditor(main, "AAPL");
    }

    /** As above, for a buy of 10 of the symbol. */
    static AdvancedOrderFragment advancedEditor(ActivityController<PhoneMainActivity> main, String symbol) throws Exception {
        pressMenu(editor(main, symbol, true, 10), R.string.create_advanced_order);
        AdvancedOrderFragment advanced = await(() -> editorScreen.get().getCurrentFragment() instanceof AdvancedOrderFragment
                && editorScreen.get().getCurrentFragment().getView() != null
                ? (AdvancedOrderFragment) editorScreen.get().getCurrentFragment() : null);
        assertNotNull("no advanced editor", advanced);
        ComplexOrderModel model = CurrentOrderModelHolder.getCurrentOrderModel();
        assertNotNull("not a group of one", await(() -> model.isUpToDate()
                && OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO.equals(model.getGroupMarker()) && model.getNumberOfOrders() == 1 ? true : null));
        return advanced;
    }

    /** Adds orders to the group from its add card, as a finger does, until it holds the count. */
    static void addOrders(AdvancedOrderFragment advanced, int count) throws Exception {
        ComplexOrderModel model = CurrentOrderModelHolder.getCurrentOrderModel();
        while (model.getNumberOfOrders() < count) {
            int orders = model.getNumberOfOrders() + 1;
            advanced.orderContainerView.getAddOrderView().performClick();
            assertNotNull("order not added", await(() -> model.isUpToDate() && model.getNumberOfOrders() == orders
                    && model.orderEntryForIndex(orders - 1).getState() != 0 ? true : null));
        }
    }

    /**
     * A bracket on a symbol the account does not hold yet: the buy switched to an advanced order
     * starts as the server's default group (the first triggers an OCO pair), two exits added from its
     * add card, which close what the buy opens; sent from the confirmation, the stand-in places the
     * group: the buy fills, and the exits it triggers work.
     */
    @Test
    public void bracketFromTheEditorsMenuIsPlacedAsAGroup() throws Exception {
        ActivityController<PhoneMainActivity> main = OrderEntryTest.signIn("oscar");
        AdvancedOrderFragment advanced = advancedEditor(main, "NVDA");
        ComplexOrderModel model = CurrentOrderModelHolder.getCurrentOrderModel();
        addOrders(advanced, 3);
        assertTrue("exit not a sale", model.orderEntryForIndex(1).getQuantity() < 0);
        String account = model.getSelectedAccount();
        View review = advanced.requireView().findViewById(R.id.primary_button);
        assertNotNull("bracket refused: " + model.getValidationError(), await(() -> review.isEnabled() ? true : null));
        review.performClick();
        String texts = String.join("|", rows(confirmation(editorScreen)));
        assertTrue(texts, texts.contains("BUY +10 NVDA") && texts.contains("SELL -10 NVDA"));
        confirmation(editorScreen).requireView().findViewById(R.id.primary_button).performClick(); // Send
        backToMain(main);
        // the buy fills at the ask, which triggers the exits; priced above the bid, neither fills, so both work
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        assertNotNull("exits not listed: " + orderRows(working), await(() -> row(working, "NVDA")));
        android.widget.ImageView mark = row(working, "NVDA").findViewById(R.id.advanced_type); // the group's mark
        assertTrue("no group mark", mark.getVisibility() == View.VISIBLE && mark.getDrawable() != null);
        List<String> states = Standins.start().data.ordersOf(account).stream()
                .filter(o -> "FIRST_TRIGGERS_OCO".equals(o.marker) && "NVDA".equals(o.symbol)).map(o -> o.status).collect(Collectors.toList());
        assertEquals(List.of("FILLED", "WORKING", "WORKING"), states);
    }

    /**
     * A group the server refuses: the buy and its exit made one-cancels-other from the group type
     * spinner, the exit no longer closes what the buy opens but sells shares the account does not
     * hold; the editor's error line shows the server's reason, and Review stays off.
     */
    @Test
    public void refusedGroupShowsTheServersReason() throws Exception {
        AdvancedOrderFragment advanced = advancedEditor(OrderEntryTest.signIn("oscar"), "NVDA");
        addOrders(advanced, 2);
        advanced.orderTypeSpinner.setSelection(OrderEditorUtils.SUPPORTED_ADVANCED_ORDER_TYPES.indexOf(OrderGroupMarkerEnum.OCO));
        TextView error = await(() -> {
            TextView v = advanced.requireView().findViewById(R.id.order_error_message);
            return v.isShown() && v.getText().length() > 0 ? v : null;
        });
        assertNotNull("no refusal shown", error);
        assertEquals("Cannot sell 10 NVDA: the account holds 0 available to sell", error.getText().toString());
        assertTrue("review on for a refused group", !advanced.requireView().findViewById(R.id.primary_button).isEnabled());
    }

    /**
     * Symbol change: the group's order opened from its card, its menu's Change symbol opens the
     * symbol search; the symbol picked there becomes the order's, which the stand-in prices and places.
     */
    @Test
    public void symbolChangedFromAnOrdersEditorIsTheGroupsOrder() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        AdvancedOrderFragment advanced = advancedEditor(main);
        ComplexOrderModel model = CurrentOrderModelHolder.getCurrentOrderModel();
        advanced.orderContainerView.getOrderHolders().get(0).getView().performClick();
        PhoneAdvancedOrderFragment entry = await(() -> editorScreen.get().getCurrentFragment() instanceof PhoneAdvancedOrderFragment
                && editorScreen.get().getCurrentFragment().getView() != null
                ? (PhoneAdvancedOrderFragment) editorScreen.get().getCurrentFragment() : null);
        assertNotNull("no order editor", entry);
        pressMenu(entry, R.string.change_symbol_option_chain);
        Intent request = SessionTest.started(PhoneOrderEditorActivity.class);
        editorScreen.pause();
        ActivityController<PhoneOrderEditorActivity> search = Robolectric.buildActivity(PhoneOrderEditorActivity.class, request).setup();
        View root = search.get().findViewById(R.id.search_query).getRootView();
        ((EditText) root.findViewById(R.id.search_query)).setText("MSFT");
        ListView results = root.findViewById(android.R.id.list);
        assertNotNull("MSFT not found: " + texts(root), await(() -> results.getChildCount() > 0
                && texts(results.getChildAt(0)).contains("MSFT") ? true : null));
        results.performItemClick(results.getChildAt(0), 0, 0);
        assertNotNull("symbol not taken", await(() -> search.get().isFinishing() ? true : null));
        search.pause();
        editorScreen.resume();
        shadowOf(editorScreen.get()).receiveResult(request, shadowOf(search.get()).getResultCode(), shadowOf(search.get()).getResultIntent());
        search.stop().destroy();
        assertNotNull("symbol not the order's", await(() -> model.isUpToDate() && model.getNumberOfOrders() == 1
                && "MSFT".equals(model.orderEntryForIndex(0).getUnderlyingSymbol()) && model.orderEntryForIndex(0).getState() != 0 ? true : null));
        entry.requireView().findViewById(R.id.primary_button).performClick(); // Done: back to the group
        AdvancedOrderFragment group = await(() -> editorScreen.get().getCurrentFragment() instanceof AdvancedOrderFragment
                && editorScreen.get().getCurrentFragment().isResumed() ? (AdvancedOrderFragment) editorScreen.get().getCurrentFragment() : null);
        assertNotNull("group not shown again", group);
        group.requireView().findViewById(R.id.primary_button).performClick();
        String texts = String.join("|", rows(confirmation(editorScreen)));
        // the order is the picked symbol's, started anew; one order alone is confirmed as a single order
        assertTrue(texts, texts.contains("Single Order") && texts.matches(".*BUY \\+\\d+ MSFT @410.30 LMT.*"));
        confirmation(editorScreen).requireView().findViewById(R.id.primary_button).performClick(); // Send
        backToMain(main);
        OrdersPageFragment filled = ordersPage(main, OrdersFragment.FILLED_PAGE_TAG);
        assertNotNull("order not listed: " + orderRows(filled), await(() -> row(filled, "MSFT")));
    }

    /**
     * A conditional order: in the editor's conditions, the market conditions to submit switched on
     * and one added (AAPL's mark at or below, the card's method and trigger), its threshold typed;
     * the confirmation shows it, and the stand-in, AAPL's mark being above it, keeps the order
     * working with its condition, which the working list's row marks.
     */
    @Test
    public void conditionalOrderWaitsForItsCondition() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneSingleOrderFragment single = editor(main, true, 7);
        // the editor's settings: its Conditions section switched on
        shadowOf(editorScreen.get()).clickMenuItem(R.id.menu_settings);
        editorScreen.pause();
        ActivityController<EditorActivity> customization = SessionTest.open(EditorActivity.class, editorScreen);
        TextView conditions = await(() -> shown(customization.get(), "Conditions"));
        assertNotNull("no Conditions section to show", conditions);
        ((View) conditions.getParent()).findViewById(R.id.checkbox).performClick();
        shadowOf(customization.get()).clickMenuItem(R.id.menu_done);
        assertNotNull("settings not applied", await(() -> customization.get().isFinishing() ? true : null));
        customization.pause().stop().destroy();
        editorScreen.resume();
        ConditionSectionView section = single.requireView().findViewById(R.id.conditions_section);
        assertNotNull("no conditions section", await(() -> section.isShown() ? true : null));
        MarketConditionContainerView market = section.getSubmitSubSection().findViewById(R.id.market_conditions_container);
        market.marketContainer.toggleSwitch.performClick();
        market.addConditionButton.performClick();
        MarketConditionCardView card = (MarketConditionCardView) market.cardsContainer.getChildAt(0);
        assertEquals("AAPL", card.symbolView.getText().toString());
        type(card.thresholdHolder.getEditView(), "180");
        card.thresholdHolder.getEditView().clearFocus();
        ComplexOrderModel model = single.getModel();
        assertNotNull("condition not the server's: " + single.getOrder().getConditionModel().submitConditionsData, await(() -> model.isUpToDate()
                && single.getOrder().getConditionModel().submitConditionsData.size() == 1
                && single.getOrder().getConditionModel().getSubmitConditions().get(0).getPrice() == 180 ? true : null));
        View review = single.requireView().findViewById(R.id.primary_button);
        assertNotNull("order not valid", await(() -> review.isEnabled() ? true : null));
        review.performClick();
        String texts = String.join("|", rows(confirmation(editorScreen)));
        assertTrue(texts, texts.contains("BUY +7 AAPL") && texts.contains("AAPL MARK <= 180.00"));
        confirmation(editorScreen).requireView().findViewById(R.id.primary_button).performClick(); // Send
        backToMain(main);
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        assertNotNull("not listed with its condition: " + orderRows(working), await(() -> {
            orderRows(working); // laid out
            RecyclerView list = working.requireView().findViewById(android.R.id.list);
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).contains("AAPL")
                        && list.getChildAt(i).findViewById(R.id.condition_type).getVisibility() == View.VISIBLE)
                    return list.getChildAt(i);
            return null;
        }));
    }

    /**
     * A cancel condition's threshold changed, then a submit condition's: the order sent next carries
     * both, the later change not taking back the earlier one.
     */
    @Test
    public void aCancelConditionChangedBeforeASubmitOneIsSent() {
        OrderConditionEditingModel conditions = new OrderConditionEditingModel();
        ConditionEntity cancel = conditions.addCondition("AAPL", "AAPL", false);
        ConditionEntity submit = conditions.addCondition("AAPL", "AAPL", true);
        conditions.prepareRequest(new OrderEditorRequestTO(), 0);
        cancel.setPrice(150);
        submit.setPrice(160);
        OrderEditorRequestTO request = new OrderEditorRequestTO();
        conditions.prepareRequest(request, 0);
        assertEquals(cancel.toDataObject().getDecimalPrice(), request.getCancelConditions().get(0).getDecimalPrice());
    }

    /** The first column view of the option row (calls' columns come first) that shows the field, or null. */
    static View cell(View row, TOSDecimalFieldEnum field) {
        SpannableColumn column = ScrollingView.getColumn(row);
        if (column instanceof OptionColumn && ((OptionColumn) column).getCell().getField() == field && row.hasOnClickListeners())
            return row;
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            View found = cell(((ViewGroup) row).getChildAt(i), field);
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * A custom spread from the leg editor: the editor's add-leg button opens the option chain as the
     * leg editor, whose ask of the 190 strike adds a bought leg beside the order's; its Done gives the
     * order both legs (the option's leg, tapped, opens in the leg editor), which the stand-in prices
     * as one, places and lists with its legs.
     */
    @Test
    public void legAddedInTheLegEditorMakesAMultiLegOrder() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneSingleOrderFragment single = editor(main, true, 10);
        single.requireView().findViewById(R.id.edit_leg_button).performClick();
        Intent request = SessionTest.started(PhoneOrderEditorActivity.class);
        editorScreen.pause();
        ActivityController<PhoneOrderEditorActivity> legEditor = Robolectric.buildActivity(PhoneOrderEditorActivity.class, request).setup();
        PhoneQuoteDetailsOptionsFragment chain = await(() -> legEditor.get().getCurrentFragment() instanceof PhoneQuoteDetailsOptionsFragment
                && ((PhoneQuoteDetailsOptionsFragment) legEditor.get().getCurrentFragment()).optionsAdapter != null
                && ((PhoneQuoteDetailsOptionsFragment) legEditor.get().getCurrentFragment()).optionsAdapter.getGroupCount() > 2
                ? (PhoneQuoteDetailsOptionsFragment) legEditor.get().getCurrentFragment() : null);
        assertNotNull("no leg editor", chain);
        // the third expiration's 190 strike
        View row = chain.optionsAdapter.getChildView(2, 4, false, null, new FrameLayout(legEditor.get()));
        View ask = cell(row, TOSDecimalFieldEnum.ASK);
        assertNotNull("no ask: " + texts(row), ask);
        ask.performClick();
        chain.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        assertTrue("leg editor not closed", legEditor.get().isFinishing());
        shadowOf(editorScreen.get()).receiveResult(request, shadowOf(legEditor.get()).getResultCode(), shadowOf(legEditor.get()).getResultIntent());
        legEditor.pause().stop().destroy();
        editorScreen.resume();
        PhoneSingleOrderFragment spread = await(() -> editorScreen.get().getCurrentFragment() instanceof PhoneSingleOrderFragment
                && ((PhoneSingleOrderFragment) editorScreen.get().getCurrentFragment()).getOrder().getNumberOfLegs() == 2
                && ((PhoneSingleOrderFragment) editorScreen.get().getCurrentFragment()).getModel().isUpToDate()
                ? (PhoneSingleOrderFragment) editorScreen.get().getCurrentFragment() : null);
        assertNotNull("no order of two legs", spread);
        // the option's leg tapped in the editor's legs: the leg editor shows the leg's action and quantity
        View leg = WatchlistTest.find(spread.requireView().findViewById(R.id.editor_legs),
                v -> v.hasOnClickListeners() && texts(v).matches("\\+1\\b.*")); // the option's row: +1 (the stock's is +10)
        assertNotNull("no option leg: " + texts(spread.requireView().findViewById(R.id.editor_legs)), leg);
        leg.performClick();
        PhoneLegEditorFragment legParams = await(() -> editorScreen.get().getCurrentFragment() instanceof PhoneLegEditorFragment
                && editorScreen.get().getCurrentFragment().getView() != null ? (PhoneLegEditorFragment) editorScreen.get().getCurrentFragment() : null);
        assertNotNull("no leg editor", legParams);
        assertNotNull("leg not shown: " + OrderEntryTest.shownTexts(legParams.requireView()), await(() -> {
            String shown = OrderEntryTest.shownTexts(legParams.requireView());
            return shown.contains("Action BUY") && shown.contains("Qty 1") ? true : null;
        }));
        editorScreen.get().getOnBackPressedDispatcher().onBackPressed();
        assertNotNull("editor not shown again", await(() -> editorScreen.get().getCurrentFragment() == spread && spread.isResumed()
                && spread.getModel().isUpToDate() ? true : null));
        View review = spread.requireView().findViewById(R.id.primary_button);
        assertNotNull("order not valid", await(() -> review.isEnabled() ? true : null));
        review.performClick();
        String texts = String.join("|", rows(confirmation(editorScreen)));
        assertTrue(texts, texts.matches(".*BUY \\+\\d+ AAPL / BUY \\+\\d+ \\.AAPL\\d{6}[CP]190 @.*"));
        confirmation(editorScreen).requireView().findViewById(R.id.primary_button).performClick(); // Send
        backToMain(main);
        // priced as a whole, it stays working, listed with its legs
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        assertNotNull("spread not listed: " + orderRows(working), await(() -> row(working, "190")));
    }

    /**
     * A vertical from the option chain: quote details' Options, Vertical picked in its spread
     * selector; the stand-in quotes each row's spread of its strike and the next (bought and sold);
     * the ask of the 190 call's spread opens the order editor with both legs, and the stand-in
     * places it as one working order, listed with its legs.
     */
    @Test
    public void verticalFromTheOptionChainIsPlacedWithItsLegs() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        PhoneQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "AAPL");
        details.selectPageByTag(QuoteDetailsPage.OPTIONS.name());
        PhoneQuoteDetailsOptionsFragment options = await(() -> details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhoneQuoteDetailsOptionsFragment && f.getView() != null)
                .map(f -> (PhoneQuoteDetailsOptionsFragment) f).findFirst().orElse(null));
        assertNotNull("no option chain", options);
        options.optionPreferencesHolder.spreadButton.performClick();
        View popup = options.optionPreferencesHolder.spreadsPopup.getContentView();
        RecyclerView spreads = popup.findViewById(android.R.id.list);
        spreads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        spreads.layout(0, 0, 1080, 1920);
        View vertical = null;
        for (int i = 0; i < spreads.getChildCount() && vertical == null; i++)
            if (texts(spreads.getChildAt(i)).equals("Vertical"))
                vertical = spreads.getChildAt(i);
        assertNotNull("no Vertical among the spreads", vertical);
        vertical.performClick();
        // the third expiration's 190 call with the 195 call sold
        String symbol = await(() -> options.optionsAdapter != null && options.optionsAdapter.getGroupCount() > 2
                && options.optionsAdapter.getChild(2, 4).getSpreadPair().getCallSymbol().matches("\\+\\.AAPL\\d{6}C190-\\.AAPL\\d{6}C195")
                ? options.optionsAdapter.getChild(2, 4).getSpreadPair().getCallSymbol() : null);
        assertNotNull("no verticals in the chain: " + options.optionsAdapter.getChild(2, 4).getSpreadPair(), symbol);
        View row = options.optionsAdapter.getChildView(2, 4, false, null, new FrameLayout(main.get()));
        View ask = cell(row, TOSDecimalFieldEnum.ASK);
        assertNotNull("no ask: " + texts(row), ask);
        ask.performClick();
        main.pause();
        editorScreen = SessionTest.open(PhoneOrderEditorActivity.class, main);
        PhoneSingleOrderFragment spread = await(() -> editorScreen.get().getCurrentFragment() instanceof PhoneSingleOrderFragment
                && ((PhoneSingleOrderFragment) editorScreen.get().getCurrentFragment()).getModel().isUpToDate()
                && ((PhoneSingleOrderFragment) editorScreen.get().getCurrentFragment()).getOrder().getNumberOfLegs() == 2
                ? (PhoneSingleOrderFragment) editorScreen.get().getCurrentFragment() : null);
        assertNotNull("no order of the spread's legs", spread);
        View review = spread.requireView().findViewById(R.id.primary_button);
        assertNotNull("order not valid", await(() -> review.isEnabled() ? true : null));
        review.performClick();
        String texts = String.join("|", rows(confirmation(editorScreen)));
        assertTrue(texts, texts.matches(".*BUY \\+\\d+ \\.AAPL\\d{6}C190 / SELL -\\d+ \\.AAPL\\d{6}C195 @.*"));
        confirmation(editorScreen).requireView().findViewById(R.id.primary_button).performClick(); // Send
        backToMain(main);
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        assertNotNull("spread not listed: " + orderRows(working), await(() -> row(working, "C195")));
    }

    /**
     * Advanced orders on a tablet: the ask of an option in quote details' chain, a leg of its custom spread,
     * traded, opens the tablet order editor with the option's leg; the leg, tapped, opens the tablet
     * leg editor in the numpad's side in place of the order's parameters, showing the leg's action
     * and quantity; Back closes it and shows the parameters again.
     */
    @Test
    @Config(qualifiers = OrderEntryTest.TABLET)
    public void tabletOptionsLegTappedOpensTheLegEditorBesideTheOrder() throws Exception {
        ActivityController<TabletMainActivity> main = OrderEntryTest.tabletSignIn("zoe");
        TabletQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, TabletQuoteDetailsFragment.class, "SPY");
        details.selectPageByTag(QuoteDetailsPage.OPTIONS.name());
        TabletQuoteDetailsOptionsFragment options = await(() -> details.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabletQuoteDetailsOptionsFragment && f.getView() != null).map(f -> (TabletQuoteDetailsOptionsFragment) f)
                .filter(f -> f.optionsAdapter != null && f.optionsAdapter.getChild(1, 4) != null).findFirst().orElse(null));
        assertNotNull("no option chain", options);
        // the second expiration's fifth strike
        View ask = cell(options.optionsAdapter.getChildView(1, 4, false, null, new FrameLayout(main.get())), TOSDecimalFieldEnum.ASK);
        assertNotNull("no ask", ask);
        ask.performClick(); // the tablet's chain adds it to its custom spread's legs
        View trade = await(() -> options.requireView().findViewById(R.id.trade).isShown() ? options.requireView().findViewById(R.id.trade) : null);
        assertNotNull("no Trade for the leg", trade);
        trade.performClick();
        TabletSingleOrderFragment order = OrderEntryTest.tabletEditor(main, TabletSingleOrderFragment.class);
        View leg = await(() -> WatchlistTest.find(order.requireView().findViewById(R.id.editor_legs),
                v -> v.hasOnClickListeners() && texts(v).matches("SPY .* Call \\+1\\b.*")));
        assertNotNull("no option leg: " + texts(order.requireView().findViewById(R.id.editor_legs)), leg);
        leg.performClick();
        TabletLegEditorFragment legEditor = await(() -> order.getChildFragmentManager().findFragmentById(R.id.numpad_side)
                instanceof TabletLegEditorFragment && order.getChildFragmentManager().findFragmentById(R.id.numpad_side).getView() != null
                ? (TabletLegEditorFragment) order.getChildFragmentManager().findFragmentById(R.id.numpad_side) : null);
        assertNotNull("no leg editor", legEditor);
        assertNotNull("leg not shown: " + OrderEntryTest.shownTexts(legEditor.requireView()), await(() -> {
            String shown = OrderEntryTest.shownTexts(legEditor.requireView());
            return shown.contains("Action BUY") && shown.contains("Qty 1") ? true : null;
        }));
        View params = order.requireView().findViewById(R.id.editor_params);
        assertNotNull("parameters not hidden", await(() -> !params.isShown() ? true : null));
        OrderEntryTest.tabletEditorScreen.get().onBackPressed(); // the activity asks its fragment first
        assertNotNull("leg editor not closed", await(() -> legEditor.getView() == null && params.isShown() ? true : null));
    }

    /** A custom spread whose first leg has a zero ratio is named from its other legs, with no sign before the first one named. */
    @Test
    public void customSpreadNamedWithoutAFirstZeroRatioLegHasNoLeadingPlus() {
        OrderTemplateLeg skipped = new OrderTemplateLeg();
        skipped.setSymbol(".AAPL250117C150");
        OrderTemplateLeg bought = new OrderTemplateLeg();
        bought.setSymbol(".AAPL250117C160");
        bought.setMultiplier(1);
        OrderTemplateLeg sold = new OrderTemplateLeg();
        sold.setSymbol(".AAPL250117C170");
        sold.setMultiplier(-1);
        OrderTemplate spread = new OrderTemplate();
        spread.setTemplateType(OrderTemplate.CUSTOM_SPREAD_TEMPLATE_TYPE);
        spread.setTemplateLegs(Arrays.asList(skipped, bought, sold));
        assertEquals(".AAPL250117C160-.AAPL250117C170", spread.getOptionSymbol());
    }
}
