package com.fenvetro.tosmobile.api.chat.screensharing;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.util.Arrays;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * ScreenSharingFrameTO is an object that is sent as update response and represents part of screen which is constantly
 * streamed over network
 * by {@code Client Agent} to {@code Customer Application} which makes them visible to the customer and vice versa.
 *
 */
@SuppressWarnings("WeakerAccess")
public class ScreenSharingFrameTO extends TransferObject {

    /**
     * Zero-length placeholder shared by every new frame. setImage rejects null.
     */
    public static final byte[] EMPTY_IMAGE = new byte[0];
    public static final ScreenSharingFrameTO EMPTY = new ScreenSharingFrameTO();
    static {
        EMPTY.setReadOnly();
    }

    public long duration;
    public long time;
    /**
     * Marked transient, yet readImage and writeImage carry it explicitly on the custom stream.
     */
    public transient byte[] image = EMPTY_IMAGE;

    public ScreenSharingFrameTO() {
    }

    @Override
    public ScreenSharingFrameTO change() {
        return (ScreenSharingFrameTO) super.change();
    }

    /**
     * Returns the time of the frame
     */
    public long getTime() {
        return time;
    }

    public void setTime(long value) {
        checkReadOnly();
        time = value;
    }

    /**
     * Returns the duration of the frame
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        checkReadOnly();
        this.duration = duration;
    }

    /**
     * Returns a raw byte array that represents a screen snapshot
     */
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        checkReadOnly();
        checkIfNull(image);
        this.image = image;
    }

    @Override
    public ScreenSharingFrameTO cloneInternal() {
        ScreenSharingFrameTO res = new ScreenSharingFrameTO();
        copySelf(res);
        return res;
    }

    @Override
    public Object clone() {
        ScreenSharingFrameTO res = (ScreenSharingFrameTO) super.clone();
        res.duration = duration;
        res.time = time;
        System.arraycopy(image, 0, res.image, 0, image.length);
        return res;
    }

    public void copySelf(ScreenSharingFrameTO to) {
        super.copySelf(to);
        to.duration = duration;
        // Shares the array rather than copying it. Changing the array's contents affects both
        // frames.
        to.image = image;
        to.time = time;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) return false;
        // The cast relies on super.equals already having checked the type.
        ScreenSharingFrameTO that = (ScreenSharingFrameTO) o;
        return duration == that.duration &&
                time == that.time &&
                Arrays.equals(image, that.image);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each long is cut to its low 32 bits before it is mixed into the hash.
        result = 31 * result + (int) duration;
        result = 31 * result + (int) time;
        result = 31 * result + Arrays.hashCode(image);
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        if (pv < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        duration = in.readCompactLong();
        time = in.readCompactLong();
        readImage(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        out.writeCompactLong(duration);
        out.writeCompactLong(time);
        writeImage(out);
    }

    /**
     * Reads the {@code image} byte array from the stream
     * @param in input stream to read from
     */
    private void readImage(CustomInputStream in) {
        image = readImageBytes(in);
    }

    /**
     * Writes {@code image} byte array to the stream
     * @param out output stream to write to
     */
    private void writeImage(CustomOutputStream out) {
        writeImageBytes(image, out);
    }

    private byte[] readImageBytes(CustomInputStream in) {
        try {
            // A negative length marks the stream as corrupt.
            int length = in.readCompactInt();
            if (length < 0) {
                throw new InvalidObjectException("Invalid image length " + length);
            }
            // The buffer grows as bytes actually arrive rather than trusting the declared length up front
            byte[] image = new byte[Math.min(length, 1024)];
            for (int i = 0; i < length; i++) {
                if (i == image.length) {
                    // Doubles the buffer until it would pass the declared length, then jumps to
                    // the exact length. For length 3000 the sizes go 1024, 2048, then 3000.
                    int newLength = image.length > length / 2 ? length : image.length * 2;
                    byte[] grown = new byte[newLength];
                    System.arraycopy(image, 0, grown, 0, i);
                    image = grown;
                }
                // Each byte arrives as its own compact int and is cut back to a byte.
                image[i] = (byte) in.readCompactInt();
            }
            return image;
        } catch (Throwable thrown) {
            // Passes the IOException through undeclared, since readImage's signature does not
            // declare one.
            throw sneakyThrow(thrown);
        }
    }

    private void writeImageBytes(byte[] image, CustomOutputStream out) {
        try {
            out.writeCompactInt(image.length);
            for (int i = 0; i < image.length; i++) {
                // A negative byte is sign-extended to an int before it is written, so
                // readImageBytes's byte cast restores it.
                out.writeCompactInt(image[i]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private String describeImage() {
        byte[] image = this.image;
        return image != null ? image.length + " bytes" : "null";
    }

    @Override
    public String toString() {
        return "ScreenSharingFrameTO" +
                "{duration=" + duration +
                ", time=" + time +
                ", image=" + describeImage() +
                ", " + super.toString() +
                '}';
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
