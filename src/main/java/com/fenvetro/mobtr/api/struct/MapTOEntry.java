/*
 * Holds one key/value pair for MapTO, where the value is a TransferObject and keyIsTransferObject
 * records whether the key is one too. That flag decides how the key is cloned, diffed, patched,
 * frozen and serialized. The key field is transient and is written by hand after the value, in a
 * layout that depends on the stream's protocol version.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@SuppressWarnings("unchecked")
public class MapTOEntry<K, V extends TransferObject> extends DiffableObject {
    /**
     * Blank entry returned by getEmptyInstance.
     */
    public static final MapTOEntry<?, ?> EMPTY = new MapTOEntry<Object, TransferObject>();

    public transient Object key;
    public boolean keyIsTransferObject;
    public TransferObject value;

    /**
     * The flag comes from the key's runtime type, so a String key, or a null one, gets false.
     */
    public MapTOEntry(Object key, TransferObject value) {
        this.key = key;
        this.value = value;
        this.keyIsTransferObject = key instanceof TransferObject;
    }

    public MapTOEntry() {
    }

    /**
     * Reads the key after the value. A TransferObject key is read as an object. Otherwise
     * protocols above 21 read a flag and take a string only when it is 1, leaving key as it was
     * for any other value; protocol 21 and below read a string with no flag.
     */
    private void markIncomplete(CustomInputStream in) {
        try {
        if (keyIsTransferObject) {
            key = in.readObjectUnsafe();
        } else {
            // newer protocols prefix a string key with a presence flag
            if (in.getProtocolVersion() > 21) {
                int existsAsInt = in.readCompactInt();
                if (existsAsInt == 1) {
                    key = in.readString();
                }
            } else {
                key = in.readString();
            }
        }
        } catch (Throwable $e) {
            throw sneakyThrow($e);
        }
    }

    /**
     * Writes the key in the layout markIncomplete expects. A key that is neither a TransferObject
     * nor a String, null for one, writes only the 0 flag on protocols above 21 and nothing on
     * older ones.
     */
    private void writeNothing(CustomOutputStream out) {
        try {
        if (keyIsTransferObject) {
            out.writeObjectUnsafe(key);
        } else {
            if (key instanceof String) {
                if (out.getProtocolVersion() > 21) {
                    out.writeCompactInt(1);
                }
                out.writeString((String) key);
            } else {
                if (out.getProtocolVersion() > 21) {
                    out.writeCompactInt(0);
                }
            }
        }
        } catch (Throwable $e) {
            throw sneakyThrow($e);
        }
    }

    /**
     * With no counterpart the value diffs against empty and a null value stays null; otherwise
     * Util.diff does the work.
     */
    public static TransferObject diffTransferObjects(TransferObject value, TransferObject oValue) {
        return oValue == null ? (value != null ? value.diffEmpty() : null) : Util.diff(value, oValue);
    }

    public static Object diffObjects(Object value, Object oValue) {
        return Util.diff(value, oValue);
    }

    /**
     * With no counterpart, patchEmpty changes the value in place and the same reference comes
     * back; otherwise the result of Util.patch replaces it.
     */
    public static TransferObject patchTransferObjects(TransferObject value, TransferObject oValue) {
        if (oValue == null) {
            if (value != null) {
                value.patchEmpty();
            }
        } else {
            value = Util.patch(value, oValue);
        }

        return value;
    }

    /**
     * A null counterpart leaves the key as it is.
     */
    public static Object patchObjects(Object value, Object oValue) {
        return oValue == null ? value : Util.patch(value, oValue);
    }

    @Override
    public MapTOEntry<K, V> cloneInternal() {
        MapTOEntry<K, V> object = new MapTOEntry<K, V>();
        copySelf(object);
        return object;
    }

    @Override
    public MapTOEntry<K, V> change() {
        return (MapTOEntry<K, V>) super.change();
    }

    @Override
    public Object clone() {
        Object k = (key != null) ?
            (keyIsTransferObject ? ((TransferObject) key).clone() : key) :
            null;
        TransferObject v = value != null ? (TransferObject) value.clone() : null;
        return new MapTOEntry(k, v);
    }

    /**
     * Copies references, so the target shares this entry's key and value objects.
     */
    public void copySelf(MapTOEntry<K, V> object) {
        super.copySelf(object);
        object.key = key;
        object.keyIsTransferObject = keyIsTransferObject;
        object.value = value;
    }

    @Override
    public void diffImpl(DiffableObject _object) {
        MapTOEntry<K, V> object = (MapTOEntry<K, V>) _object;

        key = keyIsTransferObject ?
            diffTransferObjects((TransferObject) key, (TransferObject) object.key) :
            diffObjects(key, object.key);
        value = diffTransferObjects(value, object.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MapTOEntry<K, V> entry = (MapTOEntry<K, V>) other;

        if (key != null ? !key.equals(entry.key) : entry.key != null) {
            return false;
        }
        if (value != null ? !value.equals(entry.value) : entry.value != null) {
            return false;
        }

        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result;
        result = (key != null ? key.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public void patchImpl(DiffableObject _object) {
        MapTOEntry<K, V> object = (MapTOEntry<K, V>) _object;

        key = keyIsTransferObject ?
            patchTransferObjects((TransferObject) key, (TransferObject) object.key) :
            patchObjects(key, object.key);
        value = patchTransferObjects(value, object.value);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.readSelf(in);

        if (protocolVersion >= 21) {
            keyIsTransferObject = in.readBoolean();
        }
        value = (TransferObject) in.readCustomSerializable();

        markIncomplete(in);
    }

    @Override
    public boolean setReadOnly() {
        boolean result = super.setReadOnly();

        if (result) {
            if (key != null && keyIsTransferObject) {
                ((TransferObject) key).setReadOnly();
            }
            if (value != null) {
                value.setReadOnly();
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return "[" + key + "," + value + "]";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.writeSelf(out);

        if (protocolVersion >= 21) {
            out.writeBoolean(keyIsTransferObject);
        }
        out.writeCustomSerializable(value);

        writeNothing(out);
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
