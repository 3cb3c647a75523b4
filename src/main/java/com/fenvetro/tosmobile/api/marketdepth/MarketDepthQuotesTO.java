/*
 * Holds one named quote entry with a price, a price change and a size, all longs, and plugs it
 * into the DiffableObject framework. cloneInternal and copySelf copy it, diffImpl and patchImpl
 * work field by field through Util, and readSelf and writeSelf move it over a custom stream that
 * must be at protocol version 37 or later. The setters call checkReadOnly before any change, so a
 * frozen instance such as EMPTY rejects edits. Each overriding method calls its superclass version
 * first, so base-class state is handled before the four fields here.
 */
package com.fenvetro.tosmobile.api.marketdepth;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketDepthQuotesTO extends DiffableObject implements NamedItem {
    /**
     * Shared read-only default returned by getEmptyInstance; its fields keep their initial values,
     * so name is the empty string and the three longs are zero.
     */
    public static final MarketDepthQuotesTO EMPTY = new MarketDepthQuotesTO();

    static {
        EMPTY.setReadOnly();
   }

     /**
      * Starts as "" rather than null, and both the constructor and setName pass values through
      * checkIfNull, so name is normally non-null; equals and hashCode still tolerate null.
      */
     public String name = "";
     public long price;
     public long priceChange;
     public long size;

    public MarketDepthQuotesTO() {
    }

    public MarketDepthQuotesTO(String name, long price, long size, long priceChange) {
        checkIfNull(name);
        this.name = name;
        this.price = price;
        this.size = size;
        this.priceChange = priceChange;
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketDepthQuotesTO change() {
        // Only narrows the type of the superclass result, so callers get a MarketDepthQuotesTO
        // without casting.
        return (MarketDepthQuotesTO)super.change();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MarketDepthQuotesTO cloneInternal() {
        // A fresh instance receives the state; copySelf copies base-class state through super
        // before the four fields here.
        MarketDepthQuotesTO clone = new MarketDepthQuotesTO();
        copySelf(clone);
        return clone;
    }

    /**
     * equals calls the other object's canEqual, so a subclass that overrides this can refuse
     * equality with a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object other) { return other instanceof MarketDepthQuotesTO; }

    public void copySelf(MarketDepthQuotesTO clone) {
        super.copySelf(clone);
        clone.name = this.name;
        clone.price = this.price;
        clone.priceChange = this.priceChange;
        clone.size = this.size;
    }

    @Override
    public void diffImpl(DiffableObject diffObject_) {
        super.diffImpl(diffObject_);
        MarketDepthQuotesTO diffObject = (MarketDepthQuotesTO)diffObject_;
        // Fields are diffed in the same order that patchImpl patches them; a field added to one
        // method must be added to the other.
        this.name = (java.lang.String)Util.diff(this.name, diffObject.name);
        this.price = Util.diff(this.price, diffObject.price);
        this.priceChange = Util.diff(this.priceChange, diffObject.priceChange);
        this.size = Util.diff(this.size, diffObject.size);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketDepthQuotesTO)) return false;
        MarketDepthQuotesTO other = (MarketDepthQuotesTO)o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        if (this.price != other.price) return false;
        if (this.priceChange != other.priceChange) return false;
        if (this.size != other.size) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public long getPrice() {
        return this.price;
    }

    public long getPriceChange() {
        return this.priceChange;
    }

    public long getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = hash * 31 + (this.name == null ? 0 : this.name.hashCode());
        // The cast keeps only the low 32 bits of each long, so a price of 4294967301 (2^32 + 5)
        // adds the same 5 as a price of 5; equal objects still hash equally, and only collisions
        // increase.
        hash = hash * 31 + (int)this.price;
        hash = hash * 31 + (int)this.priceChange;
        hash = hash * 31 + (int)this.size;
        return hash;
    }

    @Override
    public void patchImpl(DiffableObject diffObject_) {
        super.patchImpl(diffObject_);
        MarketDepthQuotesTO diffObject = (MarketDepthQuotesTO)diffObject_;
        this.name = (java.lang.String)Util.patch(this.name, diffObject.name);
        this.price = Util.patch(this.price, diffObject.price);
        this.priceChange = Util.patch(this.priceChange, diffObject.priceChange);
        this.size = Util.patch(this.size, diffObject.size);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Streams below version 37 are refused before anything is read, so no partial state is
        // taken from them.
        if (protocolVersion < 37) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // The read order name, price, priceChange, size must match writeSelf exactly; toString
        // prints the fields in a different order, which has no effect on the stream.
        this.name = in.readString();
        this.price = in.readCompactLong();
        this.priceChange = in.readCompactLong();
        this.size = in.readCompactLong();
    }

    public void setName(String name) {
        // The read-only check runs before the null check, so a frozen instance fails on read-only
        // even when it is given null.
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setPrice(long price) {
        checkReadOnly();
        this.price = price;
    }

    public void setPriceChange(long priceChange) {
        checkReadOnly();
        this.priceChange = priceChange;
    }

    public void setSize(long size) {
        checkReadOnly();
        this.size = size;
    }

    @Override
    public String toString() {
        // 96 is only the builder's starting capacity; a longer name makes it grow.
        return new StringBuilder(96).append("MarketDepthQuotesTO{")
                .append("name='").append(this.name).append('\'')
                .append(", price=").append(this.price)
                .append(", size=").append(this.size)
                .append(", priceChange=").append(this.priceChange)
                .append(", readOnly=").append(this.isReadOnly())
                .append('}').toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // Same version gate as readSelf, so this type is neither sent nor received below version
        // 37.
        if (protocolVersion < 37) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.name);
        out.writeCompactLong(this.price);
        out.writeCompactLong(this.priceChange);
        out.writeCompactLong(this.size);
    }
}
