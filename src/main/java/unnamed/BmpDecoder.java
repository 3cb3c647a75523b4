/*
 * Base for BMP pixel readers: the constructor keeps the header, palette and pixel bytes, and wraps
 * the pixel bytes in a stream that a subclass's readPixels reads into an ImageBuilder.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.ImageBuilder;

public abstract class BmpDecoder {
    public final org.apache.commons.imaging.formats.bmp.a header;
    public final InputStream inputStream;
    public final byte[] palette;
    public final byte[] pixelData;

    public abstract void readPixels(ImageBuilder imageBuilder) throws IOException, ImageReadException;

    public BmpDecoder(org.apache.commons.imaging.formats.bmp.a header, byte[] palette, byte[] pixelData) {
        this.header = header;
        this.palette = palette;
        this.pixelData = pixelData;
        this.inputStream = new ByteArrayInputStream(pixelData);
    }

    /**
     * Entries are four bytes each, stored blue, green, red, unused, and alpha is forced opaque:
     * index 2 with bytes 8..10 = 0x10, 0x20, 0x30 gives 0xFF302010.
     */
    public int getPaletteColor(int index) {
        int offset = index * 4;
        return (this.palette[offset] & 255) | -16777216 | ((this.palette[offset + 2] & 255) << 16) | ((this.palette[offset + 1] & 255) << 8);
    }
}
