/*
 * Maps a compression type code and an optional string parameter to one of six preallocated
 * Compression instances kept in static fields, so equal arguments always return the same shared
 * object. For JZLIB the parameter is parsed as an integer compression level, and for LZ4 it is
 * read as a boolean checksum flag. Any type or level that no case covers throws
 * IllegalArgumentException.
 */
package com.fenvetro.mobtr.api.zip;

import java.util.zip.Deflater;

public class DevexCompressionFactory implements CompressionFactory {

    public static final Compression noCompression = new NoCompression();

    public static final Compression jzlibBestCompression = new JZLibCompression(Deflater.BEST_COMPRESSION);

    public static final Compression jzlibDefaultCompression = new JZLibCompression(Deflater.DEFAULT_COMPRESSION);

    public static final Compression jzlibBestSpeedCompression = new JZLibCompression(Deflater.BEST_SPEED);

    public static final Compression lz4Compression = new LZ4Compression(false);

    /**
     * The only instance built with the checksum flag set; it is returned for LZ4 when the
     * parameter reads as true.
     */
    public static final Compression lz4ChecksumCompression = new LZ4Compression(true);

    @Override
    public Compression getCompression(int compressionType, String compressionParam) {
        switch (compressionType) {
            case NO_COMPRESSION:
                return noCompression;
            case JZLIB:
                // A null parameter skips parsing and falls through to best compression (level 9).
                // A non-numeric string makes Integer.parseInt throw NumberFormatException, which
                // is itself an IllegalArgumentException. A number such as "5" parses but reaches
                // the default case.
                if (compressionParam != null) {
                    switch (Integer.parseInt(compressionParam)) {
                        case Deflater.BEST_COMPRESSION:
                            return jzlibBestCompression;
                        case Deflater.DEFAULT_COMPRESSION:
                            return jzlibDefaultCompression;
                        case Deflater.BEST_SPEED:
                            return jzlibBestSpeedCompression;
                        default:
                            throw new IllegalArgumentException("Incorrect compression mode");
                    }
                }
                return jzlibBestCompression;
            case LZ4:
                // Boolean.valueOf is true only for "true" in any letter case, so "1" or "yes"
                // select the instance without a checksum.
                if (compressionParam != null && Boolean.valueOf(compressionParam)) {
                    return lz4ChecksumCompression;
                } else {
                    return lz4Compression;
                }
            default:
                throw new IllegalArgumentException("Unknown compressionType: " + compressionType);
        }
    }
}
