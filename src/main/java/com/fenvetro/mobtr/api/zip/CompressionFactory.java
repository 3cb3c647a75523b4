package com.fenvetro.mobtr.api.zip;

/**
 * Compression factory is an abstraction for obtaining compression objects.<br><br>
 * Supported compression algorithms:
 * <ul>
 *     <li>LZ4 compression algorithm <i>(lossless data compression algorithm with high speed)</i></li>
 *     <li>JZLib compression algorithm <i>(zlib-compatible algorithm provided by JCraft)</i></li>
 * </ul>
 */
public interface CompressionFactory {

    /**
     * {@code int} value indicating that lz4 compression is used.
     */
    int LZ4 = 3;

    /**
     * {@code int} value indicating that JZLib compression is used.
     */
    int JZLIB = 2;

    /**
     * {@code int} value indicating that no compression is used.
     */
    int NO_COMPRESSION = 0;

    /**
     * {@code int} value indicating that {@code JZLib} algorithm with a default compression level is used.
     */
    int JZLIB_DEFAULT_COMPRESSION = -1;

    /**
     * {@code int} value indicating that {@code JZLib} algorithm with the best speed compression level is used.
     */
    int JZLIB_BEST_SPEED_COMPRESSION = 1;

    /**
     * {@code int} value indicating that {@code JZLib} algorithm with the best compression level is used.
     */
    int JZLIB_BEST_COMPRESSION = 9;

    /**
     * Return {@link Compression} instance. In the case of {@link CompressionFactory#LZ4} algorithm,
     * <i>compressionParam</i> is used to specify whether the checksum is enabled. In the case of
     * {@link CompressionFactory#JZLIB} algorithm compressionParam is used to specify the compression level and should
     * be one of "-1", "1" or "9", i.e. "1" -- compression level 1 is used or "-1" --
     * {@link java.util.zip.Deflater#DEFAULT_COMPRESSION} is used; if it is {@code null}, the best compression level is used.
     *
     * @param compressionType compression type is one of {@link CompressionFactory#LZ4}, {@link CompressionFactory#JZLIB} or
     * {@link CompressionFactory#NO_COMPRESSION}
     * @param compressionParam for JZLib one of "-1", "1" or "9", i.e. "1" -- compression level 1 is used or "-1" --
     * for {@link java.util.zip.Deflater#DEFAULT_COMPRESSION}
     *
     * @return {@link Compression} object
     * @throws IllegalArgumentException in case unknown compression type or incorrect compression mode is passed
     */
    Compression getCompression(int compressionType, String compressionParam);
}
