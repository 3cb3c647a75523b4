/*
 * Answers a chat media info request with the request itself and a broadcasting URL string. The URL
 * starts as an empty string and the request as ChatMediaInfoRequestTO.EMPTY, and both constructors
 * and setRequest reject null. Unlike the close response, diffImpl and patchImpl handle both
 * fields. writeSelf emits the URL and then the nested request after the parent's fields, readSelf
 * reads them in the same order, and both require protocol version 39 or higher; setReadOnly also
 * freezes the nested request.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Chat media info response transfer object
 */
public class ChatMediaInfoResponseTO extends UpdateResponseExtended {
    public static final ChatMediaInfoResponseTO EMPTY = new ChatMediaInfoResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Original chat media info request
     */
    public ChatMediaInfoRequestTO request = ChatMediaInfoRequestTO.EMPTY;
    /**
     * Remote stream broadcasting URL
     */

    public String broadcastingURL = "";

    public ChatMediaInfoResponseTO() {
    }

    @Override
    public ChatMediaInfoRequestTO changeRequest() {
        // Checked first because the request field is reassigned below.
        checkReadOnly();
        // Stores whatever change() returns, so edits made through the returned request are seen by
        // this response.
        request = request.change();
        return request;
    }

    @Override
    public ChatMediaInfoResponseTO cloneInternal() {
        ChatMediaInfoResponseTO clone = new ChatMediaInfoResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public ChatMediaInfoRequestTO getChangeRequest() {
        return request;
    }

    public ChatMediaInfoResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Sets only the URL; request stays at ChatMediaInfoRequestTO.EMPTY until setRequest or
     * changeRequest replaces it.
     */
    public ChatMediaInfoResponseTO(String broadcastingURL) {
        checkIfNull(broadcastingURL);
        this.broadcastingURL = broadcastingURL;
    }

    public com.fenvetro.tosmobile.api.chat.ChatMediaInfoResponseTO change() {
        return (com.fenvetro.tosmobile.api.chat.ChatMediaInfoResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ChatMediaInfoResponseTO;
    }

    public void copySelf(ChatMediaInfoResponseTO original) {
        super.copySelf(original);
        original.broadcastingURL = broadcastingURL;
        // The request reference is shared between the source and the clone, not duplicated.
        original.request = request;
    }

    public void diffImpl(DiffableObject value) {
        super.diffImpl(value);
        ChatMediaInfoResponseTO v = (ChatMediaInfoResponseTO)value;

        // Both the URL and the nested request take part in diff, and patchImpl handles the same
        // two fields.
        broadcastingURL = (String) Util.diff(broadcastingURL, v.broadcastingURL);
        request = (ChatMediaInfoRequestTO) Util.diff(request, v.request);
    }

    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof ChatMediaInfoResponseTO)) return false;
        ChatMediaInfoResponseTO other = (ChatMediaInfoResponseTO)o;
        if(!other.canEqual(this)) return false;
        if(!super.equals(o)) return false;
        // Null-safe comparisons cover direct assignment of null to the public fields.
        if(this.broadcastingURL == null ? other.broadcastingURL != null : !this.broadcastingURL.equals(other.broadcastingURL)) return false;
        if(this.request == null ? other.request != null : !this.request.equals(other.request)) return false;
        return true;
    }

    public String getBroadcastingURL() {
        return this.broadcastingURL;
    }

    public int hashCode() {
        int result = super.hashCode();
        // URL first, then request, each shifted by 31; a null field contributes 0.
        result = result * 31 + (this.broadcastingURL == null ? 0 : this.broadcastingURL.hashCode());
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        return result;
    }

    public void patchImpl(DiffableObject value) {
        super.patchImpl(value);
        ChatMediaInfoResponseTO v = (ChatMediaInfoResponseTO)value;
        broadcastingURL = (String)Util.patch(broadcastingURL, v.broadcastingURL);
        request = (ChatMediaInfoRequestTO)Util.patch(request, v.request);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int _version = in.getProtocolVersion();
        if(_version >= 39) {
            super.readSelf(in);
            // The URL is read first and the nested request second, matching writeSelf.
            broadcastingURL = in.readString();
            this.request = (ChatMediaInfoRequestTO) in.readCustomSerializable();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }

    public boolean setReadOnly() {
        boolean changed = super.setReadOnly();
        // Freezing passes to the request only when this call changed the state, which avoids
        // re-freezing on repeated calls.
        if (changed) {
            ReadOnlyUtil.setReadOnly(request);
        }
        return changed;
    }

    public void setRequest(ChatMediaInfoRequestTO request) {
        checkReadOnly();
        // checkIfNull keeps the non-null default invariant for the request.
        checkIfNull(request);
        this.request = request;
    }

    public String toString() {
    	return "ChatMediaInfoResponseTO(super=" + super.toString() + ", request=" + this.request + ", broadcastingURL=" + this.broadcastingURL + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int _version = out.getProtocolVersion();
        if(_version >= 39) {
            super.writeSelf(out);
            out.writeString(broadcastingURL);
            out.writeCustomSerializable(request);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + _version);
        }
    }
}
