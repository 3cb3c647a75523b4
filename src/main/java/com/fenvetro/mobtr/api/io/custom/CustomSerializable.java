package com.fenvetro.mobtr.api.io.custom;

import java.io.IOException;

/**
 * Custom serializable interface, the most common one
 * to help BaseEnum and TransferObject to serialize/deserialize their data fields
 *
 * Each class implements its own read/write self
 *
 * See {@link CustomInputStream}, {@link CustomOutputStream}
 */
public interface CustomSerializable {
    /**
     * Read self, i.e. read all data-fields
     * @param in stream allows to read any shared objects
     * @throws IOException
     */
    void readSelf(CustomInputStream in) throws IOException;

    /**
     * Write self, i.e. write all data-fields
     * @param out stream allows to write any shared objects
     * @throws IOException
     */
    void writeSelf(CustomOutputStream out) throws IOException;
}
