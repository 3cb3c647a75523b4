/*
 * Carries the symbol for a request to list drawing sets, layered on ChangeRequestExtended. The
 * symbol starts as an empty string, and its setter rejects null through checkIfNull. After the
 * superclass fields, the symbol takes part in equals, hashCode, copying, diff, patch and the
 * stream format. A frozen EMPTY instance serves as the empty template and as the default request
 * inside DrawingSetListResponseTO.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingSetListRequestTO extends ChangeRequestExtended {
    public String symbol = "";
    /**
     * Frozen in the static block, so calling setSymbol on it fails in checkReadOnly;
     * getEmptyInstance returns it.
     */
    public static final DrawingSetListRequestTO EMPTY = new DrawingSetListRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public boolean canEqual(Object o) {
        return o instanceof DrawingSetListRequestTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DrawingSetListRequestTO)) {
            return false;
        } else {
            DrawingSetListRequestTO other = (DrawingSetListRequestTO)o;
            // The reverse canEqual call keeps equals symmetric when a subclass narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object thisSymbol = this.symbol;
                Object otherSymbol = other.symbol;
                if (thisSymbol == null) {
                    if (otherSymbol != null) {
                        return false;
                    }
                } else if (!thisSymbol.equals(otherSymbol)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int hash = super.hashCode();
        Object symbol = this.symbol;
        // A null symbol counts as 0, which matches how equals treats null, so objects that are
        // equal also hash alike.
        hash = hash * 31 + (symbol == null ? 0 : symbol.hashCode());
        return hash;
    }

    public DrawingSetListRequestTO cloneInternal() {
        DrawingSetListRequestTO copy = new DrawingSetListRequestTO();
        this.copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingSetListRequestTO target) {
        super.copySelf(target);
        // Only the reference is copied; strings cannot change, so the copy and the source never
        // affect each other through this field.
        target.symbol = this.symbol;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        DrawingSetListRequestTO diffable = (DrawingSetListRequestTO)object;
        // The cast is needed because Util.diff is called here with Object-typed values.
        this.symbol = (String)Util.diff(this.symbol, diffable.symbol);
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        DrawingSetListRequestTO patch = (DrawingSetListRequestTO)object;
        this.symbol = (String)Util.patch(this.symbol, patch.symbol);
    }

    public String toString() {
        return "DrawingSetListRequestTO(super=" + super.toString() + ", symbol=" + this.symbol + ")";
    }

    public DrawingSetListRequestTO change() {
        return (DrawingSetListRequestTO) super.change();
    }

    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            // Superclass fields go first and the symbol last, the same order in which readSelf
            // reads them back.
            super.writeSelf(stream);
            stream.writeString(this.symbol);
        }
    }

    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(stream);
            // This must stay after super.readSelf, matching the write order, or the symbol would
            // be read from the superclass's bytes.
            this.symbol = stream.readString();
        }
    }
}
