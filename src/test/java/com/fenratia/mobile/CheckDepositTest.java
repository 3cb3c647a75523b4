/*
 * Drives the check deposit flow under Robolectric, from the transfer hub's check tile to the
 * deposit status list. open signs in, opens the deposit activity and finishes its step-up sign-in.
 * stepOne gets past the terms to the deposit form, and pickMain, select, captureAndUse and
 * tapWhenWired do the form's account, capture and button steps. The tests chain these helpers in
 * that order, because most helpers wait for the screen that the previous step leads to. Most
 * checks poll with SessionTest.await until the expected text, node or state appears. The last
 * tests cover the capture screen being recreated while the camera is open, and both capture start
 * helpers asking for a result.
 */
package com.fenratia.mobile;

import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.await;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.laidOut;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.node;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.shown;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.tap;
import static com.fenratia.thinkorswim.transfers.ach.AchTransferTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.Auth;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.imageCapture.data.ImageCaptureType;
import com.fenratia.mobile.imageCapture.presentation.ImageCaptureActivity;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RemoteCheckDepositConfirmationFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsFragment;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsView;
import com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions.RdcTermsAndConditionsViewModel;
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment;
import com.fenratia.thinkorswim.transfers.TransferHubTest;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.AppProcessRunner;
import standin.Standins;

/** Mobile check deposit from the transfer hub's check tile. */
@RunWith(AppProcessRunner.class)
public class CheckDepositTest {

    /** Signs alice in, taps the hub's check tile, and ends the step-up sign-in it starts with a code for alice. */
    static RemoteCheckDepositActivity open() throws Exception {
        // The click does not build the deposit activity; SessionTest.started gives back the intent
        // the click started, and the activity is built from that intent below.
        TransferHubTest.openHub(SessionTest.signIn()).requireView().findViewById(R.id.chk_layout).performClick();
        // Frames come with the clock, so that loading shimmers do not keep the looper busy.
        ShadowChoreographer.setPaused(true);
        // setup drives the activity through create, start and resume, so anything it starts on
        // launch has been started by the time get returns.
        RemoteCheckDepositActivity rdc = Robolectric.buildActivity(RemoteCheckDepositActivity.class,
                SessionTest.started(RemoteCheckDepositActivity.class)).setup().get();
        // The sign-in screen the deposit activity started is only taken from the started list, not
        // built; the auth listener's completion is invoked directly in its place.
        SessionTest.started(AuthActivity.class);
        // Completes the sign-in for the test user with a freshly issued auth code; the remaining
        // arguments are passed as empty strings, zero and an empty JSON object.
        Auth.INSTANCE.getAuthComponent().config().getAuthListeners().getOnComplete()
                .invoke("alice", Standins.start().issueAuthCode("alice"), "", "", "", 0, "", new JSONObject());
        return rdc;
    }

    /** Accepts the terms if the enrollment asks for them (the stand-in keeps an acceptance) and waits for the deposit step. */
    static RemoteCheckDepositStepOneFragment stepOne(RemoteCheckDepositActivity rdc) throws Exception {
        // Polls until either the terms or the deposit step is shown, since which one appears
        // depends on whether the enrollment still asks for the terms.
        Fragment first = SessionTest.await(() -> {
            Fragment f = shown(rdc, RdcTermsAndConditionsFragment.class);
            return f != null ? f : shown(rdc, RemoteCheckDepositStepOneFragment.class);
        });
        if (first instanceof RdcTermsAndConditionsFragment) {
            // The box must be laid out and shown before it is clicked, so the click is not lost on
            // a terms screen that has not loaded yet.
            View consent = SessionTest.await(() -> {
                View v = laidOut(first.requireView()).findViewById(R.id.termsContainer);
                return v != null && v.isShown() ? v : null;
            });
            assertNotNull("no consent box on the terms", consent);
            consent.performClick();
            // A provider scoped to the same fragment returns the view model the screen itself
            // uses, so its state shows whether the click was actually recorded.
            RdcTermsAndConditionsViewModel terms = new ViewModelProvider(first).get(RdcTermsAndConditionsViewModel.class);
            assertNotNull("consent not taken", SessionTest.await(() -> terms.getState().getValue() instanceof RdcTermsAndConditionsView.State.Loaded
                    && ((RdcTermsAndConditionsView.State.Loaded) terms.getState().getValue()).getConsentStatus().getConsented() ? true : null));
            // a frame recomposes the terms with the consent, which their Continue button reads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            tap(first, rdc.getString(R.string.rdc_terms_and_conditions_continue));
        }
        // Both paths end by waiting for the deposit form, so a caller always receives step one,
        // with or without the terms.
        return await(rdc, RemoteCheckDepositStepOneFragment.class);
    }

