/*
 * Encodes a screen frame into a byte message, either whole or as the difference from a previous
 * frame of the same size. compressFrame calls prepareBuffers to size or clear the reusable
 * buffers, then writeFrame walks the frame in 8x8 pixel blocks. For each block, isBlockChanged or
 * writeFullBlock appends one tile-mask byte per block row plus the pixels to send, setMaskBit
 * marks each sent block, and writePixel splits pixels into three byte planes. All of this state
 * lives in instance fields, so each call overwrites what the previous call left.
 */
package com.fenvetro.tdmobile.utils;

import com.fenvetro.mobtr.api.io.compact.CompactWriter;
import com.fenvetro.tdmobile.android.ui.support.screensharing.Frame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.DeflaterOutputStream;

public class FrameCompressor {

	public final CompactWriter compactWriter = new CompactWriter();
    /**
     * prepareBuffers resets this stream, and compressFrame returns a copy of its bytes.
     */
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public int pixelCount;

    /**
     * Planes of width*height bytes, enough when every pixel is sent; plane 0 takes bits 16–23 of a
     * pixel, plane 1 bits 8–15 and plane 2 bits 0–7.
     */
    public final byte[][] channelData = new byte[3][];

    /**
     * Eight bytes are reserved per block, one per pixel row, where bit i marks column x0+i;
     * tileMaskPos is the next free byte and also the number of bytes written out.
     */
    public byte[] tileMask;
    public int tileMaskPos;
    /**
     * One bit per block: block (x, y) is bit x&7 of byte y*maskRowBytes+(x>>3), so with
     * maskRowBytes 3, block (10, 2) is bit 2 of byte 7.
     */
    public byte[] changedMask;
    public int changedMaskLength;
    public int maskRowBytes; //number of bytes per row of the changed-block mask
    public int blockColumns;
    public int blockRows;

    /**
     * A null previous frame yields a full frame in which every block is sent.
     */
    public byte[] compressFrame(Frame previous, Frame frame) throws IOException {
        if (previous != null  && (previous.getWidth() != frame.getWidth() || previous.getHeight() != frame.getHeight()))
            throw new IllegalArgumentException();
        prepareBuffers(frame);
        writeFrame(previous, frame);
        return output.toByteArray();
    }

    public final void prepareBuffers(Frame frame) {
        if (frame.getWidth() != frame.getWidth() || frame.getHeight() != frame.getHeight())
            throw new IllegalArgumentException();
        int bufferSize = frame.getWidth() * frame.getHeight();
        if (channelData[0] == null || channelData[0].length < bufferSize) {
            channelData[0] = new byte[bufferSize];
            channelData[1] = new byte[bufferSize];
            channelData[2] = new byte[bufferSize];
        }
        pixelCount = 0;
        blockColumns = bitsToBytes(frame.getWidth());
        blockRows = bitsToBytes(frame.getHeight());
        // Example: a 20x10 frame gives 3 block columns and 2 block rows, hence 48 tile-mask bytes,
        // maskRowBytes 1 and a 2-byte changed mask.
        int tileMaskSize = (blockColumns * blockRows) * 8;
        if (tileMask == null || tileMask.length < tileMaskSize) {
            tileMask = new byte[tileMaskSize];
        } else {
            // Rows below the bottom edge are skipped but still reserved, and setMaskBit only ORs
            // bits in, so both masks must start zeroed.
            Arrays.fill(tileMask, 0, tileMask.length, (byte) 0);
        }
        tileMaskPos = 0;

        maskRowBytes = (blockColumns + 7) / 8;
        changedMaskLength = maskRowBytes * blockRows;
        if (changedMask == null || changedMask.length < changedMaskLength) {
            changedMask = new byte[changedMaskLength];
        } else {
            Arrays.fill(changedMask, 0, changedMask.length, (byte) 0);
        }
        output.reset();
    }

    public static int bitsToBytes(int n) {
        return (n + 7) / 8;
    }

