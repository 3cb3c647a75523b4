/*
 * Reads a bundle stream: each entry header is a -1 marker, a name, a parameter count and
 * name/value pairs, followed by data in chunks that each start with a compact size. nextEntry must
 * be called to reach each entry. The read methods then return that entry's data across chunk
 * boundaries and report -1 at the next marker or at end of input.
 */
package com.fenvetro.mobtr.api;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bundle reader.
 */
public class BundleInputStream extends InputStream {

	private CompactInputStream in;
	/**
	 * Holds the bytes left in the current chunk. A value of 0 means the next chunk size must be
	 * read, and a negative value means the end of the entry or the stream was reached.
	 */
	private int entrySize;

	public BundleInputStream(InputStream in) throws IOException {
		this.in = new CompactInputStream(in);
	}

	public BundleEntry nextEntry() throws IOException {
		BundleEntry entry;
		try {
			while (read() != -1); // end of entry
			entry = new BundleEntry(in.readString());
			int paramsCount = in.readCompactInt();
			for (int i = 0; i < paramsCount; i++)
				entry.setParameter(in.readString(), in.readString());
			// Resets from the -1 left by draining, so the first read fetches this entry's first
			// chunk size.
			entrySize = 0;
		} catch (EOFException e) {
			// End of input while reading a header means there are no more entries.
			entry = null;
		}
		return entry;
	}

	public int read(byte[] b, int off, int len) throws IOException {
		if (b == null)
			throw new NullPointerException();
		if (off < 0 || len < 0 || len > b.length - off)
			throw new IndexOutOfBoundsException();
		int total = 0;
		if (len != 0) {
			// Reads whole chunks while the request is bigger than the current chunk. For example,
			// with chunks of 3 and 10 bytes and len 5, it reads 3 bytes, loads size 10, and then
			// reads 2 more, leaving entrySize 8.
			while (entrySize < len) {
				if (entrySize > 0) {
					int read = in.read(b, off, entrySize);
					if (read == -1) return total > 0 ? total : -1; // eof
					total += read;
					if (read >= entrySize) {
						entrySize = readInt();
						// The next size is -1 at an entry marker or at end of input, so the bytes
						// gathered so far are returned.
						if (entrySize < 0) return total; // or eof
						off += read;
						len -= read;
					} else {
						entrySize -= read;
						return total;
					}
				} else if (entrySize == 0) {
					entrySize = readInt();
				} else return -1; // eof
			}
			int read = in.read(b, off, len);
			if (read == -1) return total > 0 ? total : -1; // eof
			total += read;
			entrySize -= read;
		}
		return total;
	}

	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	public int read() throws IOException {
		while (entrySize <= 0)
			if (entrySize == 0) {
				entrySize = readInt();
				if (entrySize == -1) return -1;
			} else return -1;
		entrySize--;
		return in.read();
	}

	/**
	 * Returns -1 on EOFException, so end of input looks the same as an entry marker to callers.
	 */
	private int readInt() throws IOException {
		int value = -1;
		try {
			value = in.readCompactInt();
		} catch (EOFException e) {
			// ignore - return -1;
		}
		return value;
	}

	public void close() throws IOException {
		in.close();
	}

}
