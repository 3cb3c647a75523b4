package net.selrofen.glancevideo.videogeneration;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Stand-in for the co-browse SDK's camera-video encoder (an H.264 encoder fed from a surface), which
 * is not in the tree: it keeps the size, bit rate and frame rate it is set up with, but encodes
 * nothing, so its listener never gets a frame.
 */
public class VideoEncoder {
    public interface VideoEncoderListener {
        void videoEncoderDidCompressH264(ByteBuffer decoderParameterBuffer, ByteBuffer outputBuffer);

        void videoEncoderError();

        void videoEncoderSurfaceAndTexture(Surface surface, SurfaceTexture texture);
    }

    private int width;
    private int height;
    private int bitrate;
    private int framerate;
    private int pframes;
    private boolean running;
    private boolean foreground = true;
    private VideoEncoderListener listener;
    private Surface surface;

    public VideoEncoder(int width, int height, int bitrate, int framerate, int pframes) {
        reset(width, height, bitrate, framerate, pframes);
    }

    public void setListener(VideoEncoderListener listener) {
        this.listener = listener;
    }

    public void reset(int width, int height, int bitrate, int framerate, int pframes) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.framerate = framerate;
        this.pframes = pframes;
    }

    public void start() {
        running = true;
    }

    public void surfaceAttached(Surface surface) {
        this.surface = surface;
    }

    public void end() {
        running = false;
        surface = null;
    }

    public void onMoveToForeground() {
        foreground = true;
    }

    public void onMoveToBackground() {
        foreground = false;
    }
}
