package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.CustomClassFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * The <code>CustomInputStream</code> extends {@link CompactInputStream compact
 * input stream} by the ability to process {@link CustomSerializable custom
 * serializable} objects. This kind of objects can be read by using
 * {@link #readCustomSerializable} method.
 */

public class CustomInputStream extends CompactInputStream {

    /**
     * An id of 0 means null. Negative ids name an instance with no data following.
     */
    private static final int NULL_OBJECT = 0;

    private final CustomClassFactory classFactory;

    /**
     * Creates <code>CustomInputStream</code> to read from <code>in</code>.
     * <code>protocolVersion</code> is passed to the class factory.
     */
    public CustomInputStream(InputStream in, int protocolVersion) {
        super(in);
        this.classFactory = new CustomClassFactory(protocolVersion);
    }

    /**
     * Reads custom serializable object from serialized stream. The instance is
     * created by the class factory from the object id. If object id has
     * negative value no data will be read.
     */
    public CustomSerializable readCustomSerializable()
            throws IOException {
        // The id is read first, and the factory maps it to a new instance before that instance
        // reads its own data.
        int id = readCompactInt();
        CustomSerializable cs;
        if (id == NULL_OBJECT) {
            cs = null;
        } else {
            try {
                cs = classFactory.getInstanceById(id);
            } catch (Exception e) {
                // Any factory failure, such as an unknown id, is reported as an IOException whose
                // message includes the cause.
                throw new IOException("readCustomSerializable() failed: caused by: " + e);
            }
            if (id > 0) // object data follows only for positive ids
                cs.readSelf(this);
        }
        return cs;
    }

    public Object readObjectUnsafe() throws IOException {
        return readCustomSerializable();
    }

    public int getProtocolVersion() {
        return classFactory.getCurrentVersion();
    }
}
