/*
 * Reads single samples from a private copy of packed PNG pixel data, handling depths below 8,
 * exactly 8, or 16 bits, and can rescale any sample to 0..255.
 */
package unnamed;

import org.apache.commons.imaging.ImageReadException;

public class PngSampleReader {
    public final byte[] data;
    public final int samplesPerPixel;
    public final int bitDepth;

    public PngSampleReader(byte[] data, int samplesPerPixel, int bitDepth) {
        this.data = (byte[])data.clone(); //do not forget to clone! it is mutable!
        this.samplesPerPixel = samplesPerPixel;
        this.bitDepth = bitDepth;
    }

    public int getRawSample(int pixel, int sample) throws ImageReadException {
        // The sample's bit offset is pixel*samplesPerPixel*bitDepth + sample*bitDepth, and
        // shifting it right by 3 gives the byte that holds it.
        int pixelBits = pixel * this.samplesPerPixel * this.bitDepth;
        int byteIndex = (sample * this.bitDepth + pixelBits) >> 3;
        if(this.bitDepth == 8) {
            return this.data[byteIndex] & 255;
        } else if(this.bitDepth < 8) {
            // Sub-byte samples are read from the high bit down; for depth 2, pixel 5 and one
            // sample per pixel, this gives bit 10, byte 1, offset 2, shift 4 and mask 3.
            pixelBits &= 7;
            byte value = this.data[byteIndex];
            int mask = (1 << this.bitDepth) - 1;
            return mask & (value & 255) >> 8 - (this.bitDepth + pixelBits);
        } else if(this.bitDepth == 16) {
            int high = this.data[byteIndex] << 8 & '\uff00';
            return high | this.data[byteIndex + 1] & 255;
        } else {
            throw new ImageReadException("PNG: bad BitDepth: " + this.bitDepth);
        }
    }

    public int getScaledSample(int pixel, int sample) throws ImageReadException {
        int value = this.getRawSample(pixel, sample);
        // At depth 2, value 2 becomes 2*255/3 = 170, while 16-bit samples keep only their high
        // byte.
        int shift = 8 - this.bitDepth;
        if(shift > 0) {
            value = value * 255 / ((1 << this.bitDepth) - 1);
        } else if(shift < 0) {
            value >>= -shift;
        }

        return value & 255;
    }
}
