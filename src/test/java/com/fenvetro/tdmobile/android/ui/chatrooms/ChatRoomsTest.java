/*
 * Robolectric tests drive the chat room screens on phone and tablet activities, and check one list
 * adapter on its own. The screen tests sign in through SessionTest and bind the media player
 * service with withPlayer. They reach fragments with shown and poll asynchronous results with
 * await. Activities that the room starts are built by hand from the intents SessionTest.started
 * returns, while the main activity is paused. The last test feeds posts from the posts helper into
 * ChatMessageListAdapter and tallies insert and remove notifications against the item count.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chatrooms.posts.ChatMessageListAdapter;
import com.fenvetro.tdmobile.android.ui.chatrooms.posts.ChatMessageListFragment;
import com.fenvetro.tdmobile.android.ui.learningcenter.MediaTest;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuChatRooms;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.api.chat.MessageParagraphTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.AppProcessRunner;
import standin.NewsMessages;
import standin.Standins;

import static com.fenvetro.tdmobile.android.ui.messages.MessagesTest.shown;
import static com.fenvetro.tdmobile.android.ui.messages.MessagesTest.sideMenu;

/**
 * The chat rooms, a room opened after choosing a nickname (kept by the server), a post, the room's broadcast
 * played and opened in the full-screen player, the room's users; on a tablet, another room opened from the drop-down of the
 * room's title.
 */
@RunWith(AppProcessRunner.class)
public class ChatRoomsTest {

