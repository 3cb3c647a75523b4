package com.fenvetro.mobtr.api.zip;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Abstraction over the compression algorithm used.
 */
public interface Compression {

    /**
     * Implementations wrap src or dest; NoCompression returns them unchanged.
     */
    InputStream createInputStream(InputStream src);

    OutputStream createOutputStream(OutputStream dest);

}
