/*
 * Checked exception that ImageHelper.compressWithResize throws when a bitmap cannot be compressed
 * under the requested byte limit.
 */
package com.fenvetro.tdmobile.utils.image;

public class ImageCompressException extends Exception {
    public ImageCompressException(final String message) {
        super(message);
    }

    public ImageCompressException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
