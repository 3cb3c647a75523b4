/*
 * Holds one process-wide pair of height and image providers that scalable code fetches through the
 * single instance; init must run before the getters return anything but null, and a later init
 * replaces both.
 */
package com.fenvetro.mobui.scalable;

/**
 * Singleton factory for retrieving current HeightCentral and ImageSource.
 */
public class ScalableFactory {
    private static final ScalableFactory INSTANCE = new ScalableFactory();

    public static ScalableFactory getInstance() {
        return INSTANCE;
    }

    private HeightCentral heightCentral;
    private ImageSource imageSource;

    private ScalableFactory() {}

    public void init(HeightCentral heightCentral, ImageSource imageSource) {
        this.heightCentral = heightCentral;
        this.imageSource = imageSource;
    }

    public HeightCentral getHeightCentral() {
        return heightCentral;
    }

    public ImageSource getImageSource() {
        return imageSource;
    }
}