    /**
     * Big-endian: 0x01020304 becomes the bytes 01 02 03 04.
     */
    public static void writeInt(int value, OutputStream out) {
        try {
            out.write(new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value});
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void writeFrame(Frame previous, Frame frame)  {
        try {
            // format signature followed by the format version
            writeInt(1397966346, output);
            compactWriter.writeCompactInt(1, output);
            compactWriter.writeCompactInt(frame.getWidth(), output);
            compactWriter.writeCompactInt(frame.getHeight(), output);
            int changedBlockCount = 0;
            for (int y = 0; y < blockRows; y++) {
                for (int x = 0; x < blockColumns; x++) {
                    if (previous == null) {
                        setMaskBit(y * maskRowBytes, x);
                        changedBlockCount++;
                        writeFullBlock(frame, x, y);
                    } else {
                        if (isBlockChanged(previous, frame, x, y)) {
                            changedBlockCount++;
                            setMaskBit(y * maskRowBytes, x);
                        }
                    }
                }
            }
            // For a full frame these counts equal blockColumns*blockRows and width*height.
            compactWriter.writeCompactInt(changedBlockCount, output);
            compactWriter.writeCompactInt(pixelCount, output);
            DeflaterOutputStream z = null;
            try {
                // Closing z in the finally block finishes the deflate stream; the flush alone does
                // not.
                z = new DeflaterOutputStream(output);
                z.write(changedMask, 0, changedMaskLength);
                z.write(tileMask, 0, tileMaskPos);
                z.write(channelData[0], 0, pixelCount);
                z.write(channelData[1], 0, pixelCount);
                z.write(channelData[2], 0, pixelCount);
                z.flush();
            } finally {
                IOUtils.ensureResourceClosed(z);
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public final void setMaskBit(int row, int x) {
        changedMask[row + (x >> 3)] |= (1 << (x & 7));
    }

    /**
     * A block with no changed pixel rewinds tileMaskPos and writes no pixels, so it costs nothing;
     * a changed block always advances 8 bytes, even at the bottom edge.
     */
    public final boolean isBlockChanged(Frame previous, Frame frame, int x, int y) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int tileMaskStart = tileMaskPos;
        int x0 = x * 8, x1 = Math.min(x0 + 8, w);
        int y0 = y * 8, y1 = Math.min(y0 + 8, h);
        int[] prevData = previous.getContent();
        int[] data = frame.getContent();
        int count = 0;
        while (y0 < y1) {
            byte m = 0;
            for (int xi = x0; xi < x1; xi++) {
                int rgb = data[y0 * w + xi];
                if (rgb != prevData[y0 * w + xi]) {
                    m |= 1 << (xi - x0);
                    writePixel(rgb);
                    count++;
                }
            }
            tileMask[tileMaskPos++] = m;
            y0++;
        }
        if (count != 0) {
            tileMaskPos = tileMaskStart + 8;
            return true;
        } else {
            tileMaskPos = tileMaskStart;
            return false;
        }
    }

    public final void writePixel(int rgb) {
        channelData[0][pixelCount] = (byte) (rgb >>> 16);
        channelData[1][pixelCount] = (byte) (rgb >>> 8);
        channelData[2][pixelCount] = (byte) rgb;
        pixelCount++;
    }

    public final void writeFullBlock(Frame frame, int x, int y) {
        int w = frame.getWidth();
        int h = frame.getHeight();
        int x0 = x * 8, x1 = Math.min(x0 + 8, w);
        // Keeps the low x1 mod 8 bits, or all 8 when that is zero: a width of 20 gives x1 = 20,
        // -20 & 7 = 4, and 255 >>> 4 = 15, which marks four columns.
        byte m = (byte) (255 >>> (-x1 & 7));
        int y0 = y * 8, y1 = Math.min(y0 + 8, h);
        int[] data = frame.getContent();
        for (int yi = y0; yi < y1; yi++) {
            for (int xi = x0; xi < x1; xi++) {
                int rgb = data[yi * w + xi];
                writePixel(rgb);
            }
        }
        Arrays.fill(tileMask, tileMaskPos, tileMaskPos + y1 - y0, m);
        tileMaskPos += 8;
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
