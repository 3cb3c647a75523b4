package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.DefaultMarshallerFactory;
import com.fenvetro.mobtr.api.zip.DevexCompressionFactory;

/**
 * Creates {@link Marshaller}s for given {@link MarshallerParams}.
 */
public abstract class MarshallerFactory {

    private static MarshallerFactory instance;

    /**
     * Returns the factory in use; unless one was set, the default one with the JZLIB and LZ4
     * compressions.
     */
    public static synchronized MarshallerFactory getInstance() {
        if (instance == null)
            instance = new DefaultMarshallerFactory(new DevexCompressionFactory());
        return instance;
    }

    public abstract Marshaller createMarshaller(MarshallerParams params) throws UnsupportedMarshallerParamsException;
}
