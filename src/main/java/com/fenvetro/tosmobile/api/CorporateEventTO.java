/*
 * Describes a corporate calendar event for a symbol as a diffable transfer object, with a company
 * name, a website, an actual flag and a time. A read-only EMPTY instance backs getEmptyInstance,
 * cloneInternal copies through copySelf, and each setter calls checkReadOnly before assigning.
 * visit lets a CalendarEventVisitor dispatch on this type. readSelf and writeSelf share one field
 * order: superclass part, companyName, isActual, symbol, time, website. Both need protocol 21 or
 * later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CorporateEventTO extends DiffableObject {

    public static final CorporateEventTO EMPTY = new CorporateEventTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * The string fields start non-null, and their setters null-check each new value.
     */
    public String symbol = "";
    public String companyName = "";
    public String website = "";
    public boolean isActual;
    /**
     * Sent with writeCompactLong. equals compares all 64 bits, while hashCode keeps only the low
     * 32.
     */
    public long time;

    @Override
    public CorporateEventTO cloneInternal() {
        CorporateEventTO result = new CorporateEventTO();
        copySelf(result);
        return result;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public CorporateEventTO change() {
        return (CorporateEventTO) super.change();
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CorporateEventTO))
            return false;
        CorporateEventTO that = (CorporateEventTO) o;
        // Checking canEqual on the other object keeps equality symmetric when a subclass narrows
        // what it accepts.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        String this$symbol = this.getSymbol();
        Object that$symbol = that.getSymbol();
        if ((this$symbol == null) ? (that$symbol != null) : !this$symbol.equals(that$symbol))
            return false;
        String this$companyName = this.getCompanyName();
        Object that$companyName = that.getCompanyName();
        if ((this$companyName == null) ? (that$companyName != null) : !this$companyName.equals(that$companyName))
            return false;
        String this$website = this.getWebsite();
        Object that$website = that.getWebsite();
        if ((this$website == null) ? (that$website != null) : !this$website.equals(that$website))
            return false;
        if (this.isActual() != that.isActual())
            return false;
        if (this.getTime() != that.getTime())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        String $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 0 : $companyName.hashCode());
        result = result * PRIME + (isActual() ? 1 : 0);
        String $symbol = this.getSymbol();
        result = result * PRIME + ($symbol == null ? 0 : $symbol.hashCode());
        // The int cast keeps the low 32 bits of time. 4294967297 (2^32 + 1) contributes 1, the
        // same as time 1, so such values collide in the hash while equals still tells them apart.
        result = result * PRIME + (int) getTime();
        String $website = this.getWebsite();
        result = result * PRIME + ($website == null ? 0 : $website.hashCode());
        return result;
    }

    public boolean canEqual(Object o) {
        return (o instanceof CorporateEventTO);
    }

    public String getSymbol() {
        return this.symbol;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getWebsite() {
        return this.website;
    }

    public boolean isActual() {
        return this.isActual;
    }

    public long getTime() {
        return this.time;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setCompanyName(String companyName) {
        checkReadOnly();
        checkIfNull(companyName);
        this.companyName = companyName;
    }

    public void setWebsite(String website) {
        checkReadOnly();
        checkIfNull(website);
        this.website = website;
    }

    public void setActual(boolean isActual) {
        checkReadOnly();
        this.isActual = isActual;
    }

    public void setTime(long time) {
        checkReadOnly();
        this.time = time;
    }

    public void copySelf(CorporateEventTO result) {
        super.copySelf(result);
        result.symbol = symbol;
        result.companyName = companyName;
        result.website = website;
        result.isActual = isActual;
        result.time = time;
    }

    /**
     * Double dispatch: calling v.visit(this) with the static type CorporateEventTO selects the
     * visitor's overload for this class.
     */
    public void visit(CalendarEventVisitor v) {
        v.visit(this);
    }

    @Override
    public String toString() {
        return "CorporateEventTO(super=" + super.toString() + ", symbol=" + getSymbol() + ", companyName=" + getCompanyName() + ", website=" + getWebsite() + ", isActual=" + isActual() + ", time=" + getTime() + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Version 21 and later read the superclass part; anything older throws
        // InvalidObjectException before any field is consumed.
        if (version >= 21)
            super.readSelf(in);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Field order here must match writeSelf; changing one side alone misaligns every following
        // read.
        companyName = in.readString();
        isActual = in.readBoolean();
        symbol = in.readString();
        time = in.readCompactLong();
        website = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 21)
            super.writeSelf(out);
        else
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        out.writeString(this.companyName);
        out.writeBoolean(this.isActual);
        out.writeString(this.symbol);
        out.writeCompactLong(this.time);
        out.writeString(this.website);
    }

    @Override
    public void diffImpl(DiffableObject d) {
        super.diffImpl(d);
        CorporateEventTO diff = (CorporateEventTO) d;
        // After the superclass, each listed field is replaced by what Util.diff returns for this
        // value and the other event's value.
        this.companyName = (String) Util.diff(this.companyName, diff.companyName);
        this.symbol = (String) Util.diff(this.symbol, diff.symbol);
        this.time = Util.diff(this.time, diff.time);
        this.website = (String) Util.diff(this.website, diff.website);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        CorporateEventTO diff = (CorporateEventTO) base;
        // Uses the same fields and order as diffImpl, with each value replaced by Util.patch
        // against the base event.
        this.companyName = (String) Util.patch(this.companyName, diff.companyName);
        this.symbol = (String) Util.patch(this.symbol, diff.symbol);
        this.time = Util.patch(this.time, diff.time);
        this.website = (String) Util.patch(this.website, diff.website);
    }
}
