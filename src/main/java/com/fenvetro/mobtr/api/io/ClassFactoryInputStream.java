/*
 * Reads custom-serializable objects by first reading a compact class id. It then asks the class
 * factory for a matching instance and lets that instance read its own fields from this stream. The
 * protocol version is the factory's current version.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.CustomClassFactory;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;

public class ClassFactoryInputStream extends CustomInputStream {

    public final CustomClassFactory classFactory;

    // ==================== public methods ====================

    public ClassFactoryInputStream(InputStream in, CustomClassFactory classFactory) {
        super(in);
        this.classFactory = classFactory;
    }

    @Override
    public int getProtocolVersion() {
        return classFactory.getCurrentVersion();
    }

    @Override
    public CustomSerializable readCustomSerializable() throws IOException {
        int classId = readCompactInt();
        // Id 0 is the null marker written by ClassFactoryOutputStream for a null object.
        if (classId == 0)
            return null;
        CustomSerializable cs;
        try {
            cs = classFactory.getInstanceById(classId);
        } catch (Exception e) {
            // Any factory failure surfaces as an IOException, so callers handle a single exception
            // type.
            throw new IOException("readCustomSerializable() failed: caused by: " + e);
        }
        if (cs == null) {
            throw new IOException("Can not deserialize by classId:" + classId);
        }
        // Only positive ids carry a body. A negative id returns the factory instance as is,
        // matching the writer, which writes fields only for positive ids.
        if (classId > 0) {
            cs.readSelf(this);
        }
        return cs;
    }
}
