package com.fenvetro.tdmobile.android.ui.support;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.messages.MessagesTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chatrooms.EditNicknameDialog;
import com.fenvetro.tdmobile.android.ui.fullscreen.image.FullScreenImageActivity;
import com.fenvetro.tdmobile.android.ui.fullscreen.image.FullScreenImageFragment;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatFragment;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatItem;
import com.fenvetro.tdmobile.android.ui.support.model.RepeatingScheduleInterval;
import com.fenvetro.tdmobile.android.ui.support.model.ScheduleInterval;
import com.fenvetro.tdmobile.android.ui.support.roles.SupportChatRolesActivity;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.AppProcessRunner;

/**
 * A support chat started from the help menu with an open help type; the desk answers from its
 * scripts; a picture from the device's picker goes to the desk and opens in full screen from the chat.
 */
@RunWith(AppProcessRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportChatTest {

    @Test
    public void chatWithTheDeskStartsFromHelpGetsTheScriptedAnswerAndTakesAPicture() throws Exception {
        ActivityController<DetailedViewActivity> detail = newChat(SessionTest.signIn());
        SupportChatFragment chat = shown(detail, SupportChatFragment.class);
        assertNotNull("no chat", chat);
        // the first message starts the chat and the desk answers
        chat.chatHolder.editorWidget.editText.setText("I forgot my password");
        chat.chatHolder.editorWidget.sendButton.performClick();
        List<String> texts = await(() -> {
            List<String> shown = new ArrayList<>();
            for (int i = chat.chatHolder.chatModel.size() - 1; i >= 0; i--) {
                SupportChatItem item = chat.chatHolder.chatModel.get(i);
                if (SupportChatItem.isChatMessageItem(item.getItemType()))
                    shown.add(item.getText().toString());
            }
            return shown.size() == 2 ? shown : null;
        });
        assertNotNull("no answer from the desk", texts);
        assertEquals("I forgot my password", texts.get(0));
        assertEquals("You can reset your password from the login screen: tap Forgot password.", texts.get(1));

        // a picture from the device's picker
        Application app = RuntimeEnvironment.getApplication();
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 136, 229));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        chat.chatHolder.editorWidget.pickImageButton.performClick();
        Intent picker = await(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && Intent.ACTION_CHOOSER.equals(started.getAction()) ? started : null;
        });
        assertNotNull("no picker", picker);
        assertEquals("image/*", picker.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        detail.pause(); // under the picker, until the picture is picked
        shadowOf(detail.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        detail.resume();

        // the picture goes to the desk and comes back from the server in the chat, shown as a picture
        SupportChatItem sent = await(() -> {
            for (int i = 0; i < chat.chatHolder.chatModel.size(); i++)
                if (chat.chatHolder.chatModel.get(i).getImage() != null)
                    return chat.chatHolder.chatModel.get(i);
            return null;
        });
        assertNotNull("no picture in the chat", sent);
        assertEquals("40x30", sent.getImage().getWidth() + "x" + sent.getImage().getHeight());
        ImageView shown = await(() -> {
            for (int i = 0; i < chat.chatHolder.recyclerView.getChildCount(); i++) {
                ImageView image = chat.chatHolder.recyclerView.getChildAt(i).findViewById(android.R.id.icon1);
                if (image != null && image.getVisibility() == View.VISIBLE && image.getDrawable() != null)
                    return image;
            }
            return null;
        });
        assertNotNull("picture not shown", shown);

        // a tap opens it in full screen (the device has started the picture library's provider, as each of the manifest)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        shown.performClick();
        Intent fullIntent = SessionTest.started(FullScreenImageActivity.class);
        detail.pause();
        ActivityController<FullScreenImageActivity> full = Robolectric.buildActivity(FullScreenImageActivity.class, fullIntent).setup();
        FullScreenImageFragment image = shown(full, FullScreenImageFragment.class);
        assertNotNull("no full-screen picture", image);
        try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(image.imageUrl.toURI()))) {
            assertEquals(40, android.graphics.BitmapFactory.decodeStream(in).getWidth());
        }
    }

    /**
     * A desk open Monday to Saturday at 8 PM in New York is open Tuesday to Sunday mornings on a
     * device in Tokyo.
     */
    @Test
    public void deskHoursShiftedADayAheadEndOnSunday() throws Exception {
        ScheduleInterval hours = new RepeatingScheduleInterval(2, 5, 20, 0, 23, 0)
                .shiftToCurrentTimezone("America/New_York", "Asia/Tokyo");
        String text = hours.localize(RuntimeEnvironment.getApplication());
        assertTrue(text, text.startsWith("Tue-Sun "));
    }

    /**
     * From the main screen: Help, Support chats, a nickname, the help types (a closed one cannot be
     * picked), an open one; the new chat's screen opens (the main screen paused under it).
     */
    public static ActivityController<DetailedViewActivity> newChat(ActivityController<PhoneMainActivity> main) throws Exception {
        MessagesTest.sideMenu(main, SideMenuHelp.INSTANCE);
        Intent helpIntent = SessionTest.started(HelpMenuActivity.class);
        main.pause();
        ActivityController<HelpMenuActivity> help = Robolectric.buildActivity(HelpMenuActivity.class, helpIntent).setup();
        help.get().findViewById(R.id.support_chats).performClick();
        assertTrue(help.get().isFinishing());
        shadowOf(main.get()).receiveResult(helpIntent, shadowOf(help.get()).getResultCode(), shadowOf(help.get()).getResultIntent());
        help.pause().stop().destroy();
        main.resume();

        // a nickname first, then the chats: none yet, so the help types open
        EditNicknameDialog nickname = shown(main, EditNicknameDialog.class);
        assertNotNull("no nickname dialog", nickname);
        nickname.nameField.setText("AliceTrades");
        nickname.okButton.performClick();
        Intent rolesIntent = SessionTest.started(SupportChatRolesActivity.class);
        main.pause();
        ActivityController<SupportChatRolesActivity> roles = Robolectric.buildActivity(SupportChatRolesActivity.class, rolesIntent).setup();
        RecyclerView types = roles.get().findViewById(android.R.id.list);
        assertNotNull("help types not listed", await(() -> types.getAdapter().getItemCount() == 2
                ? types.findViewHolderForAdapterPosition(0) : null));
        // a closed help type cannot be chosen; an open one can
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(!roles.get().isFinishing());
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(roles.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(roles.get()).getResultCode());
        shadowOf(main.get()).receiveResult(rolesIntent, Activity.RESULT_OK, shadowOf(roles.get()).getResultIntent());
        roles.pause().stop().destroy();
        main.resume();

        // the new chat opens
        Intent chatIntent = SessionTest.started(DetailedViewActivity.class);
        main.pause();
        return Robolectric.buildActivity(DetailedViewActivity.class, chatIntent).setup();
    }
}
