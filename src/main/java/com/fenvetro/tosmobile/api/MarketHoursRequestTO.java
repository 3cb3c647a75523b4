/*
 * Asks for the hours of a list of markets, adding a ListTO of MarketEnum values to the inherited
 * change-request fields. The list travels through every base operation: copySelf shares it with
 * clones, and diffImpl and patchImpl run it through Util.diff and Util.patch after the superclass
 * fields. equals and hashCode include it, and setReadOnly hands it on to ReadOnlyUtil. readSelf
 * and writeSelf need protocol version 76 or newer and place the list after the inherited fields.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.markethours.MarketEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketHoursRequestTO extends ChangeRequestExtended {

    public static final MarketHoursRequestTO EMPTY = new MarketHoursRequestTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Held as a raw ListTO; only getMarkets and setMarkets give it the MarketEnum element type, so
     * the casts in diffImpl, patchImpl and readSelf do not check the elements.
     */
    public ListTO markets = ListTO.emptyList();

    @Override
    public MarketHoursRequestTO getEmptyInstance() {return EMPTY;}

    @Override
    public MarketHoursRequestTO cloneInternal() {
        MarketHoursRequestTO to = new MarketHoursRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public MarketHoursRequestTO change() {return (MarketHoursRequestTO) super.change();}

    public boolean canEqual(Object o) {return o instanceof MarketHoursRequestTO;}

    public void copySelf(MarketHoursRequestTO to) {
        super.copySelf(to);
        // Shares the same list reference with the copy rather than building a new list.
        to.markets = markets;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        MarketHoursRequestTO to = (MarketHoursRequestTO) object;
        markets = (ListTO) Util.diff(markets, to.markets);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        MarketHoursRequestTO to = (MarketHoursRequestTO) object;
        markets = (ListTO) Util.patch(markets, to.markets);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MarketHoursRequestTO))
            return false;
        MarketHoursRequestTO to = (MarketHoursRequestTO) o;
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        ListTO thisMarkets = this.markets;
        ListTO otherMarkets = to.markets;
        // A null list on one side matches only a null list on the other.
        if (thisMarkets == null ? otherMarkets != null : !thisMarkets.equals(otherMarkets))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        ListTO thisMarkets = this.markets;
        return hashCode * 31 + (thisMarkets == null ? 0 : thisMarkets.hashCode());
    }

    public ListTO<MarketEnum> getMarkets() {return markets;}

    public void setMarkets(ListTO<MarketEnum> markets) {
        checkReadOnly();
        checkIfNull(markets);
        this.markets = markets;
    }

    @Override
    public boolean setReadOnly() {
        // The list is handed to ReadOnlyUtil only when super.setReadOnly() returns true; otherwise
        // nothing else is touched and false comes back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(markets);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "MarketHoursRequestTO(super=" + super.toString() + ", markets=" + markets + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Version 75 throws before reading; 76 and up read the inherited fields and then one
        // custom-serializable object, cast to ListTO.
        if (protocolVersion < 76)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.readSelf(in);
        markets = (ListTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 76)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(markets);
    }

}
