/*
 * Screen for one chat room. It places the welcome panel, place view, player holder and a child
 * message list, and keeps the place view in step with the chat rooms provider while resumed.
 * onCreate takes the room id from the arguments and stops chat media belonging to another room
 * before recording this room as selected. On phones a soft keyboard detector drives the player
 * layout, and on tablets a toolbar spinner opens a room picker. Lifecycle and saved-state calls go
 * to ChatRoomHolder; the users list and fullscreen video are opened through UI bus events.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import static android.content.res.Configuration.ORIENTATION_LANDSCAPE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chatrooms.posts.ChatMessageListFragment;
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomPopup;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.SoftKeyboardDetector;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.media.player.MediaPlayerHolder;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class ChatRoomFragment extends GenericFragment implements ChatVideoPlayer.OpenFullscreenVideoListener {
  private static final String CHAT_MESSAGES_FRAGMENT_TAG = "CHAT_MESSAGES_FRAGMENT_TAG";
  private static final String CHAT_ROOM_ID_KEY = "com.fenvetro.tdmobile.android.ui.chatrooms.chatRoomId";

  private ChatPlaceViewHolder placeViewHolder;
  private ChatRoomHolder chatRoomHolder;

  private ChatRoomsDataProvider chatRoomsDataProvider;
  private int chatRoomId;
  private int customViewId;
  private PopupWindow chatRoomPopup;
  private SoftKeyboardDetector keyboardDetector;

  /**
   * Registered in onResume and removed in onPause; any change in the chat rooms data re-reads this
   * room into the place view.
   */
  private final LiveObjectListener dataListener = new LiveObjectListenerTemplate() {
    @Override public void dataChanged(LiveObject liveObject) {
      ChatRoomFragment.this.updatePlaceView();
    }
  };

  @Override public String getScreenName() {
    return "Chat Room";
  }

  /**
   * On tablets the title and subtitle are null because the toolbar spinner shows them instead.
   */
  @Override public CharSequence getActionBarSubtitle() {
    return UiUtils.isTablet(getActivity()) ? null : getChatRoom().getName();
  }

  @Override public CharSequence getActionBarTitle() {
    return UiUtils.isTablet(getActivity()) ? null : getString(R.string.chat_rooms);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    chatRoomId = ShowChatRoomEvent.unmarshalChatRoomId(getArguments());
    // Must run before the next line overwrites the selected id, because it compares the new id
    // against the previously selected one. For example, if room 3 was selected and room 5 opens,
    // chat media playing for room 3 is stopped, while recreating room 5 keeps it playing.
    stopChatMediaIfLeaving(chatRoomId);

    getApplication().getConfiguration().setSelectedChatRoomId(chatRoomId);
    chatRoomsDataProvider = getProvidersCache().get(ChatRoomsDataProvider.class);
    setHasOptionsMenu(true);
  }

  private void stopChatMediaIfLeaving(int chatRoomId) {
    int openedRoomId = getApplication().getConfiguration().getSelectedChatRoomId();
    if (openedRoomId != chatRoomId) { // means, user is leaving this room
      MediaPlayerHolder mediaPlayerHolder = getApplication().getMediaPlayerHolder();
      if (mediaPlayerHolder.isPlaying() && mediaPlayerHolder.isCurrentChannelChatMedia()) {
        mediaPlayerHolder.stopPlaying();
      }
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    // The users menu is offered only in portrait.
    if (!isLandscape()) {
      inflater.inflate(R.menu.chat_room, menu);
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_chat_users) {
      openChatUsersList();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.chat_room_fragment, container, false);
    setupWelcomePanel(root);
    setupPlaceViewHolder(root);
    setupChatRoomHolder(root);
    addMessagesFragment();

    if (UiUtils.isTablet(getActivity())) {
      setupToolbarSpinner();
    } else {
      keyboardDetector = new SoftKeyboardDetector(root);
      keyboardDetector.setSoftKeyboardListener(chatRoomHolder);
    }
    return root;
  }

  private void addMessagesFragment() {
    // The tag check stops a second message list from being added when the child fragment manager
    // has already restored one.
    if (getChildFragmentManager().findFragmentByTag(CHAT_MESSAGES_FRAGMENT_TAG) == null) {
      int chatRoomId = getChatRoom().getChatId();
      ChatMessageListFragment messageListFragment = ChatMessageListFragment.newInstance(chatRoomId);
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.chat_messages_fragment_placeholder, messageListFragment, CHAT_MESSAGES_FRAGMENT_TAG)
          .commit();
    }
  }

  private void setupWelcomePanel(View root) {
    int chatRoomId = getChatRoom().getChatId();
    View chatWelcomePanelView = root.findViewById(R.id.chat_welcome_panel);
    // Only some layouts contain these panels, so each lookup is null-checked, and updatePlaceView
    // checks placeViewHolder for the same reason.
    if (chatWelcomePanelView != null) {
      ChatWelcomePanelHolder chatWelcomePanelHolder = new ChatWelcomePanelHolder(chatWelcomePanelView);
      chatWelcomePanelHolder.initWelcomeView();
      chatWelcomePanelHolder.initUsersListButton(chatRoomId);
    }
  }

  private void setupPlaceViewHolder(View root) {
    View messagesPlaceholder = root.findViewById(R.id.chat_room_placeholder);
    if (messagesPlaceholder != null) {
      placeViewHolder = new ChatPlaceViewHolder(messagesPlaceholder);
    }
  }

  private void setupToolbarSpinner() {
    // The returned id is kept so onDestroyView can remove this custom view.
    customViewId = getToolbarHolder().setCustomView(R.layout.generic_spinner, new Toolbar.LayoutParams(WRAP_CONTENT, MATCH_PARENT));
    View spinnerView = getToolbarHolder().getCustomView();
    TextView titleView = spinnerView.findViewById(R.id.spinner_title);
    TextView subtitleView = spinnerView.findViewById(R.id.spinner_subtitle);
    titleView.setText(R.string.chat_rooms);
    subtitleView.setText(getChatRoom().getName());
    // The popup is built on the first click and reused until the view is destroyed.
    spinnerView.setOnClickListener(view -> showChatRoomPopup(spinnerView, view));
  }

  private void setupChatRoomHolder(View root) {
    int chatRoomId = getChatRoom().getChatId();
    chatRoomHolder = new ChatRoomHolder(root, chatRoomId);
    chatRoomHolder.setFullscreenVideoToggleListener(this);
  }

  private boolean isLandscape() {
    return getResources().getConfiguration().orientation == ORIENTATION_LANDSCAPE;
  }

  private ChatRoomTO getChatRoom() {
    return chatRoomsDataProvider.findChatDataById(chatRoomId);
  }

  private void updatePlaceView() {
    ChatRoomTO chat = getChatRoom();
    if (placeViewHolder != null) {
      placeViewHolder.setData(chat);
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Resizing on keyboard open is enabled only while resumed and is turned off again in onPause.
    setActivityResizableWhenKeyboardIsOpened(true);
    chatRoomsDataProvider.addListener(dataListener);
    updatePlaceView();
    chatRoomHolder.onResume();
  }

  @Override public void onPause() {
    setActivityResizableWhenKeyboardIsOpened(false);
    chatRoomHolder.onPause();
    chatRoomsDataProvider.removeListener(dataListener);
    super.onPause();
  }

  /**
   * Runs after onCreateView, so chatRoomHolder exists; restoring replays the saved audio and video
   * on/off states.
   */
  @Override public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    if (chatRoomHolder != null) {
      chatRoomHolder.onRestoreInstanceState(savedInstanceState);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Writes both players' on/off flags into the fragment's bundle under each holder's own key.
    if (chatRoomHolder != null) {
      chatRoomHolder.onSaveInstanceState(outState);
    }
  }

  @Override public void onDestroyView() {
    getToolbarHolder().removeCustomView(customViewId);

    if (chatRoomPopup != null) {
      chatRoomPopup.dismiss();
      chatRoomPopup = null;
    }

    if (keyboardDetector != null) {
      keyboardDetector.setSoftKeyboardListener(null);
      keyboardDetector = null;
    }

    // Detaching the listener stops the video holder from calling back into this fragment after its
    // view is gone.
    chatRoomHolder.setFullscreenVideoToggleListener(null);

    chatRoomHolder = null;
    placeViewHolder = null;
    super.onDestroyView();
  }

  private void showChatRoomPopup(View target, View view) {
    if (chatRoomPopup == null) {
      // The popup type is chosen once per view, because chatRoomPopup is only cleared in
      // onDestroyView.
      if (DynamicPropertiesModel.getInstance().isChatRoomsComposeUiAllowed()) {
        chatRoomPopup = new NewChatRoomPopup(requireActivity(), this, getViewLifecycleOwner());
      } else {
        chatRoomPopup = new ChatRoomPopup(requireActivity());
      }
    }
    chatRoomPopup.showAsDropDown(target);
  }

  private void openChatUsersList() {
    Bundle bundle = new Bundle();
    ChatRoomTO chatRoom = getChatRoom();
    int chatRoomId = chatRoom.getChatId();
    // The room id is passed to ChatUsersListActivity in the bundle under CHAT_ROOM_ID_KEY, and the
    // activity is started through the UI event bus.
    bundle.putInt(CHAT_ROOM_ID_KEY, chatRoomId);
    ShowActivityEvent event = new ShowActivityEvent(ChatUsersListActivity.class, bundle);
    getUiEventBus().publishEvent(event);
  }

  @Override public void openVideoInFullscreen(int chatRoomId, int videoPos) {
    // The video position travels with the room id, so the fullscreen screen gets both through the
    // UI event bus.
    ShowFullscreenChatVideoEvent event = new ShowFullscreenChatVideoEvent(chatRoomId, videoPos);
    getUiEventBus().publishEvent(event);
  }
}
