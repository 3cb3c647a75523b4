/*
 * Carries the name for a change request on a user study, layered on ChangeRequestExtended. The
 * copy, diff, patch, equality and stream methods each call the super version first and then handle
 * name. The read-only EMPTY instance is what getEmptyInstance returns, and UserStudyResponseTO
 * uses it as its initial request. Protocol versions below 22 are rejected for both reading and
 * writing.
 */
package com.fenvetro.tosmobile.api.study.user;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Change request for a user study, carrying the study name.
 */
public class UserStudyRequestTO extends ChangeRequestExtended {

    /**
     * Marked read-only in the static block once it is built, and shared by every caller of
     * getEmptyInstance.
     */
    public static final UserStudyRequestTO EMPTY = new UserStudyRequestTO();

    public String name;

    static {
        EMPTY.setReadOnly();
    }

    public UserStudyRequestTO() {
        name = "";
    }

    @Override
    public UserStudyRequestTO cloneInternal() {
        // A new instance filled by copySelf. Since name is a String, sharing the reference still
        // leaves the clone's name independent.
        UserStudyRequestTO httpLoginRequestTO = new UserStudyRequestTO();
        copySelf(httpLoginRequestTO);
        return httpLoginRequestTO;
    }

    @Override
    public UserStudyRequestTO change() {
        return (UserStudyRequestTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof UserStudyRequestTO;
    }

    public void copySelf(UserStudyRequestTO dest) {
        super.copySelf(dest);
        dest.name = name;
    }

    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        UserStudyRequestTO that = (UserStudyRequestTO) obj;
        // Replaces name with what Util.diff returns for the pair of values; patchImpl below passes
        // the same pair to Util.patch in the same order.
        name = (String) Util.diff(name, that.name);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserStudyRequestTO)) return false;
        final UserStudyRequestTO other = (UserStudyRequestTO) o;
        // Checking canEqual from the other side keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public String getName() {
        return name;
    }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = super.hashCode();
            final Object $name = this.name;
            // With a super hash of 3 and a name hash of 10, the result is 3*31+10 = 103; a null
            // name adds 0.
            result = result * PRIME + ($name == null ? 0 : $name.hashCode());
            return result;
        }

    @Override
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        UserStudyRequestTO that = (UserStudyRequestTO) obj;
        name = (String) Util.patch(name, that.name);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Any version under 22, such as 21, throws before the super data is read. writeSelf has
        // the same gate, so the two stay in step.
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Read after the super data, matching the order in which writeSelf writes it.
        name = in.readString();
    }

    public void setName(String name) {
        // The read-only check runs first, then the null check, and name is assigned only after
        // both return.
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        return "UserStudyRequestTO(super=" + super.toString() + ", name=" + this.name + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeString(name);
    }
}
