package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Reads and writes batches of transfer objects in the serialization given by its
 * {@link MarshallerParams}. Instances come from {@link MarshallerFactory}.
 */
public interface Marshaller {

    /**
     * Reads one batch from the stream and appends its objects to the list.
     *
     * @return the number of objects read (0 at the end of the stream)
     */
    int readObjects(List list, InputStream in) throws IOException;

    /**
     * Writes the objects as one batch; an empty list writes nothing.
     */
    void writeObjects(List<? extends CustomSerializable> list, OutputStream out) throws IOException;

    MarshallerParams getParams();
}
