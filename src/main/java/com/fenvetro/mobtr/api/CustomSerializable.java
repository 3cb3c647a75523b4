package com.fenvetro.mobtr.api;

import java.io.IOException;

/**
 * Defines two-way object-stream serialization.
 * It is up to implementation to verify that object is serialized
 * in equivalent manner.
 */
public interface CustomSerializable {

    /**
     * Reads object data from input stream.
     *
     * @param in input stream to read object.
     * @throws IOException if an I/O error occurs while reading
     */
    void readSelf(CustomInputStream in) throws IOException;

    /**
     * Writes object data to output stream.
     *
     * @param out output stream to write object data.
     * @throws IOException if an I/O error occurs while writing
     */
    void writeSelf(CustomOutputStream out) throws IOException;

}
