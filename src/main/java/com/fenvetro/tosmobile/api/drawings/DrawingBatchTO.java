/*
 * Carries a group of drawings tied to an indicator id and a state id, and plugs into the
 * DiffableObject scheme through its clone, diff, patch, equality and versioned stream methods.
 * Each of those methods first defers to the superclass and then handles the same three fields:
 * drawings, indicatorId and stateId. A new field therefore has to be added to every one of them.
 * Setters and changeDrawings call checkReadOnly before writing, and setReadOnly also passes the
 * nested drawings list on. Both stream methods refuse protocol versions below 46.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@RequiredArgsConstructor
@ToString(callSuper = true)
public class DrawingBatchTO extends DiffableObject {

    /**
     * Shared empty instance handed out by getEmptyInstance; the static block below marks it
     * read-only once, when the class loads.
     */
    public static final DiffableObject EMPTY = new DrawingBatchTO();

    static {
        EMPTY.setReadOnly();
    }

    public @Getter String indicatorId = "";

    public @Getter String stateId = "";

    public @Getter ListTO<DrawingTO> drawings = ListTO.emptyList();

    /**
     * Each argument goes through checkIfNull before it is stored, so every field is checked before
     * assignment.
     */
    public DrawingBatchTO(String indicatorId, String stateId, ListTO<DrawingTO> drawings) {
        checkIfNull(indicatorId);
        this.indicatorId = indicatorId;
        checkIfNull(stateId);
        this.stateId = stateId;
        checkIfNull(drawings);
        this.drawings = drawings;
    }

    /**
     * Creates new <code>DrawingBatchTO</code>
     * with one item in {@link #drawings drawings} set to {@code drawing}
     * @param drawing Target's single drawing
     */
    public DrawingBatchTO(DrawingTO drawing) {
        // indicatorId and stateId keep their empty-string defaults here; only drawings is
        // replaced, by a new list of capacity one holding the given drawing.
        checkIfNull(drawing);
        ListTO<DrawingTO> myTarget = new ListTO<DrawingTO>(1);
        myTarget.add(drawing);
        this.drawings = myTarget;

    }

    public DrawingTO get(int index) { return drawings.get(index); }

    public int size() { return drawings.size(); }

    /**
     * Returns a one-element list holding this very instance, not a copy.
     */
    public ListTO<DrawingBatchTO> toBatches() {
        return makeBatches(this);
    }

    /**
     * Creates new <code>DrawingBatchTO</code>
     * with one item in {@link #drawings drawings} set to {@code drawing}
     * @param drawing Target's single drawing
     */
    public static DrawingBatchTO make(DrawingTO drawing) {
        return new DrawingBatchTO(drawing);
    }

    public static ListTO<DrawingBatchTO> makeBatches(DrawingBatchTO batch) {
        ListTO<DrawingBatchTO> batches = new ListTO<DrawingBatchTO>(1);
        batches.add(batch);
        return batches;
    }

    @Override
    public DrawingBatchTO cloneInternal() {
        // Starts from a default instance and lets copySelf overwrite its fields.
        DrawingBatchTO copy = new DrawingBatchTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingBatchTO copy) {
        super.copySelf(copy);
        // Assignment copies the reference, so the copy and the original hold the same ListTO
        // instance.
        copy.drawings = drawings;
        copy.indicatorId = indicatorId;
        copy.stateId = stateId;
    }

    @Override
    @java.lang.SuppressWarnings("all")
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DrawingBatchTO change() {
        return (DrawingBatchTO) super.change();
    }

    @java.lang.SuppressWarnings("all")
    public ListTO<DrawingTO> changeDrawings() {
        checkReadOnly();
        this.drawings = this.drawings.change();
        return this.drawings;
    }

    public void setDrawings(ListTO<DrawingTO> drawings) {
        checkReadOnly();
        checkIfNull(drawings);
        this.drawings = drawings;
    }

    public void setIndicatorId(String indicatorId) {
        checkReadOnly();
        checkIfNull(indicatorId);
        this.indicatorId = indicatorId;
    }

    @Override
    public boolean setReadOnly() {
        // If the superclass reports false, the drawings list is not passed on and false is
        // returned; otherwise the list also goes through ReadOnlyUtil.setReadOnly and true is
        // returned.
        if (!super.setReadOnly())
            return false;
        ReadOnlyUtil.setReadOnly(this.drawings);
        return true;
    }

    public void setStateId(String stateId) {
        checkReadOnly();
        checkIfNull(stateId);
        this.stateId = stateId;
    }

    // Lets subclasses refuse equality with instances of this class.
    public boolean canEqual(Object o) {
        return o instanceof DrawingBatchTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof DrawingBatchTO))
            return false;
        DrawingBatchTO other = (DrawingBatchTO) o;
        // Asking the other object's canEqual keeps equality symmetric when one side is a subclass
        // that overrides it.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (drawings == null ? other.drawings != null : !drawings.equals(other.drawings))
            return false;
        if (indicatorId == null ? other.indicatorId != null : !indicatorId.equals(other.indicatorId))
            return false;
        if (stateId == null ? other.stateId != null : !stateId.equals(other.stateId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds each field into the superclass hash with the usual multiply-by-31 step, using the
        // same fields equals compares, so equal objects get equal hashes.
        result = result * 31 + (drawings == null ? 0 : drawings.hashCode());
        result = result * 31 + (indicatorId == null ? 0 : indicatorId.hashCode());
        result = result * 31 + (stateId == null ? 0 : stateId.hashCode());
        return result;
    }

    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        DrawingBatchTO myTarget = (DrawingBatchTO) base;
        // The cast assumes base is a DrawingBatchTO; each field is then replaced by Util.diff of
        // its own value against the base's value.
        drawings = (ListTO<DrawingTO>) Util.diff(drawings, myTarget.drawings);
        indicatorId = (String) Util.diff(indicatorId, myTarget.indicatorId);
        stateId = (String) Util.diff(stateId, myTarget.stateId);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        DrawingBatchTO myTarget = (DrawingBatchTO) diff;
        // Mirrors diffImpl field for field, using Util.patch with the values carried by diff.
        drawings = (ListTO<DrawingTO>) Util.patch(drawings, myTarget.drawings);
        indicatorId = (String) Util.patch(indicatorId, myTarget.indicatorId);
        stateId = (String) Util.patch(stateId, myTarget.stateId);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Versions below 46 are rejected before super.readSelf runs, so nothing is assigned.
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
        // The read order (list, then indicatorId, then stateId) must match writeSelf exactly, or
        // every later value is read from the wrong place.
        this.drawings = (ListTO<DrawingTO>) stream.readCustomSerializable();
        this.indicatorId = stream.readString();
        this.stateId = stream.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
        stream.writeCustomSerializable(this.drawings);
        stream.writeString(this.indicatorId);
        stream.writeString(this.stateId);
    }
}
