/*
 * Tracks the users of a chat room and lets the user hide people, keeping visible and hidden users
 * in two maps keyed by user id. Each dataChanged merges the latest ChatUsersLO response into those
 * maps. Hiding and showing move entries between the maps and notify VisibilityChangeListeners.
 * Readers get fresh snapshots filtered by a case-insensitive nickname substring and sorted by
 * nickname, and the logged-in user is dropped from the visible list.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.chat.ChatUserTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersResponseTO;
import com.fenvetro.tosmobile.model.ChatUsersLO;
import com.fenvetro.tosmobile.model.LoginLO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatUsersDataProvider extends LiveDataProvider<ChatUsersLO> {

    /**
     * Users from the latest response who are not hidden.
     */
    private final Map<Integer, ChatUser> visibleUsers = new HashMap<>();
    /**
     * Entries stay here across responses. Their online flag decides whether showUser and
     * showAllUsers move them back into the visible map.
     */
    private final Map<Integer, ChatUser> hiddenUsers = new HashMap<>();
    private final List<VisibilityChangeListener> listeners = new ArrayList<>();
    /**
     * A null or empty filter means no filtering.
     */
    private String nicknameFilter;
    /**
     * Refreshed from LoginLO on every dataChanged; it holds 0 until the first one.
     */
    private int currentUserId;

    /**
     * Wraps a ready-made list snapshot so adapters can read it by position.
     */
    public static class ChatUserListContainer implements ListContainer<ChatUser> {

        public final List<ChatUser> users;

        public ChatUserListContainer(List<ChatUser> users) {
            this.users = users;
        }

        @Override
        public ChatUser get(int position) {
            return users.get(position);
        }

        @Override
        public int size() {
            return users.size();
        }

    }

    public interface VisibilityChangeListener {
        void onVisibilityChanged();
    }

    public ChatUsersDataProvider(TDApplication app) {
        super(ChatUsersLO.getInstance(), app);
    }

    /**
     * Returns a new list. For example, filter "Ann" keeps "joanna" and "ANNE", because both sides
     * are lowercased.
     */
    private List<ChatUser> filterUsers(Collection<ChatUser> users) {
        List<ChatUser> res = new ArrayList<>();
        if (TextUtils.isEmpty(nicknameFilter)) {
            res.addAll(users);
        } else {
            String filterToLowerCase = nicknameFilter.toLowerCase();
            for (ChatUser chatUser : users) {
                String nickName = chatUser.getNickname();
                if (nickName.toLowerCase().contains(filterToLowerCase)) {
                    res.add(chatUser);
                }
            }
        }
        return res;
    }

    private void notifyVisibilityChanged() {
        for (VisibilityChangeListener listener : listeners) {
            listener.onVisibilityChanged();
        }
    }

    /**
     * Drops entries whose id equals currentUserId and keeps the order of the rest.
     */
    private List<ChatUser> removeCurrentUser(List<ChatUser> users) {
        List<ChatUser> res = new ArrayList<>();
        for (ChatUser user : users) {
            if (!isCurrentUserId(user.getUserId())) {
                res.add(user);
            }
        }
        return res;
    }

    @NonNull
    private List<ChatUser> sortUsers(@NonNull Collection<ChatUser> users) {
        ArrayList<ChatUser> res = new ArrayList<>(users);
        Collections.sort(res, new Comparator<ChatUser>() {
            @Override
            public int compare(ChatUser lhs, ChatUser rhs) {
                return lhs.getNickname().toLowerCase().compareTo(rhs.getNickname().toLowerCase());
            }
        });
        return res;
    }

    /**
     * Called only for ids already in the given map. A new ChatUser is stored only when the
     * nickname changed or the entry was offline, which also marks it online; otherwise the
     * existing object stays.
     */
    private void updateUser(ChatUserTO user, Map<Integer, ChatUser> users) {
        ChatUser chatUser = users.get(user.getUserId());
        String oldNickname = chatUser.getNickname();
        String newNickname = user.getNickname();
        if (!oldNickname.equals(newNickname) || !chatUser.isOnline()) {
            chatUser = new ChatUser(chatUser.getUserId(), newNickname, true);
            users.put(chatUser.getUserId(), chatUser);
        }
    }

    /**
     * Null listeners are ignored. A listener added twice is notified twice.
     */
    public void addVisibilityChangeListener(VisibilityChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        ChatUsersResponseTO usersResponse = ((ChatUsersLO) liveObject).getUsers();
        currentUserId = LoginLO.getInstance().getLogin().getUserId();
        Set<Integer> responseIds = new HashSet<>();
        for (int i = 0; i < usersResponse.getUsersCount(); i++) {
            ChatUserTO user = usersResponse.getUser(i);
            responseIds.add(user.getUserId());
            // Known users are updated in whichever map holds them, so a hidden user stays hidden
            // on reappearing. Unknown ids start out visible and online.
            if (visibleUsers.containsKey(user.getUserId())) {
                updateUser(user, visibleUsers);
            } else if (hiddenUsers.containsKey(user.getUserId())) {
                updateUser(user, hiddenUsers);
            } else {
                visibleUsers.put(user.getUserId(), new ChatUser(user.getUserId(), user.getNickname(), true));
            }
        }
        // Visible users missing from this response are dropped. For example, visible {1,2,3} and
        // response {2,3,4} leave visible {2,3,4}. Hidden users are not pruned here.
        visibleUsers.keySet().retainAll(responseIds);
    }

    /**
     * Filtered and sorted, but unlike the visible list it keeps the current user.
     */
    public ListContainer<ChatUser> getHiddenUsers() {
        return new ChatUserListContainer(sortUsers(filterUsers(hiddenUsers.values())));
    }

    public String getNicknameFilter() {
        return nicknameFilter;
    }

    /**
     * Filters, sorts, then drops the current user. Each call builds new lists, so the container is
     * a snapshot that later changes do not affect.
     */
    public ListContainer<ChatUser> getVisibleUsers() {
        return new ChatUserListContainer(removeCurrentUser(sortUsers(filterUsers(visibleUsers.values()))));
    }

    /**
     * Moves every visible user into the hidden map, keeping their online flag.
     */
    public void hideAllUsers() {
        hiddenUsers.putAll(visibleUsers);
        visibleUsers.clear();
        notifyVisibilityChanged();
    }

    public void hideUser(ChatUser chatUser) {
        hideUser(chatUser.getUserId(), chatUser.getNickname());
    }

    /**
     * online is true only when the user is visible at this moment; anyone else is stored as hidden
     * and offline.
     */
    public void hideUser(int userId, String nickName) {
        boolean online = visibleUsers.containsKey(userId);
        if (online) {
            visibleUsers.remove(userId);
        }
        hiddenUsers.put(userId, new ChatUser(userId, nickName, online));
        notifyVisibilityChanged();
    }

    public boolean isCurrentUserId(int userId) {
        return userId == currentUserId;
    }

    public boolean isHiddenUser(int userId) {
        return hiddenUsers.containsKey(userId);
    }

    public void removeVisibilityChangeListener(VisibilityChangeListener listener) {
        listeners.remove(listener);
    }

    public void requestChatUsers(int chatId) {
        ChatUsersRequestTO request = liveObject.newChatUsersRequest();
        request.setChatId(chatId);
        sendRequest(request);
    }

    /**
     * Takes effect on the next getVisibleUsers or getHiddenUsers call; no listener is notified.
     */
    public void setNicknameFilter(String nicknameFilter) {
        this.nicknameFilter = nicknameFilter;
    }

    /**
     * Online hidden users return to the visible map. Offline ones are discarded and come back as
     * new visible users if a later response lists them.
     */
    public void showAllUsers() {
        for (ChatUser user : hiddenUsers.values()) {
            if (user.isOnline()) {
                visibleUsers.put(user.getUserId(), user);
            }
        }
        hiddenUsers.clear();
        notifyVisibilityChanged();
    }

    public void showUser(ChatUser chatUser) {
        if (hiddenUsers.containsKey(chatUser.getUserId())) {
            hiddenUsers.remove(chatUser.getUserId());
        }
        // An offline user leaves the hidden map without becoming visible, so a later response
        // containing them adds them as new.
        if (chatUser.isOnline()) {
            visibleUsers.put(chatUser.getUserId(), chatUser);
        }
        notifyVisibilityChanged();
    }

}
