package com.fenvetro.tdmobile.android.ui.support;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static com.fenvetro.tdmobile.android.ui.messages.MessagesTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chatrooms.EditNicknameDialog;
import com.fenvetro.tdmobile.android.ui.help.HelpMenuActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatFragment;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatItem;
import com.fenvetro.tdmobile.android.ui.support.roles.SupportChatRolesActivity;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.AppProcessRunner;

/** Job 51: a support chat started from the help menu with an open help type; the desk answers from its scripts. */
@RunWith(AppProcessRunner.class)
public class SupportChatTest {

    @Test
    public void chatWithTheDeskStartsFromHelpAndGetsTheScriptedAnswer() throws Exception {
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
