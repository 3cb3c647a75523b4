/*
 * Writes the bundle format that BundleInputStream reads. startEntry first writes any data buffered
 * for the previous entry as a size-prefixed chunk, then the -1 marker, the name and the
 * parameters. Data written afterwards collects in a buffer. Before the first startEntry, after a
 * failed header and after close, the buffer is a rejecting one whose writes throw
 * IllegalStateException with its message.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Bundle writer.
 */
public class BundleOutputStream extends OutputStream {

	private BundleBufferOutputStream buffer = new RejectingBundleBufferOutputStream(
			"call startEntry() before write!");
	private CompactOutputStream out;

	public BundleOutputStream(OutputStream out) throws IOException {
		this.out = new CompactOutputStream(out);
	}

	public void startEntry(BundleEntry entry) throws IOException {
		try {
			buffer.writeTo(out); // end of previous entry
			out.writeCompactInt(-1);
			out.writeString(entry.getName());
			String[] parameterNames = entry.getParameterNames();
			out.writeCompactInt(parameterNames.length);
			for (int i = 0; i < parameterNames.length; i++) {
				out.writeString(parameterNames[i]);
				out.writeString(entry.getParameterValue(parameterNames[i]));
			}
		} catch (IOException e) {
			// Later writes fail with the header error until the next startEntry succeeds.
			buffer = new RejectingBundleBufferOutputStream(e.getMessage());
			throw e;
		}
		// A rejecting buffer returns a fresh buffer here; a working buffer is reset and reused.
		buffer = buffer.prepare();
	}

	public void write(int b) throws IOException {
		buffer.write(b);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		buffer.write(b, off, len);
	}

	public void write(byte[] b) throws IOException {
		buffer.write(b);
	}

	/**
	 * Writes buffered bytes as their own chunk, so one entry's data may span several chunks.
	 */
	public void flush() throws IOException {
		buffer.writeTo(out);
		// Clearing stops the same bytes from being written again at the next startEntry or close.
		buffer.reset();
		out.flush();
	}

	public void close() throws IOException {
		try {
			buffer.writeTo(out);
			out.close();
		} finally {
			buffer = new RejectingBundleBufferOutputStream("Stream is already closed!");
		}
	}

}
