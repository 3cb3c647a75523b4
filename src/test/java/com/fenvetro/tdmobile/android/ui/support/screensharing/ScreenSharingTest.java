package com.fenvetro.tdmobile.android.ui.support.screensharing;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.messages.MessagesTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.mobtr.api.io.ClassFactoryOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomClassFactoryImpl;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.StartupActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.support.DetailedViewActivity;
import com.fenvetro.tdmobile.android.ui.support.SupportChatTest;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingRequestTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import standin.AppProcessRunner;
import standin.NewsMessages;
import standin.SharedScreens;

/**
 * The desk invites the user to share the screen in a support chat; once accepted, frames of
 * the app's screen go to the desk over the Media session until the user stops from the notification.
 */
@RunWith(AppProcessRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenSharingTest {

    @Test
    public void theDesksInvitationAcceptedSharesTheScreenUntilStoppedFromTheNotification() throws Exception {
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true); // the user has let the app show over other apps
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        ActivityController<DetailedViewActivity> detail = SupportChatTest.newChat(main);
        SupportChatFragment chat = shown(detail, SupportChatFragment.class);
        chat.chatHolder.editorWidget.editText.setText("Can you look at my screen?");
        chat.chatHolder.editorWidget.sendButton.performClick();

        // the desk's answer invites the user to share the screen
        Intent invitationIntent = SessionTest.started(InvitationScreenActivity.class);
        detail.pause();
        ActivityController<InvitationScreenActivity> invitation =
                Robolectric.buildActivity(InvitationScreenActivity.class, invitationIntent).setup();
        TextView text = invitation.get().findViewById(R.id.invitation_text);
        assertEquals("Dana at the desk invites you to share your screen", text.getText().toString());
        int chatId = app.getSupportChatModel().getSelectedChat();
        invitation.get().findViewById(R.id.accept).performClick();

        // the desk's answer to the first frame starts the sharing: the invitation closes, accepted
        assertNotNull("sharing not started", await(() -> invitation.get().isFinishing() ? true : null));
        assertEquals(Activity.RESULT_OK, shadowOf(invitation.get()).getResultCode());
        invitation.pause().stop().destroy();
        detail.resume();
        // frames go on: the desk has the screen's picture, made from a full frame and the changes after it
        SharedScreens.Screen screen = await(() -> {
            SharedScreens.Screen s = NewsMessages.sharedScreen(chatId);
            return s != null && s.frames >= 3 ? s : null;
        });
        assertNotNull("no frames at the desk", screen);
        View decor = detail.get().getWindow().getDecorView();
        assertEquals(decor.getWidth() + "x" + decor.getHeight(), screen.width + "x" + screen.height);
        assertTrue("a blank picture", Arrays.stream(screen.pixels).distinct().count() > 2);

        // sharing is stopped from its notification
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification stop = await(() -> shadowOf(notifications).getAllNotifications().stream().filter(n ->
                "Sharing your screen".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().orElse(null));
        assertNotNull("no notification to stop sharing", stop);
        Intent tapped = shadowOf(stop.contentIntent).getSavedIntent();
        detail.pause();
        ActivityController<StartupActivity> start = Robolectric.buildActivity(StartupActivity.class, tapped).setup();
        SessionTest.open(PhoneMainActivity.class, start);
        assertNotNull("sharing not stopped", await(() -> app.getSupportChatModel().getAssistedChatId() == -1
                && !app.getSupportChatModel().getChatById(chatId).isAssisted()
                && shadowOf(notifications).getAllNotifications().isEmpty() ? true : null));
    }

    /** A request that still holds the shared empty frame is written with the frame's empty image. */
    @Test
    public void aRequestWithTheEmptyFrameIsWritten() throws Exception {
        ScreenSharingRequestTO request = new ScreenSharingRequestTO();
        request.setChatId(7);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ClassFactoryOutputStream(bytes, new CustomClassFactoryImpl(CustomClassFactoryImpl.highestSupportedVersion()))
                .writeCustomSerializable(request);
        assertTrue("nothing written", bytes.size() > 0);
    }
}
