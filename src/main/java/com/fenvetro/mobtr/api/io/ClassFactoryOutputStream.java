/*
 * Writes custom-serializable objects as a compact class id from the class factory, followed by the
 * object's own fields when the id is positive. A null object becomes id 0, which
 * ClassFactoryInputStream reads back as null.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.CustomClassFactory;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.OutputStream;

public class ClassFactoryOutputStream extends CustomOutputStream {

    public final CustomClassFactory classFactory;

    // ==================== public methods ====================

    public ClassFactoryOutputStream(OutputStream out, CustomClassFactory classFactory) {
        super(out);
        this.classFactory = classFactory;
    }

    @Override
    public int getProtocolVersion() {
        return classFactory.getCurrentVersion();
    }

    @Override
    public void writeCustomSerializable(CustomSerializable cs) throws IOException {
        if (cs == null) {
            writeCompactInt(0);
            return;
        }
        int classId;
        try {
            // The factory decides the id. A factory exception becomes an IOException that keeps
            // the cause.
            classId = classFactory.getIdByInstance(cs);
        } catch (Exception e) {
            throw new IOException("writeCustomSerializable() failed: caused by: " + e, e);
        }
        writeCompactInt(classId);
        // For ids of zero or below, only the id is written, so the reader rebuilds the object from
        // the id alone.
        if (classId > 0) {
            cs.writeSelf(this);
        }
    }
}
