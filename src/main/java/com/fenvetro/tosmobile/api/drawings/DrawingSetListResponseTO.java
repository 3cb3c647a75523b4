/*
 * Answers a drawing-set list request by carrying the request it answers, a list of DrawingSetTO
 * entries and a sync index, on top of UpdateResponseExtended. The constructor fills the request
 * and the list with shared empty instances, so neither starts null. To edit them, callers use
 * changeRequest or changeDrawingSetList, which check read-only state and then swap in the object
 * returned by change(). setReadOnly freezes the nested list and request along with the response.
 * equals, hashCode, copySelf, diff, patch and the stream methods all cover the same three fields
 * after the superclass.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingSetListResponseTO extends UpdateResponseExtended {
    public DrawingSetListRequestTO request;
    public ListTO<DrawingSetTO> drawingSetList;
    public long syncIndex;
    /**
     * Built through the constructor, so its request and list are the shared empty instances;
     * setReadOnly then freezes those as well.
     */
    public static final DrawingSetListResponseTO EMPTY = new DrawingSetListResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * DrawingSetListRequestTO.EMPTY is frozen, so editing the default request in place fails;
     * changeRequest is the way to get a request that can be edited.
     */
    public DrawingSetListResponseTO() {
        this.request = DrawingSetListRequestTO.EMPTY;
        this.drawingSetList = ListTO.emptyList();
    }

    public ListTO<DrawingSetTO> getDrawingSetList() {
        return drawingSetList;
    }

    public DrawingSetListRequestTO getChangeRequest() {
        return request;
    }

    /**
     * Replaces the field with the result of request.change() and returns that same object, so
     * edits made on the returned request show up in this response; a frozen response fails in
     * checkReadOnly before the field is touched.
     */
    public DrawingSetListRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    public long getSyncIndex() {
        return syncIndex;
    }

    public void setDrawingSetList(ListTO<DrawingSetTO> drawingSetList) {
        checkReadOnly();
        checkIfNull(drawingSetList);
        this.drawingSetList = drawingSetList;
    }

    /**
     * Same pattern as changeRequest, applied to the list: the field is swapped for what change()
     * returns.
     */
    public ListTO<DrawingSetTO> changeDrawingSetList() {
        checkReadOnly();
        return drawingSetList = drawingSetList.change();
    }

    public void setSyncIndex(long syncIndex) {
        checkReadOnly();
        this.syncIndex = syncIndex;
    }

    public void setRequest(DrawingSetListRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public boolean canEqual(Object o) {
        return o instanceof DrawingSetListResponseTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DrawingSetListResponseTO)) {
            return false;
        } else {
            DrawingSetListResponseTO other = (DrawingSetListResponseTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // List, request and sync index are compared in the same order in which hashCode
                // folds them.
                Object thisValue = this.drawingSetList;
                Object otherValue = other.drawingSetList;
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.request;
                otherValue = other.request;
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                if (this.syncIndex != other.syncIndex) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        int hash = super.hashCode();
        Object value = this.drawingSetList;
        hash = hash * 31 + (value == null ? 0 : value.hashCode());
        value = this.request;
        hash = hash * 31 + (value == null ? 0 : value.hashCode());
        // Only the low 32 bits of the sync index count, so 4294967297 and 1 add the same amount.
        hash = hash * 31 + (int)this.syncIndex;
        return hash;
    }

    public DrawingSetListResponseTO cloneInternal() {
        DrawingSetListResponseTO copy = new DrawingSetListResponseTO();
        this.copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingSetListResponseTO target) {
        super.copySelf(target);
        // The copy shares the list and request objects with this response rather than getting its
        // own.
        target.drawingSetList = this.drawingSetList;
        target.request = this.request;
        target.syncIndex = this.syncIndex;
    }

    /**
     * Declared with the narrower return type while still overriding the DiffableObject method.
     */
    public DrawingSetListResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        DrawingSetListResponseTO diffable = (DrawingSetListResponseTO)object;
        this.drawingSetList = (ListTO)Util.diff(this.drawingSetList, diffable.drawingSetList);
        this.request = (DrawingSetListRequestTO)Util.diff(this.request, diffable.request);
        this.syncIndex = Util.diff(this.syncIndex, diffable.syncIndex);
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        DrawingSetListResponseTO patch = (DrawingSetListResponseTO)object;
        this.drawingSetList = (ListTO)Util.patch(this.drawingSetList, patch.drawingSetList);
        this.request = (DrawingSetListRequestTO)Util.patch(this.request, patch.request);
        this.syncIndex = Util.patch(this.syncIndex, patch.syncIndex);
    }

    public String toString() {
        String superString = super.toString();
        DrawingSetListRequestTO request = this.request;
        ListTO drawingSetList = this.drawingSetList;
        long syncIndex = this.syncIndex;
        return "DrawingSetListResponseTO(super=" + superString + ", request=" + request + ", drawingSetList=" + drawingSetList + ", syncIndex=" + syncIndex + ")";
    }

    /**
     * Nested objects are frozen only after the superclass succeeds; when it returns false, the
     * list and request are left as they are.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        } else {
            ReadOnlyUtil.setReadOnly(this.drawingSetList);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
    }

    public DrawingSetListResponseTO change() {
        return (DrawingSetListResponseTO) super.change();
    }

    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(stream);
            // The order list, request, syncIndex must match readSelf, which reads the values back
            // by position.
            stream.writeCustomSerializable(this.drawingSetList);
            stream.writeCustomSerializable(this.request);
            stream.writeCompactLong(this.syncIndex);
        }
    }

    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(stream);
            // The casts assume the stream gives back the same types that writeSelf wrote.
            this.drawingSetList = (ListTO)stream.readCustomSerializable();
            this.request = (DrawingSetListRequestTO)stream.readCustomSerializable();
            this.syncIndex = stream.readCompactLong();
        }
    }
}