    /**
     * Amounts are typed here as plain text such as 125.50; the form formats them, as the review
     * shows $125.50.
     */
    private static EditText amount(RemoteCheckDepositStepOneFragment step1) {
        return step1.requireView().findViewById(R.id.rdc_amount_text_input_edit_text);
    }

    /** Picks alice's Main account in the selector dialog that the deposit step's account picker opens; gives the picker. */
    private static TextView pickMain(RemoteCheckDepositActivity rdc, RemoteCheckDepositStepOneFragment step1) throws InterruptedException {
        TextView picker = SessionTest.await(() -> {
            TextView p = step1.requireView().findViewById(R.id.rdc_account_picker);
            // the picker takes taps once the deposit form is loaded
            return p.isShown() && p.hasOnClickListeners() ? p : null;
        });
        assertNotNull("no account picker", picker);
        // The form starts with no account chosen, so the picker shows the select-account prompt.
        assertEquals(rdc.getString(R.string.rdc_account_select_account), picker.getText().toString());
        picker.performClick();
        select("Main");
        // Any text other than the prompt counts as picked; while the prompt remains, the lambda
        // returns null and await keeps polling.
        assertNotNull("account not picked", SessionTest.await(() -> picker.getText().toString().equals(rdc.getString(R.string.rdc_account_select_account)) ? null : true));
        return picker;
    }

