package com.fenvetro.tdmobile.android.ui.positions.rolling;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsTest.openDetails;
import static com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.positions.details.PositionDetailsFragment;
import com.fenvetro.tdmobile.editor.phone.PhoneOrderEditorActivity;
import com.fenvetro.tdmobile.ordereditor.phone.PhoneSingleOrderFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;
import standin.Standins;

/** Job 33: an option position rolled from its details: the roll order the server offers opens in the order editor. */
@RunWith(AppProcessRunner.class)
public class RollingTest {

    @Test
    public void rollingAnOptionPositionOpensTheEditorWithTheRollOrder() throws Exception {
        // grace holds 2 AAPL calls of 21 Jan 28 at 200
        ActivityController<PhoneMainActivity> main = SessionTest.open(PhoneMainActivity.class,
                SessionTest.signIn("grace", Standins.start().issueAuthCode("grace")));
        PositionDetailsFragment details = openDetails(main, "AAPL 21 Jan 28 200 Call", "+2");
        press(details.requireView(), "Roll position");
        // the one roll the server offers goes straight to the order editor: sell the calls held,
        // buy the same strike four weeks later
        ActivityController<PhoneOrderEditorActivity> editor = SessionTest.open(PhoneOrderEditorActivity.class, main);
        PhoneSingleOrderFragment ticket = await(() -> editor.get().getCurrentFragment() instanceof PhoneSingleOrderFragment
                ? (PhoneSingleOrderFragment) editor.get().getCurrentFragment() : null);
        assertNotNull("no order editor", ticket);
        OrderEditorRequestTO order = ticket.getOrder().editorRequest;
        assertEquals(OrderEditorRequestTypeEnum.INIT_ROLLING, order.getRequestType());
        assertEquals("SELL -2 .AAPL280121C200 / BUY +2 .AAPL280218C200", order.getOrderSample());
    }
}
