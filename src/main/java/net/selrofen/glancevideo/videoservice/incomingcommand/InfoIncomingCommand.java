/*
 * Parses an Info line's "name=value" pairs into public fields when the object is built. Each field
 * gets its own regex search over the stored message, and a key that is missing or has no digits
 * after it yields 0.
 */
package net.selrofen.glancevideo.videoservice.incomingcommand;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfoIncomingCommand extends IncomingCommand {
    public String message;

    public double framerate;
    public int paramset;
    public int videowidth;
    public int videoheight;
    public double downsample;
    public int bitrate;
    public int pframes;

    /**
     * The message is stored first because both extract methods read this.message.
     */
    public InfoIncomingCommand(String message) {
        this.message = message;
        this.framerate = extractDouble("framerate");
        this.paramset = extractInt("paramset");
        this.videowidth = extractInt("videowidth");
        this.videoheight = extractInt("videoheight");
        this.downsample = extractDouble("downsample");
        this.bitrate = extractInt("bitrate");
        this.pframes = extractInt("pframes");
    }

    public final double extractDouble(String name) {
        // The pattern is built from the key on each call, and the key is not escaped. The value
        // must start with digits, so "downsample=.5" gives 0 and "framerate=29.97" gives 29.97.
        Pattern pattern = Pattern.compile(".*" + name + "=(\\d+(\\.\\d+)?).*");
        Matcher matcher = pattern.matcher(this.message);
        if (matcher.find()) {
            return Double.valueOf(matcher.group(1));
        }
        return 0;
    }

    public final int extractInt(String name) {
        // A leading minus is accepted. Integer.valueOf throws NumberFormatException when the digit
        // run exceeds the int range.
        Pattern pattern = Pattern.compile(".*" + name + "=((\\-)?\\d+).*");
        Matcher matcher = pattern.matcher(this.message);
        if (matcher.find()) {
            return Integer.valueOf(matcher.group(1));
        }
        return 0;
    }
}
