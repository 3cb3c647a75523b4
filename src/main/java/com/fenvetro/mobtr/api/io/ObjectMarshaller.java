/*
 * Writes and reads one object per call, each time through a new ObjectOutputStream or
 * ObjectInputStream built over the flyweight stream's underlying stream. A ClassNotFoundException
 * on read is rethrown wrapped in an IOException, so callers handle a single exception type.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.me.ObjectInputStream;
import com.fenvetro.me.ObjectOutputStream;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;

public class ObjectMarshaller extends FlyweightMarshaller {

    public ObjectMarshaller(MarshallerParams params, FlyweightInputStream in, FlyweightOutputStream out) {
        super(params, in, out);
    }

    public void write(CustomSerializable object, FlyweightOutputStream output) throws IOException {
        new ObjectOutputStream(output.getOutputStream()).writeObject(object);
    }

    public Object read(FlyweightInputStream input) throws IOException {
        try {
            return new ObjectInputStream(input.getInputStream()).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

}
