/*
 * Stand-in for the trading server's chat rooms and support chats, for local runs and tests only: it
 * is not the real service and holds no real data. Rooms, their users and posts, support roles and the
 * desk's scripts come from the data file's "chats"; nicknames, posts, support chats and read times
 * are kept from what clients send while the server runs. The desk answers a support chat from the
 * scripts: the first whose words the user's message holds, else the last; a script marked "invite"
 * also invites the user to share the app's screen, whose frames come over the Media session
 * (SharedScreens) until the app resets the chat's assistance. A post's pictures (the app's img tags
 * with base64 data) go out as images of the message, between its paragraphs. A broadcasting room's
 * stream is the TV channel's media (AppSettings).
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.LoginResponseTO;
import com.fenvetro.tosmobile.api.SetNicknameRequestTO;
import com.fenvetro.tosmobile.api.SetNicknameResponseTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatAssistanceResetResponseTO;
import com.fenvetro.tosmobile.api.chat.ActiveChatsRequestTO;
import com.fenvetro.tosmobile.api.chat.ActiveChatsResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatBroadcastingActivityEnum;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatMediaInfoResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageSubmitResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatMessageTO;
import com.fenvetro.tosmobile.api.chat.ChatReadTimeUpdateRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatReadTimeUpdateResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatRoleTO;
import com.fenvetro.tosmobile.api.chat.ChatRolesRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatRolesResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomsRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomsResponseTO;
import com.fenvetro.tosmobile.api.chat.ChatStatusEnum;
import com.fenvetro.tosmobile.api.chat.ChatUserTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersRequestTO;
import com.fenvetro.tosmobile.api.chat.ChatUsersResponseTO;
import com.fenvetro.tosmobile.api.chat.ImageTO;
import com.fenvetro.tosmobile.api.chat.MessageParagraphTO;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingRequestTO;
import com.fenvetro.tosmobile.api.chat.screensharing.ScreenSharingResponseTO;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Answers the chat room and support chat requests of the news and messages part. */
final class Chats {

    /** A picture in a post, as the app writes it. */
    private static final Pattern PICTURE = Pattern.compile(
            "<img src='data:([^;']+);base64,([^']*)' width='(\\d+)' height='(\\d+)'>");

    /** A post: its author (user id and nickname at the time), its time and text. */
    private static final class Post {
        final int id, userId;
        final String nickname, text;
        final long time;
        final boolean bot;

        Post(int id, int userId, String nickname, long time, String text, boolean bot) {
            this.id = id;
            this.userId = userId;
            this.nickname = nickname;
            this.time = time;
            this.text = text;
            this.bot = bot;
        }
    }

    /** A public room or a user's support chat. */
    private static final class Room {
        final int id;
        final String name, description, owner;
        final int roleId;
        final ChatBroadcastingActivityEnum broadcasting;
        /** Who is in the room: user id to nickname. */
        final Map<Integer, String> users = new LinkedHashMap<>();
        final List<Post> posts = new ArrayList<>();
        long closeTime;
        /** The desk has invited the user to share the screen, until the app resets it. */
        boolean assisted;
        /** By login id: the time up to which the user has read. */
        final Map<String, Long> readTimes = new HashMap<>();

