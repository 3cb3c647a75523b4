/*
 * Converts a single TransferObject to and from a byte array by running the Marshaller's list-based
 * readObjects and writeObjects over in-memory streams.
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.TransferObject;
import java.util.ArrayList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TransferObjectMarshaller {
    
    private final Marshaller marshaller;

    public TransferObjectMarshaller(Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    public TransferObject bytesToObject(byte[] bytes) throws IOException {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ArrayList v = new ArrayList();
        marshaller.readObjects(v, bais);
        // The input must decode to exactly one object; zero objects or several are reported as
        // IOException rather than picking one.
        if (v.size() != 1) throw new IOException("Vector.size == " + v.size()
                + ", should be 1");
        return (TransferObject)v.get(0);
    }

    public byte[] objectToBytes(TransferObject to) throws IOException {
        // The object is wrapped in a one-element list because the Marshaller writes lists;
        // bytesToObject expects exactly this shape.
        ArrayList v = new ArrayList(1);
        v.add(to);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        marshaller.writeObjects(v, os);
        return os.toByteArray();
    }
}
