/*
 * Hosts the support chat screen. A list child fragment is always added, and a detail child
 * fragment is added only when the layout has a detail container; otherwise a selected chat opens
 * in DetailedViewActivity. On resume it registers listeners and then subscribes the model to
 * chats. The first list change then removes its own listener, adds the children, updates pane
 * visibility, and, when there are no chats and no chat has been requested, opens the role picker.
 * A role chosen there creates a new chat through the model, and both that result and later
 * selections go through openDetailedView.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.support.chat.SupportChatFragment;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.support.roles.ShowSupportChatRolesEvent;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ShowInvitationScreenEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenvetro.tdmobile.ui.ShowCustomActivityEvent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

/**
 * Fragment, representing list of support chat rooms.
 * Without a detailed view container the chosen room is opened in a separate activity.
 * With it, the list of rooms and the detailed view of the chosen room are shown together.
 */
public class SupportChatsMainFragment extends GenericFragment {

    /**
     * Request code attached to the event that opens the detail activity.
     */
    private static final int INVITATION_SHOWN_REQUEST_CODE = 30;
    /**
     * Bundle key used to save and restore newChatRequested.
     */
    protected static final String IS_NEW_SUPPORT_CHAT_REQUESTED =
            SupportChatsMainFragment.class.getName() + ".IS_NEW_SUPPORT_CHAT_REQUESTED";
    /**
     * Request code for the role picker, matched in onActivityResult.
     */
    private static final int REQUEST_CHAT_VIEW_FOR_ROLE = 10;

    public SupportChatListModel chatModel;
    /**
     * Set when the role picker is launched, so the first list change does not launch it again for
     * an empty list.
     */
    public boolean newChatRequested;

    /**
     * Present only in a two-pane layout; null means the single-pane flow that starts an activity.
     */
    public View detailedViewContainer;
    public View emptyView;
    public FloatingActionButton startChatButton;

    /**
     * Null until the DI call in onCreate fills it in.
     */
    @Inject public SideMenuSelectedScreenHolder selectedScreenHolder;

