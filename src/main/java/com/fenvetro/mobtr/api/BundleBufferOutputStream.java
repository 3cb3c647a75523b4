package com.fenvetro.mobtr.api;

import java.io.IOException;

/**
 * Rewritable buffer for storing bundle entry suite.
 */
class BundleBufferOutputStream extends ByteBuffer {

	/**
	 * Clears the buffer so the next entry's data starts empty; returns itself so callers can
	 * reassign.
	 */
	public BundleBufferOutputStream prepare() {
		reset();
		return this;
	}

	/**
	 * Writes current buffer to bundle.
	 */
	public void writeTo(CompactOutputStream out) throws IOException {
		int size = size();
		// An empty buffer writes nothing, so no zero-length chunk goes into the bundle.
		if (size > 0) {
			out.writeCompactInt(size);
			out.write(data, 0, size);
		}
	}

}
