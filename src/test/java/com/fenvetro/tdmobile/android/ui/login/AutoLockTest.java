package com.fenvetro.tdmobile.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.UpdateLockStateEvent;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBusImpl;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenratia.mobile.auth.Auth;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenratia.mobile.auth.presentation.verify.password.AuthVerifyPasswordDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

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
import java.util.List;
import java.util.function.Supplier;

import standin.AppProcessRunner;
import standin.StandinServer;
import standin.Standins;

/** The auto-lock after the chosen time away, and the password that lifts it. */
@RunWith(AppProcessRunner.class)
public class AutoLockTest {

    /** Signs alice in and chooses the auto-lock time in the app's settings (the sign-in gateway at the stand-in). */
    static ActivityController<PhoneMainActivity> signedIn(int timeoutIndex) throws Exception {
        return signedIn(null, timeoutIndex);
    }

    /** The same for another user of the data file, with an auth code of the server, as SessionTest.signIn does for alice. */
    static ActivityController<PhoneMainActivity> signedIn(String loginId, int timeoutIndex) throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        StandinServer server = Standins.start();
        app.getConfiguration().debugScreenPreferences.setLmsEnv(server.baseUrl());
        // a returning user: the first login's help tour would hold the start-up sequence, and the lock check after it
        app.getConfiguration().onFirstLogin();
        ActivityController<PhoneMainActivity> main;
        if (loginId == null) {
            main = SessionTest.signIn();
        } else {
            app.getServerInfo().getSelection().setDomainListUrl(server.baseUrl());
            SessionTest.device(app);
            Auth.INSTANCE.getAuthComponent().config().getAuthListeners().getOnComplete()
                    .invoke(loginId, server.issueAuthCode(loginId), "", "", "", 0, "", new JSONObject());
            main = SessionTest.open(PhoneMainActivity.class, Robolectric.buildActivity(LoginProgressBarActivity.class,
                    SessionTest.started(LoginProgressBarActivity.class)).setup());
        }
        SecurityModel.getInstance().setCurrentTimeoutIndex(timeoutIndex);
        return main;
    }

    /** The user leaves the app (main screen stopped, the process in the background) and comes back. */
    static void awayAndBack(ActivityController<PhoneMainActivity> main) throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        main.pause().stop();
        assertNotNull("not in background", SessionTest.await(() -> app.getApplicationState().isBackground() ? true : null));
        main.restart().resume(); // restart() starts it again
    }

    /** Opens the re-verify screen the app starts and waits for its password dialog. */
    static AuthActivity passwordAsked() throws Exception {
        Intent verify = SessionTest.started(AuthActivity.class);
        assertEquals(AuthActivity.InitialPage.AUTH_VERIFY.ordinal(), verify.getIntExtra("initial.page", -1));
        // Frames come with the clock, so that a running animation does not keep the looper busy.
        ShadowChoreographer.setPaused(true);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, verify).setup().get();
        assertNotNull("no password dialog", frames(() -> dialog(auth)));
        return auth;
    }

    static View dialog(AuthActivity auth) {
        Fragment host = auth.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (f instanceof AuthVerifyPasswordDialogFragment && f.getView() != null && f.getView().isShown())
                return f.getView();
        return null;
    }

    private static String text(View dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static void enter(AuthActivity auth, String password) throws Exception {
        View dialog = frames(() -> dialog(auth));
        ((EditText) dialog.findViewById(R.id.password_id)).setText(password);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame between typing and the tap
        dialog.findViewById(R.id.password_positive_button).performClick();
    }

    /** Runs the main looper a frame at a time until the value is there, for at most 30 s. */
    static <T> T frames(Supplier<T> until) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        T value;
        while ((value = until.get()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return value;
    }

    @Test
    public void lockAfterTimeoutAsksThePasswordThatUnlocksMain() throws Exception {
        ActivityController<PhoneMainActivity> main = signedIn(0); // "Always"
        awayAndBack(main);
        AuthActivity auth = passwordAsked();
        assertTrue(UiLockManager.getInstance().isAutoLocked());
        View dialog = dialog(auth);
        assertEquals(auth.getString(R.string.sws_auth_verify_authentication_required), text(dialog, R.id.password_dialog_title));
        assertEquals(auth.getString(R.string.sws_ok), text(dialog, R.id.password_positive_button));
        assertEquals(auth.getString(R.string.sws_auth_verify_log_out), text(dialog, R.id.password_negative_button));
        assertEquals(auth.getString(com.fenvetro.tdmobile.android.R.string.sws_auth_verify_other_method), text(dialog, R.id.password_neutral_button));
        enter(auth, "alice-pass-1");
        assertNotNull("not unlocked", frames(() -> UiLockManager.getInstance().isAutoLocked() ? null : true));
        assertTrue("re-verify screen left open", auth.isFinishing());
        assertTrue(((TDApplication) RuntimeEnvironment.getApplication()).getAuthenticationManager().isAuthenticated());
    }

    @Test
    public void wrongPasswordIsRefusedAndTooManyLogOut() throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        awayAndBack(signedIn("frank", 0)); // the user the gateway will lock
        AuthActivity auth = passwordAsked();
        // each wrong password is refused with the app's message (the gateway locks the user at the fifth)
        for (int i = 1; i <= 5; i++) {
            enter(auth, "wrong-" + i);
            TextInputLayout field = frames(() -> {
                View dialog = dialog(auth);
                TextInputLayout layout = dialog == null ? null : dialog.findViewById(R.id.password_id_layout);
                return layout != null && layout.getError() != null ? layout : null;
            });
            assertNotNull("no error after wrong password " + i, field);
            assertEquals(auth.getString(R.string.sws_auth_verify_invalid_password_message), field.getError().toString());
            field.setError(null);
            assertTrue(UiLockManager.getInstance().isAutoLocked());
        }
        // the sixth (the gateway has locked the user): the app gives up, offering to close (log out) or reset
        enter(auth, "frank-pass-6");
        AlertDialog tooMany = frames(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNotNull("no attempts-exceeded dialog", tooMany);
        tooMany.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent login = SessionTest.started(AuthActivity.class);
        assertEquals(AuthActivity.InitialPage.LOGIN_ID.ordinal(), login.getIntExtra("initial.page", -1));
        assertFalse(app.getAuthenticationManager().isAuthenticated());
        assertFalse(UiLockManager.getInstance().isAutoLocked());
    }

    @Test
    public void noLockBeforeTheChosenTimeNorWhileInUse() throws Exception {
        ActivityController<PhoneMainActivity> main = signedIn(1); // "After 5 min"
        awayAndBack(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("locked before 5 min", UiLockManager.getInstance().isAutoLocked() || UiLockManager.getInstance().hasPendingLock());
        // "Always" locks only on coming back, not while the app stays in use
        SecurityModel.getInstance().setCurrentTimeoutIndex(0);
        for (int i = 0; i < 60; i++) { // three seconds of use
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse("locked while in use", UiLockManager.getInstance().isAutoLocked() || UiLockManager.getInstance().hasPendingLock());
        awayAndBack(main);
        assertTrue(UiLockManager.getInstance().isAutoLocked());
    }

    /** A pending lock that a listener puts off again while it is delivered stays pending, and the next delivery brings it. */
    @Test
    public void lockPutOffAgainWhileDeliveredStaysPending() {
        UiEventBus bus = new UiEventBusImpl();
        int pending = UiEventType.UPDATE_LOCK_STATE.ordinal();
        List<UiEvent> seen = new ArrayList<>();
        bus.subscribe(UiEventType.UPDATE_LOCK_STATE, event -> {
            // not ready for the first one yet
            if (seen.add(event) && seen.size() == 1)
                bus.postponeEvent(pending, new UpdateLockStateEvent(UiLockManager.UiLockState.AUTO_LOCK));
            return false;
        });
        bus.postponeEvent(pending, new UpdateLockStateEvent(UiLockManager.UiLockState.AUTO_LOCK));
        bus.publishPostponedEvents(pending);
        assertTrue(bus.hasPostponedEvents(pending));
        bus.publishPostponedEvents(pending);
        assertEquals(2, seen.size());
        assertFalse(bus.hasPostponedEvents(pending));
    }
}
