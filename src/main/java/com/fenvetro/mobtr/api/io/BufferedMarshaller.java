/*
 * Wraps another Marshaller so each batch crosses the stream as one length-prefixed block.
 * writeObjects has the wrapped marshaller serialize into the in-memory bbwrite buffer, then writes
 * the buffer's size as a compact int followed by its bytes. readObjects reads that size back and
 * hands the wrapped marshaller the input through bbread, set up with it. Writes lock bbwrite and
 * reads lock bbread, so one write and one read may overlap.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.ByteBufferOutputStream;
import com.fenvetro.mobtr.api.CompactReader;
import com.fenvetro.mobtr.api.CompactWriter;
import com.fenvetro.mobtr.api.LimitedInputStream;
import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * A wrapper for {@link Marshaller} with additional buffering
 */
public class BufferedMarshaller implements Marshaller {
    private final CompactReader compactReader = new CompactReader();
    private final CompactWriter compactWriter = new CompactWriter();

    private final ByteBufferOutputStream bbwrite = new ByteBufferOutputStream();
    private final LimitedInputStream bbread = new LimitedInputStream();

    private final Marshaller marshaller;

    public BufferedMarshaller(Marshaller marshaller) {
        this.marshaller = marshaller;
    }

    public void writeObjects(List<? extends CustomSerializable> objects, OutputStream output) throws IOException {
        synchronized (bbwrite) {
            marshaller.writeObjects(objects, bbwrite.reuse());
            compactWriter.writeCompactInt(bbwrite.buffer().size(), output);
            bbwrite.buffer().writeTo(output);
        }

        output.flush();
    }

    public int readObjects(List objects, InputStream input) throws IOException {
        synchronized (bbread) {
            int toRead = compactReader.readCompactInt(input);
            // A size of 0 returns 0 without calling the wrapped marshaller.
            return toRead == 0 ? 0 : marshaller.readObjects(objects, bbread.reuse(input, toRead));
        }
    }

    public MarshallerParams getParams() {
        return marshaller.getParams();
    }
}
