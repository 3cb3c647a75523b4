package com.fenvetro.mobui;

import java.io.IOException;
import java.io.InputStream;

/**
 * Platform access to resources, images and stored key/value data.
 */
public interface Resources {

    InputStream getResource(String name);

    InputStream getResource(String name, String mime);

    ImageData getImage(String name) throws IOException;

    ImageData createImage(byte[] data, int offset, int length);

    ImageData createImageForRGB(int[] rawRGBData, int width,
            int height);

    ImageData createImageFromBinaryStream(InputStream is);

    /**
     * Converts a packed RGBA int from image data into a Color.
     */
    Color getColorFormImageRGBA(int rgba);

    /**
     *
     * @param rawRGBData Result.
     * @param source Source image.
     * @param x Left X coordinate of tile.
     * @param y Top Y coordinate of tile.
     * @param width Width of tile.
     * @param height Height of tile.
     */
    void getImageRGB(int[] rawRGBData, ImageData source, int offset,
            int x, int y, int width, int height);

    String getValue(String key);

    void storeValue(String key, String value);

    void storeResource(String id, byte[] data);

    void discardResource(String id);

    void deleteBundle(String id);

    void storeResource(String bundleId, String resourceId, byte[] data, int offset,
            int length);
}
