package com.fenratia.thinkorswim.transfers.ach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.fenratia.mobile.auth.Auth;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount;
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment;
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment;
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3Fragment;
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment;
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusFragment;
import com.fenratia.mobile.module.transfers.presentation.view.accountSelector.AccountSelectorFragment;
import com.fenratia.mobile.module.transfers.utils.DateUtils;
import com.fenratia.thinkorswim.transfers.TransferHubTest;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import standin.AppProcessRunner;
import standin.Standins;

/** Cash transfers (ACH) from the transfer hub: a deposit reviewed, submitted, listed as pending and cancelled from its details; an empty amount and one over the limit refused. */
@RunWith(AppProcessRunner.class)
public class AchTransferTest {

    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /** The fragment of the class that the transfer host shows, once it is resumed. */
    public static <F extends Fragment> F shown(FragmentActivity ach, Class<F> type) {
        return all(ach.getSupportFragmentManager()).stream()
                .filter(f -> type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown())
                .map(type::cast).findFirst().orElse(null);
    }

    public static <F extends Fragment> F await(FragmentActivity ach, Class<F> type) throws InterruptedException {
        F f = SessionTest.await(() -> shown(ach, type));
        assertNotNull(type.getSimpleName() + " not shown", f);
        return f;
    }

