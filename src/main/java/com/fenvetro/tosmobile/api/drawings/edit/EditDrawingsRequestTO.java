/*
 * Carries a request to edit drawings: a request type, a symbol, a drawing set id and name, and a
 * list of drawing batches. Instances start mutable, with empty strings and shared EMPTY values
 * instead of nulls. Every setter and resetToDefaults calls checkReadOnly before writing, and
 * setReadOnly freezes the object and then its list and type. copySelf, diffImpl, patchImpl,
 * equals, hashCode and the stream methods each call the superclass first and then handle the five
 * fields. readSelf and writeSelf move those fields in one fixed order, and only once the stream's
 * protocol version is at least 46.
 */
package com.fenvetro.tosmobile.api.drawings.edit;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.drawings.DrawingBatchTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EditDrawingsRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance, returned by getEmptyInstance and used as the default request in
     * EditDrawingsResponseTO; the static block below freezes it right after construction, so it
     * must not be changed in place.
     */
    public static final EditDrawingsRequestTO EMPTY = new EditDrawingsRequestTO();

    public EditDrawingsRequestTypeEnum type = EditDrawingsRequestTypeEnum.UNDEFINED;
    public String symbol = "";
    public String drawingSetId = "";
    public String drawingSetName = "";
    /**
     * Defaults to the shared ListTO.EMPTY rather than null, so size() on a fresh request does not
     * dereference null.
     */
    public ListTO batches = ListTO.EMPTY;

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public EditDrawingsRequestTO cloneInternal() {
        EditDrawingsRequestTO _new = new EditDrawingsRequestTO();
        // The clone is filled through copySelf, which assigns references, so the clone and this
        // request share the same batches list instance.
        copySelf(_new);
        return _new;
    }

    @Override
    public EditDrawingsRequestTO change() {
        return (EditDrawingsRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof EditDrawingsRequestTO;
    }

    public void copySelf(EditDrawingsRequestTO dst) {
        super.copySelf(dst);
        dst.batches = batches;
        dst.drawingSetId = drawingSetId;
        dst.drawingSetName = drawingSetName;
        dst.symbol = symbol;
        dst.type = type;
    }

    public void diffImpl(DiffableObject bDiff_) {
        super.diffImpl(bDiff_);
        final EditDrawingsRequestTO bDiff = (EditDrawingsRequestTO)bDiff_;
        // After the superclass has diffed its own fields, each field here is replaced by Util.diff
        // of its current value and the matching field of bDiff; patchImpl walks the same five
        // fields with Util.patch.
        batches = (ListTO)Util.diff(batches, bDiff.batches);
        drawingSetId = (String)Util.diff(drawingSetId, bDiff.drawingSetId);
        drawingSetName = (String)Util.diff(drawingSetName, bDiff.drawingSetName);
        symbol = (String)Util.diff(symbol, bDiff.symbol);
        type = (EditDrawingsRequestTypeEnum)Util.diff(type, bDiff.type);
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof EditDrawingsRequestTO))
            return false;
        final EditDrawingsRequestTO other = (EditDrawingsRequestTO)o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$batches = batches;
        Object other$batches = other.batches;
        if (this$batches == null ? other$batches != null : !this$batches.equals(other$batches))
            return false;
        Object this$drawingSetId = drawingSetId;
        Object other$drawingSetId = other.drawingSetId;
        if (this$drawingSetId == null ? other$drawingSetId != null : !this$drawingSetId.equals(other$drawingSetId))
            return false;
        Object this$drawingSetName = drawingSetName;
        Object other$drawingSetName = other.drawingSetName;
        if (this$drawingSetName == null ? other$drawingSetName != null : !this$drawingSetName.equals(other$drawingSetName))
            return false;
        Object this$symbol = symbol;
        Object other$symbol = other.symbol;
        if (this$symbol == null ? other$symbol != null : !this$symbol.equals(other$symbol))
            return false;
        Object this$type = type;
        Object other$type = other.type;
        return !(this$type == null ? other$type != null : !this$type.equals(other$type));
    }

    public DrawingBatchTO get(int idx) {
        // Casts the element at idx to DrawingBatchTO, so an element of another type raises
        // ClassCastException here.
        return (DrawingBatchTO)batches.get(idx);
    }

    public ListTO getBatches() {
        return batches;
    }

    public String getDrawingSetId() {
        return drawingSetId;
    }

    public String getDrawingSetName() {
        return drawingSetName;
    }

    @SuppressWarnings("unchecked")
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getSymbol() {
        return symbol;
    }

    public EditDrawingsRequestTypeEnum getType() {
        return type;
    }

    public int hashCode() {
        int result = super.hashCode();
        final Object $batches = batches;
        // Folds each field with the multiplier 31, starting from the superclass hash and counting
        // null fields as 0, in the same field order as equals, so equal requests hash alike.
        result = result * 31 + ($batches == null ? 0 : $batches.hashCode());
        final Object $drawingSetId = drawingSetId;
        result = result * 31 + ($drawingSetId == null ? 0 : $drawingSetId.hashCode());
        final Object $drawingSetName = drawingSetName;
        result = result * 31 + ($drawingSetName == null ? 0 : $drawingSetName.hashCode());
        final Object $symbol = symbol;
        result = result * 31 + ($symbol == null ? 0 : $symbol.hashCode());
        final Object $type = type;
        return result * 31 + ($type == null ? 0 : $type.hashCode());
    }

    public boolean isActionRequest() {
        // Always reports an action request, whatever the type field holds.
        return true;
    }

    public void patchImpl(DiffableObject bDiff_) {
        super.patchImpl(bDiff_);
        final EditDrawingsRequestTO bDiff = (EditDrawingsRequestTO)bDiff_;
        batches = (ListTO)Util.patch(batches, bDiff.batches);
        drawingSetId = (String)Util.patch(drawingSetId, bDiff.drawingSetId);
        drawingSetName = (String)Util.patch(drawingSetName, bDiff.drawingSetName);
        symbol = (String)Util.patch(symbol, bDiff.symbol);
        type = (EditDrawingsRequestTypeEnum)Util.patch(type, bDiff.type);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 46 are refused before the superclass or any field reads from the stream.
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(in);
        // The read order must match writeSelf exactly: batches, drawingSetId, drawingSetName,
        // symbol, type; reordering either side misaligns every field that follows.
        batches = (ListTO)in.readCustomSerializable();
        drawingSetId = in.readString();
        drawingSetName = in.readString();
        symbol = in.readString();
        type = (EditDrawingsRequestTypeEnum)in.readCustomSerializable();
    }

    public void resetToDefaults() {
        checkReadOnly();
        // Restores the same values as the field initializers, so both places need the same change
        // when a field is added.
        type = EditDrawingsRequestTypeEnum.UNDEFINED;
        symbol = "";
        drawingSetId = "";
        drawingSetName = "";
        batches = ListTO.EMPTY;
    }

    public void setBatches(ListTO batches) {
        checkReadOnly();
        // checkReadOnly runs before checkIfNull and before the assignment, so if either check
        // throws, the field keeps its old value.
        checkIfNull(batches);
        this.batches = batches;
    }

    public void setDrawingSetId(String drawingSetId) {
        checkReadOnly();
        checkIfNull(drawingSetId);
        this.drawingSetId = drawingSetId;
    }

    public void setDrawingSetName(String drawingSetName) {
        checkReadOnly();
        checkIfNull(drawingSetName);
        this.drawingSetName = drawingSetName;
    }

    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Children are frozen only when the superclass call returns true; the String fields
            // are immutable, so only the list and the enum go to ReadOnlyUtil.
            ReadOnlyUtil.setReadOnly(batches);
            ReadOnlyUtil.setReadOnly(type);
            return true;
        }
        return false;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setType(EditDrawingsRequestTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    public int size() {
        return batches.size();
    }

    public String toString() {
        final String $super = super.toString();
        final EditDrawingsRequestTypeEnum $type = type;
        final String $symbol = symbol;
        final String $drawingSetId = drawingSetId;
        final String $drawingSetName = drawingSetName;
        final ListTO $batches = batches;
        // Fields appear here in declaration order, which differs from the order used for
        // serialization.
        return (new StringBuilder()).append("EditDrawingsRequestTO(super=").append($super).append(", type=").append($type).append(", symbol=").append($symbol).append(", drawingSetId=").append($drawingSetId).append(", drawingSetName=").append($drawingSetName).append(", batches=").append($batches).append(")").toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Uses the same version-46 gate as readSelf, so this class can only be written to streams
        // at that version or later.
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(batches);
        out.writeString(drawingSetId);
        out.writeString(drawingSetName);
        out.writeString(symbol);
        out.writeCustomSerializable(type);
    }
}
