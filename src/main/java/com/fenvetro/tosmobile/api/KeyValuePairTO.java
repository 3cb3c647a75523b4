/*
 * Pair of strings carried in the diffable transfer format. Both fields default to empty strings.
 * The two-argument constructor and the setters pass each value through checkReadOnly and
 * checkIfNull before storing it. Diff, patch, equality and hashing treat key and value as the only
 * state of their own besides the base class, and stream I/O writes key then value and rejects
 * protocol versions below 47.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class KeyValuePairTO extends DiffableObject {

    /**
     * Shared read-only default returned by getEmptyInstance.
     */
    public static final KeyValuePairTO EMPTY;
    static {
        EMPTY = new KeyValuePairTO();
        EMPTY.setReadOnly();
    }

    public String key = "";
    public String value = "";

    public KeyValuePairTO() {
    }

    @Override
    public KeyValuePairTO cloneInternal() {
        KeyValuePairTO to = new KeyValuePairTO();
        copySelf(to);
        return to;
    }

    @Override
    public KeyValuePairTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public KeyValuePairTO change() {
        return (KeyValuePairTO) super.change();
    }

    /**
     * Goes through the setters, so the arguments get the same checks as a later setKey or setValue
     * call.
     */
    public KeyValuePairTO(String key, String value) {
        setKey(key);
        setValue(value);
    }

    public boolean canEqual(Object other) {
        return other instanceof KeyValuePairTO;
    }

    public void copySelf(KeyValuePairTO to) {
        super.copySelf(to);
        to.key = key;
        to.value = value;
    }

    @Override
    public void diffImpl(DiffableObject src) {
        super.diffImpl(src);
        KeyValuePairTO src2 = (KeyValuePairTO) src;
        // Each field is replaced by the result of Util.diff against the matching field of src, so
        // after this call the object holds that result instead of its earlier values.
        key = (String) Util.diff(key, src2.key);
        value = (String) Util.diff(value, src2.value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof KeyValuePairTO))
            return false;
        KeyValuePairTO other = (KeyValuePairTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$key = key;
        Object other$key = other.key;
        if (this$key == null ? other$key != null : !this$key.equals(other$key))
            return false;
        Object this$value = value;
        Object other$value = other.value;
        if (this$value == null ? other$value != null : !this$value.equals(other$value))
            return false;
        return true;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $key = key;
        // Worked example: base hash 0, key "a" (hash 97) and value "" (hash 0) give (0*31 + 97)*31
        // + 0 = 3007.
        result = result * 31 + ($key == null ? 0 : $key.hashCode());
        Object $value = value;
        result = result * 31 + ($value == null ? 0 : $value.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject src) {
        super.patchImpl(src);
        KeyValuePairTO src2 = (KeyValuePairTO) src;
        key = (String) Util.patch(key, src2.key);
        value = (String) Util.patch(value, src2.value);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // The version check comes before super.readSelf, so nothing is read for an older protocol.
        if (version < 47)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        key = in.readString();
        value = in.readString();
    }

    public void setKey(String key) {
        checkReadOnly();
        checkIfNull(key);
        this.key = key;
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.value = value;
    }

    @Override
    public String toString() {
        // Produces text such as KeyValuePairTO{, key=k, value=v followed by the base class's text
        // and a closing brace, with no separator before the base text.
        return "KeyValuePairTO{" +
                ", key=" + key +
                ", value=" + value +
                super.toString() +
                "}";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 47)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        // Key is written before value, and readSelf reads them in that same order.
        out.writeString(key);
        out.writeString(value);
    }
}
