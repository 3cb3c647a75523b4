/*
 * Carries a drawings response made of a list of drawing batches, the request it answers, an error
 * kind and a sync index. It also supports copying, diffing and patching against a base object,
 * value equality, a read-only freeze and binary serialization. Each of these overrides first
 * delegates to the superclass and then handles the four own fields. readSelf and writeSelf must
 * visit the fields in the same order, and both refuse protocol versions below 46. A shared EMPTY
 * instance, frozen when the class loads, is what getEmptyInstance returns.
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

public class SymbolDrawingsResponseTO extends UpdateResponseExtended {

    /**
     * Shared sentinel returned by getEmptyInstance; the static block freezes it, so setters called
     * on it run into checkReadOnly on a read-only object.
     */
    public final static SymbolDrawingsResponseTO EMPTY = new SymbolDrawingsResponseTO();

    public long syncIndex;

    /**
     * Object fields start at their types' EMPTY sentinels rather than null, and the setters pass
     * every new value through checkIfNull.
     */
    public SymbolDrawingsRequestTO request = SymbolDrawingsRequestTO.EMPTY;

    public ListTO<DrawingBatchTO> batches = ListTO.emptyList();

    public DrawingsErrorTypeEnum errorType = DrawingsErrorTypeEnum.ERROR_NO;

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public SymbolDrawingsRequestTO changeRequest() {
        // The frozen check comes first; then the stored request is replaced by the result of
        // request.change(), and that same object is returned, so edits to it land on the request
        // this response holds.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public SymbolDrawingsResponseTO cloneInternal() {
        SymbolDrawingsResponseTO copy = new SymbolDrawingsResponseTO();
        // copySelf assigns references only, so the clone shares its batch list, request and error
        // value with this object.
        copySelf(copy);
        return copy;
    }

    @Override
    public SymbolDrawingsRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public SymbolDrawingsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public SymbolDrawingsResponseTO change() {
        return (SymbolDrawingsResponseTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof SymbolDrawingsResponseTO;
    }

    public void copySelf(SymbolDrawingsResponseTO copy) {
        super.copySelf(copy);
        copy.batches = batches;
        copy.errorType = errorType;
        copy.request = request;
        copy.syncIndex = syncIndex;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        SymbolDrawingsResponseTO o = (SymbolDrawingsResponseTO) base;
        // Each field becomes the Util.diff result of its own value against the base's, in the same
        // field order that patchImpl uses to rebuild it.
        batches = (ListTO<DrawingBatchTO>) Util.diff(batches, o.batches);
        errorType = (DrawingsErrorTypeEnum) Util.diff(errorType, o.errorType);
        request = (SymbolDrawingsRequestTO) Util.diff(request, o.request);
        syncIndex = Util.diff(syncIndex, o.syncIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SymbolDrawingsResponseTO)) {
            return false;
        }
        SymbolDrawingsResponseTO other = (SymbolDrawingsResponseTO) o;
        // canEqual is asked of the other object as well, so a subclass that narrows canEqual is
        // not reported equal to a plain instance in either direction.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Object this$batches = batches;
        Object other$batches = other.batches;
        if (this$batches == null) {
            if (other$batches != null) {
                return false;
            }
        } else if (!this$batches.equals(other$batches)) {
            return false;
        }
        Object this$errorType = errorType;
        Object other$errorType = other.errorType;
        if (this$errorType == null) {
            if (other$errorType != null) {
                return false;
            }
        } else if (!this$errorType.equals(other$errorType)) {
            return false;
        }
        Object this$request = request;
        Object other$request = other.request;
        if (this$request == null) {
            if (other$request != null) {
                return false;
            }
        } else if (!this$request.equals(other$request)) {
            return false;
        }
        if ((long) syncIndex != (long) other.syncIndex) {
            return false;
        }
        return true;
    }

    public DrawingBatchTO get(int i) {
        return batches.get(i);
    }

    public ListTO<DrawingBatchTO> getBatches() {
        return batches;
    }

    public DrawingsErrorTypeEnum getErrorType() {
        return errorType;
    }

    public long getSyncIndex() {
        return syncIndex;
    }

    @Override
    public boolean hasError() {
        // A response counts as failed when the superclass reports an error or when errorType is
        // anything but ERROR_NO, so a response left at its default errorType can only fail through
        // the superclass.
        return super.hasError() || errorType != DrawingsErrorTypeEnum.ERROR_NO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $batches = batches;
        result = result * 31 + ($batches == null ? 0 : $batches.hashCode());
        Object $errorType = errorType;
        result = result * 31 + ($errorType == null ? 0 : $errorType.hashCode());
        Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        // The cast keeps only the low 32 bits: syncIndex 4294967301 (2^32 + 5) adds 5, the same as
        // syncIndex 5, which stays consistent because equals compares the full long.
        result = result * 31 + (int) syncIndex;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        SymbolDrawingsResponseTO o = (SymbolDrawingsResponseTO) base;
        batches = (ListTO<DrawingBatchTO>) Util.patch(batches, o.batches);
        errorType = (DrawingsErrorTypeEnum) Util.patch(errorType, o.errorType);
        request = (SymbolDrawingsRequestTO) Util.patch(request, o.request);
        syncIndex = Util.patch(syncIndex, o.syncIndex);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Older protocol versions are rejected before super.readSelf or any field is read.
        if (protocolVersion < 46) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Fields must be read in the order batches, errorType, request, syncIndex to match
        // writeSelf; the different order in toString has no effect on the stream.
        batches = (ListTO<DrawingBatchTO>) in.readCustomSerializable();
        errorType = (DrawingsErrorTypeEnum) in.readCustomSerializable();
        request = (SymbolDrawingsRequestTO) in.readCustomSerializable();
        syncIndex = in.readCompactLong();
    }

    public void setBatches(ListTO<DrawingBatchTO> batches) {
        checkReadOnly();
        checkIfNull(batches);
        this.batches = batches;
    }

    public void setErrorType(DrawingsErrorTypeEnum errorType) {
        checkReadOnly();
        checkIfNull(errorType);
        this.errorType = errorType;
    }

    @Override
    public boolean setReadOnly() {
        // When the superclass reports false, the nested values are left untouched; otherwise
        // batches, errorType and request are frozen as well, while syncIndex is a primitive and
        // needs no freezing.
        if (!super.setReadOnly()) {
            return false;
        }
        ReadOnlyUtil.setReadOnly(batches);
        ReadOnlyUtil.setReadOnly(errorType);
        ReadOnlyUtil.setReadOnly(request);
        return true;
    }

    public void setRequest(SymbolDrawingsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSyncIndex(long syncIndex) {
        checkReadOnly();
        // No null check is needed here because syncIndex is a primitive long.
        this.syncIndex = syncIndex;
    }

    public int size() {
        // size and get read the batch list directly, so on a response still holding the default
        // empty list, size returns 0.
        return batches.size();
    }

    @Override
    public String toString() {
        return "SymbolDrawingsResponseTO(super=" + super.toString() + ", request=" + request + ", batches=" + batches
                + ", errorType=" + errorType + ", syncIndex=" + syncIndex + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // Writes in the same order readSelf reads; reordering these calls would make the other
        // side assign values to the wrong fields.
        out.writeCustomSerializable(batches);
        out.writeCustomSerializable(errorType);
        out.writeCustomSerializable(request);
        out.writeCompactLong(syncIndex);
    }
}
