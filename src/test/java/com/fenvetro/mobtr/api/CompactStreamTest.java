package com.fenvetro.mobtr.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;

import org.junit.Test;

/** The compact wire encoding of the mobtr protocol: what CompactOutputStream writes, CompactInputStream reads back. */
public class CompactStreamTest {

    private static CompactInputStream roundTrip(ByteArrayOutputStream bytes) {
        return new CompactInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void intsLongsAndStringsSurviveEveryLengthOfTheEncoding() throws IOException {
        int[] ints = {0, -1, 63, -64, 64, 8191, -8192, 8192, 1048575, -1048576, 134217727, -134217728, Integer.MAX_VALUE, Integer.MIN_VALUE};
        long[] longs = {5L, 134217728L, -134217729L, Long.MAX_VALUE, Long.MIN_VALUE};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactOutputStream out = new CompactOutputStream(bytes);
        for (int i : ints) out.writeCompactInt(i);
        for (long l : longs) out.writeCompactLong(l);
        out.writeString("AAPL \u00e9\u20ac");
        out.writeString(null);
        out.writeBoolean(true);
        out.flush();

        CompactInputStream in = roundTrip(bytes);
        for (int i : ints) assertEquals(i, in.readCompactInt());
        for (long l : longs) assertEquals(l, in.readCompactLong());
        assertEquals("AAPL \u00e9\u20ac", in.readString());
        assertNull(in.readString());
        assertEquals(true, in.readBoolean());
    }

    @Test
    public void smallValuesTakeOneByte() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactOutputStream out = new CompactOutputStream(bytes);
        out.writeCompactInt(-1);
        out.flush();
        assertEquals(1, bytes.size());
        assertEquals(0x7f, bytes.toByteArray()[0]);
    }

    @Test(expected = UTFDataFormatException.class)
    public void zeroCharIsRefused() throws IOException {
        new CompactOutputStream(new ByteArrayOutputStream()).writeString("a\u0000b");
    }

    @Test(expected = IOException.class)
    public void brokenLengthIsRefused() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CompactOutputStream(bytes).writeCompactInt(-5);
        roundTrip(bytes).readString();
    }
}
