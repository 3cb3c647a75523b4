/*
 * Adds compact-format writes of strings, variable-length ints and longs, UTF characters and
 * booleans on top of a filtered output stream. Each call hands this stream to a CompactWriter,
 * which pushes its bytes through this stream. BundleOutputStream writes with it, and the order of
 * its writes must match the reads BundleInputStream makes.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.me.FilterOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Compact writing operations.
 */
public class CompactOutputStream extends FilterOutputStream {

	private final CompactWriter writer = new CompactWriter();

	public CompactOutputStream(OutputStream out) {
		super(out);
	}

	/** Writes string into stream. */
	public void writeString(String s) throws IOException {
		writer.writeString(s, this);
	}

	public void writeCompactInt(int i) throws IOException {
		writer.writeCompactInt(i, this);
	}

	public void writeCompactLong(long i) throws IOException {
		writer.writeCompactLong(i, this);
	}

	/** Writes UTF-encoded character into stream. */
	public final void writeUtfChar(char c) throws IOException {
		writer.writeUtfChar(c, this);
	}

	public final void writeBoolean(boolean b) throws IOException {
		writer.writeBoolean(b, this);
	}

}
