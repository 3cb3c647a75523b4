/*
 * Adds compact-format reads of strings, variable-length ints and longs, UTF characters and
 * booleans on top of a filtered input stream. Each call hands this stream to a CompactReader,
 * which pulls its bytes through this stream. BundleInputStream uses it to read entry headers and
 * chunk sizes.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.me.FilterInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Compact reading operations.
 */
public class CompactInputStream extends FilterInputStream {

	private final CompactReader reader = new CompactReader();

	public CompactInputStream(InputStream in) {
		super(in);
	}

	/** Reads string from stream. */
	public String readString() throws IOException {
		return reader.readString(this);
	}

	public int readCompactInt() throws IOException {
		return reader.readCompactInt(this);
	}

	public long readCompactLong() throws IOException {
		return reader.readCompactLong(this);
	}

	/** Reads UTF-encoded character from stream. */
	public char readUtfChar() throws IOException {
		return reader.readUtfChar(this);
	}

	public boolean readBoolean() throws IOException {
		return reader.readBoolean(this);
	}

}
