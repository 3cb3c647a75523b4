package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Base class of change requests that carry an identifier and a request version.
 */
public abstract class ChangeRequest extends DiffableObject {

    /**
     * Request that carries an identifier and a version on top of the diffable state.
     */
    private static final long serialVersionUID = -5415395845790018783L;

    /**
     * Identifier of the request.
     *
     * It is set using {@link #setId(String)}.
     */
    protected String id = "";

    /**
     * Version of the request.
     *
     * It is set using {@link #setRequestVersion(int)}.
     */
    public int requestVersion;


    @Override
    public ChangeRequest change() {
        return (ChangeRequest)super.change();
    }

    /**
     * Copies the id and request version after the superclass state.
     */
    public void copySelf(ChangeRequest target) {
        super.copySelf(target);
        target.id = id;
        target.requestVersion = requestVersion;
    }

    public void diffImpl(DiffableObject s) {
        // intentionally empty
    }

    public abstract boolean isEmpty();

    /**
     * Returns whether this request is an action request.
     * @return false for a plain ChangeRequest
     */
    public boolean isActionRequest() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The id and version are mixed into the hash while equals() defers to the superclass, so
        // any superclass-equal requests that differ in id or version would break the hash
        // contract.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + requestVersion;
        return result;
    }

    public void patchImpl(DiffableObject s) {
        // intentionally empty
    }

    public void readSelf(CustomInputStream is) throws IOException {
        super.readSelf(is);
        // The read order, id then version, must match writeSelf().
        id = is.readString();
        requestVersion = is.readCompactInt();
    }

    /**
     * Sets the identifier of the request.
     * @param id identifier of the request
     */
    public void setId(String id) {
        checkReadOnly();
        // Null ids are refused, so id keeps its empty-string default unless set.
        checkIfNull(id);
        this.id = id;
    }

    /**
     * Sets the request version.
     * @param requestVersion version of the request
     */
    public void setRequestVersion(int requestVersion) {
        checkReadOnly();
        this.requestVersion = requestVersion;
    }

    /**
     * Returns the identifier of the request.
     * @return the identifier of the request
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the request version.
     * @return the version of the request
     */
    public int getRequestVersion() {
        return requestVersion;
    }

    @Override
    public String toString() {
        return "ChangeRequest(super=" + super.toString() + ", id=" + id + ", requestVersion=" + requestVersion + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        super.writeSelf(os);
        os.writeString(id);
        os.writeCompactInt(requestVersion);
    }
}
