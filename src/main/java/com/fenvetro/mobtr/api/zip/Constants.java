package com.fenvetro.mobtr.api.zip;

/**
 * Sizes shared by the zip package.
 */
final class Constants {

    /** A buffer size */
    static final int BUFFER_SIZE = 4096;

    /**
     * The dictionary size for deflating
     */
    static final int DICTIONARY_SIZE = 32768;
}
