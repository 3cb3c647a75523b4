/*
 * Holds a long value paired with a text string and carries it over the custom binary protocol,
 * with equality, hashing, copying and diff/patch support layered on the DiffableObject base. Each
 * operation first delegates to the superclass and then handles text and value, so the inherited
 * state is always processed before these two fields. Reading and writing refuse protocol versions
 * below 74, and a shared read-only EMPTY instance serves as the empty form.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Script data: a numeric value with an accompanying text.
 */
public class ScriptDataTO extends DiffableObject {

    /**
     * Static initializers run in textual order, so EMPTY is already assigned when the block below
     * marks it read-only, and getEmptyInstance hands out this one shared object.
     */
    public static final ScriptDataTO EMPTY = new ScriptDataTO();

    static {
        EMPTY.setReadOnly();
    }

    public String text;
    public long value;

    public ScriptDataTO() {
    }

    public ScriptDataTO(long value, String text) {
        this.value = value;
        this.text = text;
    }

    @Override
    public ScriptDataTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ScriptDataTO cloneInternal() {
        ScriptDataTO instance = new ScriptDataTO();
        copySelf(instance);
        return instance;
    }

    @Override
    public ScriptDataTO change() {
        return (ScriptDataTO) super.change();
    }

    @Override
    public void readSelf(CustomInputStream cis) throws IOException {
        int protocolVersion = cis.getProtocolVersion();
        // Versions below 74 are rejected before anything is consumed: 73 throws, while 74
        // proceeds. The fields must then be read in exactly the order writeSelf writes them, which
        // is inherited state, then text, then value.
        if (protocolVersion < 74) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(cis);
        this.text = cis.readString();
        this.value = cis.readCompactLong();
    }

    @Override
    public void writeSelf(CustomOutputStream cos) throws IOException {
        int protocolVersion = cos.getProtocolVersion();
        if (protocolVersion < 74) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(cos);
        cos.writeString(text);
        cos.writeCompactLong(value);
    }

    public boolean canEqual(Object other) {
        return other instanceof ScriptDataTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ScriptDataTO)) return false;
        ScriptDataTO d = (ScriptDataTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual.
        if (!d.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        // The text comparison is null-safe: two null texts match, but a null text does not match
        // an empty string.
        if (this.text == null ? d.text != null : !this.text.equals(d.text)) return false;
        if (this.value != d.value) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.text == null ? 0 : this.text.hashCode());
        // The cast keeps only the low 32 bits of value, so 1 and 4294967297 add the same amount to
        // the hash, although equals still tells them apart.
        result = result * 31 + (int) this.value;
        return result;
    }

    public void copySelf(ScriptDataTO to) {
        super.copySelf(to);
        to.text = this.text;
        to.value = this.value;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        ScriptDataTO casted = (ScriptDataTO) diff;
        this.text = (String) Util.diff(this.text, casted.text);
        this.value = Util.diff(this.value, casted.value);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        ScriptDataTO casted = (ScriptDataTO) diff;
        this.text = (String) Util.patch(this.text, casted.text);
        this.value = Util.patch(this.value, casted.value);
    }

    public String getText() {
        return this.text;
    }

    public long getValue() {
        return this.value;
    }

    public void setText(String text) {
        checkReadOnly();
        checkIfNull(text);
        this.text = text;
    }

    public void setValue(long value) {
        checkReadOnly();
        this.value = value;
    }

    @Override
    public String toString() {
        return "ScriptDataTO(super=" + super.toString() + ", value=" + this.value + ", text=" + this.text + ")";
    }
}
