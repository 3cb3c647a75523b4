package com.fenvetro.mobui.scalable;

/**
 * Interface for classes capable of providing scaled height of components and images.
 */
public interface HeightCentral {
    /**
     * Returns scaled height for the given scalable type.
     * @param scalableType the type of scalable element.
     * @return the height of the object in device pixels.
     */
    int getHeight(Object scalableType);
}
