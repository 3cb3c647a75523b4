/*
 * Carries a request about a list of position items plus a closing flag, as a transfer object that
 * can be cloned, compared, diffed against and patched from a previous instance, marked read-only,
 * and written to or read from the custom stream. Mutating methods call checkReadOnly before any
 * assignment. A shared EMPTY instance, marked read-only, is what getEmptyInstance returns.
 * readSelf and writeSelf must handle the same fields in the same order and under the same
 * protocol-version gates, or the stream falls out of step.
 */
package com.fenvetro.tosmobile.api.rolling;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.PositionItemTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionRollingRequestTO extends ChangeRequestExtended {

    /**
     * Shared template instance; the static block marks it read-only right after creation, so every
     * holder of EMPTY sees the same frozen instance.
     */
    public static final PositionRollingRequestTO EMPTY =  new PositionRollingRequestTO();
    static {
        EMPTY.setReadOnly();
    }
    public boolean positionClosing;
    /**
     * Starts as ListTO.emptyList() rather than null, and setPositions passes its argument through
     * checkIfNull, so the setter keeps the field non-null.
     */
    public ListTO<PositionItemTO> positions = ListTO.emptyList();

    @Override
    public PositionRollingRequestTO cloneInternal() {
        PositionRollingRequestTO clone = new PositionRollingRequestTO();
        this.copySelf(clone);
        return clone;
    }

    @Override
    public PositionRollingRequestTO change() {
        return (PositionRollingRequestTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof PositionRollingRequestTO;
    }

    /**
     * checkReadOnly runs before the list is touched. The field is then replaced with the result of
     * change() on the current list, and that result is returned, so callers edit the list this
     * request now holds.
     */
    public ListTO<PositionItemTO> changePositions() {
        checkReadOnly();
        this.positions = this.positions.change();
        return this.positions;
    }

    /**
     * Copies field references, not contents: afterwards the source and the target hold the same
     * positions list object.
     */
    public void copySelf(PositionRollingRequestTO to) {
        super.copySelf(to);
        to.positionClosing = this.positionClosing;
        to.positions = this.positions;
    }

    public void diffImpl(DiffableObject prev) {
        super.diffImpl(prev);
        PositionRollingRequestTO _dPrev = (PositionRollingRequestTO) prev;
        this.positions = (ListTO<PositionItemTO>) Util.diff(this.positions, _dPrev.positions);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionRollingRequestTO)) return false;
        PositionRollingRequestTO other = (PositionRollingRequestTO) o;
        // canEqual lets a subclass refuse equality, which keeps equals symmetric when only one
        // side is a subclass.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.positionClosing != other.positionClosing) return false;
        ListTO<PositionItemTO> this$positions = this.positions;
        ListTO<PositionItemTO> other$positions = other.positions;
        if (this$positions == null ? other$positions != null : !this$positions.equals(other$positions)) return false;
        return true;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO<PositionItemTO> getPositions() {
        return this.positions;
    }

    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // Worked example: with super.hashCode() = 7 and positionClosing true, result becomes
        // 7*31+1 = 218, and the list hash is then folded in as 218*31 + positions.hashCode().
        result = result * PRIME + (this.positionClosing ? 1 : 0);
        ListTO<PositionItemTO> $positions = this.positions;
        result = result * PRIME + ($positions == null ? 0 : $positions.hashCode());
        return result;
    }

    public boolean isClose() {
        return this.positionClosing;
    }

    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PositionRollingRequestTO _dDiff = (PositionRollingRequestTO) diff;
        this.positions = (ListTO<PositionItemTO>) Util.patch(this.positions, _dDiff.positions);
    }

    @SuppressWarnings({"unchecked"})
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Protocol versions below 31 are rejected with InvalidObjectException before anything is
        // read.
        if (version < 31) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // The flag is on the wire only from version 46. For a stream at version 40, no boolean is
        // read and the positions list follows super's data directly. positionClosing then keeps
        // the value the object already had, which is false on a new instance.
        if (version >= 46) {
            this.positionClosing = in.readBoolean();
        }
        this.positions = (ListTO<PositionItemTO>) in.readCustomSerializable();
    }

    public void setPositionClosing(boolean positionClosing) {
        checkReadOnly();
        this.positionClosing = positionClosing;
    }

    public void setPositions(ListTO<PositionItemTO> positions) {
        checkReadOnly();
        checkIfNull(positions);
        this.positions = positions;
    }

    /**
     * When super.setReadOnly() returns false, the positions list is not visited and false is
     * passed on. Otherwise the list is marked read-only too and true is returned.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly()) return false;
        ReadOnlyUtil.setReadOnly(this.positions);
        return true;
    }

    public String toString() {
        final String positions$str = String.valueOf(this.positions);
        return "PositionRollingRequestTO(" + "super=" + super.toString() +
            ", positions=" + positions$str +
            ", isClose=" + positionClosing +
            ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 31) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Mirrors readSelf: the boolean is written only for version 46 or higher, between super's
        // fields and the positions list.
        if (version >= 46) {
            out.writeBoolean(this.positionClosing);
        }
        out.writeCustomSerializable(this.positions);
    }
}
