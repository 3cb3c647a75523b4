/*
 * Base marshaller that frames object lists with a one-byte count. Wrap hooks run once, in the
 * constructor. Each read or write call then points the wrapped stream at the caller's stream and
 * moves objects one at a time through the abstract read and write.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.Marshaller;
import com.fenvetro.mobtr.api.MarshallerParams;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FlyweightMarshaller implements Marshaller {

    public final MarshallerParams params;
    public final FlyweightOutputStream outputStream;
    public final FlyweightInputStream inputStream;

    public FlyweightMarshaller(MarshallerParams params, FlyweightInputStream in, FlyweightOutputStream out) {
        try {
            this.params = params;
            // Output is wrapped before input. Both hooks run before a subclass constructor body,
            // so overrides must not rely on subclass fields.
            this.outputStream = wrapOutput(params, out);
            this.inputStream = wrapInput(params, in);
        } catch (IOException e) {
            // Only the message text is kept, not the cause.
            throw new IllegalArgumentException(e.toString());
        }
    }

    // ==================== public methods ====================

    public FlyweightInputStream wrapInput(MarshallerParams params, FlyweightInputStream in)
            throws IOException {
        return in;
    }

    public FlyweightOutputStream wrapOutput(MarshallerParams params, FlyweightOutputStream out)
            throws IOException {
        return out;
    }

    public abstract Object read(FlyweightInputStream in) throws IOException;

    public abstract void write(CustomSerializable t, FlyweightOutputStream out) throws IOException;

    // ==================== implementation ====================

    @Override
    public MarshallerParams getParams() {
        return params;
    }

    @Override
    public int readObjects(List list, InputStream in) throws IOException {
        inputStream.setInputStream(in);
        // The count is one unsigned byte, 0 to 255. End of stream (-1) reads as zero objects, and
        // nothing is added.
        int n = inputStream.read();
        if (n < 0)
            return 0;
        for (int i = 0; i < n; i++)
            list.add(read(inputStream));
        return n;
    }


    @Override
    public void writeObjects(List<? extends CustomSerializable> list, OutputStream out) throws IOException {
        int n = list.size();
        // An empty list writes nothing at all, not even a zero count. Reading that empty stream
        // gets -1 and returns 0.
        if (n == 0)
            return;
        // The count must fit in one byte: 255 passes, while 256 throws before anything is written.
        if (n > 0xff)
            throw new IllegalArgumentException("Too many objects: " + n);
        outputStream.setOutputStream(out);
        outputStream.write(n);
        for (int i = 0; i < n; i++)
            write(list.get(i), outputStream);
        // Flush pushes buffered bytes through all wrapped layers to out.
        outputStream.flush();
    }
}
