/*
 * Gives user studies their own type and shared EMPTY instance while keeping the StudyTO fields as
 * they are, with no fields of its own added. Its overrides narrow return types, tie equality to
 * this type through canEqual, and gate stream reading and writing at protocol version 22.
 */
package com.fenvetro.tosmobile.api.study.user;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * User study; adds no fields to {@link StudyTO}.
 */
public class UserStudyTO extends StudyTO {

    /**
     * Marked read-only by the static block and returned by getEmptyInstance; UserStudyResponseTO
     * uses it as its default study.
     */
    public static final UserStudyTO EMPTY = new UserStudyTO();

    static {
        EMPTY.setReadOnly();
    }

    public UserStudyTO() {
	}

    @Override
    public UserStudyTO cloneInternal() {
        UserStudyTO userStudyTO = new UserStudyTO();
        copySelf(userStudyTO);
        return userStudyTO;
    }

	@Override
	public UserStudyTO getEmptyInstance() {
		return EMPTY;
	}

	@Override
	public UserStudyTO change() {
		return (UserStudyTO) super.change();
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof UserStudyTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserStudyTO)) return false;
        final UserStudyTO other = (UserStudyTO) o;
        // With no fields of its own, equality rests on this canEqual check and on the StudyTO
        // comparison.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        return true;
    }

        @Override
        public int hashCode() {
            // Adds nothing to the StudyTO hash, which matches equals adding no field comparisons.
            int result = super.hashCode();
            return result;
        }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions under 22 throw before the StudyTO data is read; writeSelf has the same
        // gate.
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
    }

    @Override
    public String toString() {
        return "UserStudyTO(super=" + super.toString() + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
    }
}
