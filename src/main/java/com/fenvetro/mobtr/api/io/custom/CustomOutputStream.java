package com.fenvetro.mobtr.api.io.custom;

import com.fenvetro.mobtr.api.io.compact.CompactOutputStreamBase;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Special OUTPUT stream class to serialise TransferObject to CompactOutput, second default java implementation
 *
 * Write objects to CompactOutput: only CustomSerializable objects or null in any nested way
 * For every #writeCustomSerializable should be invoked corresponding #readCustomSerializable
 * See {@link CustomInputStream}
 */
public abstract class CustomOutputStream extends CompactOutputStreamBase<OutputStream> {

    public CustomOutputStream(OutputStream out) { super(out); }

    /**
     * Serialise object
     * all TransferObject should be aligned by TagTable and absent TO should be aligned to nulls
     * note, that DiffTO extends TransferObject, and PatchTO extends DiffTO respectively
     * In contrast, BitSets #readBitSet should be invoked in usual manner (i.e. not aligned)
     * @param object must be only CustomSerializable or null
     * @throws IOException
     */
    public void writeObjectUnsafe(Object object) throws IOException {
        // The cast throws ClassCastException for anything that is not CustomSerializable; null
        // passes through the cast unchanged.
        writeCustomSerializable((CustomSerializable)object);
    }

    /**
     * Must emit exactly what the matching readCustomSerializable consumes.
     */
    public abstract void writeCustomSerializable(CustomSerializable obj) throws IOException;
    
    /**
     * Must return the same version the reader reports, since serialized layouts depend on it.
     */
    @Deprecated
    public abstract int getProtocolVersion();
}
