/*
 * Carries a chat id and a screen-sharing frame as a change request that can be copied, compared,
 * diffed, patched, frozen and sent over the custom stream. A shared frozen EMPTY instance is the
 * default and the empty instance. The frame field starts at the frame type's own EMPTY, so a
 * request built with the no-argument constructor has no null frame. Setters run the read-only
 * check before writing. readSelf and writeSelf must keep the same field order: parent fields, then
 * chatId, then frame.
 */
package com.fenvetro.tosmobile.api.chat.screensharing;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

@SuppressWarnings("WeakerAccess")
public class ScreenSharingRequestTO extends ChangeRequestExtended {
    /**
     * One shared instance, frozen by the static block right after it is built; getEmptyInstance
     * returns this same object.
     */
    public final static ScreenSharingRequestTO EMPTY = new ScreenSharingRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    public int chatId;

    public ScreenSharingFrameTO frame = ScreenSharingFrameTO.EMPTY;

    public ScreenSharingRequestTO() {
    }

    /**
     * Only the frame goes through checkIfNull before it is stored; chatId is taken as given.
     */
    public ScreenSharingRequestTO(int chatId, ScreenSharingFrameTO frame) {
        this.chatId = chatId;
        checkIfNull(frame);
        this.frame = frame;
    }

    public ScreenSharingRequestTO change() {
        return (ScreenSharingRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ScreenSharingRequestTO;
    }

    /**
     * Copies the frame reference, not the frame itself, so the target and this request share one
     * frame object; the parent's fields are copied first.
     */
    public void copySelf(ScreenSharingRequestTO target) {
        super.copySelf(target);
        target.chatId = this.chatId;
        target.frame = this.frame;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ScreenSharingRequestTO to = (ScreenSharingRequestTO) diff;
        chatId = Util.diff(chatId, to.chatId);
        frame = Util.diff(frame, to.frame);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScreenSharingRequestTO)) return false;
        final ScreenSharingRequestTO other = (ScreenSharingRequestTO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows
        // canEqual, so a plain request never equals such a subclass instance.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.chatId != other.chatId) return false;
        final Object this$frame = this.frame;
        final Object other$frame = other.frame;
        return this$frame == null ? other$frame == null : this$frame.equals(other$frame);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + this.chatId;
        final Object $frame = this.frame;
        // A null frame adds 0, matching equals; for example, parent hash h, chatId 5 and a null
        // frame give (h*31+5)*31.
        result = result * PRIME + ($frame == null ? 0 : $frame.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ScreenSharingRequestTO d = (ScreenSharingRequestTO) diff;
        chatId = Util.patch(chatId, d.chatId);
        frame = Util.patch(frame, d.frame);
    }

    @Override
    public boolean setReadOnly() {
        // The frame is frozen only when the parent call returns true; a false result skips it and
        // is passed back as is.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(frame);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "ScreenSharingRequestTO(super=" + super.toString() + ", chatId=" + this.chatId + ", frame=" + this.frame + ")";
    }

    @Override
    public ScreenSharingRequestTO cloneInternal() {
        ScreenSharingRequestTO result = new ScreenSharingRequestTO();
        copySelf(result);
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // Protocol 39 is the lowest version handled; a stream at version 38, for example, gets an
        // InvalidObjectException before anything is read.
        if (protocolVersion >= 39) {
            super.readSelf(in);
            chatId = in.readCompactInt();
            frame = in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        // Writes in the exact order readSelf reads: parent fields, compact chatId, then frame.
        // Reordering either side breaks decoding.
        if (protocolVersion >= 39) {
            super.writeSelf(out);
            out.writeCompactInt(chatId);
            out.writeCustomSerializable(frame);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public int getChatId() {
        return chatId;
    }

    public ScreenSharingFrameTO getFrame() {
        return frame;
    }

    public void setChatId(int chatId) {
        // The read-only check runs before the assignment, so anything it throws leaves chatId
        // unchanged.
        checkReadOnly();
        this.chatId = chatId;
    }

    public void setFrame(ScreenSharingFrameTO frame) {
        checkReadOnly();
        checkIfNull(frame);
        this.frame = frame;
    }
}
