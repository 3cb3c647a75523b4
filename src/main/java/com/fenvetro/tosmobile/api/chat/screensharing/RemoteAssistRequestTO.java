/*
 * Carries the id of the chat for which remote assist is requested, as a change request that can be
 * diffed, patched, copied and serialized. The single chatId field follows the superclass state in
 * copySelf, diffImpl, patchImpl, equals, hashCode and the wire format, which is refused below
 * protocol version 39. setChatId calls checkReadOnly before writing, and EMPTY is made read-only
 * at class load.
 */
package com.fenvetro.tosmobile.api.chat.screensharing;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request for remote assist in the chat with the given id.
 *
 */
@SuppressWarnings("WeakerAccess")
public class RemoteAssistRequestTO extends ChangeRequestExtended {

    public static final RemoteAssistRequestTO EMPTY = new RemoteAssistRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Public, so direct writes do not go through the checkReadOnly call that setChatId makes.
     */
    public int chatId;

    public RemoteAssistRequestTO() {
    }

    public int getChatId() {
        return chatId;
    }

    /**
     * checkReadOnly runs before the assignment, so if it rejects the write the stored id stays
     * unchanged.
     */
    public void setChatId(int chatId) {
        checkReadOnly();
        this.chatId = chatId;
    }

    @Override
    public RemoteAssistRequestTO change() {
        return (RemoteAssistRequestTO) super.change();
    }

    @Override
    public RemoteAssistRequestTO cloneInternal() {
        RemoteAssistRequestTO res = new RemoteAssistRequestTO();
        copySelf(res);
        return res;
    }

    public boolean canEqual(Object o) {
        return o instanceof RemoteAssistRequestTO;
    }

    public void copySelf(RemoteAssistRequestTO to) {
        super.copySelf(to);
        to.chatId = chatId;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        RemoteAssistRequestTO to = (RemoteAssistRequestTO) object;
        // chatId is replaced by what Util.diff returns for the pair, after the superclass has
        // handled its own state.
        chatId = Util.diff(chatId, to.chatId);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        RemoteAssistRequestTO to = (RemoteAssistRequestTO) object;
        chatId = Util.patch(chatId, to.chatId);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RemoteAssistRequestTO)) {
            return false;
        }
        RemoteAssistRequestTO that = (RemoteAssistRequestTO) o;
        // Asking the other object lets a subclass that narrows canEqual refuse equality in both
        // directions.
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return chatId == that.chatId;
    }

    @Override
    public int hashCode() {
        // Example: a superclass hash of 7 and chatId 42 give 7 * 31 + 42 = 259.
        return super.hashCode() * 31 + chatId;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.readSelf(in);
        // Read after the superclass state as a compact int, mirroring the order in writeSelf.
        chatId = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.writeSelf(out);
        out.writeCompactInt(chatId);
    }

    @Override
    public String toString() {
        return "RemoteAssistRequestTO(super=" + super.toString() + ", chatId=" + chatId + ")";
    }
}
