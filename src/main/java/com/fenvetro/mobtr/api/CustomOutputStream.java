package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.CustomClassFactory;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The <code>CustomOutputStream</code> extends {@link CompactOutputStream compact
 * output stream} by the ability to process {@link CustomSerializable custom
 * serializable} objects. This kind of objects can be serialized by using
 * {@link #writeCustomSerializable} method.
 */

public class CustomOutputStream extends CompactOutputStream {

    /**
     * Writes <code>0</code> to stream if <code>cs</code> is <code>null</code>.
     */
    private static final int NULL_OBJECT = 0;

    /**
     * The factory is built from protocolVersion, so the ids written depend on the version the
     * stream was created with.
     */
    private final CustomClassFactory classFactory;

    /**
     * Creates <code>CustomOutputStream</code> to write to <code>out</code>.
     * <code>protocolVersion</code> is passed to the class factory.
     */
    public CustomOutputStream(OutputStream out, int protocolVersion) {
        super(out);
        classFactory = new CustomClassFactory(protocolVersion);
    }

    /**
     * Writes custom serializable object to serialized stream. Object data
     * is written only if the object id is positive.
     *
     * @throws IOException if the class factory fails to give an id for
     * the object
     */
    public void writeCustomSerializable(CustomSerializable cs)
            throws IOException {
        // The null marker 0 must match what CustomInputStream treats as null.
        if (cs == null)
            writeCompactInt(NULL_OBJECT);
        else {
            int id;
            try {
                // A factory failure is wrapped in an IOException, and in that case nothing has
                // been written for this object.
                id = classFactory.getIdByInstance(cs);
            } catch (Exception e) {
                throw new IOException("writeCustomSerializable() failed: caused by: " + e);
            }
            writeCompactInt(id);
            // A non-positive id is written with no data after it, so the reader must not call
            // readSelf for it either.
            if (id > 0) { // object data follows only for positive ids
                cs.writeSelf(this);
            }
        }
    }

    public void writeObjectUnsafe(Object cs) throws IOException {
        // The cast throws ClassCastException for any object that is not CustomSerializable.
        writeCustomSerializable((CustomSerializable) cs);
    }

    public int getProtocolVersion() {
        return classFactory.getCurrentVersion();
    }
}
