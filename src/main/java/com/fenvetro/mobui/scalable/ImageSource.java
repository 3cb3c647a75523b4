package com.fenvetro.mobui.scalable;

import com.fenvetro.mobui.ImageData;

/**
 * Interface for classes, capable of providing images for scalable components.
 */
public interface ImageSource {
    /**
     * Returns the image with the given name and height.
     * @param name name of the image.
     * @param height height of image.
     * @return Image data.
     */
    ImageData getImage(String name, int height);
}
