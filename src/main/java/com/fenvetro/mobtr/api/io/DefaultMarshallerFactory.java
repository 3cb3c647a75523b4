/*
 * Builds marshallers from parameters. It fills a missing serialization setting from a system
 * property, and for JZLIB or LZ4 it stacks compression layers over empty flyweight streams. Only
 * frameworks starting with CUSTOM get a marshaller, which adds its class-factory layer on top of
 * these streams. Unknown compression names or frameworks throw
 * UnsupportedMarshallerParamsException.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerFactory;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.UnsupportedMarshallerParamsException;
import com.fenvetro.mobtr.api.zip.Compression;
import com.fenvetro.mobtr.api.zip.CompressionFactory;
import com.fenvetro.mobtr.api.zip.ZipSuckingInputStream;
import lombok.SneakyThrows;

public class DefaultMarshallerFactory extends MarshallerFactory {

    public final CompressionFactory compressionFactory;

    public DefaultMarshallerFactory(CompressionFactory compressionFactory) {
        this.compressionFactory = compressionFactory;

    }

    public static String getSystemProperty(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    // Maps a compression name to its id: 0 none, 2 JZLIB, 3 LZ4
    @SneakyThrows
    public final int getCompressionId(String compClass) {
        if (compClass == null) {
            return 0;
        } else if ("JZLIB".equals(compClass)) {
            return 2;
        } else if ("LZ4".equals(compClass)) {
            return 3;
        } else {
            throw new UnsupportedMarshallerParamsException("compression=" + compClass);
        }
    }

    // ==================== implementation ====================

    @Override
    public Marshaller createMarshaller(MarshallerParams params) throws UnsupportedMarshallerParamsException {
        // The default is read from the marshaller.serialization property and falls back to CUSTOM.
        // It is written back into params, so later calls see it set.
        if (params.getSerialization() == null) {
            params.setSerialization(getSystemProperty("marshaller.serialization", "CUSTOM"));
        }

        // Both base streams start with no source or sink. readObjects and writeObjects attach one
        // per call.
        FlyweightInputStream in = new FlyweightInputStream();
        FlyweightOutputStream out = new FlyweightOutputStream();
        String ser = params.getSerializationFramework();

        int compressionId = getCompressionId(params.getSerializationCompression());
        // Compression is chosen before the framework check, so an unknown compression name fails
        // even for a valid framework.
        if (compressionId == 2 || compressionId == 3) {
            // расширить цепью до поддержки сжатия
            in = new ChainedInputStream(new ZipSuckingInputStream(in), in);

            // Each setInputStream on the outer chain passes down both input layers to the base
            // stream.
            Compression compression = compressionFactory.getCompression(compressionId, params.getSerializationCompressionMode());

            in = new ChainedInputStream(compression.createInputStream(in), in);
            out = new ChainedOutputStream(compression.createOutputStream(out), out);
        }

        // Any other framework throws, after the compression streams were already built.
        if (ser.startsWith("CUSTOM"))
            return new CustomMarshaller(params, in, out);
        else
            throw new UnsupportedMarshallerParamsException("serialialization=" + ser);

    }
}
