/*
 * Carries the parameters of an account statement request: an account code, the start and end time
 * of the statement period, and a bit set of extra fields the response should fill. copySelf,
 * diffImpl, patchImpl, equals and hashCode each first hand off to the superclass and then cover
 * the same four fields. readSelf and writeSelf stream those fields in one fixed order, and the
 * protocol version decides which of them are present. A shared read-only EMPTY instance serves as
 * the default value and as the baseline for diffing.
 */
package com.fenvetro.tosmobile.api.accountstatement;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * A request for requesting account statement.
 */
public class AccountStatementRequestTO extends ChangeRequestExtended {

    /**
     * Keeps equals symmetric with subclasses: a subclass that overrides canEqual can refuse
     * equality with this class even though instanceof passes.
     */
    public boolean canEqual(Object other) {
        return other instanceof AccountStatementRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccountStatementRequestTO)) return false;
        final AccountStatementRequestTO other = (AccountStatementRequestTO)o;
        if (!other.canEqual((Object)this)) return false;
        if (!super.equals(o)) return false;
        final java.lang.Object this$accountCode = this.accountCode;
        final java.lang.Object other$accountCode = other.accountCode;
        // accountCode is compared null-safely, so two null codes count as equal, even though a
        // fresh instance starts with an empty string.
        if (this$accountCode == null ? other$accountCode != null : !this$accountCode.equals(other$accountCode)) return false;
        if (expectedFields != other.expectedFields) return false;
        if (endTime != other.endTime) return false;
        if (startTime != other.startTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        final java.lang.Object $accountCode = this.accountCode;
        result = result * PRIME + ($accountCode == null ? 0 : $accountCode.hashCode());
        result = result * PRIME + expectedFields;
        // The int cast keeps only the low 32 bits of each long. For example, an endTime of
        // 4294967301 (2^32 + 5) adds 5, the same as an endTime of 5. That is allowed, because
        // equal hash codes need not mean equal objects.
        result = result * PRIME + (int)endTime;
        result = result * PRIME + (int)startTime;
        return result;
    }

    public String accountCode = "";
    /**
     * the statement period start time
     */
    public long startTime;
    /**
     * the statement period end time
     */
    public long endTime;

    /**
     * Bit set of optional response fields; bit 0 (value 1) is the field type number flag.
     */
    public int expectedFields;

    /**
     * Shared default instance, made read-only by the static block and returned by
     * getEmptyInstance.
     */
    public static final AccountStatementRequestTO EMPTY = new AccountStatementRequestTO();
    static {
        EMPTY.setReadOnly();
    }
    
    public AccountStatementRequestTO() {
        super(false);
    }

    @Override
    public AccountStatementRequestTO cloneInternal() {
        AccountStatementRequestTO accountStatementRequestTO = new AccountStatementRequestTO();
        copySelf(accountStatementRequestTO);
        return accountStatementRequestTO;
    }

    public void copySelf(AccountStatementRequestTO target) {
        super.copySelf(target);
        target.accountCode = this.accountCode;
        target.expectedFields = this.expectedFields;
        target.endTime = this.endTime;
        target.startTime = this.startTime;
    }

    @Override
    public AccountStatementRequestTO change() { return (AccountStatementRequestTO)super.change(); }

    @Override
    public void diffImpl(DiffableObject base) {
         // Superclass state is diffed first. Then each of the four fields becomes Util.diff of its
         // own value and the value in base. base must be an AccountStatementRequestTO, or the cast
         // throws ClassCastException.
         super.diffImpl(base);
         final AccountStatementRequestTO delegate = (AccountStatementRequestTO) base;
         this.accountCode = (String) Util.diff(this.accountCode, delegate.accountCode);
         this.expectedFields = Util.diff(this.expectedFields, delegate.expectedFields);
         this.endTime = Util.diff(this.endTime, delegate.endTime);
         this.startTime = Util.diff(this.startTime, delegate.startTime);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
         // Mirrors diffImpl field for field. When a field is added, this list must stay in step
         // with diffImpl, copySelf, equals, hashCode and the stream methods.
         super.patchImpl(diff);
         final AccountStatementRequestTO delegate = (AccountStatementRequestTO) diff;
         this.accountCode = (String) Util.patch(this.accountCode, delegate.accountCode);
         this.expectedFields = Util.patch(this.expectedFields, delegate.expectedFields);
         this.endTime = Util.patch(this.endTime, delegate.endTime);
         this.startTime = Util.patch(this.startTime, delegate.startTime);
    }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Reads must follow writeSelf's order and version checks exactly; otherwise every later
        // value is read from the wrong bytes.
        int proto = in.getProtocolVersion();
        // Versions below 15 are refused with InvalidObjectException, and nothing is read from the
        // stream.
        if (proto >= 15)
        {
            super.readSelf(in);
            this.accountCode = in.readString();
            // The three fields gated at version 22 are skipped on older streams and keep their
            // current values. For example, at version 20 only the superclass state and accountCode
            // are read, so startTime and endTime stay 0 on a new instance.
            if (proto >= 22) {
                this.expectedFields = in.readCompactInt();
            }
            if (proto >= 22) {
                this.endTime = in.readCompactLong();
            }
            if (proto >= 22) {
                this.startTime = in.readCompactLong();
            }
        } else {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + proto);
        }
    }
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int proto = out.getProtocolVersion();
        // At version 22 or above the output is the superclass state, then accountCode,
        // expectedFields, endTime and startTime, in that order.
        if (proto >= 15)
        {
            super.writeSelf(out);
            out.writeString(this.accountCode);
            if (proto >= 22) {
                out.writeCompactInt(this.expectedFields);
            }
            if (proto >= 22) {
                out.writeCompactLong(this.endTime);
            }
            if (proto >= 22) {
                out.writeCompactLong(this.startTime);
            }
        } else {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + proto);
        }
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    /**
     * In addition to the set of standard fields populated by default this flag indicates that the
     * response also: shall be populated with the field type number
     */
    public AccountStatementRequestTO setFieldTypeNumberRequested() {
        // ORs in bit 0 and leaves the other bits alone, so an expectedFields of 4 becomes 5.
        // checkReadOnly runs before the write, and the method returns this so calls can be
        // chained.
        checkReadOnly();this.expectedFields |= 1;
        return this;
    }

    /**
     * In addition to the set of standard fields populated by default this flag indicates that the
     * response also: shall be populated with the field type number
     */
    public boolean isFieldTypeNumberRequested() {
        // Tests only bit 0: an expectedFields of 5 masks to 1, so the result is true; 4 masks to
        // 0, so the result is false.
        return (this.expectedFields & 1) != 0;
    }

    /**
     * If all flags are to be cleared, call this method instead
     */
    public void clearExpectedFieldsFlag() {
        checkReadOnly();
        // Resets all flags at once, whereas the setter only adds bit 0.
        this.expectedFields = 0;
    }
    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }
    
    @Override
    public java.lang.String toString() {
        return "AccountStatementRequestTO(super=" + super.toString() + ", accountCode=" + this.accountCode + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", anExpectedFieldsType=" + this.expectedFields + ")";
    }
}
