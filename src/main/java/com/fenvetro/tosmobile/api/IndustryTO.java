/*
 * Holds the industry, sector and subindustry names and numeric ids of a security as a transfer
 * object that can be serialized to a custom stream, copied, compared and hashed. A single EMPTY
 * instance, marked read-only at class load, serves as the shared default. Each setter runs the
 * inherited checkReadOnly and, for strings, checkIfNull before assigning. readSelf and writeSelf
 * use the same field order and both refuse protocol versions below 69, so both ends of a stream
 * must agree on the version.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents information about industry to which concrete security belongs
 */
public class IndustryTO extends TransferObject {

    /**
     * Shared default that any caller may hold, which is why the static block marks it read-only
     * right after construction.
     */
    public static final IndustryTO EMPTY = new IndustryTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Names default to empty strings and ids to zero, so a newly built instance holds no null
     * names.
     */
    public String industry = "";

    public int industryId = 0;

    public String subindustry = "";

    public int subindustryId = 0;

    public String sector = "";

    public int sectorId = 0;

    /** Checks whether given object can be equal to this one. */
    public boolean canEqual(Object obj) {
        return obj instanceof IndustryTO;
    }

    /** Performs shallow copy of this object's fields into the given object. */
    public void copySelf(IndustryTO to) {
        super.copySelf(to);
        to.industry = industry;
        to.industryId = industryId;
        to.sector = sector;
        to.sectorId = sectorId;
        to.subindustry = subindustry;
        to.subindustryId = subindustryId;
    }

    @java.lang.Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        // The check comes before super.readSelf, so a rejected version leaves this object
        // untouched; version 68 throws, while 69 and above read all six fields.
        if (v < 69)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        // Field order here must match writeSelf exactly: industry, its id, sector, its id,
        // subindustry, its id. Changing the order on one side alone would misread every later
        // value. The different order in toString has no effect on the wire.
        this.industry = in.readString();
        this.industryId = in.readCompactInt();
        this.sector = in.readString();
        this.sectorId = in.readCompactInt();
        this.subindustry = in.readString();
        this.subindustryId = in.readCompactInt();
    }

    @java.lang.Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 69)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        // Same order as readSelf; ids use the compact int encoding in both directions.
        out.writeString(this.industry);
        out.writeCompactInt(this.industryId);
        out.writeString(this.sector);
        out.writeCompactInt(this.sectorId);
        out.writeString(this.subindustry);
        out.writeCompactInt(this.subindustryId);
    }
    /**
     * Returns a changeable instance of this object.
     * Note that this method returns object of the same type.
     */
    @java.lang.Override
    public IndustryTO change() {
        return (IndustryTO) super.change();
    }
    /**
     * Returns a new copy of this transfer object.
     */
    @java.lang.Override
    public IndustryTO cloneInternal() {
        // copySelf copies the fields by reference, and the names are immutable strings, so nothing
        // the clone holds can change under it.
        IndustryTO _clone = new IndustryTO();
        copySelf(_clone);
        return _clone;
    }
    @java.lang.Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof IndustryTO))
            return false;
        IndustryTO oth = (IndustryTO) obj;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (!java.util.Objects.equals(this.industry, oth.industry))
            return false;
        if (this.industryId != oth.industryId)
            return false;
        if (!java.util.Objects.equals(this.sector, oth.sector))
            return false;
        if (this.sectorId != oth.sectorId)
            return false;
        if (!java.util.Objects.equals(this.subindustry, oth.subindustry))
            return false;
        if (this.subindustryId != oth.subindustryId)
            return false;
        return true;
    }

    /**
     * @return Name of the industry
     */
    public String getIndustry() {
        return this.industry;
    }

    /**
     * @return Id of the industry
     */
    public int getIndustryId() {
        return this.industryId;
    }

    /**
     * @return Name of the Sector
     */
    public String getSector() {
        return this.sector;
    }

    /**
     * @return Id of the sector
     */
    public int getSectorId() {
        return this.sectorId;
    }

    /**
     * @return Name of the subindustry
     */
    public String getSubindustry() {
        return this.subindustry;
    }

    /**
     * @return Id of the Subindustry
     */
    public int getSubindustryId() {
        return this.subindustryId;
    }

    @java.lang.Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Null names add 0, which matches Objects.equals treating two nulls as equal. Each field
        // is multiplied by 31 once for every field after it; for instance, changing only
        // industryId from 0 to 1 raises the result by 31^4 = 923521, with int overflow wrapping.
        result = result * prime + ((this.industry == null) ? 0 : this.industry.hashCode());
        result = result * prime + this.industryId;
        result = result * prime + ((this.sector == null) ? 0 : this.sector.hashCode());
        result = result * prime + this.sectorId;
        result = result * prime + ((this.subindustry == null) ? 0 : this.subindustry.hashCode());
        result = result * prime + this.subindustryId;
        return result;
    }

    /**
     * Sets Name of the industry
     */
    public void setIndustry(String newValue) {
        // Both checks run before the assignment, so if either throws, the field keeps its old
        // value.
        checkReadOnly();
        checkIfNull(newValue);
        this.industry = newValue;
    }

    /**
     * Sets Id of the industry
     */
    public void setIndustryId(int newValue) {
        checkReadOnly();
        this.industryId = newValue;
    }

    /**
     * Sets Name of the Sector
     */
    public void setSector(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.sector = newValue;
    }

    /**
     * Sets Id of the sector
     */
    public void setSectorId(int newValue) {
        checkReadOnly();
        this.sectorId = newValue;
    }

    /**
     * Sets Name of the subindustry
     */
    public void setSubindustry(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.subindustry = newValue;
    }

    /**
     * Sets Id of the Subindustry
     */
    public void setSubindustryId(int newValue) {
        checkReadOnly();
        this.subindustryId = newValue;
    }

    @java.lang.Override
    public String toString() {
        return "IndustryTO(super=" + super.toString() + ", industry=" + this.industry + ", industryId=" + this.industryId
                + ", subindustry=" + this.subindustry + ", subindustryId=" + this.subindustryId + ", sector=" + this.sector
                + ", sectorId=" + this.sectorId + ")";
    }
}
