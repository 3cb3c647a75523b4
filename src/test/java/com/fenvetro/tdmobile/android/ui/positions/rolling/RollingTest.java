package com.fenvetro.tdmobile.android.ui.positions.rolling;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsTest.openDetails;
import static com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsTest.press;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.orderRows;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.ordersPage;
import static com.fenvetro.tdmobile.orders.details.OrderDetailsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.orders.OrdersFragment;
import com.fenvetro.tdmobile.android.ui.orders.OrdersPageFragment;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsFragment;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.ordereditor.confirmation.OrderConfirmationFragment;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.orders.details.OrderDetailsTest;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.AppProcessRunner;
import standin.StandinData;
import standin.Standins;

/** An option position rolled or closed from its details: the order the server offers goes to the confirmation, and is placed with its legs. */
@RunWith(AppProcessRunner.class)
public class RollingTest {

    /**
     * Opens the editor the position's button leads to (the main screen leaves the event bus as the
     * editor comes to its front), and its confirmation from the editor's primary button; gives the
     * confirmation's rows.
     */
    static OrderConfirmationFragment confirm(ActivityController<PhoneMainActivity> main, String button,
                                             OrderEditorRequestTypeEnum kind, String sample) throws Exception {
        // grace holds 2 AAPL calls of 21 Jan 28 at 200
        PositionDetailsFragment details = openDetails(main, "AAPL 21 Jan 28 200 Call", "+2");
        press(details.requireView(), button);
        editor = SessionTest.open(PhoneOrderEditorActivity.class, main);
        main.pause();
        PhoneSingleOrderFragment ticket = await(() -> editor.get().getCurrentFragment() instanceof PhoneSingleOrderFragment
                ? (PhoneSingleOrderFragment) editor.get().getCurrentFragment() : null);
        assertNotNull("no order editor", ticket);
        OrderEditorRequestTO order = ticket.getOrder().editorRequest;
        assertEquals(kind, order.getRequestType());
        assertEquals(sample, order.getOrderSample());
        View review = ticket.requireView().findViewById(R.id.primary_button);
        assertNotNull("ticket not valid", await(() -> ticket.getModel().isUpToDate() && review.isEnabled() ? true : null));
        review.performClick();
        OrderConfirmationFragment confirmation = await(() -> editor.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment) instanceof OrderConfirmationFragment
                ? (OrderConfirmationFragment) editor.get().getSupportFragmentManager().findFragmentById(R.id.fragment) : null);
        assertNotNull("no confirmation", confirmation);
        rows = await(() -> {
            ListView list = confirmation.getView() == null ? null : confirmation.getView().findViewById(R.id.params_list);
            StringBuilder texts = new StringBuilder();
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
                texts.append(OrderDetailsTest.texts(list.getAdapter().getView(i, null, list))).append('|');
            return texts.indexOf("Commission") >= 0 ? texts.toString() : null;
        });
        assertNotNull("no confirmation rows", rows);
        return confirmation;
    }

    /** The editor of the order, and the confirmation's rows. */
    static ActivityController<PhoneOrderEditorActivity> editor;
    static String rows;

    @Test
    public void rollingAnOptionPositionGoesToTheConfirmationOfTheRollOrder() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("grace", Standins.start().issueAuthCode("grace")));
        // the one roll the server offers: sell the calls held, buy the same strike four weeks later
        OrderConfirmationFragment confirmation = confirm(main, "Roll position", OrderEditorRequestTypeEnum.INIT_ROLLING,
                "SELL -2 .AAPL280121C200 / BUY +2 .AAPL280218C200");
        assertTrue(rows, rows.contains("SELL -2 .AAPL280121C200 / BUY +2 .AAPL280218C200 @"));
        assertTrue(rows, rows.contains("0.65"));
        // Send: the editor closes and the main screen, back in front, lists the roll among the working orders
        confirmation.requireView().findViewById(R.id.primary_button).performClick();
        assertNotNull("editor not closed", await(() -> editor.get().isFinishing() ? true : null));
        editor.pause();
        main.resume();
        OrdersPageFragment working = ordersPage(main, OrdersFragment.WORKING_PAGE_TAG);
        assertNotNull("roll not listed: " + orderRows(working), await(() -> row(working, ".AAPL280218C200")));
        // working, the roll holds the calls it sells: cancelled, so that the class's other test may sell them
        StandinData data = Standins.start().data;
        data.ordersOf("90011001").forEach(o -> data.cancelOrder(o.id, List.of(o.account)));
    }

    @Test
    public void closingAnOptionPositionGoesToTheConfirmationOfTheSale() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("grace", Standins.start().issueAuthCode("grace")));
        // the one close the server offers: sell the calls held
        confirm(main, "Close position", OrderEditorRequestTypeEnum.INIT_CLOSE_MULTIPLE, "SELL -2 .AAPL280121C200");
        assertTrue(rows, rows.contains("SELL -2 .AAPL280121C200 @"));
        assertTrue(rows, rows.contains("0.65"));
    }
}
