/*
 * Holds the four string fields of one release-notes entry and supplies the diff, patch, copy,
 * stream and equality behavior that DiffableObject subclasses implement. The four-argument
 * constructor null-checks every value, assigns them and calls setReadOnly. The no-argument
 * constructor leaves the fields at their initializers for later setters. Each per-field method
 * handles appKey, date, url and version in that fixed order after calling the superclass, and
 * readSelf and writeSelf depend on that order matching.
 */
package com.fenvetro.tosmobile.api.releasenotes;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * In-app release notes object. Instances created with the full constructor are read-only.
 */
public class ReleaseNotesTO extends DiffableObject {
    /**
     * Shared instance made with the no-argument constructor and marked read-only in the static
     * block; getEmptyInstance returns it, and the request class uses it as its default note.
     */
    public static final ReleaseNotesTO EMPTY = new ReleaseNotesTO();

    static { EMPTY.setReadOnly();}

    /**
     * Every setter and the full constructor run checkIfNull before assigning these fields.
     */
    public String version = "";
    public String date = "";
    public String appKey = "";
    public String url = "";

    public ReleaseNotesTO(String version, String date, String appKey, String url) {
        // All four null checks run before any field is assigned, and setReadOnly runs last, once
        // every field holds its final value.
        checkIfNull(appKey);
        checkIfNull(version);
        checkIfNull(date);
        checkIfNull(url);
        this.appKey = appKey;
        this.version = version;
        this.date = date;
        this.url = url;
        setReadOnly();
    }

    public ReleaseNotesTO() {}

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        // Every setter checks read-only state before the null check; date, appKey and url repeat
        // the same pattern.
        checkReadOnly();
        checkIfNull(version);
        this.version = version;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        checkReadOnly();
        checkIfNull(date);
        this.date = date;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        checkReadOnly();
        checkIfNull(appKey);
        this.appKey = appKey;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        checkReadOnly();
        checkIfNull(url);
        this.url = url;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ReleaseNotesTO cloneInternal() {
        // The clone is built with the no-argument constructor and filled by copySelf, so it skips
        // the full constructor's setReadOnly call.
        ReleaseNotesTO to = new ReleaseNotesTO();
        copySelf(to);
        return to;
    }

    public void copySelf(ReleaseNotesTO to) {
        super.copySelf(to);
        // Strings are shared by reference; no copy is needed because Java strings cannot change.
        to.appKey = this.appKey;
        to.date = this.date;
        to.url = this.url;
        to.version = this.version;
    }

    @Override
    public ReleaseNotesTO change() {
        return (ReleaseNotesTO) super.change();
    }

    @Override
    public void diffImpl(DiffableObject old) {
        super.diffImpl(old);
        ReleaseNotesTO otherReleaseNotesTO = (ReleaseNotesTO) old;
        // Each field becomes the result of Util.diff on this value and the old value, in the same
        // appKey, date, url, version order used throughout this class.
        this.appKey = (String) Util.diff(this.appKey, otherReleaseNotesTO.appKey);
        this.date = (String) Util.diff(this.date, otherReleaseNotesTO.date);
        this.url = (String) Util.diff(this.url, otherReleaseNotesTO.url);
        this.version = (String) Util.diff(this.version, otherReleaseNotesTO.version);
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        ReleaseNotesTO otherReleaseNotesTO = (ReleaseNotesTO) patch;
        // patchImpl mirrors diffImpl field for field, using Util.patch with the patch's values.
        this.appKey = (String) Util.patch(this.appKey, otherReleaseNotesTO.appKey);
        this.date = (String) Util.patch(this.date, otherReleaseNotesTO.date);
        this.url = (String) Util.patch(this.url, otherReleaseNotesTO.url);
        this.version = (String) Util.patch(this.version, otherReleaseNotesTO.version);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 77 throw InvalidObjectException before any field is read;
        // writeSelf uses the same bound, so both sides agree.
        if (version < 77) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    version);
        }
        super.readSelf(in);
        // The read order appKey, date, url, version must match writeSelf. Because all four fields
        // are strings, swapping any two would put values in the wrong fields without raising an
        // error.
        this.appKey = in.readString();
        this.date = in.readString();
        this.url = in.readString();
        this.version = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 77) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    version);
        }
        super.writeSelf(out);
        out.writeString(this.appKey);
        out.writeString(this.date);
        out.writeString(this.url);
        out.writeString(this.version);
    }

    public boolean canEqual(Object o) {
        return o instanceof ReleaseNotesTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseNotesTO)) {
            return false;
        }
        ReleaseNotesTO other = (ReleaseNotesTO) o;
        // As in the request and response classes, asking the other object's canEqual keeps equals
        // symmetric when a subclass narrows it.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String thisAppKey = this.appKey;
        String otherAppKey = other.appKey;
        // Each string is compared null-safely: two nulls match, and otherwise String.equals
        // decides.
        if (thisAppKey == null ? otherAppKey != null : !thisAppKey.equals(otherAppKey)) {
            return false;
        }
        String thisDate = this.date;
        String otherDate = other.date;
        if (thisDate == null ? otherDate != null : !thisDate.equals(otherDate)) {
            return false;
        }
        String thisUrl = this.url;
        String otherUrl = other.url;
        if (thisUrl == null ? otherUrl != null : !thisUrl.equals(otherUrl)) {
            return false;
        }
        String thisVersion = this.version;
        String otherVersion = other.version;
        if (thisVersion == null ? otherVersion != null : !thisVersion.equals(otherVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are folded in appKey, date, url, version order, each as result * 31 + hash,
        // with 0 for null. For example, with super = 1 and every field null, the result is 1 *
        // 31^4 = 923521.
        int result = super.hashCode();
        String thisAppKey = this.appKey;
        result = result * 31 + (thisAppKey == null ? 0 : thisAppKey.hashCode());
        String thisDate = this.date;
        result = result * 31 + (thisDate == null ? 0 : thisDate.hashCode());
        String thisUrl = this.url;
        result = result * 31 + (thisUrl == null ? 0 : thisUrl.hashCode());
        String thisVersion = this.version;
        return result * 31 + (thisVersion == null ? 0 : thisVersion.hashCode());
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order (version, date, appKey, url), which differs from
        // the order used for streams and hashing.
        return "ReleaseNotesTO(super=" + super.toString() + ", version=" + version + ", date=" + date
                + ", appKey=" + appKey + ", url=" + url + ")";
    }
}