        Room(int id, String name, String description, String owner, int roleId, ChatBroadcastingActivityEnum broadcasting) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.owner = owner;
            this.roleId = roleId;
            this.broadcasting = broadcasting;
        }
    }

    private final StandinData data;
    private final Map<Integer, Room> rooms = new LinkedHashMap<>();
    private final List<Map<?, ?>> roles = new ArrayList<>();
    private final List<Map<?, ?>> scripts = new ArrayList<>();
    private final Map<?, ?> support;
    private final int deskId;
    private final String deskNickname;
    /** Nicknames by login id (lower case). */
    private final Map<String, String> nicknames = new HashMap<>();
    /** The answers already given to posts, by session and message tag (a post is made once). */
    private final Map<String, ChatMessageSubmitResponseTO> submitted = new HashMap<>();
    /** The answers already given to assistance resets (by session and tag) and to each session's last frame. */
    private final Map<String, UpdateResponse> answered = new HashMap<>();
    /** The screens shared with the desk. */
    final SharedScreens screens = new SharedScreens();
    private int nextPostId = 1, nextChatId = 1000;

    Chats(Map<?, ?> root, StandinData data) {
        this.data = data;
        Map<?, ?> chats = root.get("chats") == null ? Collections.emptyMap() : (Map<?, ?>) root.get("chats");
        support = chats.get("support") == null ? Collections.emptyMap() : (Map<?, ?>) chats.get("support");
        Map<?, ?> desk = support.get("desk") == null ? Collections.emptyMap() : (Map<?, ?>) support.get("desk");
        deskId = desk.get("userId") == null ? 0 : ((Number) desk.get("userId")).intValue();
        deskNickname = (String) desk.get("nickname");
        if (chats.get("nicknames") != null)
            for (Map.Entry<?, ?> e : ((Map<?, ?>) chats.get("nicknames")).entrySet())
                nicknames.put(((String) e.getKey()).toLowerCase(Locale.ROOT), (String) e.getValue());
        long now = System.currentTimeMillis();
        for (Object o : list(chats.get("rooms"))) {
            Map<?, ?> m = (Map<?, ?>) o;
            Room room = new Room(((Number) m.get("id")).intValue(), (String) m.get("name"), (String) m.get("description"),
                    null, 0, m.get("broadcasting") == null ? ChatBroadcastingActivityEnum.NONE
                            : ChatBroadcastingActivityEnum.valueOf((String) m.get("broadcasting")));
            for (Object u : list(m.get("users"))) {
                Map<?, ?> user = (Map<?, ?>) u;
                room.users.put(((Number) user.get("userId")).intValue(), (String) user.get("nickname"));
            }
            for (Object p : list(m.get("posts"))) {
                Map<?, ?> post = (Map<?, ?>) p;
                int userId = ((Number) post.get("userId")).intValue();
                room.posts.add(new Post(nextPostId++, userId, room.users.get(userId),
                        now - ((Number) post.get("minutesAgo")).longValue() * 60_000, (String) post.get("text"), false));
            }
            rooms.put(room.id, room);
        }
        for (Object o : list(support.get("roles")))
            roles.add((Map<?, ?>) o);
        for (Object o : list(support.get("scripts")))
            scripts.add((Map<?, ?>) o);
    }

    /** Gives a login answer the nickname the user set (or the data file's). */
    synchronized void login(LoginResponseTO response, String loginId) {
        String nickname = nicknames.get(loginId.toLowerCase(Locale.ROOT));
        if (nickname != null) {
            response.changeUserProperties().setNickname(nickname);
            response.changeUserProperties().setNicknameProperty(nickname);
        }
    }

    /** The nickname the server keeps for a user, or null (tests read it). */
    synchronized String nicknameOf(String loginId) {
        return nicknames.get(loginId.toLowerCase(Locale.ROOT));
    }

    /** The answer to a chat request, or null for others' requests. */
    synchronized UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (!(request instanceof ChatRoomsRequestTO || request instanceof ActiveChatsRequestTO
                || request instanceof ChatUsersRequestTO || request instanceof SetNicknameRequestTO
                || request instanceof ChatMessageSubmitRequestTO || request instanceof ChatRolesRequestTO
                || request instanceof ChatReadTimeUpdateRequestTO || request instanceof ChatAssistanceResetRequestTO
                || request instanceof ScreenSharingRequestTO || request instanceof ChatMediaInfoRequestTO))
            return null;
        StandinData.User user = session.user();
        if (request instanceof ChatMessageSubmitRequestTO)
            return submit(session, user, (ChatMessageSubmitRequestTO) request);
        if (request instanceof ChatAssistanceResetRequestTO)
            return reset(session, user, (ChatAssistanceResetRequestTO) request);
        if (request instanceof ScreenSharingRequestTO)
            return frame(session, user, (ScreenSharingRequestTO) request);
        if (user != null)
            return answer(user, request);
        UpdateResponseExtended<?> response = emptyAnswer(request); // not logged in: the error
        response.setError(Answers.NOT_LOGGED_IN);
        return response;
    }

    private static UpdateResponseExtended<?> emptyAnswer(ChangeRequest request) {
        if (request instanceof ChatRoomsRequestTO) {
            ChatRoomsResponseTO r = new ChatRoomsResponseTO();
            r.setRequest((ChatRoomsRequestTO) request);
            return r;
        }
        if (request instanceof ActiveChatsRequestTO) {
            ActiveChatsResponseTO r = new ActiveChatsResponseTO();
            r.setRequest((ActiveChatsRequestTO) request);
            return r;
        }
        if (request instanceof ChatUsersRequestTO) {
            ChatUsersResponseTO r = new ChatUsersResponseTO();
            r.setRequest((ChatUsersRequestTO) request);
            return r;
        }
        if (request instanceof ChatRolesRequestTO) {
            ChatRolesResponseTO r = new ChatRolesResponseTO();
            r.setRequest((ChatRolesRequestTO) request);
            return r;
        }
        if (request instanceof ChatReadTimeUpdateRequestTO)
            return new ChatReadTimeUpdateResponseTO((ChatReadTimeUpdateRequestTO) request);
        if (request instanceof ChatMediaInfoRequestTO) {
            ChatMediaInfoResponseTO r = new ChatMediaInfoResponseTO();
            r.setRequest((ChatMediaInfoRequestTO) request);
            return r;
        }
        return new SetNicknameResponseTO((SetNicknameRequestTO) request);
    }

    private UpdateResponse answer(StandinData.User user, ChangeRequest request) {
        if (request instanceof ChatRoomsRequestTO) {
            ChatRoomsResponseTO response = (ChatRoomsResponseTO) emptyAnswer(request);
            ListTO<ChatRoomTO> list = new ListTO<>();
            for (Room room : rooms.values())
                if (((ChatRoomsRequestTO) request).isForPublicChatRooms() ? room.owner == null : user.loginId.equals(room.owner))
                    list.add(summary(room, user));
            response.setChatRooms(list);
            return response;
        }
        if (request instanceof ActiveChatsRequestTO) {
            ActiveChatsResponseTO response = (ActiveChatsResponseTO) emptyAnswer(request);
            ListTO<ChatRoomDataTO> list = new ListTO<>();
            ActiveChatsRequestTO active = (ActiveChatsRequestTO) request;
            for (int i = 0; i < active.getChatIds().size(); i++) {
                Room room = visible(user, active.getChatIds().getInt(i));
                if (room == null)
                    continue;
                if (room.owner == null) // the user is in the room now
                    room.users.put(user.userId, nickname(user));
                ListTO<ChatMessageTO> messages = new ListTO<>();
                for (Post p : room.posts)
                    messages.add(new ChatMessageTO(p.id, p.userId, p.time, p.bot, p.nickname,
                            struct(p.text)));
                list.add(new ChatRoomDataTO(room.id, false, room.roleId, messages));
            }
            response.setChats(list);
            return response;
        }
        if (request instanceof ChatUsersRequestTO) {
            ChatUsersResponseTO response = (ChatUsersResponseTO) emptyAnswer(request);
            ListTO<ChatUserTO> list = new ListTO<>();
            Room room = visible(user, ((ChatUsersRequestTO) request).getChatId());
            if (room != null)
                for (Map.Entry<Integer, String> e : room.users.entrySet())
                    list.add(new ChatUserTO(room.id, e.getKey(), e.getValue(), new ListTO<>()));
            response.setUsers(list);
            return response;
        }
        if (request instanceof SetNicknameRequestTO) {
            String nickname = ((SetNicknameRequestTO) request).getNickname().trim();
            if (nickname.isEmpty() || nickname.equals(SetNicknameRequestTO.NICKNAME_FROM_LOGIN)
                    || nickname.equals(SetNicknameRequestTO.NICKNAME_FROM_FULLNAME))
                return SetNicknameResponseTO.constructFailedResponse((SetNicknameRequestTO) request, "Choose a nickname");
            for (Map.Entry<String, String> e : nicknames.entrySet())
                if (!e.getKey().equalsIgnoreCase(user.loginId) && e.getValue().equalsIgnoreCase(nickname))
                    return SetNicknameResponseTO.constructFailedResponse((SetNicknameRequestTO) request,
                            "The nickname " + nickname + " is taken");
            nicknames.put(user.loginId.toLowerCase(Locale.ROOT), nickname);
            for (Room room : rooms.values())
                room.users.computeIfPresent(user.userId, (id, old) -> nickname);
            return SetNicknameResponseTO.constructSucceededResponse((SetNicknameRequestTO) request);
        }
        if (request instanceof ChatRolesRequestTO) {
            ChatRolesResponseTO response = (ChatRolesResponseTO) emptyAnswer(request);
            ListTO<ChatRoleTO> list = new ListTO<>();
            for (Map<?, ?> m : roles) {
                ChatRoleTO role = new ChatRoleTO(((Number) m.get("id")).intValue(), (String) m.get("name"));
                role.setOpen(Boolean.TRUE.equals(m.get("open")));
                list.add(role);
            }
            response.setChatRoles(list);
            response.setOpenHoursMessage(text("openHoursMessage"));
            response.setCloseHoursMessage(text("closeHoursMessage"));
            response.setSupportPhoneNumber(text("phone"));
            response.setWarningMessage(text("warningMessage"));
            return response;
        }
        if (request instanceof ChatMediaInfoRequestTO) { // a broadcasting room's stream: the TV channel's media
            Room room = visible(user, ((ChatMediaInfoRequestTO) request).getChatId());
            boolean on = room != null && room.broadcasting != ChatBroadcastingActivityEnum.NONE;
            ChatMediaInfoResponseTO response = new ChatMediaInfoResponseTO(on ? StandinServer.current().baseUrl() + AppSettings.TV_PATH : "");
            response.setRequest((ChatMediaInfoRequestTO) request);
            if (!on)
                response.setError("The room is not broadcasting");
            return response;
        }
        ChatReadTimeUpdateRequestTO read = (ChatReadTimeUpdateRequestTO) request;
        Room room = visible(user, read.getChatId());
        if (room != null)
            room.readTimes.merge(user.loginId, read.getReadTime(), Math::max);
        return emptyAnswer(request);
    }

    /**
     * A post to a room or a support chat, or a new support chat with the desk of the role the
     * request names (its first message). Refused for an empty text, a room the user cannot see or a
     * closed chat. The desk answers each message of a support chat.
     */
    private ChatMessageSubmitResponseTO submit(MobtrSession session, StandinData.User user, ChatMessageSubmitRequestTO request) {
        String key = session.id + "#" + request.getMessageTag();
        ChatMessageSubmitResponseTO done = submitted.get(key);
        if (done != null) // the same post, answered again: it is made once
            return done;
        ChatMessageSubmitResponseTO response;
        String body = request.getBody().trim();
        Room room = user == null ? null : request.getNewChatName().isEmpty() ? visible(user, request.getTargetId()) : newChat(user, request);
        if (user == null)
            response = ChatMessageSubmitResponseTO.constructFailedResponse(request, Answers.NOT_LOGGED_IN);
        else if (body.isEmpty())
            response = ChatMessageSubmitResponseTO.constructFailedResponse(request, "Nothing to post");
        else if (room == null || room.closeTime != 0)
            response = ChatMessageSubmitResponseTO.constructFailedResponse(request, "No such chat " + request.getTargetId());
        else {
            long now = System.currentTimeMillis();
            Post post = new Post(nextPostId++, user.userId, nickname(user), now, body, false);
            room.posts.add(post);
            if (room.owner == null)
                room.users.put(user.userId, post.nickname);
            else {
                room.readTimes.merge(user.loginId, now, Math::max);
                Map<?, ?> script = deskScript(PICTURE.matcher(body).replaceAll(" "));
                room.posts.add(new Post(nextPostId++, deskId, deskNickname, now + 1,
                        script == null ? "" : (String) script.get("answer"), false));
                room.assisted |= script != null && Boolean.TRUE.equals(script.get("invite"));
            }
            StandinServer.log(user.loginId + " posted to chat " + room.id);
            response = ChatMessageSubmitResponseTO.constructSucceededResponse(summary(room, user), post.id, request);
        }
        submitted.put(key, response);
        return response;
    }

    /** A support chat of the user with the desk of the request's role (its target). */
    private Room newChat(StandinData.User user, ChatMessageSubmitRequestTO request) {
        for (Map<?, ?> role : roles)
            if (((Number) role.get("id")).intValue() == request.getTargetId() && Boolean.TRUE.equals(role.get("open"))) {
                Room room = new Room(nextChatId++, request.getNewChatName(), "", user.loginId, request.getTargetId(),
                        ChatBroadcastingActivityEnum.NONE);
                rooms.put(room.id, room);
                return room;
            }
        return null;
    }

    /**
     * The end of the desk's invitation to share the screen in a support chat of the user, refused
     * for a chat the user cannot see; given once per request tag.
     */
    private UpdateResponse reset(MobtrSession session, StandinData.User user, ChatAssistanceResetRequestTO request) {
        String key = session.id + "#reset#" + request.getRequestTag();
        UpdateResponse done = answered.get(key);
        if (done != null)
            return done;
        Room room = user == null ? null : visible(user, request.getChatId());
        if (room == null || room.owner == null)
            done = ChatAssistanceResetResponseTO.constructFailedResponse(request, "No such chat " + request.getChatId());
        else {
            room.assisted = false;
            StandinServer.log(user.loginId + " ended the screen sharing of chat " + room.id);
            done = ChatAssistanceResetResponseTO.constructSucceededResponse(request);
        }
        answered.put(key, done);
        return done;
    }

    /**
     * A frame of the screen shared in a support chat the desk invited to share (over the Media
     * session), refused for other chats or a frame that cannot be read; each frame is taken once.
     */
    private UpdateResponse frame(MobtrSession session, StandinData.User user, ScreenSharingRequestTO request) {
        String key = session.id + "#frame";
        UpdateResponse done = answered.get(key);
        if (done != null && done.getChangeRequest().getRequestVersion() == request.getRequestVersion())
            return done;
        ScreenSharingResponseTO response = new ScreenSharingResponseTO(request);
        Room room = user == null ? null : visible(user, request.getChatId());
        String error = user == null ? Answers.NOT_LOGGED_IN
                : room == null || room.owner == null || !room.assisted ? "Not invited to share the screen"
                : screens.frame(room.id, request.getFrame().getImage());
        if (error != null) {
            StandinServer.log("screen frame for chat " + request.getChatId() + " refused: " + error);
            response.setError(error);
        }
        answered.put(key, response);
        return response;
    }

    /** A post's text as a message's paragraphs and pictures. */
    private static ListTO<TransferObject> struct(String text) {
        ListTO<TransferObject> struct = new ListTO<>();
        Matcher picture = PICTURE.matcher(text);
        int at = 0;
        while (picture.find()) {
            if (!text.substring(at, picture.start()).isBlank())
                struct.add(new MessageParagraphTO(text.substring(at, picture.start()).trim()));
            struct.add(new ImageTO(Base64.getMimeDecoder().decode(picture.group(2)), picture.group(1),
                    Integer.parseInt(picture.group(3)), Integer.parseInt(picture.group(4))));
            at = picture.end();
        }
        if (at == 0 || !text.substring(at).isBlank())
            struct.add(new MessageParagraphTO(text.substring(at).trim()));
        return struct;
    }

    /** The desk's script: the first whose words the message holds, else the last script. */
    private Map<?, ?> deskScript(String message) {
        String text = message.toLowerCase(Locale.ROOT);
        for (Map<?, ?> script : scripts) {
            boolean all = true;
            for (Object word : list(script.get("words")))
                all &= text.contains(((String) word).toLowerCase(Locale.ROOT));
            if (all)
                return script;
        }
        return null;
    }

    /** A public room, or a support chat of the user; null for others. */
    private Room visible(StandinData.User user, int chatId) {
        Room room = rooms.get(chatId);
        return room != null && (room.owner == null || room.owner.equals(user.loginId)) ? room : null;
    }

    /** A room as the lists show it: its users, last post and the posts the user has not read. */
    private ChatRoomTO summary(Room room, StandinData.User user) {
        ChatRoomTO to = new ChatRoomTO();
        to.setChatId(room.id);
        to.setName(room.name);
        to.setDetailedText(room.description);
        to.setChatBroadcastingActivity(room.broadcasting);
        to.setUserCount(room.users.size());
        to.setSupportRoleId(room.roleId);
        to.setStatus(room.closeTime != 0 ? ChatStatusEnum.CLOSED : ChatStatusEnum.OPEN);
        to.setCloseTime(room.closeTime);
        to.setAssisted(room.assisted);
        if (room.owner != null)
            to.setSupportNickname(deskNickname);
        long read = room.readTimes.getOrDefault(user.loginId, 0L);
        int unread = 0;
        for (Post p : room.posts) {
            to.setLastMessageTime(p.time);
            to.setLastMessageText(PICTURE.matcher(p.text).replaceAll("").trim());
            if (p.userId != user.userId && p.time > read)
                unread++;
        }
        to.setNumberOfUnreadMessages(room.owner != null ? unread : 0);
        return to;
    }

    private String nickname(StandinData.User user) {
        String nickname = nicknames.get(user.loginId.toLowerCase(Locale.ROOT));
        return nickname != null ? nickname : user.loginId;
    }

    private String text(String key) {
        return support.get(key) == null ? "" : (String) support.get(key);
    }

    private static List<?> list(Object o) {
        return o == null ? Collections.emptyList() : (List<?>) o;
    }
}