    @Override
    public CharSequence getActionBarSubtitle() {
        return getString(R.string.support_chats_subtitle_pattern, getString(R.string.help_app_name));
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.support_chat);
    }

    @Override
    public String getScreenName() {
        return "Support Chats";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options menu is enabled only on tablets.
        if (UiUtils.isTablet(getActivity())) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only role picker results are handled here; a cancelled pick creates no chat, and other
        // codes go to the superclass.
        if (requestCode == REQUEST_CHAT_VIEW_FOR_ROLE) {
            if (resultCode == Activity.RESULT_OK) {
                int role = ShowSupportChatRolesEvent.getChatRoleId(data);
                String chatName = ShowSupportChatRolesEvent.getChatRoleName(data);
                // openDetailedView then shows the chat only if the model now reports a selected
                // chat.
                chatModel.newChat(role, chatName);
                openDetailedView();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Leaving the screen discards any new chat before the default back handling runs.
        chatModel.closeNewChat();
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatModel = getApplication().getSupportChatModel();
        DI.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.support_chats_main_fragment, container, false);
        detailedViewContainer = view.findViewById(R.id.detailed_view_fragment);
        emptyView = view.findViewById(R.id.empty_view);
        // The empty view and the inline start button exist only in some layouts, so both are
        // null-checked, while the floating button is assumed to be present.
        if (emptyView != null) {
            TextView emptyTitle = emptyView.findViewById(R.id.empty_text);
            emptyTitle.setText(
                getString(R.string.support_chat_empty_pattern, getString(R.string.help_app_name)));
        }
        View addChatButton = view.findViewById(R.id.start_chat_button);
        if (addChatButton != null) {
            addChatButton.setOnClickListener(addChatClickListener);
        }

        startChatButton = view.findViewById(R.id.fab);
        startChatButton.setOnClickListener(addChatClickListener);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        detailedViewContainer = null;
        emptyView = null;
        startChatButton = null;
    }

    @Override
    public void onPause() {
        // Mirrors onResume so that neither model callbacks nor activity results reach a paused
        // fragment.
        setActivityResizableWhenKeyboardIsOpened(false);
        chatModel.removeSupportChatModelListener(chatListModelListener);
        chatModel.removeSupportChatModelListener(chatSelectedListener);
        getUiEventBus().unsubscribe(UiEventType.ACTIVITY_RESULT, uiEventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setActivityResizableWhenKeyboardIsOpened(true);
        getUiEventBus().subscribe(UiEventType.ACTIVITY_RESULT, uiEventListener);
        chatModel.addSupportChatModelListener(chatListModelListener);
        chatModel.addSupportChatModelListener(chatSelectedListener);
        // Listeners are attached before subscribing, so a list change reported by the subscription
        // reaches chatListModelListener.
        chatModel.subscribeOnSupportChats();
        selectedScreenHolder.onScreenOpened(SideMenuHelp.INSTANCE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_NEW_SUPPORT_CHAT_REQUESTED, newChatRequested);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // With no saved state the flag starts false, which allows the automatic role picker to
        // open again.
        newChatRequested = savedInstanceState != null && savedInstanceState.getBoolean(IS_NEW_SUPPORT_CHAT_REQUESTED, false);
    }

    /**
     * Adds an instance built with the public no-argument constructor, but only when the container
     * is empty, so restored children are not duplicated. If construction throws, nothing is added.
     */
    public final void showChildFragment(Class<?> fr, int containerId) {
        FragmentManager fm = getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(containerId);
        if (fragment == null) {
            try {
                Constructor<?> constructor = fr.getConstructor(new Class[0]);
                fragment = (Fragment) constructor.newInstance();
                FragmentTransaction t = fm.beginTransaction();
                t.add(containerId, fragment);
                t.commit();
            } catch (Exception ignore) {
            }
        }
    }

    public final boolean hasSelectedChat() {
        // The model uses -1 to mean that no chat is selected.
        return chatModel.getSelectedChat() != -1;
    }

    public final void showChildFragments() {
        showChildFragment(SupportChatsListFragment.class, R.id.list_view_fragment);
        if (detailedViewContainer != null) {
            showChildFragment(SupportChatFragment.class, R.id.detailed_view_fragment);
        }
    }

    public final void requestNewChat() {
        newChatRequested = true;
        Intent rolesIntent = ShowSupportChatRolesEvent.INSTANCE.getIntent(getActivity());
        startActivityForResult(rolesIntent, REQUEST_CHAT_VIEW_FOR_ROLE);
    }

    public final void openDetailedView() {
        // In two-pane mode the pane updates in place. In single-pane mode with a selection, the
        // detail activity is launched, or the event is postponed until the fragment is resumed.
        if (!updateDetailedVisibility() && hasSelectedChat()) {
            ShowCustomActivityEvent event = new ShowActivityEvent(DetailedViewActivity.class);
            event.setRequestCode(INVITATION_SHOWN_REQUEST_CODE);
            if (isResumed()) {
                getUiEventBus().publishEvent(event);
            } else {
                getUiEventBus().postponeEvent(-1, event);
            }
        }
    }

    public final boolean updateDetailedVisibility() {
        if (detailedViewContainer != null) {
            // With a selection, the detail pane and floating button are shown and the empty view
            // is hidden. Without one, the detail pane is hidden, the empty view is shown, and the
            // button is shown only if the layout has no empty view.
            boolean visible = hasSelectedChat();
            UiUtils.changeVisibility(detailedViewContainer, visible);
            UiUtils.changeVisibilityAnimated(emptyView, !visible);
            UiUtils.changeVisibilityAnimated(startChatButton, visible || emptyView == null);
            return true;
        } else {
            return false;
        }

    }

    public final View.OnClickListener addChatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            requestNewChat();
        }
    };

    public final UiEventListener uiEventListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            // The subscription covers only ACTIVITY_RESULT events, which this listener casts to
            // ScreenResultEvent; an accepted screensharing invitation pops the activity's back
            // stack.
            if (ShowInvitationScreenEvent.isScreenSharingAcceptedResult((ScreenResultEvent) event)) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
            return false;
        }
    };

    public final SupportChatListModel.SupportChatModelListener chatListModelListener = new SupportChatListModel.SupportChatModelListenerTemplate() {
        @Override
        public void onSupportChatListChanged() {
            // Removing itself means the setup runs only on the first list change after each
            // onResume.
            chatModel.removeSupportChatModelListener(this);
            showChildFragments();
            updateDetailedVisibility();
            hideProgress();
            // An empty chat list opens the role picker once, unless a chat was already requested
            // or that request was restored from saved state.
            if (chatModel.size() == 0 && !newChatRequested) {
                requestNewChat();
            }
        }
    };


    public final SupportChatListModel.SupportChatModelListener chatSelectedListener = new SupportChatListModel.SupportChatModelListenerTemplate() {

        @Override
        public void onSupportChatSelected(int selectedChatId) {
            openDetailedView();
        }
    };
}
