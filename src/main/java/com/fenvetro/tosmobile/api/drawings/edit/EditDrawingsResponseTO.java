/*
 * Carries the reply to an edit-drawings request: the originating EditDrawingsRequestTO, the
 * resulting DrawingSetTO, a DrawingsErrorTypeEnum outcome and a sync index. It follows the same
 * pattern as the request class: defaults point at shared EMPTY instances, setters call
 * checkReadOnly first, and setReadOnly cascades to the object fields. Cloning, diffing, patching,
 * equality and serialization each call the superclass and then walk the four fields. hasError and
 * isSuccess both read errorType, and changeRequest hands out the result of request.change() and
 * stores it back.
 */
package com.fenvetro.tosmobile.api.drawings.edit;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EditDrawingsResponseTO extends UpdateResponseExtended {
    public static final EditDrawingsResponseTO EMPTY = new EditDrawingsResponseTO();

    public EditDrawingsRequestTO request = EditDrawingsRequestTO.EMPTY;
    public DrawingSetTO drawingSet = DrawingSetTO.EMPTY;
    /**
     * ERROR_NO is the success value: isSuccess is true exactly while errorType equals it.
     */
    public DrawingsErrorTypeEnum errorType = DrawingsErrorTypeEnum.ERROR_NO;
    /**
     * A primitive, so it defaults to 0 and needs neither a null check in its setter nor read-only
     * propagation.
     */
    public long syncIndex;

    static {
        EMPTY.checkReadOnly();
    }

    @Override
    public EditDrawingsResponseTO cloneInternal() {
        EditDrawingsResponseTO _new = new EditDrawingsResponseTO();
        copySelf(_new);
        return _new;
    }

    @SuppressWarnings("unchecked")
    public EditDrawingsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public EditDrawingsResponseTO change() {
        return (EditDrawingsResponseTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof EditDrawingsResponseTO;
    }

    public ChangeRequest changeRequest() {
        checkReadOnly();
        // Checks read-only first, then stores the object returned by request.change() back in the
        // field, so edits made later through the returned ChangeRequest are the ones this response
        // holds.
        return request = request.change();
    }

    public void copySelf(EditDrawingsResponseTO dst) {
        super.copySelf(dst);
        dst.drawingSet = drawingSet;
        dst.errorType = errorType;
        dst.request = request;
        // References are copied as they are, so the clone shares drawingSet and request with this
        // response.
        dst.syncIndex = syncIndex;
    }

    public void diffImpl(DiffableObject bDiff_) {
        super.diffImpl(bDiff_);
        final EditDrawingsResponseTO bDiff = (EditDrawingsResponseTO)bDiff_;
        drawingSet = (DrawingSetTO)Util.diff(drawingSet, bDiff.drawingSet);
        errorType = (DrawingsErrorTypeEnum)Util.diff(errorType, bDiff.errorType);
        request = (EditDrawingsRequestTO)Util.diff(request, bDiff.request);
        // syncIndex goes through a long-typed Util.diff, with no cast; patchImpl does the same
        // with Util.patch.
        syncIndex = Util.diff(syncIndex, bDiff.syncIndex);
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof EditDrawingsResponseTO))
            return false;
        final EditDrawingsResponseTO other = (EditDrawingsResponseTO)o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$drawingSet = drawingSet;
        Object other$drawingSet = other.drawingSet;
        if (this$drawingSet == null ? other$drawingSet != null : !this$drawingSet.equals(other$drawingSet))
            return false;
        Object this$errorType = errorType;
        Object other$errorType = other.errorType;
        if (this$errorType == null ? other$errorType != null : !this$errorType.equals(other$errorType))
            return false;
        Object this$request = request;
        Object other$request = other.request;
        // syncIndex is compared by value with ==, after the three object fields.
        return !(this$request == null ? other$request != null : !this$request.equals(other$request)) && syncIndex == other.syncIndex;
    }

    public ChangeRequest getChangeRequest() {
        return request;
    }

    public DrawingSetTO getDrawingSet() {
        return drawingSet;
    }

    public DrawingsErrorTypeEnum getErrorType() {
        return errorType;
    }

    public long getSyncIndex() {
        return syncIndex;
    }

    public boolean hasError() {
        // True when the superclass reports an error or when errorType is anything other than
        // ERROR_NO.
        return super.hasError() || errorType != DrawingsErrorTypeEnum.ERROR_NO;
    }

    public int hashCode() {
        int result = super.hashCode();
        final Object $drawingSet = drawingSet;
        result = result * 31 + ($drawingSet == null ? 0 : $drawingSet.hashCode());
        final Object $errorType = errorType;
        result = result * 31 + ($errorType == null ? 0 : $errorType.hashCode());
        final Object $request = request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        // The cast keeps only the low 32 bits of syncIndex, so 4294967297 (2^32 + 1) contributes
        // 1, the same as a sync index of 1.
        return result * 31 + (int)syncIndex;
    }

    public boolean isSuccess() {
        // Checks only errorType and does not consult super.hasError(), so it can be true while
        // hasError() is also true.
        return errorType == DrawingsErrorTypeEnum.ERROR_NO;
    }

    public void patchImpl(DiffableObject bDiff_) {
        super.patchImpl(bDiff_);
        final EditDrawingsResponseTO bDiff = (EditDrawingsResponseTO)bDiff_;
        drawingSet = (DrawingSetTO)Util.patch(drawingSet, bDiff.drawingSet);
        errorType = (DrawingsErrorTypeEnum)Util.patch(errorType, bDiff.errorType);
        request = (EditDrawingsRequestTO)Util.patch(request, bDiff.request);
        syncIndex = Util.patch(syncIndex, bDiff.syncIndex);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(in);
        drawingSet = (DrawingSetTO)in.readCustomSerializable();
        errorType = (DrawingsErrorTypeEnum)in.readCustomSerializable();
        // The read order drawingSet, errorType, request, then syncIndex as a compact long, must
        // match writeSelf exactly.
        request = (EditDrawingsRequestTO)in.readCustomSerializable();
        syncIndex = in.readCompactLong();
    }

    public void setDrawingSet(DrawingSetTO drawingSet) {
        checkReadOnly();
        checkIfNull(drawingSet);
        this.drawingSet = drawingSet;
    }

    public void setErrorType(DrawingsErrorTypeEnum errorType) {
        checkReadOnly();
        checkIfNull(errorType);
        this.errorType = errorType;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // drawingSet, errorType and the embedded request are frozen only after the superclass
            // call succeeds; syncIndex is a primitive and needs no propagation.
            ReadOnlyUtil.setReadOnly(drawingSet);
            ReadOnlyUtil.setReadOnly(errorType);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(EditDrawingsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setSyncIndex(long syncIndex) {
        checkReadOnly();
        this.syncIndex = syncIndex;
    }

    public String toString() {
        final String $super = super.toString();
        final EditDrawingsRequestTO $request = request;
        final DrawingSetTO $drawingSet = drawingSet;
        final DrawingsErrorTypeEnum $errorType = errorType;
        final long $syncIndex = syncIndex;
        // Lists request first, unlike serialization and equals, which start with drawingSet.
        return "EditDrawingsResponseTO(super=" + $super + ", request=" + $request + ", drawingSet=" + $drawingSet + ", errorType=" + $errorType + ", syncIndex=" + $syncIndex + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Refuses protocol versions below 46 before writing anything, matching readSelf.
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(drawingSet);
        out.writeCustomSerializable(errorType);
        out.writeCustomSerializable(request);
        out.writeCompactLong(syncIndex);
    }
}
