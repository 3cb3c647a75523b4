package com.fenvetro.mobtr.api.io.custom;

import com.fenvetro.mobtr.api.io.compact.CompactInputStreamBase;

import java.io.IOException;
import java.io.InputStream;

/**
 * Special INPUT stream class to deserialise TransferObject from CompactInput, second default java implementation
 *
 * Read objects from CompactInput: only CustomSerializable objects or null in any nested way
 * For every #readCustomSerializable should be invoked corresponding #writeCustomSerializable
 * See {@link CustomOutputStream}
 */
public abstract class CustomInputStream extends CompactInputStreamBase<InputStream> {

    public CustomInputStream(InputStream in) {
        super(in);
    }

    /**
     * Invoke it after deserialisation is finished,
     * Reset all cached stuff, if any
     */
    public void cleanup() {};


    /**
     * Deserialise object from CompactInput
     * all TransferObject should be aligned by TagTable and absent TO should be aligned to nulls
     * note, that DiffTO extends TransferObject, and PatchTO extends DiffTO respectively
     * In contrast, BitSets #readBitSet should be invoked in usual manner (i.e. not aligned)
     * @return only CustomSerializable or null
     * @throws IOException
     */
    public Object readObjectUnsafe() throws IOException {
        // Returns whatever readCustomSerializable yields, so callers get a CustomSerializable or
        // null and nothing else.
        return readCustomSerializable();
    }

    /**
     * Each call must consume exactly what the matching writeCustomSerializable produced, or every
     * later read in the stream is misaligned.
     */
    public abstract <T extends CustomSerializable> T readCustomSerializable() throws IOException;
    
    /**
     * Callers such as EnumSetTO branch on this number to refuse or extend the wire format, so it
     * must match the writer's value.
     */
    @Deprecated
    public abstract int getProtocolVersion();
}