    /** The device binds the app's player service (the room's audio and video use it). */
    private static Application withPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, MediaPlayerService.class);
        // The service is created directly, so its binder exists before any fragment asks to bind.
        MediaPlayerService player = Robolectric.buildService(MediaPlayerService.class, bind).create().get();
        // Robolectric does not start services on bindService; this registration makes a bind with
        // a matching intent connect to the created service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), player.onBind(bind));
        return app;
    }

    @Test
    public void roomOpensAfterANicknameTakesAPostPlaysItsBroadcastFullScreenAndListsItsUsers() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // Runs before the room opens, so the room's video can bind the player.
        Application app = withPlayer();
        sideMenu(main, SideMenuChatRooms.INSTANCE);
        ChatRoomsListFragment rooms = shown(main, ChatRoomsListFragment.class);
        assertNotNull("no chat rooms", rooms);
        ListView list = rooms.requireView().findViewById(android.R.id.list);
        // The lambda returns null while the adapter does not yet hold two rooms, so await yields
        // the list only once the rooms have loaded.
        assertNotNull("rooms not listed", await(() -> list.getAdapter().getCount() == 2 ? list : null));
        // getView with a null convertView inflates a fresh row for position 0, so its name can be
        // read without a layout pass.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.chat_room_name);
        assertEquals("Trader Lounge", name.getText().toString());

        // without a nickname the room asks for one first, then opens
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        EditNicknameDialog nickname = shown(main, EditNicknameDialog.class);
        assertNotNull("no nickname dialog", nickname);
        nickname.nameField.setText("AliceTrades");
        nickname.okButton.performClick();
        ChatMessageListFragment posts = shown(main, ChatMessageListFragment.class);
        assertNotNull("room not opened", posts);
        // Read back from the server's record for alice, so the nickname typed in the dialog must
        // have reached the server.
        assertEquals("AliceTrades", NewsMessages.chatNickname("alice"));
        // The room's two existing posts must arrive before sending, so the sent post lands at
        // index 2.
        assertNotNull("posts not shown", await(() -> posts.messageAdapter.getItemCount() == 2 ? posts : null));

        // a post goes to the server and comes back in the room under the nickname
        posts.postEditor.editText.setText("Watching SPY into the close");
        posts.postEditor.sendButton.performClick();
        // The sent post appears only after the server returns it, so the test waits for a third
        // item and takes index 2.
        ChatMessageListAdapter.ChatMessage mine = await(() -> posts.messageAdapter.getItemCount() == 3
                ? posts.messageAdapter.getItem(2) : null);
        assertNotNull("post not shown", mine);
        assertEquals("AliceTrades: Watching SPY into the close", mine.getNickname() + ": " + mine.getText());

        // the room's broadcast: its video plays the stream the server gives, and goes on in the full-screen player
        ChatRoomFragment room = shown(main, ChatRoomFragment.class);
        room.requireView().findViewById(R.id.video_touch).performClick();
        MediaChannel stream = (MediaChannel) MediaTest.played().getSerializableExtra("CHANNEL_INFO_EXTRA");
        assertEquals("Trader Lounge " + Standins.start().baseUrl() + "/media/tv.wav", stream.getChannelName() + " " + stream.getChannelUrl());
        room.requireView().findViewById(R.id.fullscreen).performClick();
        Intent fullIntent = SessionTest.started(FullscreenChatVideoPlayerActivity.class);
        main.pause();
        // The intent comes from the room's click rather than being rebuilt, so the full-screen
        // player gets exactly the extras the room passed.
        ActivityController<FullscreenChatVideoPlayerActivity> full = Robolectric.buildActivity(FullscreenChatVideoPlayerActivity.class, fullIntent).setup();
        MediaChannel fullStream = (MediaChannel) MediaTest.played().getSerializableExtra("CHANNEL_INFO_EXTRA");
        // Names and URLs are joined so that one assertion checks that the full-screen player
        // resumed the same stream.
        assertEquals(stream.getChannelName() + stream.getChannelUrl(), fullStream.getChannelName() + fullStream.getChannelUrl());
        // Tearing down the full-screen activity and resuming main brings the room back to the
        // front for the users steps.
        full.pause().stop().destroy();
        main.resume();

        // the room's users, without the user herself
        TextView welcome = room.requireView().findViewById(R.id.welcome_message);
        // The welcome text doubles as the failure message, so a mismatch shows what was displayed.
        assertTrue(welcome.getText().toString(), welcome.getText().toString().contains("AliceTrades"));
        room.requireView().findViewById(R.id.users_list_button).performClick();
        Intent usersIntent = SessionTest.started(ChatUsersListActivity.class);
        main.pause();
        // Built from the intent the users button started, with main paused, in the same way as the
        // full-screen player.
        ActivityController<ChatUsersListActivity> users = Robolectric.buildActivity(ChatUsersListActivity.class, usersIntent).setup();
        ChatUsersListFragment pages = shown(users, ChatUsersListFragment.class);
        assertNotNull("no users list", pages);
        // The pages are child fragments; the wait lasts until the page flagged visibleUsers holds
        // two users.
        ChatUsersListPageFragment shownUsers = await(() -> pages.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChatUsersListPageFragment && ((ChatUsersListPageFragment) f).visibleUsers)
                .map(f -> (ChatUsersListPageFragment) f).filter(f -> f.usersAdapter.getCount() == 2).findFirst().orElse(null));
        assertNotNull("users not listed", shownUsers);
        assertEquals("Moderator", shownUsers.usersAdapter.getItem(0).getNickname());
        assertEquals("TraderJoe", shownUsers.usersAdapter.getItem(1).getNickname());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletTheRoomsTitleDropsDownTheRoomsAndOpensAnother() throws Exception {
        // Signs in as bob with an auth code the server issues, then opens the tablet activity with
        // that session.
        ActivityController<TabletMainActivity> main = SessionTest.open(TabletMainActivity.class,
                SessionTest.signIn("bob", Standins.start().issueAuthCode("bob")));
        Application app = withPlayer();
        // the rooms with one of them picked, as a chat notification's action opens them
        main.get().getUiEventBus().publishEvent(ShowChatRoomsEvent.newInstance(11));
        ChatRoomFragment room = shown(main, ChatRoomFragment.class);
        assertNotNull("room not opened", room);
        // The toolbar's custom view carries the spinner subtitle that names the current room.
        TextView title = room.getToolbarHolder().getCustomView().findViewById(R.id.spinner_subtitle);
        assertEquals("Swim Lessons", title.getText().toString());

        // the room's title drops down the rooms; a tap there opens the other room
        room.getToolbarHolder().getCustomView().performClick();
        // The drop-down is a popup window, so its list is found through the application shadow's
        // latest popup rather than the activity's views.
        ListView rooms = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(android.R.id.list);
        assertNotNull("rooms not in the drop-down", await(() -> rooms.getAdapter().getCount() == 2 ? true : null));
        android.view.View lounge = rooms.getAdapter().getView(0, null, rooms);
        assertEquals("Trader Lounge", ((TextView) lounge.findViewById(R.id.chat_room_name)).getText().toString());
        rooms.performItemClick(lounge, 0, rooms.getAdapter().getItemId(0));
        // Passes only for a resumed ChatRoomFragment other than the first room whose title reads
        // Trader Lounge; the boolean becomes true or null because await keeps waiting on null.
        assertNotNull("other room not opened", await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ChatRoomFragment && f != room && f.isResumed()
                        && "Trader Lounge".equals(((TextView) ((ChatRoomFragment) f).getToolbarHolder().getCustomView()
                                .findViewById(R.id.spinner_subtitle)).getText().toString())) ? true : null));
    }

    /** The room's posts first to last, one post a minute, each by the same user. */
    private static ChatRoomDataTO posts(int first, int last) {
        // Ids run first to last inclusive, so posts(2, 4) holds three posts.
        ListTO<ChatMessageTO> posts = new ListTO<>();
        for (int id = first; id <= last; id++) {
            ListTO<TransferObject> text = new ListTO<>();
            text.add(new MessageParagraphTO("post " + id));
            // The time argument grows 60000 ms per id, so ids 1, 2, 3 give 60000, 120000 and
            // 180000, and order by id matches order by time.
            posts.add(new ChatMessageTO(id, 7, id * 60_000L, false, "TraderJoe", text));
        }
        return new ChatRoomDataTO(11, false, 0, posts);
    }

    /** An earlier post arriving ahead of the shown ones, or the last shown one gone: the list's rows stay in step with the posts. */
    @Test
    public void postsGainingAnEarlierOneOrLosingTheLastKeepTheListsRowsInStep() {
        ChatMessageListAdapter adapter = new ChatMessageListAdapter(RuntimeEnvironment.getApplication(),
                new ChatUsersDataProvider((TDApplication) RuntimeEnvironment.getApplication()));
        // A one-element array lets the anonymous observer change the tally.
        int[] rows = {0};
        // Only inserts and removes are counted; a full data-set change calls onChanged, which
        // leaves the tally as it was.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) { rows[0] += count; }

            @Override
            public void onItemRangeRemoved(int start, int count) { rows[0] -= count; }
        });
        // Posts 2 and 3 give two inserted rows, so the tally becomes 2.
        adapter.setData(posts(2, 3));
        // Post 1 arriving ahead must be reported as one insert, raising the tally from 2 to 3; a
        // full data-set change would leave it at 2.
        adapter.setData(posts(1, 3));
        assertEquals(3, adapter.getItemCount());
        assertEquals(3, rows[0]);
        // Losing post 3 must be reported as one removal, taking the tally from 3 to 2.
        adapter.setData(posts(1, 2));
        assertEquals(2, rows[0]);
        // Going from posts 1 and 2 to posts 2 through 4 removes post 1 and adds posts 3 and 4, so
        // the tally goes from 2 to 2 minus 1 plus 2, which is 3.
        adapter.setData(posts(2, 4));
        assertEquals(3, rows[0]);
    }
}
