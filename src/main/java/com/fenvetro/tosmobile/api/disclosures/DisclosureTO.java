/*
 * Describes one disclosure: an int id, a title and body, two long times and a DisclosureTypeEnum.
 * The six-argument constructor fills these and freezes the object at once, while the no-argument
 * constructor keeps the defaults. There are no setters, and the fields are public. Clone, diff,
 * patch, equality and both stream methods cover the same six fields. For version 68 and up, the
 * stream order is acceptedTime, body, disclosureId, disclosureType, publishingTime, title.
 */
package com.fenvetro.tosmobile.api.disclosures;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.DisclosureTypeEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A single disclosure.
 */
public class DisclosureTO extends DiffableObject {

    /**
     * Shared default made read-only in the static block; getEmptyInstance returns it.
     */
    public static final DisclosureTO EMPTY = new DisclosureTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults are id 0, empty strings, both times 0 and type UNDEFINED.
     */
    public int disclosureId;
    public String title = "";
    public String body = "";
    public long publishingTime;
    public long acceptedTime;
    public DisclosureTypeEnum disclosureType = DisclosureTypeEnum.UNDEFINED;

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DisclosureTO cloneInternal() {
        DisclosureTO to = new DisclosureTO();
        copySelf(to);
        return to;
    }

    /**
     * Plain field assignment after the superclass copy, so the strings and the enum value are
     * shared with the copy.
     */
    public void copySelf(DisclosureTO to) {
        super.copySelf(to);
        to.acceptedTime = acceptedTime;
        to.body = body;
        to.disclosureId = disclosureId;
        to.disclosureType = disclosureType;
        to.publishingTime = publishingTime;
        to.title = title;
    }

    /**
     * Runs the superclass step, then passes each of the six fields through Util.diff against o,
     * which must be a DisclosureTO.
     */
    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        DisclosureTO to = (DisclosureTO) o;
        acceptedTime = Util.diff(acceptedTime, to.acceptedTime);
        body = (String) Util.diff(body, to.body);
        disclosureId = Util.diff(disclosureId, to.disclosureId);
        disclosureType = (DisclosureTypeEnum) Util.diff(disclosureType, to.disclosureType);
        publishingTime = Util.diff(publishingTime, to.publishingTime);
        title = (String) Util.diff(title, to.title);
    }

    /**
     * Applies Util.patch to the same six fields as diffImpl; a new field has to be added to both
     * methods.
     */
    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        DisclosureTO to = (DisclosureTO) o;
        acceptedTime = Util.patch(acceptedTime, to.acceptedTime);
        body = (String) Util.patch(body, to.body);
        disclosureId = Util.patch(disclosureId, to.disclosureId);
        disclosureType = (DisclosureTypeEnum) Util.patch(disclosureType, to.disclosureType);
        publishingTime = Util.patch(publishingTime, to.publishingTime);
        title = (String) Util.patch(title, to.title);
    }

    /**
     *
     * @return the time in which the disclosure was accepted
     */
    public long getAcceptedTime() {
        return acceptedTime;
    }

    /**
     *
     * @return body of the disclosure
     */
    public String getBody() {
        return body;
    }

    /**
     *
     * @return id of the disclosure
     */
    public int getDisclosureId() {
        return disclosureId;
    }

    /**
     *
     * @return type of the disclosure
     */
    public DisclosureTypeEnum getDisclosureType() {
        return disclosureType;
    }

    /**
     *
     * @return the time in which the disclosure was published
     */
    public long getPublishingTime() {
        return publishingTime;
    }

    /**
     *
     * @return title of the disclosure
     */
    public String getTitle() {
        return title;
    }

    /**
     * Passes the type value to ReadOnlyUtil only when the superclass call returns true, the same
     * cascade the other classes use.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(disclosureType);
            return true;
        }
        return false;
    }

    /**
     * Narrows the return of DiffableObject.change for callers that need a DisclosureTO.
     */
    @Override
    public DisclosureTO change() {
        return (DisclosureTO) super.change();
    }

    /**
     * Creates a read-only instance with the given values
     */
    public DisclosureTO(int disclosureId, String title, String body, long publishingTime, long acceptedTime,
                        DisclosureTypeEnum disclosureType)
    {
        checkIfNull(disclosureId);
        this.disclosureId = disclosureId;
        checkIfNull(title);
        this.title = title;
        this.body = body;
        this.publishingTime = publishingTime;
        this.acceptedTime = acceptedTime;
        checkIfNull(disclosureType);
        this.disclosureType = disclosureType;

        // Freezing comes last so the assignments above run on a writable object; the caller
        // receives an instance that is already read-only.
        setReadOnly();
    }

    /**
     * Creates a new instance with default values
     */
    public DisclosureTO() {
    }

    /**
     * Reads in the order writeSelf writes, which differs from the declaration order. Versions
     * below 68 throw InvalidObjectException before the superclass part is read.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        acceptedTime = in.readCompactLong();
        body = in.readString();
        disclosureId = in.readCompactInt();
        disclosureType = (DisclosureTypeEnum) in.readCustomSerializable();
        publishingTime = in.readCompactLong();
        title = in.readString();
    }

    /**
     * The times are written as compact longs and the id as a compact int; the enum is written as a
     * custom serializable object.
     */
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCompactLong(acceptedTime);
        out.writeString(body);
        out.writeCompactInt(disclosureId);
        out.writeCustomSerializable(disclosureType);
        out.writeCompactLong(publishingTime);
        out.writeString(title);
    }

    @Override
    public String toString() {
        return "DisclosureTO(super=" + super.toString() + ", disclosureId=" + this.disclosureId
                + ", title=" + this.title + ", body=" + this.body + ", publishingTime=" + this.publishingTime
                + ", acceptedTime=" + this.acceptedTime + ", disclosureType=" + this.disclosureType + ")";
    }

    /**
     * Compares the same field set that hashCode uses; canEqual keeps the comparison symmetric with
     * subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DisclosureTO)) return false;
        final DisclosureTO other = (DisclosureTO) o;
        if (!(other.canEqual((Object) this))) return false;
        if (!super.equals(o)) return false;
        if (this.acceptedTime != other.acceptedTime) return false;
        final Object this$body = this.body;
        final Object other$body = other.body;
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) return false;
        if (this.disclosureId != other.disclosureId) return false;
        final Object this$disclosureType = this.disclosureType;
        final Object other$disclosureType = other.disclosureType;
        if (this$disclosureType == null ? other$disclosureType != null : !this$disclosureType.equals(other$disclosureType)) return false;
        if (this.publishingTime != other.publishingTime) return false;
        final Object this$title = this.title;
        final Object other$title = other.title;
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof DisclosureTO;
    }

    /**
     * The long times are cast to int, so only their low 32 bits count: an acceptedTime of
     * 4294967296 adds 0, the same as 0 would. disclosureId is added unchanged.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (int) this.acceptedTime;
        final Object $body = this.body;
        result = result * 31 + ($body == null ? 0 : $body.hashCode());
        result = result * 31 + this.disclosureId;
        final Object $disclosureType = this.disclosureType;
        result = result * 31 + ($disclosureType == null ? 0 : $disclosureType.hashCode());
        result = result * 31 + (int) this.publishingTime;
        final Object $title = this.title;
        result = result * 31 + ($title == null ? 0 : $title.hashCode());
        return result;
    }

}