    /** A shown text view of the tree whose text contains the text. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    /** The Compose node under the laid-out view (a clickable one if asked) whose texts hold all the texts, if shown. */
    public static SemanticsNode node(View root, boolean clickable, String... texts) {
        if (root instanceof RootForTest)
            return node(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), clickable, texts);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SemanticsNode n = node(((ViewGroup) root).getChildAt(i), clickable, texts);
                if (n != null)
                    return n;
            }
        return null;
    }

    private static SemanticsNode node(SemanticsNode node, boolean clickable, String... texts) {
        SemanticsConfiguration c = node.getConfig();
        String shown = c.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) + " "
                + c.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if ((!clickable || c.contains(SemanticsActions.INSTANCE.getOnClick())) && Arrays.stream(texts).allMatch(t -> shown.toLowerCase().contains(t.toLowerCase())))
            return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode n = node(child, clickable, texts);
            if (n != null)
                return n;
        }
        return null;
    }

    /** The view measured and laid out on a phone's screen, as the next frame would (frames are paused). */
    public static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        composed(v);
        return v;
    }

    /** Has the Compose content under the view measured, which composes a lazy list's items (frames are paused). */
    private static void composed(View v) {
        if (v instanceof RootForTest)
            ((RootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                composed(((ViewGroup) v).getChildAt(i));
    }

    /** Taps the clickable Compose node of the fragment with the texts, once it is shown. */
    public static void tap(Fragment f, String... texts) throws InterruptedException {
        SemanticsNode n = SessionTest.await(() -> node(laidOut(f.requireView()), true, texts));
        assertNotNull("nothing to tap with " + Arrays.toString(texts), n);
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Signs alice in, opens the ACH tile of the hub, and ends the step-up sign-in it starts with a code for alice. */
    private static AchActivity open() throws Exception {
        TransferHubTest.openHub(SessionTest.signIn()).requireView().findViewById(R.id.ach_layout).performClick();
        // Frames come with the clock, so that the status list's loading shimmer does not keep the looper busy.
        ShadowChoreographer.setPaused(true);
        AchActivity ach = Robolectric.buildActivity(AchActivity.class, SessionTest.started(AchActivity.class)).setup().get();
        SessionTest.started(AuthActivity.class);
        Auth.INSTANCE.getAuthComponent().config().getAuthListeners().getOnComplete()
                .invoke("alice", Standins.start().issueAuthCode("alice"), "", "", "", 0, "", new JSONObject());
        return ach;
    }

    /** Taps the picker of a side of the pair and, in the account selector, the account whose row shows the text. */
    private static void pick(AchActivity ach, int side, String account) throws Exception {
        CashStep1Fragment step1 = await(ach, CashStep1Fragment.class);
        View picker = SessionTest.await(() -> {
            View p = step1.requireView().findViewById(side).findViewById(R.id.account_picker);
            // the picker takes taps once the account pairs are loaded
            return p.isShown() && p.hasOnClickListeners() ? p : null;
        });
        assertNotNull("no account picker", picker);
        picker.performClick();
        RecyclerView list = (RecyclerView) await(ach, AccountSelectorFragment.class).requireView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 4000);
        View row = SessionTest.await(() -> withText(list, account));
        assertNotNull("no account " + account, row);
        while (!row.isClickable())
            row = (View) row.getParent();
        row.performClick();
    }

    /** Picks the pair, types the amount and taps Continue on step 1. */
    private static CashStep1Fragment fill(AchActivity ach, String from, String to, String amount) throws Exception {
        pick(ach, R.id.section1, from);
        pick(ach, R.id.section2, to);
        CashStep1Fragment step1 = await(ach, CashStep1Fragment.class);
        EditText input = SessionTest.await(() -> {
            View a = step1.requireView().findViewById(R.id.amount_input);
            return a.isShown() ? (EditText) a.findViewById(R.id.edit_text) : null;
        });
        assertNotNull("no amount field once the pair is valid", input);
        input.setText(amount);
        step1.requireView().findViewById(R.id.cash_continue_button).performClick();
        return step1;
    }

    @Test
    public void depositIsReviewedSubmittedListedAsPendingAndCancelled() throws Exception {
        AchActivity ach = open();
        fill(ach, "Checking", "Main", "250");
        CashStep2Fragment review = await(ach, CashStep2Fragment.class);
        assertNotNull("amount not on the review", SessionTest.await(() -> withText(review.requireView(), "$250.00")));
        // the review is the second of the transfer's three steps
        assertEquals("Step 2 of 3", ((TextView) review.requireView().findViewById(R.id.step_indicator_step)).getText().toString());
        // a one-time transfer's frequency in words
        assertEquals("One time", ((TextView) review.requireView()
                .findViewById(R.id.frequency_row).findViewById(R.id.row_value)).getText().toString());
        review.requireView().findViewById(R.id.submit_button_cash2).performClick();
        // "View transfer" lists it as pending on a new Status tab list
        Fragment before = all(ach.getSupportFragmentManager()).stream()
                .filter(f -> f instanceof TransfersStatusFragment).findFirst().orElse(null);
        await(ach, CashStep3Fragment.class).requireView().findViewById(R.id.view_transfer_button).performClick();
        TransfersStatusFragment list = SessionTest.await(() -> {
            TransfersStatusFragment f = shown(ach, TransfersStatusFragment.class);
            return f != before ? f : null;
        });
        assertNotNull("no new status list", list);
        tap(list, "$250.00", ach.getString(R.string.transfers_status_pending));
        // its details cancel it, once confirmed in the alert the Cancel button opens
        TransferDetailsFragment details = await(ach, TransferDetailsFragment.class);
        String confirm = ach.getString(R.string.transfers_status_cancel_transfer_text);
        tap(details, confirm);
        // the alert is a Compose dialog, a window of its own; its buttons show their labels in capitals
        SemanticsNode yes = SessionTest.await(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> node(laidOut(d.getWindow().getDecorView()), true, confirm.toUpperCase(Locale.ROOT)))
                .filter(n -> n != null)
                .findFirst().orElse(null));
        assertNotNull("no confirmation alert", yes);
        yes.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // the banner is a view panel in the Compose screen
        assertNotNull("no cancelled banner", SessionTest.await(() -> withText(laidOut(details.requireView()),
                ach.getString(R.string.transfers_status_cancel_success_banner_msg))));
        // back on the status list, reloaded, it is cancelled
        ach.getOnBackPressedDispatcher().onBackPressed();
        TransfersStatusFragment reloaded = SessionTest.await(() -> {
            TransfersStatusFragment f = shown(ach, TransfersStatusFragment.class);
            return f != list ? f : null;
        });
        assertNotNull("no reloaded status list", reloaded);
        assertNotNull("not listed as cancelled", SessionTest.await(() -> node(laidOut(reloaded.requireView()), true,
                "$250.00", ach.getString(R.string.transfers_status_voided))));
    }

    @Test
    public void backOnTheReviewOfANewTransferReturnsToStepOne() throws Exception {
        AchActivity ach = open();
        fill(ach, "Checking", "Main", "250");
        await(ach, CashStep2Fragment.class).requireView().findViewById(R.id.submit_button_cash2).performClick();
        await(ach, CashStep3Fragment.class).requireView().findViewById(R.id.new_transfer_button).performClick();
        fill(ach, "Checking", "Main", "100");
        await(ach, CashStep2Fragment.class);
        ach.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("back on the review closed the transfer", ach.isFinishing());
        await(ach, CashStep1Fragment.class);
    }

    @Test
    public void anEmptyAmountAndOneOverTheLimitAreRefused() throws Exception {
        AchActivity ach = open();
        CashStep1Fragment step1 = fill(ach, "Main", "Checking", "");
        assertNotNull("empty amount taken", SessionTest.await(() ->
                withText(step1.requireView(), ach.getString(R.string.transfers_cash_submit_error_amount_empty))));
        // a withdrawal past the data file's limit: the gateway's error shows on the step
        ((EditText) step1.requireView().findViewById(R.id.amount_input).findViewById(R.id.edit_text)).setText("150000");
        step1.requireView().findViewById(R.id.cash_continue_button).performClick();
        assertNotNull("over-limit amount taken", SessionTest.await(() ->
                withText(step1.requireView(), "over the withdrawal limit of $100,000.00")));
        assertNull(shown(ach, CashStep2Fragment.class));
    }

    @Test
    public void anAccountWithAnExclusionListIsSerialized() throws Exception {
        // an account of the gateway's account pairs that may not send to one of the others
        MoveMoneyAccount account = new Gson().fromJson("{\"acctNum\": \"123\", \"frExLst\": [{\"acctNum\": \"456\", \"exlRsns\": [\"Closed\"]}]}", MoveMoneyAccount.class);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(account);
    }

    @Test
    public void aMissingAchDateIsFormattedAsNone() {
        assertNull(DateUtils.INSTANCE.formatCompactDateForDisplay((String) null));
        assertEquals("01/05/2024", DateUtils.INSTANCE.formatCompactDateForDisplay("1/5/2024"));
    }
}
