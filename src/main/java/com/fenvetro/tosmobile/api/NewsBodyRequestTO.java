/*
 * Asks for the body of a news item, identified by a string code and an integer newsId. It
 * serializes from protocol version 12, but code is on the wire only from version 66, while newsId
 * is always written after it. copySelf, diffImpl, patchImpl, equals and hashCode each cover both
 * fields after the superclass. The class is final, so its instanceof checks match only this exact
 * type.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class NewsBodyRequestTO extends ChangeRequestExtended {
    public static final NewsBodyRequestTO EMPTY;
    public int newsId;
    /**
     * On a newly built object this stays an empty string after reading a stream older than version
     * 66, because readSelf then skips it.
     */
    public String code;

    static {
        EMPTY = new NewsBodyRequestTO();
        EMPTY.setReadOnly();
    }

    @Override
    public NewsBodyRequestTO change() {
        return (NewsBodyRequestTO)super.change();
    }

    @Override
    public NewsBodyRequestTO getEmptyInstance() {
        return EMPTY;
    }

    public NewsBodyRequestTO() {
        super(false);
        this.code = "";
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(stream);
            // For example, at version 50 only newsId follows the superclass fields, while at 66
            // and above code comes first and then newsId. writeSelf uses the same test, so code is
            // dropped when writing below 66.
            if (protocolVersion >= 66) {
                this.code = stream.readString();
            }

            this.newsId = stream.readCompactInt();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(stream);
            // Must stay in step with readSelf's version test and order, or every later value would
            // be read out of position.
            if (protocolVersion >= 66) {
                stream.writeString(this.code);
            }

            stream.writeCompactInt(this.newsId);
        }
    }

    @Override
    public NewsBodyRequestTO cloneInternal() {
        NewsBodyRequestTO clone = new NewsBodyRequestTO();
        this.copySelf(clone);
        return clone;
    }

    public void copySelf(NewsBodyRequestTO copy) {
        super.copySelf(copy);
        copy.code = this.code;
        copy.newsId = this.newsId;
    }

    @Override
    public void diffImpl(DiffableObject fromObj) {
        super.diffImpl(fromObj);
        NewsBodyRequestTO from = (NewsBodyRequestTO)fromObj;
        // fromObj must be a NewsBodyRequestTO or the cast throws ClassCastException; code and
        // newsId go through Util.diff in the same order patchImpl uses.
        this.code = (String)Util.diff(this.code, from.code);
        this.newsId = Util.diff(this.newsId, from.newsId);
    }

    @Override
    public void patchImpl(DiffableObject fromObj) {
        super.patchImpl(fromObj);
        NewsBodyRequestTO from = (NewsBodyRequestTO)fromObj;
        this.code = (String)Util.patch(this.code, from.code);
        this.newsId = Util.patch(this.newsId, from.newsId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NewsBodyRequestTO)) {
            return false;
        } else {
            NewsBodyRequestTO other = (NewsBodyRequestTO)obj;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else {
                if (this.code == null) {
                    if (other.code != null) {
                        return false;
                    }
                } else if (!this.code.equals(other.code)) {
                    return false;
                }

                // newsId is the last check, so its comparison decides the result once the
                // superclass state and code match.
                return this.newsId == other.newsId;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsBodyRequestTO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Same fields as equals: code (0 when null) and then newsId, each folded in with the
        // multiply-by-31 step.
        result = result * 31 + (this.code == null ? 0 : this.code.hashCode());
        result = result * 31 + this.newsId;
        return result;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Marked deprecated but still serialized at every supported version and included in equals and
     * hashCode.
     */
    @Deprecated
    public int getNewsId() {
        return this.newsId;
    }

    public void setCode(String code) {
        this.checkReadOnly();
        this.checkIfNull(code);
        this.code = code;
    }

    @Deprecated
    public void setNewsId(int newsId) {
        this.checkReadOnly();
        this.newsId = newsId;
    }

    @Override
    public String toString() {
        // The label printed here is news_id rather than the field name, and code is printed
        // unmasked.
        return "NewsBodyRequestTO(super=" + super.toString() + ", news_id=" + this.newsId + ", code=" + this.code + ")";
    }
}
