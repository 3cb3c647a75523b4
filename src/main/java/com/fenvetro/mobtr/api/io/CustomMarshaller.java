/*
 * Marshaller for the CUSTOM framework. While the base constructor runs, wrapInput and wrapOutput
 * put a class-factory stream, built for the numeric protocol version in the params, on top of the
 * given flyweight streams. Inside a chained stream, so that source and sink swaps still reach the
 * base streams. read and write then unwrap that chain to reach the class-factory stream and move
 * one object at a time.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.io.custom.CustomClassFactoryImpl;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;

public class CustomMarshaller extends FlyweightMarshaller {

    public CustomMarshaller(MarshallerParams params, FlyweightInputStream inputStream, FlyweightOutputStream outputStream) {
        super(params, inputStream, outputStream);
    }

    // ==================== implementation ====================

    @Override
    public Object read(FlyweightInputStream in) throws IOException {
        // The wrapped input is a ChainedInputStream whose inner stream is the
        // ClassFactoryInputStream from wrapInput, so the cast holds for streams built here.
        return ((CustomInputStream) in.getInputStream()).readCustomSerializable();
    }

    @Override
    public FlyweightInputStream wrapInput(MarshallerParams params, FlyweightInputStream in) {
        String framework = params.getSerializationFramework();
        // A prefix match, so any framework name beginning with CUSTOM is accepted.
        if (!framework.startsWith("CUSTOM")) {
            throw new IllegalArgumentException("CustomMarshaller can only work with CUSTOM serialization framework");
        }

        String version = params.getSerializationVersion();
        try {
            // The version must be a decimal integer. For example, "3" gives a factory for protocol
            // 3, while "v3" or null throws NumberFormatException, reported as
            // IllegalArgumentException.
            int protocolVersion = Integer.parseInt(version);
            CustomClassFactoryImpl factory = new CustomClassFactoryImpl(protocolVersion);
            // The chain reads through the class-factory stream, but setInputStream reaches the
            // original in, which is why in is passed twice.
            return new ChainedInputStream(new ClassFactoryInputStream(in, factory), in);

        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Can not parse protocol version: " + version, e);
        }
    }

    @Override
    public FlyweightOutputStream wrapOutput(MarshallerParams params, FlyweightOutputStream out) {
        String framework = params.getSerializationFramework();
        if (!framework.startsWith("CUSTOM")) {
            throw new IllegalArgumentException("CustomMarshaller can only work with CUSTOM serialization framework");
        }

        String version = params.getSerializationVersion();
        try {
            // Same parsing and error rule as wrapInput, with a separate factory instance for the
            // output side.
            int protocolVersion = Integer.parseInt(version);
            CustomClassFactoryImpl factory = new CustomClassFactoryImpl(protocolVersion);
            return new ChainedOutputStream(new ClassFactoryOutputStream(out, factory), out);

        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Can not parse protocol version: " + version, e);
        }
    }

    /**
     * Mirrors read: the cast targets the ClassFactoryOutputStream made by wrapOutput.
     */
    @Override
    public void write(CustomSerializable t, FlyweightOutputStream out) throws IOException {
        ((CustomOutputStream) out.getOutputStream()).writeCustomSerializable(t);
    }
}
