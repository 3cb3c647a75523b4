/*
 * Acts as a placeholder buffer for BundleOutputStream. The single-byte and ranged writes throw
 * IllegalStateException with the stored message, and writeTo writes nothing. prepare swaps in a
 * fresh working buffer.
 */
package com.fenvetro.mobtr.api;

/**
 * Buffer that rejects all writes with the given error message.
 */
class RejectingBundleBufferOutputStream extends BundleBufferOutputStream {

	private final String writeError;

    RejectingBundleBufferOutputStream(String writeError) {
		this.writeError = writeError;
	}

	public BundleBufferOutputStream prepare() {
		return new BundleBufferOutputStream();
	}

	public void writeTo(CompactOutputStream out) {}

	public void write(int b) {
		throw new IllegalStateException(writeError);
	}

	public void write(byte[] b, int off, int len) {
		throw new IllegalStateException(writeError);
	}

}
