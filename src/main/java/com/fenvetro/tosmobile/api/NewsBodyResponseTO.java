/*
 * Carries the answer to a news body request: the request it answers, the body text and a list of
 * related headers, on top of what UpdateResponseExtended holds. Patch, diff, copy, equality,
 * hashing, read-only freezing and stream I/O each run the superclass step first and then handle
 * these three fields, so a new field must be added to every one of them. A frozen EMPTY instance
 * supplies the defaults. Setters call checkReadOnly and checkIfNull before assigning.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class NewsBodyResponseTO extends UpdateResponseExtended<NewsBodyRequestTO> {
    /**
     * The static block below makes EMPTY read-only during class initialization, before other code
     * can obtain it.
     */
    public static final NewsBodyResponseTO EMPTY = new NewsBodyResponseTO(); // EMPTY object
    static {EMPTY.setReadOnly();} // immediately setReadOnly on EMPTY

    /**
     * Starts as the shared NewsBodyRequestTO.EMPTY; changeRequest swaps in whatever change()
     * returns before any edit.
     */
    public NewsBodyRequestTO request = NewsBodyRequestTO.EMPTY;
    public String text = "";
    public ListTO<NewsHeaderTO> relatedHeaders = ListTO.emptyList();

    public NewsBodyResponseTO getEmptyInstance() {return EMPTY;}

    public NewsBodyRequestTO getChangeRequest() {
        return request;
    }

    /**
     * Checks read-only first, then stores the result of request.change() back into the field, so
     * the caller edits the object this response now holds.
     */
    @Override
    public NewsBodyRequestTO changeRequest() {
        checkReadOnly();
        request = request.change();
        return request;
    }

    @Override
    public void patchImpl(DiffableObject changesTO) {
        // Superclass fields are patched first; the cast throws ClassCastException if changesTO is
        // not a NewsBodyResponseTO.
        super.patchImpl(changesTO);
        NewsBodyResponseTO diff = (NewsBodyResponseTO) changesTO;
        relatedHeaders = Util.patch(relatedHeaders, diff.relatedHeaders);
        request = Util.patch(request, diff.request);
        text = Util.patch(text, diff.text);
    }

    @Override
    public void diffImpl(DiffableObject changesTO) {
        super.diffImpl(changesTO);
        NewsBodyResponseTO diff = (NewsBodyResponseTO) changesTO;
        relatedHeaders = Util.diff(relatedHeaders, diff.relatedHeaders);
        request = Util.diff(request, diff.request);
        text = Util.diff(text, diff.text);
    }

    @Override
    public NewsBodyResponseTO cloneInternal() {
        NewsBodyResponseTO copy = new NewsBodyResponseTO();
        copySelf(copy);
        return copy;
    }

    /**
     * Copies references only, so the copy shares the same list, request and string objects with
     * this instance.
     */
    public void copySelf(NewsBodyResponseTO copy) {
        super.copySelf(copy);
        copy.relatedHeaders = relatedHeaders;
        copy.request = request;
        copy.text = text;
    }

    public NewsBodyResponseTO change() {
        return (NewsBodyResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsBodyResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsBodyResponseTO)) {
            return false;
        }
        NewsBodyResponseTO other = (NewsBodyResponseTO) o;
        // Asking the other object's canEqual keeps equality symmetric. hashCode below folds in the
        // same three fields, so equal objects hash alike.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (relatedHeaders == null ? other.relatedHeaders != null : !relatedHeaders.equals(other.relatedHeaders)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        if (text == null ? other.text != null : !text.equals(other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (relatedHeaders == null ? 0 : relatedHeaders.hashCode());
        result = result * 31 + (request == null ? 0 : request.hashCode());
        return result * 31 + (text == null ? 0 : text.hashCode());
    }

    @Override
    public String toString() {
        return "NewsBodyResponseTO(super=" + super.toString() + ", request=" + request + ", text=" + text
                + ", relatedHeaders=" + relatedHeaders + ")";
    }

    public boolean setReadOnly() {
        // The nested list and request are frozen only when super.setReadOnly returns true; text is
        // an immutable String.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(relatedHeaders);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    /**
     * Reads this object from given input stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVersion = in.getProtocolVersion();
        // Versions below 12 are rejected before anything is read from the stream.
        if (protoVersion < 12) { throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion); }
        super.readSelf(in);
        // Order must match writeSelf. At version 70 relatedHeaders is skipped and keeps its
        // current value, and request then text are read; from 71 the list comes first.
        if (protoVersion >= 71) {
            relatedHeaders = in.readCustomSerializable();
        }
        request = in.readCustomSerializable();
        text = in.readString();
    }

    /**
     * Writes this object to given output stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 12) { throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion); }
        super.writeSelf(out);
        // Mirrors readSelf, so a peer below version 71 never receives the list.
        if (protoVersion >= 71) {
            out.writeCustomSerializable(relatedHeaders);
        }
        out.writeCustomSerializable(request);
        out.writeString(text);
    }

    public ListTO<NewsHeaderTO> getRelatedHeaders() {
        return relatedHeaders;
    }

    public String getText() {
        return text;
    }

    /**
     * Like every setter here, fails on a read-only object and rejects null before assigning.
     */
    public void setRelatedHeaders(ListTO<NewsHeaderTO> newValue){
        checkReadOnly();
        checkIfNull(newValue);
        relatedHeaders = newValue;
    }

    public void setRequest(NewsBodyRequestTO newValue){
        checkReadOnly();
        checkIfNull(newValue);
        request = newValue;
    }

    public void setText(String newValue){
        checkReadOnly();
        checkIfNull(newValue);
        text = newValue;
    }
}
