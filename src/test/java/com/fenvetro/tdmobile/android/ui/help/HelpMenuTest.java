/*
 * Walks one signed-in user through the help menu in a single test. A dialer is registered first,
 * the help screen is opened from the side menu, and its call row is checked to start a DIAL
 * intent. The feedback row finishes the help screen, and its result is handed back to the main
 * screen, which shows the feedback form. A liked rating sent from that form is awaited at the
 * feedback service and then leads to the rate dialog, whose positive button starts a VIEW intent
 * for the app's store page.
 */
package com.fenvetro.tdmobile.android.ui.help;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.feedback.FeedbackFragment;
import com.fenvetro.tdmobile.android.ui.feedback.RateMeController;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;
import standin.NewsMessages;

/**
 * The help menu's call (a dial intent) and its feedback, which the feedback service keeps; a liked app asks
 * to be rated, and Rate now opens its store page.
 */
@RunWith(AppProcessRunner.class)
public class HelpMenuTest {

    @Test
    public void callDialsTheBrandsNumberFeedbackReachesTheServiceAndALikedAppAsksToBeRated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device has a dialer
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName dialer = new ComponentName("standin.dialer", "standin.dialer.Dial");
        // Registering this activity with a DIAL filter on the tel scheme gives the package manager
        // something to resolve the call intent against.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);

        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        MessagesTest.sideMenu(main, SideMenuHelp.INSTANCE);
        Intent helpIntent = SessionTest.started(HelpMenuActivity.class);
        // Main is paused before the help screen is built, in the order the system puts one
        // activity behind another.
        main.pause();
        ActivityController<HelpMenuActivity> help = Robolectric.buildActivity(HelpMenuActivity.class, helpIntent).setup();

        help.get().findViewById(R.id.call_us_layout).performClick();
        // This takes the next intent off the application's started-activity queue, so later reads
        // see only starts made after the call tap.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:(800) 555-0100", call.getData().toString());

        // feedback: the help menu closes and the main screen opens the feedback screen
        help.get().findViewById(R.id.feedback).performClick();
        assertTrue(help.get().isFinishing());
        // The help screen's result code and intent are passed to main by hand, under the intent
        // main started it with; main opens the feedback screen from this result.
        shadowOf(main.get()).receiveResult(helpIntent, shadowOf(help.get()).getResultCode(), shadowOf(help.get()).getResultIntent());
        // Help is torn down before main resumes, so main is the only live screen when the feedback
        // fragment is looked up.
        help.pause().stop().destroy();
        main.resume();
        FeedbackFragment feedback = MessagesTest.shown(main, FeedbackFragment.class);
        assertNotNull("no feedback screen", feedback);
        // nothing to send without a text or a rating
        assertFalse(feedback.requireView().findViewById(R.id.send_button).isEnabled());
        ((EditText) feedback.requireView().findViewById(R.id.feedback_text)).setText("Quotes load fast");
        feedback.requireView().findViewById(R.id.rate_good).performClick();
        feedback.requireView().findViewById(R.id.send_button).performClick();
        // The wait keeps polling while no received body contains the typed text, so other feedback
        // bodies are skipped rather than matched.
        String received = await(() -> NewsMessages.feedbackReceived().stream()
                .filter(b -> b.contains("Quotes load fast")).findFirst().orElse(null));
        assertNotNull("feedback not received", received);
        // The earlier tap on rate_good is what appears here as the rating "liked" in the sent
        // body.
        assertTrue(received, received.contains("\"rating\":\"liked\""));

        // liked: the app asks to be rated, and Rate now opens its page in the store
        RateMeController.FeedbackRateFragmentDialog rate = MessagesTest.shown(main, RateMeController.FeedbackRateFragmentDialog.class);
        assertNotNull("no rate dialog", rate);
        // it names the app by the manifest's label
        TextView title = rate.requireDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        // The expected title is rate_title_pattern filled with app_name, which is the label the
        // app is shown under.
        assertEquals(app.getString(R.string.rate_title_pattern, app.getString(R.string.app_name)), title.getText().toString());
        ((AlertDialog) rate.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = await(() -> {
            // This drains the started-activity queue and skips any intent that is not VIEW;
            // returning null makes the wait poll again.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
                if (Intent.ACTION_VIEW.equals(i.getAction()))
                    return i;
            return null;
        });
        assertNotNull("store not opened", store);
        // The store link is built from the running package name, so it follows whatever
        // application id the test runs under.
        assertEquals("market://details?id=" + app.getPackageName(), store.getData().toString());
    }
}