    /** Picks one of alice's accounts in the account selector, a Compose dialog, a window of its own. */
    static void select(String account) throws InterruptedException {
        // The selector is a separate window that the activity's views cannot reach, so the decor
        // view of every showing dialog is searched, and the first one holding a node with the
        // account's text is used.
        SemanticsNode row = SessionTest.await(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> node(laidOut(d.getWindow().getDecorView()), true, account))
                .filter(n -> n != null)
                .findFirst().orElse(null));
        assertNotNull("no " + account + " account in the selector", row);
        // The row is a semantics node, not a View, so it is clicked through its OnClick semantics
        // action.
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /**
     * Returns the stand-in camera's picture through the capture screen that the app started, then
     * taps Use on the check view that the result opens once the view has the picture.
     */
    private static void captureAndUse(RemoteCheckDepositActivity rdc) throws Exception {
        Intent capture = SessionTest.started(ImageCaptureActivity.class);
        // Granted before the capture screen is set up, so that screen can start the camera without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ImageCaptureActivity> screen = Robolectric.buildActivity(ImageCaptureActivity.class, capture).setup();
        // Setting up the capture screen makes it start the camera workflow for a result; that
        // intent is taken so the camera activity can be built from it.
        Intent misnap = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // Built and set up, the camera activity sets its own result code and intent, which the
        // next two lines pass back.
        Activity camera = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2.class, misnap).setup().get();
        // Results go back in the reverse order of the starts: first the camera's to the capture
        // screen, then the capture screen's to the deposit activity.
        shadowOf(screen.get()).receiveResult(misnap, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(rdc).receiveResult(capture, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        RemoteCheckDepositViewCheckFragment check = await(rdc, RemoteCheckDepositViewCheckFragment.class);
        // Use is only wired once the check view has the picture, so tapWhenWired waits for that
        // before clicking.
        tapWhenWired(check, R.id.rdc_check_deposit_view_use_btn, "the check view has no picture to use");
    }

    /** Taps the fragment's button once the screen has wired it (when it renders with its data). */
    private static void tapWhenWired(Fragment fragment, int id, String notWired) throws InterruptedException {
        View button = SessionTest.await(() -> {
            View b = fragment.requireView().findViewById(id);
            return b.hasOnClickListeners() ? b : null;
        });
        // When the listener never arrives, await gives null and the test fails with the caller's
        // message.
        assertNotNull(notWired, button);
        button.performClick();
    }

    @Test
    public void checkIsCapturedReviewedSubmittedAndListed() throws Exception {
        RemoteCheckDepositActivity rdc = open();
        RemoteCheckDepositStepOneFragment step1 = stepOne(rdc);
        pickMain(rdc, step1);
        amount(step1).setText("125.50");
        // Tapping the front label starts the first capture, which the first captureAndUse then
        // completes.
        tap(step1, rdc.getString(R.string.rdc_front_check_label));
        // the front's Use starts the back's capture; the back's Use returns to step one
        captureAndUse(rdc);
        captureAndUse(rdc);
        // The flow comes back to step one after the second capture, so step one is awaited again
        // before its review button is used.
        RemoteCheckDepositStepOneFragment back = await(rdc, RemoteCheckDepositStepOneFragment.class);
        // wired when step one renders again
        tapWhenWired(back, R.id.review_check_button, "step one not rendered again");
        RemoteCheckDepositStepTwoFragment step2 = await(rdc, RemoteCheckDepositStepTwoFragment.class);
        assertNotNull("amount not on the review", SessionTest.await(() -> withText(step2.requireView(), "$125.50")));
        // The review showing the amount is the sign that it has loaded, so submit is clicked
        // directly.
        step2.requireView().findViewById(R.id.submit_deposit_button).performClick();
        RemoteCheckDepositConfirmationFragment done = await(rdc, RemoteCheckDepositConfirmationFragment.class);
        // The confirmation's link is tapped by its text, which leads to the status list.
        tap(done, rdc.getString(R.string.rdc_navigate_to_deposit_status));
        RemoteCheckDepositStatusFragment status = await(rdc, RemoteCheckDepositStatusFragment.class);
        // The typed 125.50 must appear on the list as $125.50 for the new deposit to count as
        // listed.
        assertNotNull("deposit not listed", SessionTest.await(() -> node(laidOut(status.requireView()), false, "$125.50")));
    }

    @Test
    public void backOnTheConfirmationOpensTheDepositTab() throws Exception {
        RemoteCheckDepositActivity rdc = open();
        RemoteCheckDepositStepOneFragment step1 = stepOne(rdc);
        pickMain(rdc, step1);
        amount(step1).setText("80.25");
        tap(step1, rdc.getString(R.string.rdc_front_check_label));
        captureAndUse(rdc);
        captureAndUse(rdc);
        // Both captures return to step one, whose review button is wired once it renders again.
        tapWhenWired(await(rdc, RemoteCheckDepositStepOneFragment.class), R.id.review_check_button, "step one not rendered again");
        RemoteCheckDepositStepTwoFragment step2 = await(rdc, RemoteCheckDepositStepTwoFragment.class);
        assertNotNull("amount not on the review", SessionTest.await(() -> withText(step2.requireView(), "$80.25")));
        step2.requireView().findViewById(R.id.submit_deposit_button).performClick();
        await(rdc, RemoteCheckDepositConfirmationFragment.class);
        // system back leaves the deposit done for the deposit tab, not for the review it was submitted from
        rdc.getOnBackPressedDispatcher().onBackPressed();
        // Step one, rather than the review screen, must come up after back.
        await(rdc, RemoteCheckDepositStepOneFragment.class);
    }

    @Test
    public void theCaptureScreenRecreatedOverTheCameraStartsItOnce() throws Exception {
        RemoteCheckDepositActivity rdc = open();
        RemoteCheckDepositStepOneFragment step1 = stepOne(rdc);
        pickMain(rdc, step1);
        tap(step1, rdc.getString(R.string.rdc_front_check_label));
        Intent capture = SessionTest.started(ImageCaptureActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Setup makes the capture screen start the camera once; that intent is kept so its result
        // can be delivered after the rotation.
        ActivityController<ImageCaptureActivity> screen = Robolectric.buildActivity(ImageCaptureActivity.class, capture).setup();
        Intent misnap = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        // a rotation while the camera is open recreates the capture screen behind it
        Bundle saved = new Bundle();
        // Walks the screen through the teardown that a configuration change causes, saving its
        // state into the bundle first.
        screen.pause().stop().saveInstanceState(saved).destroy();
        // Rebuilt from the saved bundle, the new screen must rely on its saved state and not start
        // the camera a second time.
        screen = Robolectric.buildActivity(ImageCaptureActivity.class, capture).setup(saved);
        // nothing started since: the last start is still the deposit's start of the capture screen
        assertEquals("camera started again", ImageCaptureActivity.class.getName(),
                shadowOf(screen.get()).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        // The camera started before the rotation still hands its result to the recreated screen.
        Activity camera = Robolectric.buildActivity(MiSnapWorkflowActivity_UX2.class, misnap).setup().get();
        shadowOf(screen.get()).receiveResult(misnap, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The recreated screen must take the camera's result and finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
    }

    @Test
    public void aDepositOverTheRemainingDailyLimitIsRefused() throws Exception {
        RemoteCheckDepositActivity rdc = open();
        RemoteCheckDepositStepOneFragment step1 = stepOne(rdc);
        pickMain(rdc, step1);
        // alice's brokerage accounts take 10,000 a day (data.json)
        amount(step1).setText("15000");
        // Clicked directly, the review button checks the amount against the daily limit: 15000 is
        // over 10000, so step one stays and shows the limit message.
        step1.requireView().findViewById(R.id.review_check_button).performClick();
        assertNotNull("over-limit amount taken", SessionTest.await(() ->
                withText(step1.requireView(), rdc.getString(R.string.rdc_amount_exceeds_mobile_deposit_limit_message))));
    }

    @Test
    public void theAccountIsChangedInTheSelectorOpenedAgain() throws Exception {
        RemoteCheckDepositActivity rdc = open();
        TextView picker = pickMain(rdc, stepOne(rdc));
        // The first selector must be closed before the picker is clicked again, so select can only
        // match a row in the newly opened dialog.
        assertNotNull("selector not closed", SessionTest.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing) ? true : null));
        // opened again, the selector marks Main as the account picked
        picker.performClick();
        select("Retirement");
        // The picker's text is matched with startsWith, since it may hold more than the account's
        // name.
        assertNotNull("account not changed", SessionTest.await(() -> picker.getText().toString().startsWith("Retirement") ? true : null));
    }

    @Test
    public void aCaptureStartedByItsStartHelperIsStartedForItsResult() {
        // A plain activity is enough as host, because only the intents it starts are inspected.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the captured picture is the capture screen's result: the host asks for it
        ImageCaptureActivity.Companion.start(host, ImageCaptureType.FRONT, 5);
        assertEquals("front capture started without asking for its picture", 5, shadowOf(host).getNextStartedActivityForResult().requestCode);
        // The capture helper in the other package must also start for a result; the request codes
        // 5 and 6 tell the two starts apart.
        com.fenratia.mobile.image_capture.presentation.ImageCaptureActivity.Companion.start(host,
                com.fenratia.mobile.image_capture.data.ImageCaptureType.BACK, 6);
        assertEquals("back capture started without asking for its picture", 6, shadowOf(host).getNextStartedActivityForResult().requestCode);
    }
}
