package com.fenratia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.Auth;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.imageCapture.presentation.ImageCaptureActivity;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsView;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewModel;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment;
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2;
import com.fenratia.thinkorswim.transfers.TransferHubTest;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.AppProcessRunner;
import standin.Standins;

/** Job 44: mobile check deposit from the transfer hub's check tile. */
@RunWith(AppProcessRunner.class)
public class CheckDepositTest {

    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /** The fragment of the class that the deposit host shows, once it is resumed. */
    private static <F extends Fragment> F shown(RemoteCheckDepositActivity rdc, Class<F> type) {
        return all(rdc.getSupportFragmentManager()).stream()
                .filter(f -> type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown())
                .map(type::cast).findFirst().orElse(null);
    }

    private static <F extends Fragment> F await(RemoteCheckDepositActivity rdc, Class<F> type) throws InterruptedException {
        F f = SessionTest.await(() -> shown(rdc, type));
        assertNotNull(type.getSimpleName() + " not shown; shown: " + all(rdc.getSupportFragmentManager()).stream()
                .filter(x -> x.isResumed()).map(x -> x.getClass().getSimpleName()).toList(), f);
        return f;
    }

    /** A shown text view of the tree whose text contains the text. */
    private static TextView withText(View root, String text) {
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

    /** The Compose node under the view (a clickable one if asked) whose texts hold all the texts, if shown. */
    private static SemanticsNode node(View root, boolean clickable, String... texts) {
        if (root instanceof RootForTest) {
            // Compose measures what changed when it draws; frames are paused
            ((RootForTest) root).measureAndLayoutForTest();
            return node(((RootForTest) root).getSemanticsOwner().getRootSemanticsNode(), clickable, texts);
        }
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
    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    /** Taps the clickable Compose node of the fragment with the texts, once it is shown. */
    private static void tap(Fragment f, String... texts) throws InterruptedException {
        SemanticsNode n = SessionTest.await(() -> node(laidOut(f.requireView()), true, texts));
        assertNotNull("nothing to tap with " + Arrays.toString(texts), n);
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** Signs alice in, taps the hub's check tile, and ends the step-up sign-in it starts with a code for alice. */
    private static RemoteCheckDepositActivity open() throws Exception {
        TransferHubTest.openHub(SessionTest.signIn()).requireView().findViewById(R.id.chk_layout).performClick();
        // Frames come with the clock, so that loading shimmers do not keep the looper busy.
        ShadowChoreographer.setPaused(true);
        RemoteCheckDepositActivity rdc = Robolectric.buildActivity(RemoteCheckDepositActivity.class,
                SessionTest.started(RemoteCheckDepositActivity.class)).setup().get();
        SessionTest.started(AuthActivity.class);
        Auth.INSTANCE.getAuthComponent().config().getAuthListeners().getOnComplete()
                .invoke("alice", Standins.start().issueAuthCode("alice"), "", "", "", 0, "", new JSONObject());
        return rdc;
    }

    /** Accepts the terms if the enrollment asks for them (the stand-in keeps an acceptance) and waits for the deposit step. */
    private static RemoteCheckDepositStepOneFragment stepOne(RemoteCheckDepositActivity rdc) throws Exception {
        Fragment first = SessionTest.await(() -> {
            Fragment f = shown(rdc, RdcTermsAndConditionsFragment.class);
            return f != null ? f : shown(rdc, RemoteCheckDepositStepOneFragment.class);
        });
        if (first instanceof RdcTermsAndConditionsFragment) {
            View consent = SessionTest.await(() -> {
                View v = laidOut(first.requireView()).findViewById(R.id.termsContainer);
                return v != null && v.isShown() ? v : null;
            });
            assertNotNull("no consent box on the terms", consent);
            consent.performClick();
            RdcTermsAndConditionsViewModel terms = new ViewModelProvider(first).get(RdcTermsAndConditionsViewModel.class);
            assertNotNull("consent not taken", SessionTest.await(() -> terms.getState().getValue() instanceof RdcTermsAndConditionsView.State.Loaded
                    && ((RdcTermsAndConditionsView.State.Loaded) terms.getState().getValue()).getConsentStatus().getConsented() ? true : null));
            // a frame recomposes the terms with the consent, which their Continue button reads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tap(first, rdc.getString(R.string.rdc_terms_and_conditions_continue));
        }
        return await(rdc, RemoteCheckDepositStepOneFragment.class);
    }

    private static EditText amount(RemoteCheckDepositStepOneFragment step1) {
        return step1.requireView().findViewById(R.id.rdc_amount_text_input_edit_text);
    }

    /** Picks alice's Main account in the selector dialog that the deposit step's account picker opens. */
    private static void pickMain(RemoteCheckDepositActivity rdc, RemoteCheckDepositStepOneFragment step1) throws InterruptedException {
        TextView picker = SessionTest.await(() -> {
            TextView p = step1.requireView().findViewById(R.id.rdc_account_picker);
            // the picker takes taps once the deposit form is loaded
            return p.isShown() && p.hasOnClickListeners() ? p : null;
        });
        assertNotNull("no account picker", picker);
        assertEquals(rdc.getString(R.string.rdc_account_select_account), picker.getText().toString());
        picker.performClick();
        // the selector is a Compose dialog, a window of its own
        SemanticsNode main = SessionTest.await(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> node(laidOut(d.getWindow().getDecorView()), true, "Main"))
                .filter(n -> n != null)
                .findFirst().orElse(null));
        assertNotNull("no Main account in the selector", main);
        main.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertNotNull("account not picked", SessionTest.await(() -> picker.getText().toString().equals(rdc.getString(R.string.rdc_account_select_account)) ? null : true));
    }

    @Test
    public void aDepositOverTheRemainingDailyLimitIsRefused() throws Exception {
        RemoteCheckDepositActivity rdc = open();
        RemoteCheckDepositStepOneFragment step1 = stepOne(rdc);
        pickMain(rdc, step1);
        // alice's brokerage accounts take 10,000 a day (data.json)
        amount(step1).setText("15000");
        step1.requireView().findViewById(R.id.review_check_button).performClick();
        assertNotNull("over-limit amount taken", SessionTest.await(() ->
                withText(step1.requireView(), rdc.getString(R.string.rdc_amount_exceeds_mobile_deposit_limit_message))));
    }
}
