package com.fenratia.mobile;

import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.await;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.laidOut;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.node;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsNode;

import com.fenratia.mobile.commoninterface.data.ExpirationType;
import com.fenratia.mobile.components.views.SchwabUIAccountPicker;
import com.fenratia.mobile.mail.presentation.RdcMailFragment;
import com.fenratia.mobile.mail.presentation.RdcMailView;
import com.fenratia.mobile.remotecheckdeposit.data.AccountType;
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys;
import com.fenratia.mobile.remotecheckdeposit.presentation.pdf.RdcPdfFragment;
import com.fenratia.mobile.status.data.DepositStatusData;
import com.fenratia.mobile.status.data.DepositStatusType;
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply;
import com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositStatusDetailFragment;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.dagger.DI;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.AppProcessRunner;
import standin.device.DevicePdf;

/** Mobile check deposit's later screens, from the transfer hub's check tile: a deposit's status detail, the mail-in instructions and the deposit slip's PDF. */
@RunWith(AppProcessRunner.class)
@Config(shadows = DevicePdf.class)
// the viewer's page is an ImageBitmap, which Robolectric's legacy graphics do not create
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckDepositStatusTest {

    /**
     * Signs alice in, taps the hub's check tile, ends the step-up sign-in with a code for alice, accepts the terms if
     * the enrollment asks for them (the stand-in keeps an acceptance), and selects the deposit pager's tab.
     */
    private static RemoteCheckDepositActivity openTab(int title) throws Exception {
        return openTab(CheckDepositTest.open(), title);
    }

    private static RemoteCheckDepositActivity openTab(RemoteCheckDepositActivity rdc, int title) throws Exception {
        // the pager's first tab (the deposit form) is laid out before another tab is tapped
        CheckDepositTest.stepOne(rdc);
        TabLayout tabs = await(rdc, RDCViewPagerFragment.class).requireView().findViewById(R.id.rdc_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (rdc.getString(title).contentEquals(tabs.getTabAt(i).getText()))
                tabs.getTabAt(i).select();
        return rdc;
    }

    private static View accountPicker(View root) {
        if (root instanceof SchwabUIAccountPicker)
            return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View p = accountPicker(((ViewGroup) root).getChildAt(i));
            if (p != null)
                return p;
        }
        return null;
    }

    @Test
    public void aPastDepositOpensItsDetailFromTheStatusTab() throws Exception {
        RemoteCheckDepositActivity rdc = openTab(R.string.rdc_status_title);
        RemoteCheckDepositStatusFragment status = await(rdc, RemoteCheckDepositStatusFragment.class);
        // alice's deposit of three days ago (data.json), listed by the gateway
        tap(status, "$420.75", "600311");
        RemoteCheckDepositStatusDetailFragment detail = await(rdc, RemoteCheckDepositStatusDetailFragment.class);
        // its rows: the confirmation number, the amount and the account (named from the list)
        for (String row : new String[]{"600311", "$420.75", "Main"})
            assertNotNull(row + " not in the deposit's detail", SessionTest.await(() -> node(laidOut(detail.requireView()), false, row)));
    }

    @Test
    public void mailInInstructionsOpenTheRegionsDepositSlip() throws Exception {
        RemoteCheckDepositActivity rdc = openTab(R.string.rdc_mail_title);
        RdcMailFragment mail = await(rdc, RdcMailFragment.class);
        // the account picker is a view of the Compose screen; it takes taps once the accounts are loaded
        View picker = SessionTest.await(() -> {
            View p = accountPicker(laidOut(mail.requireView()));
            return p != null && p.isShown() && p.hasOnClickListeners() ? p : null;
        });
        assertNotNull("no account picker", picker);
        picker.performClick();
        CheckDepositTest.select("Main");
        // the first region's (West) address, and its slip as the gateway lists it
        assertNotNull("no mailing address", SessionTest.await(() ->
                node(laidOut(mail.requireView()), false, rdc.getString(R.string.rdc_standard_west))));
        String slip = SessionTest.await(() -> {
            Object state = mail.getViewModel().getState().getValue();
            String url = state instanceof RdcMailView.State.Loaded
                    ? ((RdcMailView.State.Loaded) state).getPrintDepositSlipSectionModel().getDepositSlipUrl() : null;
            return url != null && url.endsWith("depositslip/BROKERAGE/West") ? url : null;
        });
        assertNotNull("deposit slips not listed by the gateway", slip);
        tap(mail, rdc.getString(R.string.rdc_mail_view_deposit_slip));
        RdcPdfFragment pdf = await(rdc, RdcPdfFragment.class);
        assertEquals(slip, pdf.requireArguments().getString("pdfUrl"));
        // the viewer shows the gateway's one-page slip (laying it out composes the page), drawn by the engine at the viewer's width
        assertNotNull("deposit slip not shown", SessionTest.await(() -> {
            SemanticsNode page = node(laidOut(pdf.requireView()), false, rdc.getString(R.string.ui_pdfviewer_pdf_content_description, 1, 1));
            return page != null && DevicePdf.drawn > 0 ? page : null;
        }));
    }

    @Test
    public void twoDepositsWithoutAConfirmationNumberAreBothListed() throws Exception {
        RemoteCheckDepositActivity rdc = CheckDepositTest.open();
        // today's two deposits as a status reply gives them with no confirmation number, kept where the list reads it first
        Calendar now = Calendar.getInstance();
        List<DepositStatusData> deposits = new ArrayList<>();
        for (String amount : new String[]{"31.40", "52.60"})
            deposits.add(new DepositStatusData("78901234", AccountType.BROKERAGE, new BigDecimal(amount), now, now,
                    null, null, "Pending", DepositStatusType.PENDING, "Main"));
        DI.getAppComponent().provideCache().set(new RemoteCheckDepositStatusReply(null, null, null, null, deposits),
                RdcCacheKeys.INSTANCE.getDEPOSIT_STATUS_REPLY(), 600, ExpirationType.Never);
        RemoteCheckDepositStatusFragment status = await(openTab(rdc, R.string.rdc_status_title), RemoteCheckDepositStatusFragment.class);
        for (String amount : new String[]{"$31.40", "$52.60"})
            assertNotNull(amount + " not listed", SessionTest.await(() -> node(laidOut(status.requireView()), false, amount)));
    }
}
