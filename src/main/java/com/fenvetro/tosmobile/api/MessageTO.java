/*
 * Carries one text message linked to an account code, with a time value and a MessageTypeEnum, on
 * top of TransferObject; the class is marked deprecated. It follows the same EMPTY, change, clone
 * and read-only pattern as the other transfer objects but overrides neither diffImpl nor
 * patchImpl. The custom format needs protocol 12 or higher and always writes accountCode, text,
 * time and type in that order. After either custom or standard Java deserialization, type is
 * replaced by the result of its readResolve.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;

@Deprecated
public class MessageTO extends TransferObject {
    /**
     * Shared baseline instance; its initializers give time 0, type UNDEFINED and empty strings,
     * and the static block freezes it.
     */
    public static final MessageTO EMPTY = new MessageTO();

    public long time;
    public MessageTypeEnum type = MessageTypeEnum.UNDEFINED;
    public String accountCode = "";
    public String text = "";

    static {
        EMPTY.setReadOnly();
    }

    @Override
    public MessageTO change() {
        return (MessageTO) super.change();
    }

    @Override
    public MessageTO cloneInternal() {
        MessageTO to = new MessageTO();
        copySelf(to);
        return to;
    }

    /**
     * Copies all four fields by reference after the superclass copy; cloneInternal relies on it.
     */
    public void copySelf(MessageTO to) {
        super.copySelf(to);
        to.accountCode = accountCode;
        to.text = text;
        to.time = time;
        to.type = type;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only type is handed to ReadOnlyUtil; the strings and the long are not passed there.
            ReadOnlyUtil.setReadOnly(type);
            return true;
        }
        return false;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int ver = out.getProtocolVersion();
        // Versions below 12 cannot carry this class, so the write fails with
        // InvalidObjectException.
        if (ver < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
        super.writeSelf(out);
        out.writeString(accountCode);
        out.writeString(text);
        // time is written as a compact long, and readSelf must read it with readCompactLong at the
        // same position in the sequence.
        out.writeCompactLong(time);
        out.writeCustomSerializable(type);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int ver = in.getProtocolVersion();
        if (ver < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
        super.readSelf(in);
        accountCode = in.readString();
        text = in.readString();
        time = in.readCompactLong();
        type = in.readCustomSerializable();
        // Runs only after every field has been read, so type is replaced after
        // readCustomSerializable has produced it.
        resolveType(in);
    }

    // Replaces the deserialized type with its canonical instance.
    public final void resolveType(CustomInputStream in) throws IOException {
        type = (MessageTypeEnum) type.readResolve();
    }

    /**
     * Hook for standard Java serialization: defaultReadObject restores the fields, then type gets
     * the same readResolve step that resolveType applies on the custom path.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        type = (MessageTypeEnum) type.readResolve();
    }

    public boolean canEqual(Object o) {
        return o instanceof MessageTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageTO)) {
            return false;
        }
        MessageTO other = (MessageTO) o;
        // Symmetric check so a subclass overriding canEqual can refuse equality with a plain
        // MessageTO.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        if (text == null ? other.text != null : !text.equals(other.text)) {
            return false;
        }
        if (time != other.time) {
            return false;
        }
        if (type == null ? other.type != null : !type.equals(other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (text == null ? 0 : text.hashCode());
        // The cast keeps only the low 32 bits of time, so for example 0 and 1L << 32 contribute
        // the same value to the hash.
        result = result * 31 + (int) time;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MessageTO(super=" + super.toString() + ", time=" + time + ", type=" + type + ", account_code="
                + accountCode + ", text=" + text + ")";
    }
}
