/*
 * Describes a corporate calendar event that adds a dial-in number, a pass code and a website, all
 * three stored as strings that start out empty. It follows the same pattern as its superclass:
 * cloneInternal with copySelf, diffImpl and patchImpl run field by field after the superclass, and
 * equals with hashCode over the same three fields. Setters call checkReadOnly and checkIfNull.
 * Protocol versions below 21 cannot be read or written, and the three strings follow the
 * superclass data in the order website, number, pass code. visit hands the event to a
 * CalendarEventVisitor as a ConferenceCallTO.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ConferenceCallTO extends CorporateEventTO {
    /**
     * Read-only shared default built in the static block at the end of the class and returned by
     * getEmptyInstance.
     */
    public static final ConferenceCallTO EMPTY;
    public String number;
    public String passCode;
    public String confCallWebsite;

    public ConferenceCallTO() {
        number = "";
        passCode = "";
        confCallWebsite = "";
    }

    @Override
    public ConferenceCallTO cloneInternal() {
        // A default instance filled by copySelf, so the superclass fields come across as well.
        ConferenceCallTO instance = new ConferenceCallTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public ConferenceCallTO change() {
        return (ConferenceCallTO) super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ConferenceCallTO;
    }

    /**
     * Strings are immutable, so copying the references gives dest independent values.
     */
    public void copySelf(ConferenceCallTO dest) {
        super.copySelf(dest);
        dest.confCallWebsite = confCallWebsite;
        dest.number = number;
        dest.passCode = passCode;
    }

    @Override
    public void diffImpl(DiffableObject d) {
        // Superclass fields first, then each string is replaced by Util.diff of the own value and
        // the other value; d must be a ConferenceCallTO or the cast throws.
        super.diffImpl(d);
        ConferenceCallTO in = (ConferenceCallTO) d;
        confCallWebsite = (String) Util.diff(confCallWebsite, in.confCallWebsite);
        number = (String) Util.diff(number, in.number);
        passCode = (String) Util.diff(passCode, in.passCode);
    }

    @Override
    public boolean equals(Object other) {
        // After the identity, type, canEqual and superclass checks, compares confCallWebsite,
        // number and passCode, each null-safe.
        if (other == this) {
            return true;
        } else if (!(other instanceof ConferenceCallTO)) {
            return false;
        } else {
            ConferenceCallTO that = (ConferenceCallTO) other;
            if (!that.canEqual(this)) {
                return false;
            } else if (!super.equals(other)) {
                return false;
            } else {
                Object this$confCallWebsite = confCallWebsite;
                Object that$confCallWebsite = that.confCallWebsite;
                if (this$confCallWebsite == null) {
                    if (that$confCallWebsite != null) {
                        return false;
                    }
                } else if (!this$confCallWebsite.equals(that$confCallWebsite)) {
                    return false;
                }

                Object this$number = number;
                Object that$number = that.number;
                if (this$number == null) {
                    if (that$number != null) {
                        return false;
                    }
                } else if (!this$number.equals(that$number)) {
                    return false;
                }

                Object this$passCode = passCode;
                Object that$passCode = that.passCode;
                if (this$passCode == null) {
                    if (that$passCode != null) {
                        return false;
                    }
                } else if (!this$passCode.equals(that$passCode)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getConfCallWebsite() {
        return confCallWebsite;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getNumber() {
        return number;
    }

    public String getPassCode() {
        return passCode;
    }

    @Override
    public int hashCode() {
        // Mixes the same three strings as equals, multiplying by 31 at each step; a null string
        // adds 0.
        int result = super.hashCode();
        Object $confCallWebsite = confCallWebsite;
        result = result * 31 + ($confCallWebsite == null ? 0 : $confCallWebsite.hashCode());
        Object $number = number;
        result = result * 31 + ($number == null ? 0 : $number.hashCode());
        Object $passCode = passCode;
        result = result * 31 + ($passCode == null ? 0 : $passCode.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject d) {
        // Undoes diffImpl in the same field order.
        super.patchImpl(d);
        ConferenceCallTO in = (ConferenceCallTO) d;
        confCallWebsite = (String) Util.patch(confCallWebsite, in.confCallWebsite);
        number = (String) Util.patch(number, in.number);
        passCode = (String) Util.patch(passCode, in.passCode);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Reads in the order writeSelf writes: superclass data, website, number, pass code.
        int version = in.getProtocolVersion();
        if (version < 21) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.readSelf(in);
            confCallWebsite = in.readString();
            number = in.readString();
            passCode = in.readString();
        }
    }

    /**
     * Each setter calls checkReadOnly and checkIfNull before assigning, so none of them can change
     * EMPTY.
     */
    public void setConfCallWebsite(String confCallWebsite) {
        checkReadOnly();
        checkIfNull(confCallWebsite);
        this.confCallWebsite = confCallWebsite;
    }

    public void setNumber(String number) {
        checkReadOnly();
        checkIfNull(number);
        this.number = number;
    }

    public void setPassCode(String passCode) {
        checkReadOnly();
        checkIfNull(passCode);
        this.passCode = passCode;
    }

    @Override
    public String toString() {
        return "ConferenceCallTO(super=" + super.toString() + ", number=" + number + ", passCode=" + passCode + ", confCallWebsite=" + confCallWebsite + ")";
    }

    @Override
    public void visit(CalendarEventVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Shares the threshold of 21 with readSelf; changing either one alone breaks round trips.
        int version = out.getProtocolVersion();
        if (version < 21) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        } else {
            super.writeSelf(out);
            out.writeString(confCallWebsite);
            out.writeString(number);
            out.writeString(passCode);
        }
    }

    static {
        EMPTY = new ConferenceCallTO();
        EMPTY.setReadOnly();
    }
}
