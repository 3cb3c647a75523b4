/*
 * Models one group of positions: a group key, a name key and a list of SymbolPositionsTO entries.
 * It follows the same DiffableObject pattern as its siblings. copySelf, diffImpl, patchImpl,
 * equals and hashCode cover all three fields, and setReadOnly freezes the list. The stream format
 * is versioned: from protocol 59 it carries the list and the group key, and the name key is added
 * only from 65.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionsGroupTO extends DiffableObject {
    /**
     * Shared template returned by getEmptyInstance, frozen once by the static block during class
     * initialization.
     */
    public static final PositionsGroupTO EMPTY = new PositionsGroupTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * The keys default to empty strings, not null, and the setters pass new values through
     * checkIfNull before storing them.
     */
    public String groupKey = "";
    public String nameKey = "";
    public ListTO<SymbolPositionsTO> aggregatedPositions = ListTO.emptyList();

    @Override
    public PositionsGroupTO cloneInternal() {
        final PositionsGroupTO clone = new PositionsGroupTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public PositionsGroupTO change() {
        return (PositionsGroupTO) super.change();
    }

    public boolean canEqual(final Object o) {
        return o instanceof PositionsGroupTO;
    }

    public void copySelf(final PositionsGroupTO copy) {
        super.copySelf(copy);
        // Copies references, so the clone shares the aggregated list with this object; the strings
        // are immutable.
        copy.aggregatedPositions = aggregatedPositions;
        copy.groupKey = this.groupKey;
        copy.nameKey = this.nameKey;
    }

    @Override
    public void diffImpl(final DiffableObject o) {
        super.diffImpl(o);
        final PositionsGroupTO s = (PositionsGroupTO) o;
        // Each field becomes Util.diff of its own value and the one from o; the list and the
        // strings are cast back from the returned object.
        aggregatedPositions = (ListTO<SymbolPositionsTO>) Util.diff(aggregatedPositions, s.aggregatedPositions);
        groupKey = (String) Util.diff(groupKey, s.groupKey);
        nameKey = (String) Util.diff(nameKey, s.nameKey);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PositionsGroupTO)) {
            return false;
        }
        final PositionsGroupTO other = (PositionsGroupTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The fields are compared null-safely, matching the null-as-0 handling in hashCode.
        if (aggregatedPositions == null ? other.aggregatedPositions != null
            : !aggregatedPositions.equals(other.aggregatedPositions)) {
            return false;
        }
        if (groupKey == null ? other.groupKey != null : !groupKey.equals(other.groupKey)) {
            return false;
        }
        if (nameKey == null ? other.nameKey != null : !nameKey.equals(other.nameKey)) {
            return false;
        }
        return true;
    }

    public ListTO<SymbolPositionsTO> getAggregatedPositions() {
        return aggregatedPositions;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getNameKey() {
        return nameKey;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (aggregatedPositions == null ? 0 : aggregatedPositions.hashCode());
        result = result * 31 + (groupKey == null ? 0 : groupKey.hashCode());
        result = result * 31 + (nameKey == null ? 0 : nameKey.hashCode());
        return result;
    }

    @Override
    public void patchImpl(final DiffableObject o) {
        super.patchImpl(o);
        final PositionsGroupTO s = (PositionsGroupTO) o;
        // Mirrors diffImpl, applying Util.patch to each field after the superclass part.
        aggregatedPositions = (ListTO<SymbolPositionsTO>) Util.patch(aggregatedPositions, s.aggregatedPositions);
        groupKey = (String) Util.patch(groupKey, s.groupKey);
        nameKey = (String) Util.patch(nameKey, s.nameKey);
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Versions below 59 throw before super.readSelf, so nothing is read from the stream.
        if (version < 59) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        aggregatedPositions = (ListTO<SymbolPositionsTO>) in.readCustomSerializable();
        groupKey = in.readString();
        // Streams from version 59 to 64 carry no name key, so nameKey keeps the value it held
        // before the read. For example, version 64 reads only the list and the group key.
        if (version >= 65) {
            nameKey = in.readString();
        }
    }

    public void setAggregatedPositions(final ListTO<SymbolPositionsTO> aggregatedPositions) {
        checkReadOnly();
        checkIfNull(aggregatedPositions);
        this.aggregatedPositions = aggregatedPositions;
    }

    public void setGroupKey(final String groupKey) {
        checkReadOnly();
        checkIfNull(groupKey);
        this.groupKey = groupKey;
    }

    public void setNameKey(final String nameKey) {
        checkReadOnly();
        checkIfNull(nameKey);
        this.nameKey = nameKey;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only the list is frozen, since the two keys are immutable Strings.
            ReadOnlyUtil.setReadOnly(aggregatedPositions);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "PositionsGroupTO(super=" + super.toString() + ", groupKey=" + groupKey + ", aggregatedPositions="
            + aggregatedPositions + ", nameKey=" + nameKey + ")";
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 59) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(aggregatedPositions);
        out.writeString(groupKey);
        // This gate has to match the one in readSelf; writing nameKey for a version below 65 would
        // leave bytes that a reader of that version does not consume.
        if (version >= 65) {
            out.writeString(nameKey);
        }
    }

}
