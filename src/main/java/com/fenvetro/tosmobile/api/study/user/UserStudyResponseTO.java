/*
 * Pairs a user study change request with the resulting study, built on UpdateResponseExtended. A
 * new response starts with the shared EMPTY request and study, and isEmpty tests whether it still
 * equals the EMPTY response. changeRequest replaces the stored request with the object returned by
 * its change(), so later edits go through the object the response holds. Read-only marking,
 * copying, diff/patch, equality and streaming each run the super version first and then handle
 * request before study. Protocol versions below 22 are rejected when reading or writing.
 */
package com.fenvetro.tosmobile.api.study.user;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response to a user study request, carrying the request and the study.
 */
public class UserStudyResponseTO extends UpdateResponseExtended {

    /**
     * Built with the EMPTY request and study and then marked read-only in the static block;
     * setReadOnly also passes the marking on to its request and study.
     */
    public static final UserStudyResponseTO EMPTY = new UserStudyResponseTO();

    public UserStudyRequestTO request;
    public UserStudyTO study;

    static {
        EMPTY.setReadOnly();
    }

    public UserStudyResponseTO() {
        // The defaults point at the shared EMPTY objects rather than fresh ones, so a new response
        // has non-null values from the start. It equals EMPTY as long as the super fields also
        // match.
        this.request = UserStudyRequestTO.EMPTY;
        this.study = UserStudyTO.EMPTY;
    }

    @Override
    public UserStudyRequestTO changeRequest() {
        // Runs checkReadOnly first, then stores the result of request.change() back into the field
        // and returns it, so the caller edits the object this response now holds.
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public UserStudyResponseTO cloneInternal() {
        UserStudyResponseTO httpLoginResponseTO = new UserStudyResponseTO();
        copySelf(httpLoginResponseTO);
        return httpLoginResponseTO;
    }

    @Override
    public UserStudyRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public UserStudyResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public UserStudyResponseTO change() {
        return (UserStudyResponseTO) super.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof UserStudyResponseTO;
    }

    public void copySelf(UserStudyResponseTO dest) {
        super.copySelf(dest);
        // Both references are shared with dest rather than copied, so the clone points at the same
        // request and study objects.
        dest.request = request;
        dest.study = study;
    }

    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        UserStudyResponseTO that = (UserStudyResponseTO) obj;
        request = (UserStudyRequestTO) Util.diff(request, that.request);
        study = (UserStudyTO) Util.diff(study, that.study);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserStudyResponseTO)) return false;
        final UserStudyResponseTO other = (UserStudyResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$request = this.request;
        final Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        final Object this$study = this.study;
        final Object other$study = other.study;
        if (this$study == null ? other$study != null : !this$study.equals(other$study)) return false;
        return true;
    }

    public UserStudyTO getStudy() {
        return study;
    }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = super.hashCode();
            final Object $request = this.request;
            // With a super hash of 1, a request hash of 4 and a study hash of 6, the result is
            // (1*31+4)*31+6 = 1091.
            result = result * PRIME + ($request == null ? 0 : $request.hashCode());
            final Object $study = this.study;
            result = result * PRIME + ($study == null ? 0 : $study.hashCode());
            return result;
        }

    public boolean isEmpty() {
        // Compares field by field through equals rather than by identity, so a separately built
        // response holding equal values also counts as empty.
        return equals(EMPTY);
    }

    @Override
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        UserStudyResponseTO that = (UserStudyResponseTO) obj;
        request = (UserStudyRequestTO) Util.patch(request, that.request);
        study = (UserStudyTO) Util.patch(study, that.study);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 22, for example 21, throw before anything is read; the same gate in
        // writeSelf keeps both sides matched.
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Each value is read as a generic custom serializable and then cast. The order, request
        // then study, must match writeSelf, and a value of another type fails the cast with
        // ClassCastException.
        request = (UserStudyRequestTO) in.readCustomSerializable();
        study = (UserStudyTO) in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // The nested request and study are marked only when the base marking returns true; a false
        // result leaves them untouched by this call.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(study);
            return true;
        }
        return false;
    }

    public void setRequest(UserStudyRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public void setStudy(UserStudyTO study) {
        checkReadOnly();
        checkIfNull(study);
        this.study = study;
    }

    @Override
    public String toString() {
        return "UserStudyResponseTO(super=" + super.toString() + ", request=" + this.request + ", study=" + this.study + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(study);
    }
}
