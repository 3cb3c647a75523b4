/*
 * Holds one news item, a NewsHeaderTO and a text string, on top of DiffableObject, and orders
 * items by their header. Copy, equality, hashing, freezing and stream I/O call the parent version
 * first and then handle header and text; diff and patch instead work only on the header and do not
 * use the base object. Reading and writing refuse protocol versions below 19.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;

@Deprecated
public class NewsTO extends DiffableObject implements Comparable<NewsTO> {
    public static final NewsTO EMPTY = new NewsTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override public NewsTO change() { return (NewsTO) super.change(); }
    @Override public NewsTO cloneInternal() { NewsTO w = new NewsTO(); copySelf(w); return w; }
    @Override public NewsTO getEmptyInstance() { return EMPTY; }

    @Override
    public int compareTo(NewsTO other) {
        checkIfNull(other);
        // Ordering looks only at the header; text plays no part, so two items with equal headers
        // compare as 0 whatever their texts.
        int result = header.compareTo(other.header);
        return result != 0 ? result : 0;
    }
    public boolean canEqual(Object other) { return other instanceof NewsTO; }
    public void copySelf(NewsTO destination) {
        super.copySelf(destination);
        destination.header = this.header;
        destination.text = this.text;
    }
    @Override
    public void diffImpl(DiffableObject base) {
        // Neither base nor text is consulted here; only the header's diffEmpty is called, and
        // patchImpl mirrors this with patchEmpty.
        header.diffEmpty();
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsTO)) return false;
        NewsTO other = (NewsTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        NewsHeaderTO header = this.header;
        NewsHeaderTO header$other = other.header;
        if (header == null ? header$other != null : !header.equals(header$other)) return false;
        String text = this.text;
        String text$other = other.text;
        if (text == null ? text$other != null : !text.equals(text$other)) return false;
        return true;
    }
    public NewsHeaderTO header = NewsHeaderTO.EMPTY;
    public NewsHeaderTO getHeader() { return header; }
    /**
     * No initializer, so text is null on a fresh instance; equals and hashCode treat null as a
     * value, and setText runs checkIfNull before assigning.
     */
    public String text;
    public String getText() { return text; }
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        NewsHeaderTO header = this.header;
        result = result * PRIME + (header == null ? 0 : header.hashCode());
        String text = this.text;
        result = result * PRIME + (text == null ? 0 : text.hashCode());
        return result;
    }
    @Override
    public void patchImpl(DiffableObject base) {
        header.patchEmpty();
    }
    @Override
    public void readSelf(com.fenvetro.mobtr.api.io.custom.CustomInputStream in) throws java.io.IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 19) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.readSelf(in);
        // Header before text, the same order writeSelf uses; text goes through readString and
        // writeString rather than the custom-serializable path.
        this.header = (NewsHeaderTO) in.readCustomSerializable();
        this.text = in.readString();
    }
    public void setHeader(NewsHeaderTO header) {
        checkReadOnly();
        checkIfNull(header);
        this.header = header;
    }
    @Override
    public boolean setReadOnly() {
        // The header is frozen only when the parent call returns true; text is an immutable String
        // and needs no freezing.
        if (super.setReadOnly()) {
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(header);
            return true;
        }
        return false;
    }
    public void setText(String text) {
        checkReadOnly();
        checkIfNull(text);
        this.text = text;
    }
    @Override public String toString() { return "NewsTO(super=" + super.toString() + ", header=" + header + ", text=" + text + ")"; }
    @Override
    public void writeSelf(com.fenvetro.mobtr.api.io.custom.CustomOutputStream out) throws java.io.IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 19) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.writeSelf(out);
        out.writeCustomSerializable(header);
        out.writeString(text);
    }
}
