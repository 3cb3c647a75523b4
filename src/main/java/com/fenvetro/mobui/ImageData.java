package com.fenvetro.mobui;

/**
 * This class represents image object, such as gif, png, jpeg etc.
 * It stores image data, not the image
 */
public class ImageData {

    /**
     * Used by GraphicsUtil for scale caches made from the pixels; an HVScaleCache replaces an
     * HScaleCache here.
     */
    public Object cache;

	/** Image width, in pixels.  */
	private int width;
	/** Image height, in pixels */
	private int height;

	/** Platform-specific native image data. */
	protected Object imageObj;

	/**
     * Constructs a new image data with given parameters.
     * @param width
     *             The image width.
     * @param height
     *             The image height.
     * @param imageObj
     *             the native platform-specific image data.
     */
    public ImageData(int width, int height, Object imageObj) {
		this.width = width;
		this.height = height;
		this.imageObj = imageObj;
	}

    /**
     * Accesses width of an  ImageData object
     * @return int
     */
	public int getWidth() {
		return width;
	}

    /**
     * Accesses height of an  ImageData object
     * @return int
     */
	public int getHeight() {
		return height;
	}
    
	public void dispose() {
	}

    /**
     * Accesses platform-specific native image data for an  ImageData object
     * @return Object
     */
    public Object getImageObj() {
		return imageObj;
	}

    /**
     * Sets platform-specific native image data
     * @param image
     *             platform-specific native image data
     */
	void setImageObj(Object image) {
    	this.imageObj = image;
    }
}
