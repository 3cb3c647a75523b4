package net.selrofen.glancevideo.videoservice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video coder parameters: downsample, framerate, bitrate and pframes.
 */

public class CoderParameters {
    public double downsample = 1.0;
    public double framerate = 8.0;
    public int bitrate = 512000;
    public int pframes = 30;

    /**
     * Fields missing from the JSON keep their defaults, but a failure stops the reads that follow
     * it.
     */
    public static CoderParameters fromDict(JSONObject jsonCoderParams) {
        CoderParameters params = new CoderParameters();

        try {
            // The int casts assume integer JSON values; a fractional value throws
            // ClassCastException, which is not caught here.
            params.bitrate = (int) jsonCoderParams.get("bitrate");
            params.downsample = jsonCoderParams.getDouble("downsample");
            params.framerate = jsonCoderParams.getDouble("framerate");
            params.pframes = (int)jsonCoderParams.get("pframes");
        } catch (JSONException e) {
            // fields that could not be read keep their defaults
        }

        return params;
    }
}
