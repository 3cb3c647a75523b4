package net.selrofen.glancevideo.videoservice;

/**
 * The video source a session streams from: the size of its video and the device it runs on.
 */
public class DeviceDescriptor {
    public final int videoWidth;
    public final int videoHeight;
    public final String model;
    public final String device;
    public final String uniqueId;

    public DeviceDescriptor(int videoWidth, int videoHeight, String model, String device, String uniqueId) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.model = model;
        this.device = device;
        this.uniqueId = uniqueId;
    }
}
