/*
 * Requests media information for one chat, carrying its chat id and an audio-only flag, with the
 * same freeze, clone, diff, equality and serialization scheme as the other chat request objects.
 * EMPTY is the frozen default that ChatMediaInfoResponseTO uses for its request field.
 * Serialization writes audioOnly before chatId and reads them back in that order, for protocol
 * version 39 or higher only. audioOnly is copied, compared, hashed and serialized, but diffImpl
 * and patchImpl handle only chatId.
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
 * Chat media info request transfer object
 */
public class ChatMediaInfoRequestTO extends ChangeRequestExtended {
    /**
     * Frozen by the static block below; ChatMediaInfoResponseTO starts its request field at this
     * shared instance.
     */
    public static final ChatMediaInfoRequestTO EMPTY = new ChatMediaInfoRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * ID of the chat for which chat media info request is targeted
     */

    public int chatId;

    /**
     * Audio only mode of requested media
     */

    public boolean audioOnly;



    @Override
    public ChatMediaInfoRequestTO cloneInternal() {
        ChatMediaInfoRequestTO clone = new ChatMediaInfoRequestTO();
        // The new instance is filled by copySelf, whose parameter is the target despite being
        // named original.
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatMediaInfoRequestTO change() {
        return (ChatMediaInfoRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatMediaInfoRequestTO;
    }

    public void copySelf(ChatMediaInfoRequestTO original) {
        super.copySelf(original);
        // Both fields are copied, although diff and patch only handle chatId.
        original.audioOnly = audioOnly;
        original.chatId = chatId;
    }

    public void diffImpl(DiffableObject value) {
        super.diffImpl(value);
        ChatMediaInfoRequestTO v = (ChatMediaInfoRequestTO)value;

        // Only chatId takes part in diff and patch; audioOnly is skipped in both.
        chatId = Util.diff(chatId, v.chatId);
    }

    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof ChatMediaInfoRequestTO)) return false;
        ChatMediaInfoRequestTO other = (ChatMediaInfoRequestTO)o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        if(this.audioOnly != other.audioOnly) return false;
        if(this.chatId != other.chatId) return false;
        return true;
    }

    public int getChatId() {
        return this.chatId;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Folds audioOnly then chatId into the parent hash, for example a parent hash of 0,
        // audioOnly true and chatId 4 give (0 * 31 + 1) * 31 + 4 = 35.
        result = result * 31 + (this.audioOnly ? 1 : 0);
        result = result * 31 + chatId;
        return result;
    }

    public boolean isAudioOnly() {
        return this.audioOnly;
    }

    public void patchImpl(DiffableObject value) {
        super.patchImpl(value);
        ChatMediaInfoRequestTO v = (ChatMediaInfoRequestTO)value;
        chatId = Util.patch(chatId, v.chatId);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int _version = in.getProtocolVersion();
        // Versions below 39 fail with InvalidObjectException, the same limit used by writeSelf.
        if(_version >= 39) {
            super.readSelf(in);
            // audioOnly comes before chatId on the wire; this differs from toString's order but
            // must match writeSelf.
            audioOnly = in.readBoolean();
            chatId = in.readCompactInt();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }

    public void setAudioOnly(boolean audioOnly) {
        // checkReadOnly runs before the write; assigning the public field directly skips it.
        checkReadOnly();
        this.audioOnly = audioOnly;
    }

    public void setChatId(int chatId) {
        checkReadOnly();
        this.chatId = chatId;
    }

    public String toString() {
    	return "ChatMediaInfoRequestTO(super=" + super.toString() + ", chatId=" + this.chatId + ", audioOnly=" + this.audioOnly + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version = out.getProtocolVersion();
        if(_version >= 39) {
            super.writeSelf(out);
            // Field order here defines the wire layout that readSelf expects.
            out.writeBoolean(audioOnly);
            out.writeCompactInt(chatId);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }
}
