/*
 * Stores MarshallerParams as a compact field count, the serialization, encryption and key strings,
 * and a trailing compact int, wrapping the caller's stream in a new compact stream for each call.
 */
package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes and reads {@link MarshallerParams} using compact streams.
 * 
 * @see CompactOutputStream
 * @see CompactInputStream
 */
public class MarshallerParamsStorer {

	public static void writeParams(OutputStream os, MarshallerParams params) throws IOException {
		CompactOutputStream cos = new CompactOutputStream(os);
		// Count 4 covers the three strings plus the trailing 0.
		cos.writeCompactInt(4);
		cos.writeString(params.getSerialization());
		cos.writeString(params.getEncryption());
		cos.writeString(params.getKey());
		cos.writeCompactInt(0);
	}
	
	public static void readParams(InputStream is, MarshallerParams params) throws IOException {
		CompactInputStream cis = new CompactInputStream(is);
		int n = cis.readCompactInt();
		if (n < 3)
			throw new IllegalStateException("wrong params count " + n);
		params.setSerialization(cis.readString());
		params.setEncryption(cis.readString());
		params.setKey(cis.readString());
		// The fourth value is read and discarded; a count above 4 is rejected only after it has
		// been consumed.
		if (n >= 4)
			cis.readCompactInt();
		if (n > 4)
			throw new IllegalStateException("wrong params count " + n);
	}

}
