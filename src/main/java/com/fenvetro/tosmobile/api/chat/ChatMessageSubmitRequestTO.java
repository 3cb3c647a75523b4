/*
 * Carries a chat message to submit: its body, a numeric tag, a target chat id, a nickname and a
 * new chat name. String fields start as empty strings and their setters reject null through
 * checkIfNull; int fields start at 0. All five fields go through copy, diff, patch, equality, hash
 * and serialization, with the wire order body, messageTag, newChatName, nickname, targetId.
 * Reading and writing both fail below protocol version 39, and EMPTY is a frozen shared default
 * returned by getEmptyInstance.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Chat message submit request transfer object
 */
public class ChatMessageSubmitRequestTO extends ChangeRequestExtended {
    /**
     * Frozen by the static block below, so it must be treated as immutable.
     */
    public static final ChatMessageSubmitRequestTO EMPTY = new ChatMessageSubmitRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Message body
     */

    public String body = "";

    /**
     * Message tag
     */

    public int messageTag;

    /**
     * Name of new chat
     */

    public String newChatName = "";

    /**
     * Nickname of user to whom the message is assigned
     */

    public String nickname = "";

    /**
     * Id of chat to which the message is assigned
     */

    public int targetId;



    @Override
    public ChatMessageSubmitRequestTO cloneInternal() {
        ChatMessageSubmitRequestTO clone = new ChatMessageSubmitRequestTO();
        // copySelf fills the new instance; its parameter is the target even though it is named
        // original.
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatMessageSubmitRequestTO change() {
        return (ChatMessageSubmitRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatMessageSubmitRequestTO;
    }

    public void copySelf(ChatMessageSubmitRequestTO original) {
        super.copySelf(original);
        // String references are shared with the target.
        original.body = body;
        original.messageTag = messageTag;
        original.newChatName = newChatName;
        original.nickname = nickname;
        original.targetId = targetId;
    }

    public void diffImpl(DiffableObject value) {
        super.diffImpl(value);
        ChatMessageSubmitRequestTO v = (ChatMessageSubmitRequestTO)value;

        // Every field is diffed here, and patchImpl handles the same five in the same order.
        body = (String) Util.diff(body, v.body);
        messageTag = Util.diff(messageTag, v.messageTag);
        newChatName = (String) Util.diff(newChatName, v.newChatName);
        nickname = (String) Util.diff(nickname, v.nickname);
        targetId = Util.diff(targetId, v.targetId);
    }

    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof ChatMessageSubmitRequestTO)) return false;
        ChatMessageSubmitRequestTO other = (ChatMessageSubmitRequestTO)o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows it.
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        // Setters reject null, but the public fields can be assigned null directly, so equals and
        // hashCode stay null-safe.
        if(this.body == null ? other.body != null : !this.body.equals(other.body)) return false;
        if(this.messageTag != other.messageTag) return false;
        if(this.newChatName == null ? other.newChatName != null : !this.newChatName.equals(other.newChatName)) return false;
        if(this.nickname == null ? other.nickname != null : !this.nickname.equals(other.nickname)) return false;
        if(this.targetId != other.targetId) return false;
        return true;
    }

    public String getBody() {
        return this.body;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int getMessageTag() {
        return this.messageTag;
    }

    public String getNewChatName() {
        return this.newChatName;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getTargetId() {
        return this.targetId;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each field shifts the running value by 31 in declaration order; with a parent hash of 1
        // and all defaults, where the empty string hashes to 0, the result is 31^5 = 28629151.
        result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
        result = result * 31 + messageTag;
        result = result * 31 + (this.newChatName == null ? 0 : this.newChatName.hashCode());
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + targetId;
        return result;
    }

    public void patchImpl(DiffableObject value) {
        super.patchImpl(value);
        ChatMessageSubmitRequestTO v = (ChatMessageSubmitRequestTO)value;
        body = (String)Util.patch(body, v.body);
        messageTag = Util.patch(messageTag, v.messageTag);
        newChatName = (String)Util.patch(newChatName, v.newChatName);
        nickname = (String)Util.patch(nickname, v.nickname);
        targetId = Util.patch(targetId, v.targetId);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int _version = in.getProtocolVersion();
        // Versions below 39 are rejected with InvalidObjectException, the same limit as writeSelf.
        if(_version >= 39) {
            super.readSelf(in);
            // Read order body, messageTag, newChatName, nickname, targetId must match writeSelf
            // exactly.
            body = in.readString();
            messageTag = in.readCompactInt();
            newChatName = in.readString();
            nickname = in.readString();
            targetId = in.readCompactInt();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }

    public void setBody(String body) {
        checkReadOnly();
        // Null is refused so the empty-string default invariant holds for the string fields.
        checkIfNull(body);
        this.body = body;
    }

    public void setMessageTag(int messageTag) {
        checkReadOnly();
        this.messageTag = messageTag;
    }

    public void setNewChatName(String newChatName) {
        checkReadOnly();
        checkIfNull(newChatName);
        this.newChatName = newChatName;
    }

    public void setNickname(String nickname) {
        checkReadOnly();
        checkIfNull(nickname);
        this.nickname = nickname;
    }

    public void setTargetId(int targetId) {
        checkReadOnly();
        this.targetId = targetId;
    }

    public String toString() {
    	// The printed field order differs from the wire order and does not affect serialization.
    	return "ChatMessageSubmitRequestTO(super=" + super.toString() + ", messageTag=" + this.messageTag + ", targetId=" + this.targetId + ", newChatName=" + this.newChatName + ", nickname=" + this.nickname + ", body=" + this.body + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version = out.getProtocolVersion();
        if(_version >= 39) {
            super.writeSelf(out);
            // This write order defines the layout that readSelf consumes field by field.
            out.writeString(body);
            out.writeCompactInt(messageTag);
            out.writeString(newChatName);
            out.writeString(nickname);
            out.writeCompactInt(targetId);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }
}
