/*
 * Stand-in for the support desk's side of screen sharing, for local runs and tests only: it is not
 * the real service. It takes the frames the app sends over its Media session for a support chat the
 * desk invited to share, decodes each (a full frame, or the changed 8x8 blocks of the last one, as
 * the app's FrameCompressor writes them) onto the chat's picture and counts them, while it runs.
 */
package standin;

import com.fenvetro.mobtr.api.io.compact.CompactReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.InflaterInputStream;

/** The screens shared with the desk, by support chat: the picture the frames make and their count. */
public final class SharedScreens {

    /** The frame format's signature and version. */
    private static final int SIGNATURE = 1397966346, VERSION = 1;

    /** A chat's shared screen as the desk sees it. */
    public static final class Screen {
        public int width, height, frames;
        public int[] pixels;
    }

    private final Map<Integer, Screen> screens = new HashMap<>();

    /** Applies a frame of the chat's shared screen; the error for a frame that cannot be read, else null. */
    synchronized String frame(int chatId, byte[] image) {
        Screen screen = screens.computeIfAbsent(chatId, id -> new Screen());
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(image));
            CompactReader reader = new CompactReader();
            if (in.readInt() != SIGNATURE || reader.readCompactInt(in) != VERSION)
                return "Not a screen frame";
            int width = reader.readCompactInt(in), height = reader.readCompactInt(in);
            int blocks = reader.readCompactInt(in), pixelCount = reader.readCompactInt(in);
            int columns = (width + 7) / 8, rows = (height + 7) / 8, rowBytes = (columns + 7) / 8;
            if (width <= 0 || height <= 0 || pixelCount > width * height)
                return "Bad frame size " + width + "x" + height;
            DataInputStream z = new DataInputStream(new InflaterInputStream(in));
            byte[] changed = new byte[rowBytes * rows], tiles = new byte[blocks * 8];
            byte[][] channels = {new byte[pixelCount], new byte[pixelCount], new byte[pixelCount]};
            z.readFully(changed);
            z.readFully(tiles);
            for (byte[] channel : channels)
                z.readFully(channel);
            if (z.read() != -1)
                return "Bytes left after the frame";
            boolean sameSize = screen.pixels != null && screen.width == width && screen.height == height;
            int[] pixels = sameSize ? screen.pixels.clone() : new int[width * height];
            boolean[] covered = new boolean[width * height];
            int block = 0, pixel = 0;
            for (int y = 0; y < rows; y++)
                for (int x = 0; x < columns; x++) {
                    if ((changed[y * rowBytes + (x >> 3)] & (1 << (x & 7))) == 0)
                        continue;
                    if (block == blocks)
                        return "More changed blocks than the frame counts";
                    for (int r = 0; r < 8 && y * 8 + r < height; r++)
                        for (int i = 0; i < 8 && x * 8 + i < width; i++)
                            if ((tiles[block * 8 + r] & (1 << i)) != 0) {
                                if (pixel == pixelCount)
                                    return "More changed pixels than the frame counts";
                                int at = (y * 8 + r) * width + x * 8 + i;
                                pixels[at] = 0xff000000 | (channels[0][pixel] & 0xff) << 16
                                        | (channels[1][pixel] & 0xff) << 8 | channels[2][pixel] & 0xff;
                                covered[at] = true;
                                pixel++;
                            }
                    block++;
                }
            if (block != blocks || pixel != pixelCount)
                return "The frame's counts do not match its blocks";
            if (!sameSize)
                for (boolean c : covered)
                    if (!c)
                        return "Changes without the frame they change";
            screen.width = width;
            screen.height = height;
            screen.pixels = pixels;
            screen.frames++;
            return null;
        } catch (IOException | RuntimeException e) {
            return "Unreadable frame: " + e;
        }
    }

    /** The chat's shared screen as the desk has it, or null before its first frame. */
    synchronized Screen screen(int chatId) {
        Screen screen = screens.get(chatId);
        if (screen == null || screen.pixels == null)
            return null;
        Screen copy = new Screen();
        copy.width = screen.width;
        copy.height = screen.height;
        copy.frames = screen.frames;
        copy.pixels = screen.pixels.clone();
        return copy;
    }
}
