/*
 * Builds the text commands sent to the video service. Fixed strings cover flow and stream control,
 * and infoSet produces an "Info set" line of URL-encoded key=value pairs.
 */
package net.selrofen.glancevideo.videoservice;

import java.net.URLEncoder;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Simple static methods for writing outgoing commands
 */

public class OutgoingCommand {
    /**
     * Each entry becomes key=value, with the value URL-encoded as UTF-8 and the key left as is,
     * and every pair is followed by '&'. Two entries give "a=1&b=2&", and an empty dictionary
     * gives "". Hashtable enumeration order is unspecified, so field order can vary. An entry that
     * throws is printed and skipped.
     */
    public static String encodeDictionary(Dictionary commandData) {
        StringBuilder sb = new StringBuilder();
        Enumeration keys = commandData.keys();
        while (keys.hasMoreElements()) {
            try {
                Object key = keys.nextElement();
                Object value = commandData.get(key);
                String encodedValue = URLEncoder.encode(String.format("%s", value),"UTF-8");
                sb.append(String.format("%s=%s", key,encodedValue));
                sb.append("&");
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static String faster() {
        return "Faster";
    }

    public static String slower() {
        return "Slower";
    }

    public static String start() {
        return "Start";
    }

    public static String starting() {
        return "Starting video/mp4;codecs=\"avc1.42E01E\"";
    }

    public static String stop() {
        return "Stop";
    }

    public static String stopping() {
        return "Stopping";
    }

    public static String infoSet(int videoWidth, int videoHeight, double frameRate, double downsample, int bitrate, int pframes, String codecs) {
        // Hashtable rejects null values, so a null codecs string makes put throw
        // NullPointerException.
        Dictionary commandData = new Hashtable<>();
        // Values pass through %s, so doubles appear as, for example, 8.0 and ints as 512000.
        commandData.put("videowidth", videoWidth);
        commandData.put("videoheight", videoHeight);
        commandData.put("framerate", frameRate);
        commandData.put("downsample", downsample);
        commandData.put("bitrate", bitrate);
        commandData.put("pframes", pframes);
        commandData.put("paramset", codecs );
        String.format("Info set %s", encodeDictionary(commandData));
        return String.format("Info set %s", encodeDictionary(commandData));
    }
}
